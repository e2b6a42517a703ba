/*
 * Renders the personal-details tile of a profile list: the client number in a loading, success or
 * error state, a copy button, and a grid of extra actions. bind picks the state view, wires the
 * copy button and rebuilds the action grid from scratch on every call. A copy click hands the
 * displayed number to the Behaviour callback, then runs a fade-in, hold and fade-out sequence on a
 * "copied" label. A font scale above 1.5 moves the copy button to the start and makes each action
 * span three columns instead of one.
 */
package com.fenletra.profile.ui.legacy.viewholder

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.gridlayout.widget.GridLayout
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show
import com.fenletra.profile.ui.databinding.ViewPersonalDetailActionItemBinding
import com.fenletra.profile.ui.databinding.ViewTilePersonalDetailsBinding
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem

/**
 * Apart from the view binding and the Behaviour it is given, the holder keeps no state between
 * binds.
 */
class PersonalDetailsViewHolder(
    private val viewBinding: ViewTilePersonalDetailsBinding,
    private val behaviour: Behaviour
) : ProfileItemViewHolder(viewBinding.root) {

    interface Behaviour {
        /**
         * Receives the text in the client-number view at click time, which is the value set by the
         * last Success state.
         */
        fun onCopyClick(netbankClientNumber: String)
    }

    /**
     * Items of any other type are ignored, and the views keep whatever was last bound.
     */
    override fun bind(item: ProfileItem) {
        if (item is ProfileItem.PersonalViewItem) {
            setViewState(item.viewState)
            viewBinding.buttonCopy.setOnClickListener {
                // The callback runs before the label animation starts, so it gets the number while
                // the button is still shown.
                behaviour.onCopyClick(viewBinding.netbankClientNumberValue.text.toString())
                copyNetbankClientNumber()
            }
            // Uses the same threshold as the actions. A font scale of 2.0 gives START, while 1.0
            // or exactly 1.5 gives END, because the test is strictly greater.
            viewBinding.buttonCopy.gravity = if (isLargeFont(viewBinding.root.context)) {
                Gravity.START
            } else {
                Gravity.END
            }
            // Clearing first stops a recycled holder from piling up actions from earlier binds.
            // With an empty list the grid stays empty.
            viewBinding.personalDetailsActionsLayout.removeAllViews()
            if (item.actions.isNotEmpty()) {
                showActions(item.actions)
            }
        }
    }

    /**
     * Each state shows exactly one of placeholder, error or value, so a change of state never
     * leaves two of them visible.
     */
    private fun setViewState(viewState: ProfileItem.PersonalViewItemState) {
        when (viewState) {
            is ProfileItem.PersonalViewItemState.Loading -> showLoading()
            is ProfileItem.PersonalViewItemState.Success -> showNetbankClientNumber(viewState.netbankClientNumber)
            is ProfileItem.PersonalViewItemState.Error -> showError()
        }
    }

    private fun showLoading() {
        viewBinding.netbankClientNumberPlaceholder.show()
        viewBinding.netbankClientNumberError.hide()
        viewBinding.netbankClientNumberValue.hide()
        viewBinding.copyContainer.hide()
    }

    /**
     * The copy container is shown only in this state, together with the number it copies.
     */
    private fun showNetbankClientNumber(clientNumber: String) {
        viewBinding.netbankClientNumberValue.text = clientNumber
        viewBinding.netbankClientNumberValue.show()
        viewBinding.copyContainer.show()
        viewBinding.netbankClientNumberPlaceholder.hide()
        viewBinding.netbankClientNumberError.hide()
    }

    private fun showError() {
        viewBinding.netbankClientNumberError.show()
        viewBinding.netbankClientNumberPlaceholder.hide()
        viewBinding.netbankClientNumberValue.hide()
        viewBinding.copyContainer.hide()
    }

    private fun showActions(actions: List<ProfileItem.PersonalDetailAction>) {
        // Only the final action is flagged as last, and that flag drives its divider choice.
        actions.forEachIndexed { index, action ->
            addAction(
                action,
                viewBinding.personalDetailsActionsLayout,
                index == actions.size - 1
            )
        }
    }

    private fun addAction(
        actionItem: ProfileItem.PersonalDetailAction,
        container: GridLayout,
        lastItem: Boolean
    ) {
        // attachToRoot is false so the view can take its grid params below before addView attaches
        // it.
        val actionViewBinding =
            ViewPersonalDetailActionItemBinding.inflate(
                LayoutInflater.from(
                    container.context
                ), container, false
            )

        actionViewBinding.actionMessage.setText(actionItem.titleId)
        // An action without an icon keeps the layout's default image.
        actionItem.iconId?.run {
            actionViewBinding.actionIcon.setImageResource(this)
        }

        actionViewBinding.root.setOnClickListener { actionItem.action() }

        // With a large font each action takes the whole row, otherwise actions share it
        val params = GridLayout.LayoutParams(actionViewBinding.root.layoutParams)
        val largeFont = isLargeFont(container.context)
        // An undefined start lets the grid put each action in the next free cell. The span is 3
        // for a large font and 1 otherwise, with weight 1.
        params.columnSpec = GridLayout.spec(
            GridLayout.UNDEFINED,
            getColumnSpec(largeFont),
            1f
        )
        params.rowSpec = GridLayout.spec(
            GridLayout.UNDEFINED,
            1f
        )
        // The side divider's hide gets true for a large font or the last action. The bottom
        // divider's show gets true only for a large font on an action that is not last.
        actionViewBinding.sideDivider.hide(largeFont || lastItem)
        actionViewBinding.bottomDivider.show(largeFont && !lastItem)

        // A zero width combined with the column weight lets the weight alone decide the width.
        params.width = 0
        actionViewBinding.root.layoutParams = params

        container.addView(actionViewBinding.root)
    }

    // Swaps the copy button for a fading "copied" label, then restores it after a delay
    private fun copyNetbankClientNumber() {
        // The whole sequence is a 500 ms fade-in, a 5000 ms hold and a 500 ms fade-out, after
        // which the button returns, about 6 seconds in all.
        viewBinding.buttonCopy.hide()
        // Setting alpha 0 first makes the fade start from transparent, whatever alpha the label
        // had before.
        viewBinding.textCopied.alpha = 0f
        viewBinding.textCopied.show()
        viewBinding.textCopied.animate()
            .alpha(1f)
            .setDuration(FADE_ANIMATION_DURATION_MS)
            .withEndAction {
                // The hold timer is posted from the end action, so the 5000 ms count only after
                // the fade-in has finished.
                viewBinding.textCopied.postDelayed(
                    {
                        hideCopiedText()
                    },
                    COPIED_SHOW_DURATION_MS
                )
            }
            .start()
    }

    /**
     * Mirrors the fade-in. The copy button reappears only after the fade-out ends.
     */
    private fun hideCopiedText() {
        viewBinding.textCopied.animate()
            .alpha(0f)
            .setDuration(FADE_ANIMATION_DURATION_MS)
            .withEndAction {
                viewBinding.textCopied.hide(flag = true)
                viewBinding.buttonCopy.show()
            }
            .start()
    }

    private fun getColumnSpec(largeFontScale: Boolean): Int {
        return if (largeFontScale) {
            LARGE_TEXT_COLUMN_SPAN
        } else {
            SMALL_TEXT_COLUMN_SPAN
        }
    }

    private fun isLargeFont(context: Context): Boolean {
        // A font scale strictly greater than 1.5 counts as large.
        return context.resources.configuration.fontScale > LARGE_FONT_SCALE
    }
}

private const val LARGE_FONT_SCALE = 1.5f
private const val FADE_ANIMATION_DURATION_MS = 500L
private const val COPIED_SHOW_DURATION_MS = 5000L
private const val LARGE_TEXT_COLUMN_SPAN = 3
private const val SMALL_TEXT_COLUMN_SPAN = 1
