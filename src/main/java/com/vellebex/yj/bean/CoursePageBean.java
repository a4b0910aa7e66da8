/*
 * Holds the Gson-parsed form of a JSON object with one list of entries, each with id, title, a
 * numeric level, a remark and a nested resource object of cover-image and video string lists.
 */
package com.vellebex.yj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-mapped page of courses, or of one course's video items.
 */
public class CoursePageBean {
    /**
     * Gson leaves this null when the JSON has no list key, so callers should check it before
     * iterating.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        /**
         * A missing level stays 0, the int default.
         */
        @SerializedName("level")
        private int level;
        @SerializedName("remark")
        private String remark;
        @SerializedName("resourceIn")
        private ResourceInDTO resourceIn;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getLevel() {
            return level;
        }

        public String getRemark() {
            return remark;
        }

        public ResourceInDTO getResourceIn() {
            return resourceIn;
        }

        /**
         * Either list is null when its key is absent, so reading its first element needs a check.
         */
        public static class ResourceInDTO {
            @SerializedName("coverImg")
            private List<String> coverImg;
            @SerializedName("video")
            private List<String> video;

            public List<String> getCoverImg() {
                return coverImg;
            }

            public List<String> getVideo() {
                return video;
            }
        }
    }
}
