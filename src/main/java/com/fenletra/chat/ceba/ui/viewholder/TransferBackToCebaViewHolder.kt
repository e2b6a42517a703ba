/*
 * Shows the back-to-Ceba chat item either animated or directly in its final state. When animate is
 * true, the text is hidden and the logo's y slides from the container height to the spacing5x
 * dimension. When that slide ends, the text fades in from the bottom, and then the caller's
 * callback runs. When animate is false, both views are simply made visible and the callback is not
 * called.
 */
package com.fenletra.chat.ceba.ui.viewholder

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.ui.ceba.databinding.ChatItemBackToCebaBinding
import com.fenletra.widgets.AnimUtils

class TransferBackToCebaViewHolder(private val viewBinding: ChatItemBackToCebaBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Read once when the holder is created, and used as the logo's starting y position in pixels.
     */
    private val containerHeight = viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.back_to_ceba_container_height)

    private fun animateLogoAndText(onBackToCebaAnimationFinished: () -> Unit) {
        with(viewBinding) {
            // INVISIBLE rather than GONE keeps the text's space in the layout while the logo
            // moves.
            text.visibility = View.INVISIBLE

            // Animate the Logo to move up.
            ValueAnimator.ofInt(
                containerHeight,
                itemView.context.resources.getDimensionPixelSize(com.fenletra.honeycomb.R.dimen.spacing5x)
            ).apply {
                addUpdateListener {
                    // ofInt produces Int values, so this cast holds; each frame places the logo at
                    // that pixel offset.
                    val value = it.animatedValue as Int
                    cebaImage.y = value.toFloat()
                }

                // Chaining on the end of the logo slide makes the two steps run in sequence, about
                // 1000 + 1000 = 2000 ms in total.
                addListener(object : AnimUtils.AnimatorCallback() {
                    override fun onAnimationEnd() {
                        animateText(onBackToCebaAnimationFinished)
                    }
                })
                duration = LOGO_ANIMATION_DURATION_MS
                start()
            }
        }
    }

    private fun animateText(onBackToCebaAnimationFinished: () -> Unit) {
        with(viewBinding) {
            text.visibility = View.VISIBLE

            // Animation the Text to fade in and show details. Once complete, invoke the callback to proceed.
            AnimationUtils.loadAnimation(itemView.context, R.anim.chat_fade_in_from_bottom).apply {
                duration = TEXT_ANIMATION_DURATION_MS
                setAnimationListener(object : AnimUtils.AnimationCallback() {
                    override fun onAnimationEnd() {
                        onBackToCebaAnimationFinished()
                    }
                })
                text.startAnimation(this)
            }
        }
    }

    private fun showFinalView() {
        with(viewBinding) {
            text.visibility = View.VISIBLE
            cebaImage.visibility = View.VISIBLE
        }
    }

    fun bind(onBackToCebaAnimationFinished: () -> Unit, animate: Boolean) {
        if (animate) {
            animateLogoAndText(onBackToCebaAnimationFinished)
        } else {
            showFinalView()
        }
    }
}
