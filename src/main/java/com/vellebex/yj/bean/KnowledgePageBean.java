/*
 * Gson maps a JSON page into a list of items, each with id, title and a nested object of
 * cover-image and audio string lists.
 */
package com.vellebex.yj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-mapped page of knowledge audio items.
 */
public class KnowledgePageBean {
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        /**
         * Has no SerializedName, but Gson still maps it under its field name isSelect, so it is
         * false after parsing unless the JSON carries that key; setSelect changes it in place on
         * the shared item.
         */
        private boolean isSelect;
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("resourceOut")
        private ResourceOutDTO resourceOut;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public ResourceOutDTO getResourceOut() {
            return resourceOut;
        }

        /**
         * Either list is null when its key is missing from the JSON.
         */
        public static class ResourceOutDTO {
            @SerializedName("coverImg")
            private List<String> coverImg;
            @SerializedName("audio")
            private List<String> audio;

            public List<String> getCoverImg() {
                return coverImg;
            }

            public List<String> getAudio() {
                return audio;
            }
        }
    }
}
