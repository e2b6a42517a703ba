/*
 * Drives a RecyclerView of card settings rows, including shimmer placeholder rows shown while
 * loading. Each list item is mapped to a numeric view type in getItemViewType, and
 * onCreateViewHolder turns that number into the matching binding and holder. Interactive holders
 * also receive the shared behaviour callback. All public methods change the single backing list
 * cardSettingItems and then notify the RecyclerView. The usual order is showShimmersLoading or
 * showShortShimmersLoading, then optionally a card visual replacing position 0, then
 * hideShimmersLoading. showCardSettings and updateItem supply the real rows.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.business.cardsettings.cards.CardSettingsData
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsBinding
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsDescriptionBinding
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsDescriptionBoldBinding
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsExternalBinding
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsImageBinding
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsLonelyBinding
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsSpacerBinding
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsSwitchBinding
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsTitleBinding
import com.fenletra.netbank.ui.cardsettings.databinding.ViewItemCardVisualPlaceholderBinding
import com.fenletra.netbank.ui.cardsettings.databinding.ViewItemSettingFullTilePlaceholderBinding
import com.fenletra.netbank.ui.cardsettings.databinding.ViewItemSettingTileShortPlaceholderBinding
import com.fenletra.netbank.ui.cardsettings.databinding.ViewItemSettingTitleShortPlaceholderBinding
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.CardImageViewHolder
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.PlaceholderCardVisualViewHolder
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.PlaceholderFullItemViewHolder
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.PlaceholderShortItemViewHolder
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.PlaceholderTitleViewHolder
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.SettingExternalLinkViewHolder
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.SettingLonelyViewHolder
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.SettingToggleViewHolder
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.SettingViewHolder
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.SettingWithBoldValueViewHolder
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.SettingWithValueViewHolder
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.SettingsBaseViewHolder
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.SpacerViewHolder
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.TitleViewHolder

/**
 * The behaviour passed in is handed to every non-placeholder holder except TitleViewHolder and
 * SpacerViewHolder, so their clicks and toggles reach the same handler.
 */
class CardSettingsAdapter(private val behaviour: SettingsBaseViewHolder.CardSettingsBehaviour) : RecyclerView.Adapter<SettingsBaseViewHolder>() {

    /**
     * Holds both real rows and placeholder rows in display order; getItemCount, getItemViewType
     * and onBindViewHolder all read it by position.
     */
    private var cardSettingItems: ArrayList<CardSettingListItem> = ArrayList()


    /**
     * Holds ten rows: one card visual placeholder, four full tiles, one section title and four
     * short tiles.
     */
    private val placeHolderList = listOf(
        CardSettingListItem.CardVisualPlaceholder,
        CardSettingListItem.SettingItemFullPlaceholder,
        CardSettingListItem.SettingItemFullPlaceholder,
        CardSettingListItem.SettingItemFullPlaceholder,
        CardSettingListItem.SettingItemFullPlaceholder,
        CardSettingListItem.TitleItemPlaceholder,
        CardSettingListItem.SettingItemShortPlaceholder,
        CardSettingListItem.SettingItemShortPlaceholder,
        CardSettingListItem.SettingItemShortPlaceholder,
        CardSettingListItem.SettingItemShortPlaceholder,
    )

