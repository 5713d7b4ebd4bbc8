package com.zenreria.zdzq.entity;

/**
 * 刷新事件
 */

public class RefshEvent {

    /**
     * Event carrying a wallpaper and its position; the two-argument constructor leaves the name
     * and type null.
     */
    private Bizhi model;
    private int pos;

    private String mtype;
    private String manme;

    public RefshEvent(int pos, Bizhi model) {
        this.model = model;
        this.pos = pos;
    }

    public RefshEvent(String manme, String mtype, int pos, Bizhi model) {
        this.manme = manme;
        this.mtype = mtype;
        this.model = model;
        this.pos = pos;
    }

    public String getManme() {
        return manme;
    }

    public Bizhi getModel() {
        return model;
    }

    public String getMtype() {
        return mtype;
    }

    public int getPos() {
        return pos;
    }

    public void setManme(String manme) {
        this.manme = manme;
    }

    public void setModel(Bizhi model) {
        this.model = model;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
