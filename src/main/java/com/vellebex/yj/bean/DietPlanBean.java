/*
 * Holds one day of a diet plan as read by Gson, using the @SerializedName keys for the day number,
 * id, type and four text fields. isSelect has no annotation and serves as list state:
 * PlanDayListAdapter reads it to pick the day's background colour.
 */
package com.vellebex.yj.bean;

import com.google.gson.annotations.SerializedName;

public class DietPlanBean {
    /**
     * Gson maps this field by its own name if the JSON contains it. When the key is missing it
     * stays false, so a freshly parsed day starts unselected.
     */
    private boolean isSelect;
    @SerializedName("dayNum")
    private int dayNum;
    @SerializedName("id")
    private int id;
    @SerializedName("kuaican")
    private String kuaican;
    @SerializedName("type")
    private int type;
    @SerializedName("wucan")
    private String wucan;
    @SerializedName("zaocan")
    private String zaocan;
    @SerializedName("zhucan")
    private String zhucan;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * PlanDayListAdapter shows this value as the row's label, converted to text.
     */
    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKuaican() {
        return kuaican;
    }

    public void setKuaican(String kuaican) {
        this.kuaican = kuaican;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWucan() {
        return wucan;
    }

    public void setWucan(String wucan) {
        this.wucan = wucan;
    }

    public String getZaocan() {
        return zaocan;
    }

    public void setZaocan(String zaocan) {
        this.zaocan = zaocan;
    }

    public String getZhucan() {
        return zhucan;
    }

    public void setZhucan(String zhucan) {
        this.zhucan = zhucan;
    }
}
