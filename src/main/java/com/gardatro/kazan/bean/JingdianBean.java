/*
 * Persisted record built on SugarRecord that is also Serializable, so the same object can be
 * stored through the ORM and passed on as a serialized value. The five-argument constructor fills
 * the descriptive fields. The selection flag, type, imgNum and position are set afterwards through
 * setters and otherwise keep their defaults of false and 0.
 */
package com.gardatro.kazan.bean;

import com.orm.SugarRecord;

import java.io.Serializable;

public class JingdianBean extends SugarRecord implements Serializable {
    private int ImgId;
    private String cName;
    private String jingdianType;
    private String mscName;
    private int loveNum;
    private boolean mIsCheck = false;
    private int type;
    private int imgNum;
    private int position;

    /**
     * Empty constructor kept for SugarRecord, which creates instances by reflection when loading
     * rows.
     */
    public JingdianBean() {
    }

    /**
     * Argument order is cName then mscName, unlike ListBean and FiveBean, which take mscName
     * first. Both are String, so swapping them still compiles.
     */
    public JingdianBean(int imgId, String cName, String mscName, String jingdianType, int loveNum) {
        this.ImgId = imgId;
        this.cName = cName;
        this.mscName = mscName;
        this.jingdianType = jingdianType;
        this.loveNum = loveNum;
    }


    public int getImgId() {
        return ImgId;
    }

    public void setImgId(int imgId) {
        this.ImgId = imgId;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String getJingdianType() {
        return jingdianType;
    }

    public void setJingdianType(String jingdianType) {
        this.jingdianType = jingdianType;
    }

    public String getMscName() {
        return mscName;
    }

    public void setMscName(String mscName) {
        this.mscName = mscName;
    }

    public int getLoveNum() {
        return loveNum;
    }

    public void setLoveNum(int loveNum) {
        this.loveNum = loveNum;
    }

    /**
     * 设置是否选中状态
     *
     * @param ischeck
     */
    public void setIsCheck(boolean ischeck) {
        this.mIsCheck = ischeck;
    }

    /**
     * 获取选中状态
     */
    public boolean getIsCheck() {
        return this.mIsCheck;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setImgNum(int imgNum) {
        this.imgNum = imgNum;
    }

    public int getImgNum() {
        return this.imgNum;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return this.position;
    }
}
