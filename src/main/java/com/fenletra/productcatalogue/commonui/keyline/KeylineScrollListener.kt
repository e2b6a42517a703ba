package com.fenletra.productcatalogue.commonui.keyline

import androidx.recyclerview.widget.RecyclerView

/**
 * A custom scroll listener to update the provided keyline layer on scroll.
 *
 * @param keylineLayer An existing [KeylineLayer].
 * @param keyline A keyline tag.
 */
class KeylineScrollListener(val keylineLayer: KeylineLayer, val keyline: String?) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A scroll of 50 pixels times 0.01 gives an offset of 0.5, so alpha 0.5; full fade is
        // reached at 100 pixels.
        val offset = recyclerView.computeVerticalScrollOffset() * OFFSET_MULTIPLYER
        keylineLayer.setKeylineOpacity(keyline, offset)
    }
}
