package ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * Replaces any layout manager with a vertical grid of spanCount columns.
 */
fun RecyclerView.setGridLayout(spanCount: Int) {
    layoutManager = GridLayoutManager(context, spanCount)
}

/**
 * Sets the title and adds a back button that runs onBack.
 */
fun QMUITopBarLayout.setTitleWithBack(title: String, onBack: () -> Unit) {
    setTitle(title)
    addLeftBackImageButton().setOnClickListener { onBack() }
}
