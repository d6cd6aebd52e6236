/*
 * Holds one decoded payload: a single list of flat DsBean records, each made of text and int
 * fields with plain getters and setters. Nothing here checks or converts values. Until a setter
 * runs, each String stays null and each int stays 0, so callers must treat those as the unset
 * state.
 */
package com.gardatro.kazan.bean;

import java.util.List;

public class AppBean {

    /**
     * Stored by reference exactly as passed to setDs, so later changes to that list show through
     * getDs. It stays null until setDs is called.
     */
    private List<DsBean> ds;

    public List<DsBean> getDs() {
        return ds;
    }

    public void setDs(List<DsBean> ds) {
        this.ds = ds;
    }

    /**
     * Static nested, so records can be created without an AppBean instance. Field names are
     * capitalized and kept as is, and the accessor names follow them, as in getPTime and
     * getIsshow.
     */
    public static class DsBean {
        private String AdUrl;
        private int ID;
        private String AppName;
        private String AppImage;
        private String AppUrl;
        private String PTime;
        private String AppImage2;
        private int Post;
        private int Isshow;
        private int Survey;

        public String getAdUrl() {
            return AdUrl;
        }

        public void setAdUrl(String AdUrl) {
            this.AdUrl = AdUrl;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getAppName() {
            return AppName;
        }

        public void setAppName(String AppName) {
            this.AppName = AppName;
        }

        public String getAppImage() {
            return AppImage;
        }

        public void setAppImage(String AppImage) {
            this.AppImage = AppImage;
        }

        public String getAppUrl() {
            return AppUrl;
        }

        public void setAppUrl(String AppUrl) {
            this.AppUrl = AppUrl;
        }

        public String getPTime() {
            return PTime;
        }

        public void setPTime(String PTime) {
            this.PTime = PTime;
        }

        public String getAppImage2() {
            return AppImage2;
        }

        public void setAppImage2(String AppImage2) {
            this.AppImage2 = AppImage2;
        }

        public int getPost() {
            return Post;
        }

        public void setPost(int Post) {
            this.Post = Post;
        }

        public int getIsshow() {
            return Isshow;
        }

        public void setIsshow(int Isshow) {
            this.Isshow = Isshow;
        }

        public int getSurvey() {
            return Survey;
        }

        public void setSurvey(int Survey) {
            this.Survey = Survey;
        }
    }
}
