/*
 * Builds the home screen from RecyclerView grids, each filled through show, which sets a grid
 * layout, attaches the adapter and loads its list. The category grids open an image list screen
 * and pass the tapped item's type as both arguments. The type grid and the image grid are linked:
 * tapping a type marks it checked and reloads the pictures stored in LitePal under that type, and
 * tapping a picture previews its url. The call-show text asks for the default dialer role when the
 * app does not hold it, then opens the call-show screen either way.
 */
package com.zenreria.zdzq.activty

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.doris.media.picker.activity.PreviewImageActivity
import com.zenreria.zdzq.R
import com.qmuiteam.qmui.arch.QMUIActivity
import com.zenreria.zdzq.adapter.*
import com.zenreria.zdzq.call.CallManager
import com.zenreria.zdzq.entity.*
import ext.setGridLayout
import org.litepal.LitePal

/**
 * Home: the wallpaper categories, the travel articles, the stored pictures by type, and the
 * call-show entry.
 */
class MainActivity : QMUIActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val tab3 = show(R.id.rv_tab3, Tab3Adapter(), 4, Tab3Entity.getData())
        tab3.setOnItemClickListener { _, _, p -> tab3.getItem(p).type.let { ImageListActivity1.start(this, it, it) } }
        for ((id, data) in listOf(R.id.rv_tab2 to Tab2Entity.getData(), R.id.rv_tab2_1 to Tab2Entity.getData1())) {
            // The first list binds with Tab2Adapter and the second with Tab2Adapter1, both in
            // three columns.
            val tab2 = show(id, if (id == R.id.rv_tab2) Tab2Adapter() else Tab2Adapter1(), 3, data)
            tab2.setOnItemClickListener { _, _, p -> tab2.getItem(p).type.let { ImageListActivity.start(this, it, it) } }
        }

        val tab1 = show(R.id.rv_tab1, Tab1Adapter(), 4, Tab1Entity.getData())
        tab1.setOnItemClickListener { _, _, p -> check(tab1, p) }
        show(R.id.rv_article, Tab1Adapter1(), 1, LitePal.findAll(Article::class.java))

        val types = show(R.id.rv_type, Tab3Adapter1(), 4, Tab3Entity.getData().map { it.type })
        // checkedPosition starts at 0, so the screen opens showing the first type's pictures.
        val images = show(R.id.rv_image, Tab3Adapter2(), 3, imagesOf(types.getItem(types.checkedPosition)))
        types.setOnItemClickListener { _, _, p ->
            check(types, p)
            images.setList(imagesOf(types.getItem(p)))
        }
        images.setOnItemClickListener { _, _, p -> PreviewImageActivity.show(this, images.getItem(p).url) }

        findViewById<TextView>(R.id.tv_call_show).setOnClickListener {
            val callManager = CallManager.instance
            // The request is not waited on; the call-show screen opens right after it, whether or
            // not the role is granted.
            if (!callManager.isDefaultDialer) callManager.requestDialerRole(this)
            ActivityCallShow.start(this, "来电秀", "")
        }
    }

    /**
     * Generic over the row type so each call returns its adapter with its own type, ready for a
     * click listener.
     */
    private fun <T, A : BaseQuickAdapter<T, *>> show(id: Int, adapter: A, spanCount: Int, data: List<T>): A {
        findViewById<RecyclerView>(id).apply {
            setGridLayout(spanCount)
            this.adapter = adapter
        }
        adapter.setList(data)
        return adapter
    }

    /**
     * Rebinds every row, so the previously checked row loses its mark and the new one gains it.
     */
    private fun check(adapter: BaseCheckPositionAdapter<*, *>, position: Int) {
        adapter.checkedPosition = position
        adapter.notifyDataSetChanged()
    }

    /**
     * Finds Images rows whose type column equals the given text; a type with no rows gives an
     * empty list.
     */
    private fun imagesOf(type: String) = LitePal.where("type = ?", type).find(Images::class.java)
}
