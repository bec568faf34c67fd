/*
 * Holds one page of news: title is a row's text, and details is the HTML handed on as the "txt"
 * extra.
 */
package com.misanix.feixinjz.bean;

import java.util.List;

/**
 * homeList's answer, one page: {"data":[{"title":…,"details":…}]}.
 */
public class HomeListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String details;

        public String getTitle() {
            return title;
        }

        public String getDetails() {
            return details;
        }
    }
}
