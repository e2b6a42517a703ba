/*
 * Binds a chat message that asks the user to pick something to a single selector button, choosing
 * the button text and click action from the message's selector type. The statement selector is the
 * exception: it is opened through the listener as soon as the holder is bound, and the button is
 * hidden. Every other handled type shows the button and waits for the user to tap it before
 * calling the listener.
 */
package com.fenletra.chat.ceba.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.isAccountGenericSelectorActions
import com.fenletra.chat.ceba.business.chat.isAccountTransactionSelectorActions
import com.fenletra.chat.ceba.business.chat.isDateSelector
import com.fenletra.chat.ceba.business.chat.isGenericListPicker
import com.fenletra.chat.ceba.business.chat.isStatementSelectorActions
import com.fenletra.chat.ceba.ui.ChatAdapter
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.ui.ceba.databinding.ChatGenericSelectorBinding

class GenericSelectorViewHolder(private val viewBinding: ChatGenericSelectorBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setGenericSelectorView(
        chatMessageDto: ChatMessageDto,
        genericSelectorViewListener: ChatAdapter.GenericSelectorViewListener,
        cardDisplayPosition: Int
    ) {
        val chatMessage = chatMessageDto.chatMessage
        // Statement selectors are checked before every other type, so a message that also matches
        // another predicate is always treated as a statement selector.
        when {
            chatMessage.isStatementSelectorActions() -> {
                // Called during binding, not on a click, so it runs again each time this item is
                // rebound.
                genericSelectorViewListener.showStatementSelector(chatMessageDto)
                viewBinding.selectorButton.setVisibility(View.GONE)
            }
            else -> {
                viewBinding.selectorButton.setVisibility(View.VISIBLE)
                viewBinding.selectorButton.apply {
                    // Branches are tried in order and the first matching predicate wins; each one
                    // sets both the label and a click listener that replaces any listener set by
                    // an earlier bind.
                    when {
                        chatMessage.isAccountGenericSelectorActions() -> {
                            setText(R.string.select_account_ceba)
                            setOnClickListener {
                                genericSelectorViewListener.showAccountSelectorBottomSheet(chatMessageDto)
                            }
                        }
                        chatMessage.isAccountTransactionSelectorActions() -> {
                            setText(R.string.select_transaction_title)
                            setOnClickListener {
                                // The position is captured when the item is bound and passed along
                                // unchanged when the button is tapped.
                                genericSelectorViewListener.showTransactionSelector(chatMessageDto, cardDisplayPosition)
                            }
                        }
                        chatMessage.isDateSelector() -> {
                            setText(R.string.select_date_title)
                            setOnClickListener {
                                genericSelectorViewListener.showDateSelectorBottomSheet(chatMessageDto)
                            }
                        }
                        chatMessage.isGenericListPicker() -> {
                            setText(R.string.select_picker_options)
                            setOnClickListener {
                                genericSelectorViewListener.showGenericListPickerBottomSheet(chatMessageDto)
                            }
                        }
                    }
                }
            }
        }
    }
}
