/*
 * Plays the card activation success animation. On bind the text fades in while the image scales up
 * with an overshoot. When the scale-up ends, the holder calls the ChatEventListener's
 * onActivateCardSuccessItemAnimated.
 */
package com.fenletra.chat.ceba.ui.viewholder

import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.ceba.databinding.ChatCardActivationSuccessBinding
import com.fenletra.widgets.AnimUtils

const val SCALE_DURATION_MS = 600L

/**
 * A tension of 0.9 overshoots less than OvershootInterpolator's default tension of 2.
 */
const val SCALE_OVERSHOOT_TENSION = 0.9f

/**
 * Displays messages to the user when a card has been activated.
 *
 */
internal class CardActivatedViewHolder(
    private val viewBinding: ChatCardActivationSuccessBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun onBind(eventListener: ChatEventListener) {
        viewBinding.chatCardActivatedText.startAnimation(
            AnimationUtils.loadAnimation(
                itemView.context,
                R.anim.fade_in_medium
            )
        )

        val animScaleUp = AnimationUtils.loadAnimation(
            itemView.context,
            R.anim.scale_up_center
        ).apply {
            interpolator = OvershootInterpolator(SCALE_OVERSHOOT_TENSION)
            duration = SCALE_DURATION_MS
            // This is attached on every bind, so each rebind replays both animations and notifies
            // the listener again.
            setAnimationListener(object : AnimUtils.AnimationCallback() {
                override fun onAnimationEnd() {
                    eventListener.onActivateCardSuccessItemAnimated()
                }
            })
        }

        viewBinding.chatCardActivatedImage.startAnimation(animScaleUp)
    }
}
