package com.fenletra.chat.ceba.ui.utils

import android.content.res.Resources
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import com.fenletra.chat.ceba.ui.utils.ChatUtils.ANIMATION_DURATION_IN_MILLIS

object AnimationUtil {

    /**
     * Fades in while sliding in horizontally from an offset of [parentWidth]
     */
    fun slideRightWithFadeTransition(
        parentWidth: Dp,
    ): EnterTransition {
        // Both parts share the same tween length so the fade and slide finish together; the slide
        // starts parentWidth to the right, converted from Dp to pixels with the display density.
        return fadeIn(
            animationSpec = tween(ANIMATION_DURATION_IN_MILLIS.toInt()),
            initialAlpha = 0f
        ) + slideInHorizontally(
            animationSpec = tween(ANIMATION_DURATION_IN_MILLIS.toInt()),
        ) { (parentWidth.value * Resources.getSystem().displayMetrics.density).toInt() }
    }
}
