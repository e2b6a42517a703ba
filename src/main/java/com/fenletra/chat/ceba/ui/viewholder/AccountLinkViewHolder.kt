package com.fenletra.chat.ceba.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.netbank.ui.ceba.databinding.ChatAccountLinksBinding

/**
 * Shows the account link of a message (its first attachment's account) and hands a tap on it,
 * with the message, to [onAccountLinkClicked].
 */
class AccountLinkViewHolder(
    private val viewBinding: ChatAccountLinksBinding,
    private val onAccountLinkClicked: (ChatMessage, Account) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun onBind(chatMessageDto: ChatMessageDto) {
        val account = chatMessageDto.chatMessage.attachments?.firstOrNull()?.content?.apiModel?.account
        viewBinding.messageAccountLink.text = account?.let { it.displayText ?: "Select statement issue date" }.orEmpty()
        viewBinding.messageAccountLink.setOnClickListener {
            account?.let { onAccountLinkClicked(chatMessageDto.chatMessage, it) }
        }
    }
}
