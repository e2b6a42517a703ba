package com.fenletra.helpandsupport.help.ui.viewholder

import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.fenletra.helpandsupport.help.ui.databinding.MessageTileActionItemBinding
import com.fenletra.helpandsupport.help.ui.databinding.MessagingTileBinding
import com.fenletra.helpandsupport.help.ui.viewitem.ConversationMessage
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem
import java.util.Date

/**
 * The messaging tile of the help list (written from HelpAdapter's and HelpItemViewHolder's calls, the
 * tile's item and its two bindings): the tile's title and message, one row per conversation with its
 * title, last message, time and unread count, and the view-all and message buttons, which run the
 * item's own actions and are hidden when the item has none. A row click goes to the behaviour.
 */
internal class MessagingTileViewHolder(
    private val binding: MessagingTileBinding,
    private val behaviour: Behaviour,
) : HelpItemViewHolder(binding.root) {

    interface Behaviour {
        fun onConversationClick(conversation: ConversationMessage)
    }

    override fun bind(item: HelpItem) {
        if (item !is HelpItem.MessageTileActionItem) return
        with(binding) {
            title.setText(item.titleId)
            messageText.setText(item.messagId)
            // Recycled holders would otherwise keep the rows of an earlier bind.
            helpActionsContainer.removeAllViews()
            item.helpActions.orEmpty().forEach { addConversation(it) }
            viewAllMessagesButton.isVisible = item.viewAllMessagesAction != null
            viewAllMessagesButton.setOnClickListener { item.viewAllMessagesAction?.invoke() }
            messageCebaButton.isVisible = item.messageCebaAction != null
            messageCebaButton.setOnClickListener { item.messageCebaAction?.invoke() }
        }
    }

    private fun addConversation(conversation: ConversationMessage) {
        val container = binding.helpActionsContainer
        val row = MessageTileActionItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        with(row) {
            actionTitle.text = conversation.engagementTitle
            actionMessage.text = conversation.lastMessage
            dateTime.text = conversation.lastMessageTimestamp?.let { formatTimestamp(it) }
            // The unread count shows only when there are unread messages; the large-text variants
            // of the time and count are not used.
            val unread = conversation.numberOfUnreadMessages
            messageCountText.text = unread.toString()
            messageCountText.isVisible = unread > 0
            dateTimeLargeText.isVisible = false
            messageCountLargeText.isVisible = false
            root.setOnClickListener { behaviour.onConversationClick(conversation) }
        }
        container.addView(row.root)
    }

    /** Today's messages show the time, older ones the date, in the device's formats. */
    private fun formatTimestamp(timestamp: Long): String {
        val context = itemView.context
        return if (DateUtils.isToday(timestamp)) {
            DateFormat.getTimeFormat(context).format(Date(timestamp))
        } else {
            DateFormat.getDateFormat(context).format(Date(timestamp))
        }
    }
}
