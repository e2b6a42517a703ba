/*
 * Renders an onboarding message as a row of tappable cards, one per action in the message's first
 * attachment. setOnboardingResponses is the entry point: it resets the container, then
 * setOnboardingGuidedActions inflates and adds each card. Along the way, setCardIcon picks the
 * card's picture and adjustButtonPadding indents the first card. Once the cards are added, the
 * whole container is animated in. Taps are reported to the ChatEventListener together with the
 * index of the last message in the chat list.
 */
package com.fenletra.chat.ceba.ui.viewholder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.ceba.databinding.ChatGuidedResponseContainerBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatOnboardingCardBinding

class OnboardingCardsViewHolder(
    private val viewBinding: ChatGuidedResponseContainerBinding,
    private val layoutInflater: LayoutInflater
) : RecyclerView.ViewHolder(viewBinding.root) {

    private var selected = false

    companion object {
        private const val OVERSHOOT_INTERPOLATOR_TENSION = 0.9f
        private const val ANIMATION_START_OFFSET = 400
        private const val GUIDED_RESPONSE_LEFT_PADDING = 16f
    }

    /**
     * Sets the card's left margin to GUIDED_RESPONSE_LEFT_PADDING converted from dp to pixels; at
     * a density of 2.0 the 16 dp become 32 px, and toInt truncates any fraction. The cast needs
     * the card to carry LinearLayout.LayoutParams, which it gets from being inflated against the
     * container.
     */
    private fun adjustButtonPadding(cardLayout: ConstraintLayout) {
        val displayMetrics = viewBinding.chatGuidedResponseButtonContainer.context.resources.displayMetrics
        (cardLayout.layoutParams as LinearLayout.LayoutParams).leftMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, GUIDED_RESPONSE_LEFT_PADDING, displayMetrics
        ).toInt()
    }

    private fun animateGuidedResponses(view: View) {
        // The slide starts 400 ms after startAnimation and overshoots slightly, with tension 0.9,
        // before settling.
        val itemAnimation = AnimationUtils.loadAnimation(view.context, R.anim.slide_in_left_animation)
        itemAnimation.interpolator = OvershootInterpolator(OVERSHOOT_INTERPOLATOR_TENSION)
        itemAnimation.startOffset = ANIMATION_START_OFFSET.toLong()
        view.startAnimation(itemAnimation)
    }

    private fun setCardIcon(action: Action, cardViewBinding: ChatOnboardingCardBinding) {
        val context = viewBinding.root.context
        // With no image name the image view is left untouched and shows whatever the card layout
        // defines.
        val imageName = action.imageName ?: return
        // Only the five listed names map to a pictogram; any other name hides the image with
        // INVISIBLE, so the card keeps the space the image would take.
        when (imageName) {
            "MakePayment"   -> cardViewBinding.cardImage.setImageDrawable(AppCompatResources.getDrawable(context, com.fenletra.honeycomb.R.drawable.pictogram_accounts48))
            "HelpBanking"   -> cardViewBinding.cardImage.setImageDrawable(AppCompatResources.getDrawable(context, com.fenletra.honeycomb.R.drawable.pictogram_branch48))
            "UseApp"        -> cardViewBinding.cardImage.setImageDrawable(AppCompatResources.getDrawable(context, com.fenletra.honeycomb.R.drawable.pictogram_mobile48))
            "OverseasTravel"-> cardViewBinding.cardImage.setImageDrawable(AppCompatResources.getDrawable(context, com.fenletra.honeycomb.R.drawable.pictogram_international48))
            "ManageCards"   -> cardViewBinding.cardImage.setImageDrawable(AppCompatResources.getDrawable(context, com.fenletra.honeycomb.R.drawable.pictogram_cards48))
            else            -> cardViewBinding.cardImage.setVisibility(View.INVISIBLE)
        }
    }

    private fun setOnboardingGuidedActions(attachment: Attachment, chatMessages: List<ChatMessageDto>, eventListener: ChatEventListener) {
        // The shown event fires before any card is built, even when the attachment has no actions.
        eventListener.onOnboardingCardShown()
        attachment.content?.actions?.forEachIndexed { index, action ->
            val cardViewBinding = ChatOnboardingCardBinding.inflate(layoutInflater, viewBinding.chatGuidedResponseButtonContainer, false)
            // Only the first card gets the extra left margin.
            if (index == 0) {
                adjustButtonPadding(cardViewBinding.root)
            }
            action.displayName?.let {
                cardViewBinding.cardTitle.setText(it)
            }
            cardViewBinding.root.setOnClickListener {
                // chatMessages.size is read when the card is tapped, not when it is bound, so a
                // list holding five messages at tap time reports index 4.
                eventListener.onOnboardingCardSelected(action, chatMessages.size - 1)
            }
            setCardIcon(action, cardViewBinding)
            viewBinding.chatGuidedResponseButtonContainer.addView(cardViewBinding.root)
        }
    }

    fun setOnboardingResponses(chatMessageDto: ChatMessageDto, chatMessages: List<ChatMessageDto>, eventListener: ChatEventListener) {
        selected = false
        // Clearing the container first stops a recycled holder from keeping the previous message's
        // cards next to the new ones.
        viewBinding.chatGuidedResponseButtonContainer.removeAllViews()
        viewBinding.chatGuidedResponseButtonContainer.setEnabled(true)
        viewBinding.chatGuidedResponseButtonContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        viewBinding.scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        // Scrolling back to the start means a rebound item does not keep the scroll offset of the
        // message it showed before.
        viewBinding.scrollView.scrollTo(0, 0)
        // Only the first attachment is used; with a null attachment list, no cards are added and
        // no animation runs.
        chatMessageDto.chatMessage.attachments?.get(0)?.let {
            setOnboardingGuidedActions(it, chatMessages, eventListener)
            animateGuidedResponses(viewBinding.chatGuidedResponseButtonContainer)
        }
    }
}
