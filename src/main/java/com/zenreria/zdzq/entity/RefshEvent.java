/*
 * Carries a Bizhi and its list position as an event, optionally with a name and a type string.
 */
package com.zenreria.zdzq.entity;

/**
 * 刷新事件
 */

public class RefshEvent {

    private Bizhi model;
    private int pos;

    private String type;
    private String name;

    /**
     * Leaves name and type null.
     */
    public RefshEvent(int pos, Bizhi model) {
        this.model = model;
        this.pos = pos;
    }

    /**
     * The argument order here is name, type, position, then model.
     */
    public RefshEvent(String name, String type, int pos, Bizhi model) {
        this.name = name;
        this.type = type;
        this.model = model;
        this.pos = pos;
    }

    public String getName() {
        return name;
    }

    public Bizhi getModel() {
        return model;
    }

    public String getType() {
        return type;
    }

    public int getPos() {
        return pos;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setModel(Bizhi model) {
        this.model = model;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
