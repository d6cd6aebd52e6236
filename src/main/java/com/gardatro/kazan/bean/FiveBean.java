/*
 * Simple value holder for an int id and two strings, filled either through the three-argument
 * constructor or through the setters after the empty one.
 */
package com.gardatro.kazan.bean;

public class FiveBean {
    private int id;
    private String mscMame;
    private String cName;

    public FiveBean() {

    }


    /**
     * Takes mscMame before cName, the reverse of the order in JingdianBean's constructor.
     */
    public FiveBean(int id, String mscMame, String cName) {
        this.id = id;
        this.mscMame = mscMame;
        this.cName = cName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMscMame() {
        return mscMame;
    }

    public void setMscMame(String mscMame) {
        this.mscMame = mscMame;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }
}
