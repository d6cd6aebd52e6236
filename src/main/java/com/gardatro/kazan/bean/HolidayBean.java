/*
 * Persistent record of one holiday. The picture resource, name, description and date text are set
 * once through the constructor. The checked flag and the type are the only fields with setters, so
 * they are the only ones callers can change afterwards.
 */
package com.gardatro.kazan.bean;

import com.orm.SugarRecord;

/**
 * A Moscow holiday, saved through Sugar; isCheck is the like flag, type the seed index.
 */
public class HolidayBean extends SugarRecord {
    private int drawId;
    private String name;
    private String content;
    private String time;
    private boolean isCheck = false;
    /**
     * Both constructors leave this at 0 until setType is called.
     */
    private int type;

    /**
     * No-argument constructor kept for SugarRecord to build instances when loading rows.
     */
    public HolidayBean() {
    }

    public HolidayBean(int drawId, String name, String content, String time) {
        this.drawId = drawId;
        this.name = name;
        this.content = content;
        this.time = time;
    }

    public int getDrawId() {
        return drawId;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
