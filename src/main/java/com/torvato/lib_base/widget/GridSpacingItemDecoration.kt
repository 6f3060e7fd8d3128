/*
 * Computes each item's offsets from its adapter position: the column is position % spanCount, and
 * the first row is every position below spanCount.
 */
package com.torvato.lib_base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal spacing between the cells of a grid of [spanCount] columns; with [includeEdge] also
 * around the grid's outer edges.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * With 3 columns and spacing 30, left/right are 30/10, 20/20 and 10/30 with edges, so each gap
     * sums to 30. Without edges they are 0/20, 10/10 and 20/0. Integer division can make a share
     * one pixel off.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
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
}
