/*
 * RecyclerView asks for these offsets for each child during layout; the column comes from the
 * child's adapter position alone.
 */
package com.welvitia.sinema.utils

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of spacing pixels between the cells of a grid of spanCount columns; includeEdge also
 * puts a gap along the outer edges.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that no longer maps to an adapter position reports a negative position and gets
        // no offsets.
        if (position < 0) return
        // This assumes every cell spans one column. Example with spanCount 3 and spacing 30: with
        // includeEdge, the columns get left/right 30/10, 20/20 and 10/30, so every cell gives up
        // 40 and each inner gap adds up to 30. Without edges, the same columns get 0/20, 10/10 and
        // 20/0.
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }

    companion object {
        fun dpToPx(dp: Int, context: Context): Int =
            Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics))
    }
}
