/*
 * Shows Article cards with a random cover taken from up to five image fields, the title, and a
 * horizontal list of trip words. Each bind gives the card's inner RecyclerView a new Tab1Adapter2
 * that is filled from splitWords.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Article
import androidx.recyclerview.widget.LinearLayoutManager

class Tab1Adapter1() :
    BaseCheckPositionAdapter<Article, BaseViewHolder>(R.layout.item_tab1_2) {

    override fun convert(helper: BaseViewHolder, item: Article) {
        // Null image fields are skipped, so this list holds zero to five URLs.
        val list = mutableListOf<String>()
        item.image?.let { list.add(it) }
        item.image2?.let { list.add(it) }
        item.image3?.let { list.add(it) }
        item.image4?.let { list.add(it) }
        item.image5?.let { list.add(it) }
        // 随机取一张图片作为封面；没有图片时不加载封面
        Glide.with(context).load(list.randomOrNull()).into(helper.getView<ImageView>(R.id.img1))
        helper.setText(R.id.tv_title, item.title)
        val rv =
            helper.getView<RecyclerView>(R.id.rv).apply {
                adapter = Tab1Adapter2()
            }
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        (rv.adapter as Tab1Adapter2).setList(splitWords(item.trip).toMutableList())
    }


    fun splitWords(text: String?): List<String> {
        if (text.isNullOrBlank()) {
            return listOf()
        }
        // Trimming first stops split from producing an empty leading word. For example, " beach
        // food " gives [beach, food].
        val cleanText = text.trim()
        return cleanText.split("\\s+".toRegex())
    }

}
