/*
 * Supplies a fixed list of four tab entries, each pairing a label with a bundled mipmap image
 * resource id rather than a URL.
 */
package com.zenreria.zdzq.entity

import com.zenreria.zdzq.R

data class Tab3Entity(var type:String,var imageResId:Int) {

    companion object{
        fun getData():List<Tab3Entity>{
            return listOf(
                Tab3Entity(type = "高清壁纸",imageResId = R.mipmap.tab3_img2),
                Tab3Entity(type = "热门壁纸",imageResId = R.mipmap.tab3_img3),
                Tab3Entity(type="动态壁纸",imageResId = R.mipmap.tab3_img4),
                Tab3Entity(type = "分类壁纸",imageResId= R.mipmap.tab3_img5)
            )
        }

    }
}
