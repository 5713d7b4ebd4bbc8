/*
 * Shows a three-column grid of one category's Images rows from the local LitePal database, loaded
 * through ImageAdapter1. What a tapped cell opens depends on the category. start packs the title
 * and category into intent extras. initView reads them, queries rows whose type equals the
 * category, fills the adapter and picks the previewer in the click listener.
 */
package com.zenreria.zdzq.activty

import android.content.Context

import com.doris.media.picker.activity.PreviewImageActivity
import com.doris.media.picker.activity.PreviewVideoActivity
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ImageAdapter1
import com.zenreria.zdzq.databinding.ActivityImageListBinding
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration

import ext.setGridLayout
import ext.setTitleWithBack

import launcher.ActivityStarter

import org.litepal.LitePal

import utils.DimenUtil

class ImageListActivity1 : AdActivity<ActivityImageListBinding>() {
    private lateinit var mAdapter: ImageAdapter1

    override fun initView() {
        // A missing extra becomes the text "null" through toString(), not a Kotlin null.
        val title = intent.getStringExtra(titleKey).toString()
        val type = intent.getStringExtra(typeKey).toString()
        binding.topBar.setTitleWithBack(title) {
            finish()
        }
        mAdapter = ImageAdapter1()

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.setGridLayout(3)
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                DimenUtil.dp2px(context, 10),
                DimenUtil.dp2px(context, 10)
            )
        )

        // The category is bound to the "?" placeholder, so rows are matched on exact type
        // equality.
        val data = LitePal.where("type = ?", type).find(Images::class.java)
        mAdapter.setList(data)

        mAdapter.setOnItemClickListener { _, _, position ->
            if (type == "动态壁纸"){
                PreviewVideoActivity.show(context, mAdapter.getItem(position).url)
            }else{
                PreviewImageActivity.show(context, mAdapter.getItem(position).url)
            }
        }
    }


    companion object {
        private const val typeKey = "type"

        private const val titleKey = "title"

        fun getTypeKey(): String {
            return typeKey
        }

        fun getTitleKey(): String {
            return titleKey
        }

        /**
         * The extras go in as name-to-value pairs, and initView reads them back under the same two
         * keys.
         */
        fun start(mContext: Context, title: String, type: String) {
            ActivityStarter.startActivity(
                mContext,
                ImageListActivity1::class.java,
                arrayOf<Pair<String, Any?>>(
                    typeKey to type,
                    titleKey to title
                )
            )
        }
    }
}
