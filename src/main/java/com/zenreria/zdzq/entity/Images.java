/*
 * A LitePal-stored picture: its url and the type that groups it.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 图片数据
 */
public class Images extends LitePalSupport {
    public long id;
    public String url;
    public String type;
}
