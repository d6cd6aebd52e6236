/*
 * Persisted SugarRecord that is also Serializable, with the same fields and accessors as
 * JingdianBean except loveNum. The four-argument constructor fills imgId and the three strings.
 * The selection flag, type, imgNum and position stay at false and 0 until their setters run.
 */
package com.gardatro.kazan.bean;

import com.orm.SugarRecord;

import java.io.Serializable;

public class YuleBean extends SugarRecord implements Serializable {
    private int ImgId;
    private String cName;
    private String jingdianType;
    private String mscName;

    private boolean mIsCheck = false;
    private int type;
    private int imgNum;
    private int position;

    /**
     * Kept for SugarRecord, which creates instances through the no-argument constructor when
     * reading rows.
     */
    public YuleBean() {
    }

    /**
     * Takes cName before mscName, the same as JingdianBean but the reverse of ListBean. Both are
     * String, so the compiler does not catch a swap.
     */
    public YuleBean(int imgId, String cName, String mscName, String jingdianType) {
        this.ImgId = imgId;
        this.cName = cName;
        this.mscName = mscName;
        this.jingdianType = jingdianType;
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
