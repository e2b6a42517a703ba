/*
 * Feeds a RecyclerView with a mutable list of HelpItem values, turning each item's subtype into an
 * integer view type and building the matching view holder from an inflated binding. Callers
 * replace the whole list with setItems, then adjust single tiles through the public show, remove
 * and update methods, which insert, replace or remove one item and send the matching fine-grained
 * notification. The error item, the message reply item, the Message Us tile and the messaging tile
 * take slots near the top, computed from which of them are already present. Scroll and focus steps
 * need the RecyclerView captured in onAttachedToRecyclerView and are skipped until it is set.
 */
package com.fenletra.helpandsupport.help.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.ServiceMessage
import com.fenletra.helpandsupport.help.ui.databinding.MessagingTileBinding
import com.fenletra.helpandsupport.help.ui.databinding.ViewHelpTileFindUsBinding
import com.fenletra.helpandsupport.help.ui.databinding.ViewTileErrorBinding
import com.fenletra.helpandsupport.help.ui.databinding.ViewTileHelpActionsBinding
import com.fenletra.helpandsupport.help.ui.databinding.ViewTileLinkBinding
import com.fenletra.helpandsupport.help.ui.databinding.ViewTileSearchBinding
import com.fenletra.helpandsupport.help.ui.databinding.ViewTileTitleMessageBinding
import com.fenletra.helpandsupport.help.ui.viewholder.ErrorBannerViewHolder
import com.fenletra.helpandsupport.help.ui.viewholder.FindUsViewHolder
import com.fenletra.helpandsupport.help.ui.viewholder.HelpActionsViewHolder
import com.fenletra.helpandsupport.help.ui.viewholder.HelpItemViewHolder
import com.fenletra.helpandsupport.help.ui.viewholder.LinkViewHolder
import com.fenletra.helpandsupport.help.ui.viewholder.MessageReplyViewHolder
import com.fenletra.helpandsupport.help.ui.viewholder.MessagingTileViewHolder
import com.fenletra.helpandsupport.help.ui.viewholder.SearchViewHolder
import com.fenletra.helpandsupport.help.ui.viewholder.TitleMessageViewHolder
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem
import com.fenletra.netbank.core.device.DeviceUtils

/**
 * behaviour goes to every holder that takes callbacks, while lifecycleOwner and deviceUtils go
 * only to the find-us holder.
 */
