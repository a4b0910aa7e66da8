/*
 * Gson maps a JSON page into a list of tips, each with id, title, a list of content strings and a
 * nested object holding a list of content-image strings.
 */
package com.vellebex.yj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-mapped page of pose tips.
 */
public class TishiPageBean {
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
         * A list rather than one string, so a tip can carry several paragraphs; null if the key is
         * absent.
         */
        @SerializedName("content")
        private List<String> content;
        @SerializedName("resourceIn")
        private ResourceInDTO resourceIn;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getContent() {
            return content;
        }

        public ResourceInDTO getResourceIn() {
            return resourceIn;
        }

        /**
         * Stays null when resourceIn has no contentImg key.
         */
        public static class ResourceInDTO {
            @SerializedName("contentImg")
            private List<String> contentImg;

            public List<String> getContentImg() {
                return contentImg;
            }
        }
    }
}
