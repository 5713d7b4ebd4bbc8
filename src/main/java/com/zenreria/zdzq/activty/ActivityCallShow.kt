/*
 * Shows up to 100 stored Bizhi records whose tags contain the requested type, in a three-column
 * grid under the caller's title. start packs title and type as intent extras. initView reads them
 * back, wires the back button and fills the adapter from a LitePal query. A tap opens
 * DetailsActivity2 with the whole list and the tapped position.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.CallshowAdapter
import com.zenreria.zdzq.databinding.ActivityImageListBinding
import com.zenreria.zdzq.entity.Bizhi
import com.qmuiteam.qmui.arch.QMUIActivity
import launcher.ActivityStarter
import org.litepal.LitePal
import ext.setTitleWithBack

class ActivityCallShow : AdActivity<ActivityImageListBinding>(){

    private lateinit var mAdapter: CallshowAdapter

    override fun initView() {
        // toString turns a missing extra into the text "null", so the tag filter then looks for
        // that text.
        val type = intent.getStringExtra("type").toString()
        val title = intent.getStringExtra("title").toString()

        binding.topBar.setTitleWithBack(title) {
            finish()
        }

        mAdapter =  CallshowAdapter()
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(mActivity, 3)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, view, position ->
            val data = mAdapter.data
            DetailsActivity2.start(mActivity as QMUIActivity, view, position, data as ArrayList<Bizhi>, "0", "其他")
        }

        // Only rows with dynamic "1" and lljl 0 match; tags is matched as a substring with
        // wildcards on both sides, e.g. type "love" matches tags "sweet,love".
        val data = LitePal.where("dynamic = ? and tags like ? and lljl = 0", "1", "%${type}%").limit(100).find(Bizhi::class.java)

        mAdapter.setList(data)
    }

    companion object{
        fun start(mContext: Context, title: String, type: String ) {
            ActivityStarter.startActivity(mContext, ActivityCallShow::class.java, arrayOf("title" to title, "type" to type))
        }
    }

}
