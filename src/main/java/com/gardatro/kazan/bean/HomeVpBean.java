/*
 * Flat record of three int fields and five String fields, each with a plain getter and setter. No
 * value is checked or derived, so ints read 0 and strings read null until set.
 */
package com.gardatro.kazan.bean;

/**
 * Field names start with a capital letter and the accessors follow them, so getPtime here differs
 * in case from getPTime in AppBean.DsBean. Watch for this when copying values between the two
 * types.
 */
public class HomeVpBean {
    private int AppId;
    private int Istop;
    private String ImgPic;
    private String Url;
    private int ID;
    private String Ptime;
    private String Title;
    private String AdUrl;

    public int getAppId() {
        return AppId;
    }

    public void setAppId(int AppId) {
        this.AppId = AppId;
    }

    public int getIstop() {
        return Istop;
    }

    public void setIstop(int Istop) {
        this.Istop = Istop;
    }

    public String getImgPic() {
        return ImgPic;
    }

    public void setImgPic(String ImgPic) {
        this.ImgPic = ImgPic;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPtime() {
        return Ptime;
    }

    public void setPtime(String Ptime) {
        this.Ptime = Ptime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getAdUrl() {
        return AdUrl;
    }

    public void setAdUrl(String AdUrl) {
        this.AdUrl = AdUrl;
    }
}
