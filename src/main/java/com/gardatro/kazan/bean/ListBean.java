/*
 * Persisted SugarRecord row holding an image id, two strings, an int type, a place type, a
 * location and a selection flag. Three overlapping constructors let callers supply more of these
 * fields in turn. Any field left out keeps 0, or false for the flag.
 */
package com.gardatro.kazan.bean;

import com.orm.SugarRecord;

public class ListBean extends SugarRecord {
    private int imgId;
    private String cName;
    private String mscName;
    private boolean mIsCheck = false;
    private int mType = 0;
    private int placeType = 0; //地点类型
    private int location = 0;

    /**
     * Needed by SugarRecord to build rows by reflection.
     */
    public ListBean() {
    }

    /**
     * The id argument is stored in imgId, which is separate from the record id that SugarRecord
     * manages.
     */
    public ListBean(int id, String mscName, String cName) {
        this.imgId = id;
        this.mscName = mscName;
        this.cName = cName;
    }

    public ListBean(int id, String mscName, String cName, int type) {
        this.imgId = id;
        this.mscName = mscName;
        this.mType = type;
        this.cName = cName;
    }

    /**
     * Example: new ListBean(5, a, b, 2, 1) gives imgId 5, type 2 and placeType 1, while location
     * stays 0 until setLocation is called.
     */
    public ListBean(int id, String mscName, String cName, int type, int placeType) {
        this.imgId = id;
        this.mscName = mscName;
        this.mType = type;
        this.cName = cName;
        this.placeType = placeType;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getPlaceType() {
        return placeType;
    }

    public void setPlaceType(int placeType) {
        this.placeType = placeType;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public String getMscName() {
        return mscName;
    }

    public void setMscName(String mscName) {
        this.mscName = mscName;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int id) {
        this.imgId = id;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public boolean getIsCheck() {
        return mIsCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.mIsCheck = isCheck;
    }
}
