/*
 * Drives the conversation hub list from a mutable list that the adapter removes from in place.
 * getItemViewType picks one of four types. onCreateViewHolder maps the section and informational
 * types to their own holders and every other type to the conversation holder, and onBindViewHolder
 * fills each holder. deleteItemAt and getConversationId operate by adapter position, so swipe code
 * can look up a row's id and then remove the row.
 */
package com.fenletra.chat.conversationhub.ui

import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.netbank.ui.conversationhub.ConversationHubResources
import com.fenletra.netbank.ui.conversationhub.databinding.ItemConversationHubBinding
import com.fenletra.netbank.ui.conversationhub.databinding.ItemEmptyBinding
import com.fenletra.netbank.ui.conversationhub.databinding.ItemSectionBinding
import java.util.Date

/**
 * Rows of the conversation hub: section headers, conversations and the informational footer
 * (written from ConversationHubActivity's calls and the row layouts' bindings). Only a closed async
 * conversation has view type 3, the one type ItemSwipeHelper lets be swiped away for deletion.
 */
internal class ConversationHubAdapter(
    private val items: MutableList<ConversationItem>,
    private val actionListener: ActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handlers for a conversation row: a tap, plus a hook called on each bind to attach
     * accessibility actions to the row view.
     */
    interface ActionListener {
        fun onConversationClicked(item: ConversationItem)
        /**
         * Gets the row view, the item and the holder's current binding position.
         */
        fun addAccessibilityAction(view: View?, item: ConversationItem, position: Int?)
    }

    private class SectionViewHolder(val binding: ItemSectionBinding) : RecyclerView.ViewHolder(binding.root)
    private class InformationalViewHolder(val binding: ItemEmptyBinding) : RecyclerView.ViewHolder(binding.root)
    private class ConversationViewHolder(val binding: ItemConversationHubBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * Example: a Conversation whose status is Closed gives 3, an open Conversation gives 2, and
     * any other item type also falls through to 2.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is ConversationItem.Section -> VIEW_TYPE_SECTION
        ConversationItem.InformationalMessage -> VIEW_TYPE_INFORMATIONAL
        else -> if (item is ConversationItem.Conversation &&
            item.conversationStatus == ConversationItem.ConversationStatus.Closed
        ) {
            VIEW_TYPE_CLOSED_CONVERSATION
        } else {
            VIEW_TYPE_CONVERSATION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 2 and 3 build the same holder from the same layout; the type differs only so that
        // swipe handling can tell closed conversations apart.
        return when (viewType) {
            VIEW_TYPE_SECTION -> SectionViewHolder(ItemSectionBinding.inflate(inflater, parent, false))
            VIEW_TYPE_INFORMATIONAL -> InformationalViewHolder(ItemEmptyBinding.inflate(inflater, parent, false))
            else -> ConversationViewHolder(ItemConversationHubBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        // The casts and property reads rely on getItemViewType having sent this position's item to
        // the matching holder type.
        when (holder) {
            is SectionViewHolder -> {
                val title = (item as ConversationItem.Section).title
                // Titles that match the API's open or closed status strings are replaced by
                // localised text, and any other title is shown unchanged.
                holder.binding.section.text = when (title) {
                    ApiModel.ConversationStatus.OPEN.status ->
                        context.getString(ConversationHubResources.string.conversation_hub_open)
                    ApiModel.ConversationStatus.CLOSED.status ->
                        context.getString(ConversationHubResources.string.conversation_hub_closed)
                    else -> title
                }
            }
            is InformationalViewHolder -> holder.binding.empty.text =
                context.getString(ConversationHubResources.string.conversation_hub_empty_message)
            is ConversationViewHolder -> with(holder.binding) {
                specialist.text = item.engagementTitle
                history.text = item.lastMessage
                // Without a timestamp the text is set to null and the field shows empty.
                dateTime.text = item.lastMessageTimestamp?.let { formatTimestamp(holder.itemView, it) }
                badge.isVisible = item.hasUnreadMessage
                // A new click listener is set on each bind, so a recycled row always reports its
                // current item.
                root.setOnClickListener { actionListener.onConversationClicked(item) }
                actionListener.addAccessibilityAction(root, item, holder.bindingAdapterPosition)
            }
        }
    }

    fun deleteItemAt(position: Int) {
        // An out-of-range position is ignored without any notify call. Otherwise only the removed
        // row is notified, and the rows after it move up one position.
        if (position in items.indices) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /** Only async conversations have a numeric id; other rows give null and can't be deleted. */
    fun getConversationId(position: Int): Int? =
        (items.getOrNull(position) as? ConversationItem.Conversation)?.conversationId

    /** Today's messages show the time, yesterday's the word for yesterday, older ones the date. */
    private fun formatTimestamp(view: View, timestamp: Long): String {
        val context = view.context
        return when {
            // Adding one day tells yesterday apart. Example: a message from yesterday evening plus
            // 24 hours falls today, so it is labelled yesterday, while one from two days ago plus
            // 24 hours is still yesterday and gets the date.
            DateUtils.isToday(timestamp) -> DateFormat.getTimeFormat(context).format(Date(timestamp))
            DateUtils.isToday(timestamp + DateUtils.DAY_IN_MILLIS) ->
                context.getString(ConversationHubResources.string.conversation_hub_yesterday)
            else -> DateFormat.getDateFormat(context).format(Date(timestamp))
        }
    }

    private companion object {
        /**
         * These are the values getItemViewType returns. onCreateViewHolder checks only 0 and 1 and
         * treats every other value as a conversation.
         */
        const val VIEW_TYPE_SECTION = 0
        const val VIEW_TYPE_INFORMATIONAL = 1
        const val VIEW_TYPE_CONVERSATION = 2
        const val VIEW_TYPE_CLOSED_CONVERSATION = 3
    }
}
