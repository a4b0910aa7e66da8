package com.vellebex.yj.bean;

/**
 * One knowledge item of the whole list, the same item a knowledge page holds.
 */
public class KnowledgeBean extends KnowledgePageBean.ListDTO {
}