    /**
     * Holds three rows: a card visual placeholder, a section title and one short tile.
     */
    private val shortPlaceHolderList = listOf(
        CardSettingListItem.CardVisualPlaceholder,
        CardSettingListItem.TitleItemPlaceholder,
        CardSettingListItem.SettingItemShortPlaceholder,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsBaseViewHolder {
        // Each case inflates without attaching to parent, as RecyclerView requires; the view type
        // numbers come from getItemViewType, so the two must stay in step.
        return when (viewType) {
            TITLE_ITEM_TYPE -> {
                val binding = ListItemCardSettingsTitleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                TitleViewHolder(binding)
            }
            SETTING_PLAIN_ITEM_TYPE -> {
                val binding = ListItemCardSettingsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                SettingViewHolder(binding, behaviour)
            }
            SETTING_WITH_VALUE_ITEM_TYPE -> {
                val binding = ListItemCardSettingsDescriptionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                SettingWithValueViewHolder(binding, behaviour)
            }
            SETTING_TOGGLE_ITEM_TYPE -> {
                val binding = ListItemCardSettingsSwitchBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                SettingToggleViewHolder(binding, behaviour)
            }
            CARD_VISUAL_ITEM_TYPE -> {
                val binding = ListItemCardSettingsImageBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                CardImageViewHolder(binding, behaviour)
            }
            SECTION_TITLE_PLACEHOLDER_ITEM_TYPE -> {
                val binding = ViewItemSettingTitleShortPlaceholderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                PlaceholderTitleViewHolder(binding)
            }
            SETTING_PLACEHOLDER_ITEM_TYPE -> {
                val binding = ViewItemSettingFullTilePlaceholderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                PlaceholderFullItemViewHolder(binding)
            }
            SETTING_EXTERNAL_LINK_ITEM_TYPE -> {
                val binding = ListItemCardSettingsExternalBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                SettingExternalLinkViewHolder(binding, behaviour)
            }
            SETTING_PLACEHOLDER_ITEM_SHORT_TYPE -> {
                val binding = ViewItemSettingTileShortPlaceholderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                PlaceholderShortItemViewHolder(binding)
            }
            SETTING_PLACEHOLDER_CARD_VISUAL_TYPE -> {
                val binding = ViewItemCardVisualPlaceholderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                PlaceholderCardVisualViewHolder(binding)
            }
            SETTING_SPACER_ITEM_TYPE -> {
                val binding = ListItemCardSettingsSpacerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                SpacerViewHolder(binding)
            }
            SETTING_WITH_BOLD_VALUE_ITEM_TYPE -> {
                val binding = ListItemCardSettingsDescriptionBoldBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                SettingWithBoldValueViewHolder(binding, behaviour)
            }
            SETTING_LONELY_ITEM_TYPE -> {
                val binding = ListItemCardSettingsLonelyBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                SettingLonelyViewHolder(binding, behaviour)
            }
            else -> throw NoCardSettingsItemTypeMatchException()
        }
    }

    /**
     * Binds content first, then sets the row's first or last look from its neighbours in the list.
     */
    override fun onBindViewHolder(holder: SettingsBaseViewHolder, position: Int) {
        val item = cardSettingItems[position]
        holder.bind(item)
        holder.setLook(
                isFirst = getFlagIsFirstItem(position),
                isLast = getFlagIsLastItem(position),
        )
    }

    /**
     * Appends after the current rows. The insert start is the old size, e.g. 3 existing rows plus
     * 10 new gives size 13, start 13 - 10 = 3, count 10.
     */
    private fun addItems(cardSettingListItem: List<CardSettingListItem>) {
        cardSettingItems.addAll(cardSettingListItem)
        notifyItemRangeInserted(cardSettingItems.size - cardSettingListItem.size, cardSettingListItem.size)
    }

    override fun getItemCount() = cardSettingItems.size

    /**
     * This when is used as a value and has no else branch, so the compiler requires it to cover
     * every CardSettingListItem case; a new item type will not build until it gets a view type
     * here.
     */
    override fun getItemViewType(position: Int): Int =
        when (val settingItem = cardSettingItems[position]) {
            is CardSettingListItem.TitleItem -> TITLE_ITEM_TYPE
            is CardSettingListItem.TempLock -> SETTING_TOGGLE_ITEM_TYPE
            is CardSettingListItem.LostStolen -> SETTING_PLAIN_ITEM_TYPE
            is CardSettingListItem.AddAdditionalCardholder -> SETTING_PLAIN_ITEM_TYPE
            is CardSettingListItem.CopyDetails -> SETTING_PLAIN_ITEM_TYPE
            is CardSettingListItem.ChangePin -> SETTING_PLAIN_ITEM_TYPE
            is CardSettingListItem.TempLockStatic -> SETTING_WITH_VALUE_ITEM_TYPE
            is CardSettingListItem.ParentalControl -> SETTING_WITH_VALUE_ITEM_TYPE
            is CardSettingListItem.ContactlessPayment -> SETTING_WITH_VALUE_ITEM_TYPE
            is CardSettingListItem.OnlinePayments -> SETTING_WITH_VALUE_ITEM_TYPE
            is CardSettingListItem.OnlineIntPayments -> SETTING_WITH_VALUE_ITEM_TYPE
            is CardSettingListItem.ATMCashAdvances -> SETTING_WITH_VALUE_ITEM_TYPE
            is CardSettingListItem.DailyLimit -> SETTING_WITH_VALUE_ITEM_TYPE
            is CardSettingListItem.ReviewDigitalWallets -> SETTING_WITH_VALUE_ITEM_TYPE
            is CardSettingListItem.CardConnectionRegularPayments -> SETTING_WITH_VALUE_ITEM_TYPE
            is CardSettingListItem.InternationalPayments -> SETTING_WITH_VALUE_ITEM_TYPE
            is CardSettingListItem.GamblingLockListItem -> SETTING_EXTERNAL_LINK_ITEM_TYPE
            is CardSettingListItem.CardVisual -> CARD_VISUAL_ITEM_TYPE
            // Matched by equality rather than "is"; it shares the card visual view type, so
            // CardImageViewHolder draws both active and inactive cards.
            CardSettingListItem.InactiveCardVisual -> CARD_VISUAL_ITEM_TYPE
            is CardSettingListItem.TitleItemPlaceholder -> SECTION_TITLE_PLACEHOLDER_ITEM_TYPE
            is CardSettingListItem.SettingItemFullPlaceholder -> SETTING_PLACEHOLDER_ITEM_TYPE
            is CardSettingListItem.SettingItemShortPlaceholder -> SETTING_PLACEHOLDER_ITEM_SHORT_TYPE
            is CardSettingListItem.CardVisualPlaceholder -> SETTING_PLACEHOLDER_CARD_VISUAL_TYPE
            is CardSettingListItem.SpacerListItem -> SETTING_SPACER_ITEM_TYPE
            is CardSettingListItem.CreditLimitItem -> SETTING_WITH_BOLD_VALUE_ITEM_TYPE
            is CardSettingListItem.SpendingCapItem -> SETTING_WITH_BOLD_VALUE_ITEM_TYPE
            is CardSettingListItem.LimitPerTransactionItem -> SETTING_WITH_BOLD_VALUE_ITEM_TYPE
            is CardSettingListItem.RegularPayments -> SETTING_LONELY_ITEM_TYPE
        }


    /**
     * A row counts as first when the row just above it is a TitleItem; position 0 has nothing
     * above it and always returns false.
     */
    private fun getFlagIsFirstItem(index: Int): Boolean {
        if (index > 0) {
            return cardSettingItems[index - 1] is CardSettingListItem.TitleItem
        }
        return false
    }

    /**
     * True only for the second-to-last position and never for position 0. With 6 rows, position 4
     * returns true and positions 0 to 3 and 5 return false.
     */
    private fun getFlagIsLastItem(index: Int): Boolean {
        if (index > 0) {
            return index == (cardSettingItems.size - 2)
        }
        return false
    }

    /**
     * Inner class of the adapter; carries the NO_VIEW_HOLDER_DEFINED message.
     */
    inner class NoCardSettingsItemTypeMatchException :
            NoWhenBranchMatchedException(NO_VIEW_HOLDER_DEFINED)

    /**
     * Replaces every row, placeholders included. After the clear, addItems reports the insert from
     * position 0, because the new size minus the added count is 0.
     */
    fun showCardSettings(cardSettingData: CardSettingsData) {
        cardSettingItems.clear()
        addItems(cardSettingListItem = cardSettingData.settingListItems)
    }

    /**
     * Appends rather than replaces. The check on CardVisualPlaceholder, present in both
     * placeholder lists, keeps repeated calls from stacking placeholders, and a call after
     * showShortShimmersLoading adds nothing.
     */
    fun showShimmersLoading() {
        if (!cardSettingItems.contains(CardSettingListItem.CardVisualPlaceholder)) addItems(
                cardSettingListItem = placeHolderList
        )
    }

    /**
     * Uses the same guard as showShimmersLoading, so once either set of placeholders is present
     * this call adds nothing.
     */
    fun showShortShimmersLoading() {
        if (!cardSettingItems.contains(CardSettingListItem.CardVisualPlaceholder)) addItems(
                cardSettingListItem = shortPlaceHolderList
        )
    }

    /**
     * Needs at least one row, otherwise the index assignment throws IndexOutOfBoundsException.
     * Overwrites whatever is at position 0, normally the card visual placeholder, and then redraws
     * the whole list.
     */
    fun addCardVisualItem(cardVisualItem: CardSettingListItem.CardVisual) {
        cardSettingItems[0] = cardVisualItem
        notifyDataSetChanged()
    }

    /**
     * Same position 0 precondition as addCardVisualItem, but it only reports position 0 as
     * changed.
     */
    fun addInactiveCardVisualItem() {
        val inactiveCard = CardSettingListItem.InactiveCardVisual
        cardSettingItems[0] = inactiveCard
        notifyItemChanged(0)
    }

    /**
     * Removes all four placeholder kinds wherever they are. Example: after showShimmersLoading (10
     * rows) and addCardVisualItem, 9 rows are removed and the card visual stays at position 0.
     */
    fun hideShimmersLoading() {
        cardSettingItems.removeAll { listItem ->
            listItem is CardSettingListItem.TitleItemPlaceholder
                    || (listItem is CardSettingListItem.SettingItemFullPlaceholder)
                    || (listItem is CardSettingListItem.SettingItemShortPlaceholder)
                    || listItem is CardSettingListItem.CardVisualPlaceholder
        }
        // A full refresh is used because the removed rows need not be contiguous.
        notifyDataSetChanged()
    }

    /**
     * Matches on runtime class, not equality, so any new instance of the same item type replaces
     * the old one. Only the first match is replaced, and nothing happens if no row of that class
     * exists.
     */
    fun updateItem(item: CardSettingListItem) {
        val findItemByClassIndex = cardSettingItems.indexOfFirst { listItem ->
            listItem.javaClass == item.javaClass
        }
        if (findItemByClassIndex >= 0) {
            cardSettingItems[findItemByClassIndex] = item
            notifyItemChanged(findItemByClassIndex)
        }
    }
}

/**
 * View type ids returned by getItemViewType and switched on in onCreateViewHolder. Their values
 * run from 0 to 12 with no repeats, but they are not declared in numeric order.
 */
private const val TITLE_ITEM_TYPE = 0
private const val SETTING_PLAIN_ITEM_TYPE = 1
private const val SETTING_WITH_VALUE_ITEM_TYPE = 2
private const val SETTING_TOGGLE_ITEM_TYPE = 3
private const val SECTION_TITLE_PLACEHOLDER_ITEM_TYPE = 5
private const val CARD_VISUAL_ITEM_TYPE = 4
private const val SETTING_PLACEHOLDER_ITEM_TYPE = 6
private const val SETTING_PLACEHOLDER_CARD_VISUAL_TYPE = 9
private const val SETTING_EXTERNAL_LINK_ITEM_TYPE = 7
private const val SETTING_PLACEHOLDER_ITEM_SHORT_TYPE = 8
private const val SETTING_SPACER_ITEM_TYPE = 10
private const val SETTING_WITH_BOLD_VALUE_ITEM_TYPE = 11
private const val SETTING_LONELY_ITEM_TYPE = 12
/**
 * Message passed to NoCardSettingsItemTypeMatchException.
 */
private const val NO_VIEW_HOLDER_DEFINED = "No ViewHolder defined for item type"
