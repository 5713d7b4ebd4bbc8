/*
 * Holds one travel guide as a record saved through LitePal, which the class extends. Every value
 * apart from id, including date, days and fee, is kept as a String, so any formatting or
 * arithmetic is left to the caller. Values come in through the full constructor or the setters,
 * and the getters return them unchanged; none are checked, so any of them can be null.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 旅游攻略
 */
public final class Article extends LitePalSupport {
    /**
     * A Long, so it can be null on a record that has not been given an id.
     */
    private Long id;
    private String title;//标题
    private String image;//封面图片
    private String date;//出行时间
    private String days;//旅游天数
    private String fee;//旅游费用
    private String trip;//出行方式
    private String sees;//必去景点
    private String via;//旅游路线
    private String location;//目的地
    private String image2;//图片2
    private String image3;//图片3
    private String image4;//图片4
    private String image5;//图片5
    private String content;//内容

    /**
     * Fourteen of the fifteen parameters are Strings, so a swapped argument still compiles; mind
     * the order, which puts the cover image before date but image2 to image5 after location, just
     * before content.
     */
    public Article(Long id, String title, String image, String date, String days, String fee,String trip, String sees, String via, String location,
                   String image2, String image3, String image4, String image5, String content) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.date = date;
        this.days = days;
        this.fee = fee;
        this.trip = trip;
        this.sees = sees;
        this.via = via;
        this.location = location;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.content = content;
    }

    /**
     * The getters are final and do no conversion or defaulting.
     */
    public final String getContent() {
        return this.content;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDays() {
        return this.days;
    }

    public final String getFee() {
        return this.fee;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getImage2() {
        return this.image2;
    }

    public final String getImage3() {
        return this.image3;
    }

    public final String getImage4() {
        return this.image4;
    }

    public final String getImage5() {
        return this.image5;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getSees() {
        return this.sees;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTrip() {
        return this.trip;
    }

    public final String getVia() {
        return this.via;
    }

    /**
     * The setters accept any value, null included, with no checks.
     */
    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDays(String days) {
        this.days = days;
    }

    public final void setFee(String fee) {
        this.fee = fee;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setImage2(String image2) {
        this.image2 = image2;
    }

    public final void setImage3(String image3) {
        this.image3 = image3;
    }

    public final void setImage4(String image4) {
        this.image4 = image4;
    }

    public final void setImage5(String image5) {
        this.image5 = image5;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setSees(String sees) {
        this.sees = sees;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTrip(String trip) {
        this.trip = trip;
    }

    public final void setVia(String via) {
        this.via = via;
    }
}
