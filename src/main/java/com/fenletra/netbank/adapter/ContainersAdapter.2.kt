package com.fenletra.netbank.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Removes animating upon updating a RecyclerView item view.
 */
private fun RecyclerView.disableChangeAnimation() {
    // A zero duration alone still lets SimpleItemAnimator crossfade old and new holders, so change
    // animations are also turned off below.
    itemAnimator?.changeDuration = 0
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}
