/*
 * Holds one wallpaper record, saved through LitePal and able to travel between Android components
 * as a Parcelable. Its fields are public and are read and written directly; the flag ints use 0
 * and 1, as their comments say. writeToParcel and the Parcel constructor must agree on order and
 * type: a long, six strings, eight ints, then a long.
 */
package com.zenreria.zdzq.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * 壁纸数据
 */

public class Bizhi extends LitePalSupport implements Parcelable {

    public long id;//表的id
    public String type1;//1级目录
    public String type2;//2级目录
    public String title;//当前作品的标题
    public String smallpicture;//解析的小图
    public String bigpicture;//解析的大图

    public String tags;


    public int dynamic = 0;
    public int like = 0;//该作品的点赞数
    public int islike = 0;//0未点赞1已点赞
    public int collection = 0;//该作品的收藏数
    public int iscollection = 0;//0未收藏1已收藏
    public int downloadnum = 0;//该作品的下载次数
    public int isdownload = 0;//0未下载1下载过
    public int isset = 0;//是否当过壁纸0没当过
    public Long lljl;//浏览的时间戳
    public String time;//时间


    public Bizhi() {

    }


    /**
     * Reads in exactly the order that writeToParcel writes; a field added to one must go in the
     * same place in the other.
     */
    protected Bizhi(Parcel in) {
        id = in.readLong();
        type1 = in.readString();
        type2 = in.readString();
        title = in.readString();
        smallpicture = in.readString();
        bigpicture = in.readString();
        tags = in.readString();
        dynamic = in.readInt();
        like = in.readInt();
        islike = in.readInt();
        collection = in.readInt();
        iscollection = in.readInt();
        downloadnum = in.readInt();
        isdownload = in.readInt();
        isset = in.readInt();
        lljl = in.readLong();
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor.
     */
    public static final Creator<Bizhi> CREATOR = new Creator<Bizhi>() {
        @Override
        public Bizhi createFromParcel(Parcel in) {
            return new Bizhi(in);
        }

        @Override
        public Bizhi[] newArray(int size) {
            return new Bizhi[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(type1);
        dest.writeString(type2);
        dest.writeString(title);
        dest.writeString(smallpicture);
        dest.writeString(bigpicture);
        dest.writeString(tags);
        dest.writeInt(dynamic);
        dest.writeInt(like);
        dest.writeInt(islike);
        dest.writeInt(collection);
        dest.writeInt(iscollection);
        dest.writeInt(downloadnum);
        dest.writeInt(isdownload);
        dest.writeInt(isset);
        // A null lljl is written as 0, so it comes back as 0 rather than null.
        dest.writeLong(lljl == null ? 0L : lljl);
    }
}
