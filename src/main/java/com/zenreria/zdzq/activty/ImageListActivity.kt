/*
 * Shows a three-column grid of images from one category, read from the local LitePal database, and
 * opens a full-screen image preview when a cell is tapped. Callers use start, which puts the title
 * and category into intent extras under two private keys. initView reads those extras back, sets
 * the title, loads every Images row whose type column equals the category and hands the list to
 * the adapter.
 */
package com.zenreria.zdzq.activty

import android.content.Context

import com.doris.media.picker.activity.PreviewImageActivity
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ImageAdapter
import com.zenreria.zdzq.databinding.ActivityImageListBinding
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration

import ext.setGridLayout
import ext.setTitleWithBack

import launcher.ActivityStarter

import org.litepal.LitePal

import utils.DimenUtil

class ImageListActivity : AdActivity<ActivityImageListBinding>() {
    private lateinit var mAdapter: ImageAdapter

    override fun initView() {
        // toString() turns a missing extra into the text "null", so a launch that skips start
        // shows "null" as the title and queries type "null".
        val title = intent.getStringExtra(titleKey).toString()
        val type = intent.getStringExtra(typeKey).toString()
        binding.topBar.setTitleWithBack(title) {
            finish()
        }
        mAdapter = ImageAdapter()

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.setGridLayout(3)
        // The span count of 3 matches setGridLayout(3); both spacing arguments are 10dp converted
        // to pixels for the device density.
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                DimenUtil.dp2px(context, 10),
                DimenUtil.dp2px(context, 10)
            )
        )

        // The "?" placeholder binds type as a query argument, so the category text is never
        // spliced into the SQL.
        val data = LitePal.where("type = ?", type).find(Images::class.java)
        mAdapter.setList(data)

        // position indexes the adapter's current list, so the tapped row's url is what gets
        // previewed.
        mAdapter.setOnItemClickListener { _, _, position ->
            PreviewImageActivity.show(context, mAdapter.getItem(position).url)
        }
    }


    companion object {
        private const val typeKey = "type"

        private const val titleKey = "title"

        /**
         * These getters expose the private extra names so other code can build or read the same
         * intent extras.
         */
        fun getTypeKey(): String {
            return typeKey
        }

        fun getTitleKey(): String {
            return titleKey
        }

        fun start(mContext: Context, title: String, type: String) {
            ActivityStarter.startActivity(
                mContext,
                ImageListActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    typeKey to type,
                    titleKey to title
                )
            )
        }
    }
}
