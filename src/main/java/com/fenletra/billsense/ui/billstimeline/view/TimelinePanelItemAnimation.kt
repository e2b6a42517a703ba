package com.fenletra.billsense.ui.billstimeline.view

import android.view.View
import com.fenletra.billsense.ui.common.extensions.fadeIn

private const val FADE_DURATION = 300L

private const val FADE_OFFSET_PER_POSITION = 50L

/**
 * The fade-in the timeline's bill tiles share: each tile fades in as it is bound, a little later
 * for each position down the list; [stopAllAnimations] ends the fades still running.
 */
class TimelinePanelItemAnimation {

    private val animatedViews = mutableSetOf<View>()

    fun animate(view: View, position: Int) {
        animatedViews.add(view)
        view.fadeIn(FADE_DURATION, position * FADE_OFFSET_PER_POSITION)
    }

    fun stopAllAnimations() {
        animatedViews.forEach { it.clearAnimation() }
        animatedViews.clear()
    }
}
