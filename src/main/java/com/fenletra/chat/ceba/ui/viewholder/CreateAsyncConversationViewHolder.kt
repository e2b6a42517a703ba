package com.fenletra.chat.ceba.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.ceba.databinding.ItemCreateAsyncConversationBinding

private const val ANIMATION_MAX_PROGRESS = 0.5f

private const val ANIMATION_MIN_PROGRESS = 0f

private const val ANIMATION_SPEED = 0.6f

/**
 * View holder for the widget that displays a loading animation while an async conversation
 * is being created.
 */
class CreateAsyncConversationViewHolder(
    private val viewBinding: ItemCreateAsyncConversationBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun onBind() {
        viewBinding.asyncCreateConvoLoader.apply {
            // Only the first half of the animation is played, at 0.6 times normal speed.
            setMinAndMaxProgress(ANIMATION_MIN_PROGRESS, ANIMATION_MAX_PROGRESS)
            speed = ANIMATION_SPEED
            playAnimation()
        }
    }
}
