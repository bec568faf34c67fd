/*
 * Holds the banner answer through getters alone. data wraps pictureList, and each picture names
 * its image (pictureUr) and its link (pictureSkip); the tests expect a tap to open that link only
 * when it is an http link.
 */
package com.misanix.feixinjz.bean;

import java.util.List;

/**
 * homeBanner's answer: {"data":{"pictureList":[{"pictureUr":…,"pictureSkip":…}]}}.
 */
public class HomeBannerBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PictureListBean> pictureList;

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }
    }

    public static class PictureListBean {
        private String pictureUr;
        private String pictureSkip;

        public String getPictureUr() {
            return pictureUr;
        }

        public String getPictureSkip() {
            return pictureSkip;
        }
    }
}
