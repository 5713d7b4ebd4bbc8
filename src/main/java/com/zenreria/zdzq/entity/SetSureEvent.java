/*
 * An empty marker type; its instances carry no data.
 */
package com.zenreria.zdzq.entity;

public class SetSureEvent {

    public SetSureEvent() {

    }
}