internal class HelpAdapter(
    private val behaviour: HelpItemViewHolder.HelpListBehaviour,
    private val lifecycleOwner: LifecycleOwner,
    private val deviceUtils: DeviceUtils,
) : RecyclerView.Adapter<HelpItemViewHolder>() {
    /**
     * setItems stores the caller's own list instance, so the inserts and removals below change
     * that list too, and getItems hands back the same object.
     */
    private var items: MutableList<HelpItem> = mutableListOf()
    /**
     * While this is null, or the layout manager is not a LinearLayoutManager, only the
     * notifications run and every scroll and focus step is skipped.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Starts true and is cleared on the first insert of a messaging tile, so focusToMessagingTile
     * runs at most once per adapter; setItems does not reset it.
     */
    private var isMessageTileNeedsFocus: Boolean = true

    override fun onBindViewHolder(
        holder: HelpItemViewHolder,
        position: Int,
    ) = holder.bind(items[position])

    /**
     * Each binding is inflated with attachToParent false because RecyclerView adds the item view
     * itself. An unmapped HelpItem reaches here as INVALID_ITEM (-1) and ends in
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HelpItemViewHolder =
        when (viewType) {
            SEARCH_ITEM -> SearchViewHolder(
                ViewTileSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                behaviour,
            )
            TITLE_MESSAGE_ITEM -> TitleMessageViewHolder(
                ViewTileTitleMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            )

            FIND_US_ITEM ->
                FindUsViewHolder(
                    ViewHelpTileFindUsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    behaviour,
                    lifecycleOwner,
                    deviceUtils,
                )

            LINK_ITEM -> LinkViewHolder(
                ViewTileLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            ERROR_ITEM -> ErrorBannerViewHolder(
                ViewTileErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                behaviour,
            )

            // Reply rows reuse the title-message layout but get their own holder class.
            MESSAGE_REPLY_ITEM -> MessageReplyViewHolder(
                ViewTileTitleMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            )

            CONNECT_WITH_US_ACTIONS_ITEMS -> HelpActionsViewHolder(
                ViewTileHelpActionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ),
                behaviour,
            )

            // Your Messages rows share both the layout and the holder class with plain
            // title-message rows.
            YOUR_MESSAGES_ITEM -> TitleMessageViewHolder(
                ViewTileTitleMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            MESSAGE_TILE_ITEM_POSITION -> MessagingTileViewHolder(
                MessagingTileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                behaviour,
            )

            else -> throw IllegalArgumentException("unknown view type")
        }

    /**
     * Ties the find-us holder's resume and pause hooks to its row entering and leaving the window,
     * so it is active only while on screen; the safe cast skips any other holder class.
     */
    override fun onViewAttachedToWindow(holder: HelpItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == FIND_US_ITEM) {
            (holder as? FindUsViewHolder)?.onResumeEvent()
        }
    }

    override fun onViewDetachedFromWindow(holder: HelpItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.itemViewType == FIND_US_ITEM) {
            (holder as? FindUsViewHolder)?.onPauseEvent()
        }
    }

    /**
     * Error items are positioned first in the list.
     */
    private fun addErrorItem(serviceMessage: ServiceMessage) {
        items.add(ERROR_ITEM_POSITION, HelpItem.ErrorItem(serviceMessage))
        notifyItemInserted(ERROR_ITEM_POSITION)
        // When index 0 is the first visible row, scrolling there keeps the newly inserted row in
        // view instead of leaving it just above the visible area; the other insert helpers repeat
        // this step.
        val layoutManager = recyclerView?.layoutManager
        if (layoutManager is LinearLayoutManager &&
            layoutManager.findFirstVisibleItemPosition() == ERROR_ITEM_POSITION) {
            layoutManager.scrollToPosition(ERROR_ITEM_POSITION)
        }
    }

    /**
     * Inserts the item at the given position and scrolls to it when that position is the first visible one.
     */
    private fun addItemToList(yourMessagesItem: HelpItem.YourMessagesItem, position: Int) {
        // position must lie within 0..items.size, or List.add throws IndexOutOfBoundsException.
        items.add(position, yourMessagesItem)
        notifyItemInserted(position)
        val layoutManager = recyclerView?.layoutManager
        if (layoutManager is LinearLayoutManager &&
            layoutManager.findFirstVisibleItemPosition() == position) {
            layoutManager.scrollToPosition(position)
        }
    }

    /**
     * Message items are always positioned in the list right after error.
     */
    private fun addMessageReplyItem(messageItem: HelpItem.MessageReplyItem) {
        // This is 1 when an error item exists anywhere in the list and 0 otherwise.
        val messageReplyItemPosition = getMessageReplyPosition()
        items.add(messageReplyItemPosition, messageItem)
        notifyItemInserted(messageReplyItemPosition)
        val layoutManager = recyclerView?.layoutManager
        if (layoutManager is LinearLayoutManager &&
            layoutManager.findFirstVisibleItemPosition() == messageReplyItemPosition) {
            layoutManager.scrollToPosition(messageReplyItemPosition)
        }
    }

    /**
     * New BM Tile is always positioned in the list right after error.
     */
    private fun addMessagingTileItem(messageTileActionItem: HelpItem.MessageTileActionItem) {
        // The tile shares the reply slot: 1 with an error present, otherwise 0.
        val messageReplyItemPosition = getMessageReplyPosition()
        items.add(messageReplyItemPosition, messageTileActionItem)
        notifyItemInserted(messageReplyItemPosition)

        if (isMessageTileNeedsFocus) {
            isMessageTileNeedsFocus = false
            focusToMessagingTile(messageReplyItemPosition)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun focusToMessagingTile(yourMessageItemPosition: Int) {
        // The scroll is taken only when the tile landed on the first visible row;
        // notifyDataSetChanged then rebinds every row, and neither step runs without an attached
        // LinearLayoutManager.
        val layoutManager = recyclerView?.layoutManager
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.findFirstVisibleItemPosition() == yourMessageItemPosition) {
                layoutManager.scrollToPosition(yourMessageItemPosition)
            }
            notifyDataSetChanged()
        }
    }

    // Right after the error item when one is shown, otherwise at the top.
    private fun getMessageReplyPosition(): Int =
        items.indexOfFirst { it is HelpItem.ErrorItem }.takeIf { it != INVALID_ITEM }
            ?.let { MESSAGE_REPLY_ITEM_POSITION } ?: 0

    /**
     * The tile goes after the error item and the message reply item, whichever of them are present.
     */
    private fun getMessageUsTilePosition(): Int {
        // Counts the error and reply items present: none gives 0, either one alone gives 1, both
        // give 2. Example: [Error, Reply, Search] yields 2, so the tile lands right after the
        // reply.
        val errorPosition =
            items.indexOfFirst { it is HelpItem.ErrorItem }.takeIf { it != INVALID_ITEM }
        return when (errorPosition) {
            null -> {
                val messageReplyPosition =
                    items.indexOfFirst { it is HelpItem.MessageReplyItem }.takeIf { it != INVALID_ITEM }
                if (messageReplyPosition == null) 0 else MESSAGE_REPLY_ITEM_POSITION
            }

            else -> {
                val yourMessageItemPosition =
                    items.indexOfFirst { it is HelpItem.MessageReplyItem }.takeIf { it != INVALID_ITEM }
                if (yourMessageItemPosition == null) {
                    MESSAGE_REPLY_ITEM_POSITION
                } else {
                    2
                }
            }
        }
    }

    /**
     * Branches are tried top down and the first match wins; both ConnectWithUs variants share one
     * view type and holder. A null item or any unlisted subtype yields INVALID_ITEM.
     */
    private fun getSubTypeForHelpListItem(item: HelpItem?): Int =
        when {
            item is HelpItem.SearchViewItem -> SEARCH_ITEM
            item is HelpItem.FindUsViewItem -> FIND_US_ITEM
            item is HelpItem.LinkViewItem -> LINK_ITEM
            item is HelpItem.ErrorItem -> ERROR_ITEM
            item is HelpItem.MessageReplyItem -> MESSAGE_REPLY_ITEM
            item is HelpItem.ConnectWithUsActionsItem || item is HelpItem.ConnectWithUsActionsItemV2 -> CONNECT_WITH_US_ACTIONS_ITEMS
            item is HelpItem.YourMessagesItem -> YOUR_MESSAGES_ITEM
            item is HelpItem.TitleMessageItem -> TITLE_MESSAGE_ITEM
            item is HelpItem.MessageTileActionItem -> MESSAGE_TILE_ITEM_POSITION
            else -> INVALID_ITEM
        }

    /**
     * indexOfFirst returns -1 when no ConnectWithUsActionsItemV2 exists, so the sum is 0 and the
     * item goes to the top. Example: V2 at index 3 gives 4.
     */
    private fun getYourMessageItemPosition(): Int =
        items.indexOfFirst { it is HelpItem.ConnectWithUsActionsItemV2 }.plus(1)

    /**
     * Like the other remove helpers below, this removes only the first match and does nothing when
     * none is present.
     */
    private fun removeMessageReplyItem() {
        val messageReplyItemPosition =
            items.indexOfFirst { it is HelpItem.MessageReplyItem }.takeIf { it != INVALID_ITEM }
        messageReplyItemPosition?.let {
            items.removeAt(it)
            notifyItemRemoved(it)
        }
    }

    private fun removeMessageTileItem() {
        val messageTileItemPosition =
            items.indexOfFirst { it is HelpItem.MessageTileActionItem }.takeIf { it != INVALID_ITEM }
        messageTileItemPosition?.let {
            items.removeAt(it)
            notifyItemRemoved(it)
        }
    }

    /**
     * isItemForMessageUs splits YourMessagesItem into two separate tiles: this removes the flagged
     * one, removeYourMessageItemPLIA the unflagged one.
     */
    private fun removeMessageUsTile() {
        val itemPosition =
            items.indexOfFirst { it is HelpItem.YourMessagesItem && it.isItemForMessageUs }
                .takeIf { it != INVALID_ITEM }
        itemPosition?.let {
            items.removeAt(it)
            notifyItemRemoved(it)
        }
    }

    private fun removeYourMessageItemPLIA() {
        val itemPosition =
            items.indexOfFirst { it is HelpItem.YourMessagesItem && !it.isItemForMessageUs }
                .takeIf { it != INVALID_ITEM }
        itemPosition?.let {
            items.removeAt(it)
            notifyItemRemoved(it)
        }
    }

    private fun showMessageReplyItem(messageItem: HelpItem.MessageReplyItem) {
        // An existing reply item is kept as it is, not replaced by the new one.
        val item = items.find { getSubTypeForHelpListItem(it) == MESSAGE_REPLY_ITEM }
        item ?: addMessageReplyItem(messageItem)
    }

    private fun showMessageUsTile(yourMessagesItem: HelpItem.YourMessagesItem) {
        addItemToList(yourMessagesItem, getMessageUsTilePosition())
    }

    /**
     * Replacing an existing tile in place uses notifyItemChanged and never triggers focus; only a
     * first insert can.
     */
    private fun showMessagingTileItem(messageTileActionItem: HelpItem.MessageTileActionItem) {
        val messagingItemPosition =
            items.indexOfFirst { it is HelpItem.MessageTileActionItem }.takeIf { it != INVALID_ITEM }

        if (messagingItemPosition != null) {
            items[messagingItemPosition] = messageTileActionItem
            notifyItemChanged(messagingItemPosition)
        } else {
            addMessagingTileItem(messageTileActionItem)
        }
    }

    /**
     * Inserts only when no unflagged YourMessagesItem exists; otherwise the call changes nothing.
     */
    private fun showYourMessagingItem(yourMessagesItem: HelpItem.YourMessagesItem) {
        val itemPosition =
            items.indexOfFirst { it is HelpItem.YourMessagesItem && !it.isItemForMessageUs }
                .takeIf { it != INVALID_ITEM }
        if (itemPosition == null) {
            addItemToList(yourMessagesItem, getYourMessageItemPosition())
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The resulting id drives onCreateViewHolder, so every item kind in the list needs a mapping
     * there.
     */
    override fun getItemViewType(position: Int): Int = getSubTypeForHelpListItem(items[position])

    /**
     * Returns the live backing list typed as read-only, not a copy, so it reflects later changes.
     */
    fun getItems(): List<HelpItem> = items

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Only the first error item goes; the reply and tile slots computed afterwards then drop by
     * one.
     */
    fun removeError() {
        val itemPosition =
            items.indexOfFirst { it is HelpItem.ErrorItem }.takeIf { it != INVALID_ITEM }
        itemPosition?.let {
            items.removeAt(it)
            notifyItemRemoved(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: MutableList<HelpItem>) {
        items = value
        // A full refresh is needed because the old and new lists are not compared item by item.
        notifyDataSetChanged()
    }

    fun showError(serviceMessage: ServiceMessage) {
        // An error is added at index 0 only when none is present; a later call with another
        // message keeps the first one.
        val item = items.find { getSubTypeForHelpListItem(it) == ERROR_ITEM }
        item ?: addErrorItem(serviceMessage)
    }

    /**
     * The reply item and the messaging tile exclude each other: the tile is removed before the
     * reply is shown, and null removes only the reply.
     */
    fun updateMessageReplyTile(messageItem: HelpItem.MessageReplyItem?) {
        if (messageItem != null) {
            removeMessageTileItem()
            showMessageReplyItem(messageItem)
        } else {
            removeMessageReplyItem()
        }
    }

    /**
     * When a Message Us tile already exists the call changes nothing, leaving any messaging tile
     * in place; otherwise the messaging tile is removed first. Null removes only the Message Us
     * tile.
     */
    fun updateMessageUsTile(yourMessagesItem: HelpItem.YourMessagesItem?) {
        if (yourMessagesItem != null) {
            val itemPosition =
                items.indexOfFirst { it is HelpItem.YourMessagesItem && it.isItemForMessageUs }
                    .takeIf { it != INVALID_ITEM }
            if (itemPosition == null) {
                removeMessageTileItem()
                showMessageUsTile(yourMessagesItem)
            }
        } else {
            removeMessageUsTile()
        }
    }

    /**
     * The messaging tile displaces the Message Us tile, the reply item and the unflagged Your
     * Messages item, so after a non-null call it is the only one of these four; null removes just
     * the tile.
     */
    fun updateNewMessagingTile(messageTileActionItem: HelpItem.MessageTileActionItem?) {
        if (messageTileActionItem != null) {
            removeMessageUsTile()
            removeMessageReplyItem()
            removeYourMessageItemPLIA()
            showMessagingTileItem(messageTileActionItem)
        } else {
            removeMessageTileItem()
        }
    }

    /**
     * Replaces the search row in place; a list without one gets nothing inserted.
     */
    fun updateSearch(searchViewItem: HelpItem.SearchViewItem) {
        val itemPosition =
            items.indexOfFirst { it is HelpItem.SearchViewItem }.takeIf { it != INVALID_ITEM }
        itemPosition?.let {
            items[it] = searchViewItem
            notifyItemChanged(it)
        }
    }

    /**
     * Removes the messaging tile, then adds the unflagged Your Messages item after the V2 actions
     * row if absent; null removes that item.
     */
    fun updateYourMessageTile(yourMessagesItem: HelpItem.YourMessagesItem?) {
        if (yourMessagesItem != null) {
            removeMessageTileItem()
            showYourMessagingItem(yourMessagesItem)
        } else {
            removeYourMessageItemPLIA()
        }
    }
}

/**
 * Doubles as the not-found result of indexOfFirst, which also returns -1.
 */
private const val INVALID_ITEM = -1
/**
 * These ids, through MESSAGE_TILE_ITEM_POSITION, are the view types returned by getItemViewType
 * and switched on in onCreateViewHolder, so each must stay distinct.
 */
private const val SEARCH_ITEM = 1
private const val TITLE_MESSAGE_ITEM = 2
private const val FIND_US_ITEM = 3
private const val LINK_ITEM = 4
private const val ERROR_ITEM = 5
private const val MESSAGE_REPLY_ITEM = 6
private const val CONNECT_WITH_US_ACTIONS_ITEMS = 7
private const val YOUR_MESSAGES_ITEM = 8
private const val MESSAGE_TILE_ITEM_POSITION = 9
/**
 * List indices, not view types: the top slot for an error and the slot right after it.
 */
private const val ERROR_ITEM_POSITION = 0
private const val MESSAGE_REPLY_ITEM_POSITION = 1
