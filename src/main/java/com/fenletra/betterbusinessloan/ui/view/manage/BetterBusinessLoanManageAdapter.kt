/*
 * Feeds a RecyclerView with a mixed list of loan-management rows, mapping each item subtype to a
 * view type in getItemViewType and that type to a holder in onCreateViewHolder. listItems is the
 * backing list, and each mutating method here edits it and then sends the matching notify call so
 * the view stays in step. Loading is shown by appending placeholder rows and hidden by removing
 * them. updateManagePanels swaps the real rows but keeps the placeholders and the account visual.
 * When binding, each holder also learns whether it opens or closes a section.
 */
package com.fenletra.betterbusinessloan.ui.view.manage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem.AccountInfoItem
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem.AccountVisualItem
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem.LoanInterestRateItem
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem.MinimumRequiredItem
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem.NextRepaymentDateItem
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem.RepaymentAmountItem
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem.RepaymentTypeItem
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem.SectionTitleItem
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem.SectionTitleItemPlaceholder
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem.SettingItem
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem.SettingItemPlaceholder
import com.fenletra.betterbusinessloan.ui.databinding.ViewAccountVisualBinding
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemAccountInfoTileBinding
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemLoanInfoPanelBinding
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemLoanInterestRateBinding
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemManageLoanBinding
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemSectionTitleBinding
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemSectionTitlePlaceholderBinding
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemSettingTilePlaceholderBinding
import com.fenletra.betterbusinessloan.ui.view.manage.BetterBusinessLoanManageBaseViewHolder.BetterBusinessLoanManageBehaviour
import com.fenletra.betterbusinessloan.ui.viewholder.AccountInfoViewHolder
import com.fenletra.betterbusinessloan.ui.viewholder.AccountVisualViewHolder
import com.fenletra.betterbusinessloan.ui.viewholder.LoanInterestViewHolder
import com.fenletra.betterbusinessloan.ui.viewholder.ManageLoansItemViewHolder
import com.fenletra.betterbusinessloan.ui.viewholder.MinimumRequiredViewHolder
import com.fenletra.betterbusinessloan.ui.viewholder.NextRepaymentDateViewHolder
import com.fenletra.betterbusinessloan.ui.viewholder.RepaymentAmountViewHolder
import com.fenletra.betterbusinessloan.ui.viewholder.RepaymentTypeViewHolder
import com.fenletra.betterbusinessloan.ui.viewholder.SectionTitleItemViewHolder
import com.fenletra.betterbusinessloan.ui.viewholder.SectionTitlePlaceholderItemViewHolder
import com.fenletra.betterbusinessloan.ui.viewholder.SettingViewPlaceholderItemViewHolder

import kotlin.NoWhenBranchMatchedException
import kotlin.math.min

/**
 * View type ids must be distinct and agree between getItemViewType and onCreateViewHolder;
 * RecyclerView accepts any int, so gaps between them are harmless.
 */
private const val SECTION_TITLE_ITEM_TYPE: Int = 0

private const val SETTING_ITEM_TYPE: Int = 2

private const val SECTION_TITLE_PLACEHOLDER_ITEM_TYPE: Int = 4

private const val SETTING_PLACEHOLDER_ITEM_TYPE: Int = 5

private const val ACCOUNT_VISUAL_ITEM_TYPE: Int = 6

private const val ACCOUNT_INFO_TYPE: Int = 7

private const val INTEREST_RATE_TYPE: Int = 8

private const val REPAYMENT_TYPE_ITEM: Int = 12

private const val REPAYMENT_AMOUNT_ITEM: Int = 13

private const val NEXT_REPAYMENT_DATE_ITEM: Int = 14

private const val MINIMUM_REQUIRED_ITEM: Int = 15

/**
 * Message carried by NoManageItemTypeMatchException when onCreateViewHolder meets an unmapped view
 * type.
 */
private const val NO_VIEW_HOLDER_DEFINED: String = "No ViewHolder defined for item type"

/**
 * The behaviour callback is used here only to build ManageLoansItemViewHolder, the one holder
 * constructed with it.
 */
class BetterBusinessLoanManageAdapter(
        private val behaviour: BetterBusinessLoanManageBehaviour
) : RecyclerView.Adapter<BetterBusinessLoanManageBaseViewHolder>() {

    /**
     * Every position the adapter reports indexes this list; code that changes it directly must
     * send its own notify calls.
     */
    var listItems: MutableList<BetterBusinessLoanManageListItem> = mutableListOf()
    /**
     * Fixed skeleton of twelve rows: three title placeholders, each followed by setting
     * placeholders. showShimmersLoading appends these same instances on every call.
     */
    private val placeHoldersForShimmersLoading: List<BetterBusinessLoanManageListItem> =
            listOf(
                    BetterBusinessLoanManageListItem.SectionTitleItemPlaceholder,
                    SettingItemPlaceholder(3),
                    SettingItemPlaceholder(3),
                    BetterBusinessLoanManageListItem.SectionTitleItemPlaceholder,
                    SettingItemPlaceholder(1),
                    SettingItemPlaceholder(2),
                    BetterBusinessLoanManageListItem.SectionTitleItemPlaceholder,
                    SettingItemPlaceholder(1),
                    SettingItemPlaceholder(1),
                    SettingItemPlaceholder(1),
                    SettingItemPlaceholder(1),
                    SettingItemPlaceholder(2)
            )

    /**
     * Binds the data first, then the section-edge flags, which depend on the neighbouring rows
     * rather than on the item itself.
     */
    override fun onBindViewHolder(holder: BetterBusinessLoanManageBaseViewHolder, position: Int) {
        holder.bind(listItems[position])
        holder.setUIByPosition(isTopItemInSection(position), isBottomItemInSection(position))
    }

    /**
     * Inverse of getItemViewType: each id gets a holder with its own inflated binding, which takes
     * layout params from parent but is not attached to it. The four loan panel types share one
     * layout but keep separate ids, so each gets its own holder class. An id with no branch throws
     * NoManageItemTypeMatchException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetterBusinessLoanManageBaseViewHolder {
        return when (viewType) {
            SECTION_TITLE_ITEM_TYPE -> {
                SectionTitleItemViewHolder(ViewItemSectionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            SETTING_ITEM_TYPE -> {
                ManageLoansItemViewHolder(ViewItemManageLoanBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)
            }
            SECTION_TITLE_PLACEHOLDER_ITEM_TYPE -> {
                SectionTitlePlaceholderItemViewHolder(ViewItemSectionTitlePlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            SETTING_PLACEHOLDER_ITEM_TYPE -> {
                SettingViewPlaceholderItemViewHolder(ViewItemSettingTilePlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ACCOUNT_VISUAL_ITEM_TYPE -> {
                AccountVisualViewHolder(ViewAccountVisualBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ACCOUNT_INFO_TYPE -> {
                AccountInfoViewHolder(ViewItemAccountInfoTileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            INTEREST_RATE_TYPE -> {
                LoanInterestViewHolder(ViewItemLoanInterestRateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            REPAYMENT_TYPE_ITEM -> {
                RepaymentTypeViewHolder(ViewItemLoanInfoPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            REPAYMENT_AMOUNT_ITEM -> {
                RepaymentAmountViewHolder(ViewItemLoanInfoPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            NEXT_REPAYMENT_DATE_ITEM -> {
                NextRepaymentDateViewHolder(ViewItemLoanInfoPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MINIMUM_REQUIRED_ITEM -> {
                MinimumRequiredViewHolder(ViewItemLoanInfoPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> throw NoManageItemTypeMatchException()
        }
    }

    /**
     * Appends at the end and reports the block as inserted from the old size, e.g. 5 existing rows
     * plus 12 placeholders notify positions 5 to 16.
     */
    private fun addItems(accountManageItems: List<BetterBusinessLoanManageListItem>) {
        val currentSize = listItems.size
        listItems.addAll(accountManageItems)
        notifyItemRangeInserted(currentSize, accountManageItems.size)
    }

    /**
     * True for every item updateManagePanels may drop, meaning all except the account visual and
     * the two placeholder kinds, so those survive a panel update.
     */
    private fun isBetterBusinessLoanManageSettingItem(item: BetterBusinessLoanManageListItem): Boolean =
            item !is BetterBusinessLoanManageListItem.AccountVisualItem
                    && item !is BetterBusinessLoanManageListItem.SectionTitleItemPlaceholder
                    && item !is BetterBusinessLoanManageListItem.SettingItemPlaceholder

    /**
     * A row closes its section if it is the last row or the next row is a SectionTitleItem; in
     * [title, A, B, title, C], B and C are bottom rows. The size check runs first, so position + 1
     * stays in range.
     */
    private fun isBottomItemInSection(position: Int) =
            position == listItems.size - 1 || isSectionTitle(listItems[position + 1])

    private fun isPlaceHolder(item: BetterBusinessLoanManageListItem) =
            item is BetterBusinessLoanManageListItem.SectionTitleItemPlaceholder
                    || item is BetterBusinessLoanManageListItem.SettingItemPlaceholder

    private fun isSectionTitle(item: BetterBusinessLoanManageListItem) =
            item is BetterBusinessLoanManageListItem.SectionTitleItem

    /**
     * Only a row straight after a SectionTitleItem is a top row, so position 0 never is; in
     * [title, A, B, title, C], A and C are tops. Title placeholders do not count as titles here.
     */
    private fun isTopItemInSection(position: Int) =
            position > 0 && isSectionTitle(listItems[position - 1])

    /**
     * Inserts at index 0, shifting every existing row down by one position.
     */
    fun addVisualItemToTop(visualItem: BetterBusinessLoanManageListItem) {
        listItems.add(0, visualItem)
        notifyItemInserted(0)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * An exhaustive when with no else, so a new list item subtype will not compile until it is
     * mapped here. It then also needs a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
            when (listItems[position]) {
                is AccountVisualItem -> ACCOUNT_VISUAL_ITEM_TYPE
                is AccountInfoItem -> ACCOUNT_INFO_TYPE
                is SectionTitleItem -> SECTION_TITLE_ITEM_TYPE
                is SettingItem -> SETTING_ITEM_TYPE
                is LoanInterestRateItem -> INTEREST_RATE_TYPE
                is RepaymentTypeItem -> REPAYMENT_TYPE_ITEM
                is RepaymentAmountItem -> REPAYMENT_AMOUNT_ITEM
                is MinimumRequiredItem -> MINIMUM_REQUIRED_ITEM
                is NextRepaymentDateItem -> NEXT_REPAYMENT_DATE_ITEM
                // Matched by equality rather than by type, since it is used as a single object
                // instance.
                SectionTitleItemPlaceholder -> SECTION_TITLE_PLACEHOLDER_ITEM_TYPE
                is SettingItemPlaceholder -> SETTING_PLACEHOLDER_ITEM_TYPE
            }

    /**
     * Removes every placeholder but reports one contiguous range, starting at the first
     * placeholder with their total count, which matches the block showShimmersLoading appends.
     * With no placeholders the index is -1 and nothing changes.
     */
    fun hideShimmersLoading() {
        val firstShimmerItemIndex = listItems.indexOfFirst { isPlaceHolder(it) }
        val accountManageKeys = listItems.filter { isPlaceHolder(it) }
        val numberOfKeys = accountManageKeys.size
        if (firstShimmerItemIndex >= 0) {
            listItems.removeAll { isPlaceHolder(it) }
            notifyItemRangeRemoved(firstShimmerItemIndex, numberOfKeys)
        }
    }

    /**
     * Appends the skeleton after whatever rows are already present.
     */
    fun showShimmersLoading() {
        addItems(placeHoldersForShimmersLoading)
    }

    /**
     * Drops all rows that isBetterBusinessLoanManageSettingItem accepts, appends the new ones,
     * then reports the difference. Example: 10 rows with one kept and 12 new items give 13 rows;
     * positions 1 to 9 are reported changed and 10 to 12 inserted. With 4 new items instead, 5
     * rows remain; 1 to 4 change and 5 to 9 are removed.
     */
    fun updateManagePanels(accountManageItems: List<BetterBusinessLoanManageListItem>) {
        val oldSize = listItems.size
        listItems.removeAll { isBetterBusinessLoanManageSettingItem(it) }

        listItems.addAll(accountManageItems)
        val newSize = listItems.size

        // Kept items now sit at the front, so the new items start right after them.
        val firstChangedIndex = newSize - accountManageItems.size
        // Rows up to the shorter of the two sizes were replaced in place; the count cannot go
        // negative because the kept rows fit within both sizes.
        notifyItemRangeChanged(firstChangedIndex, min(newSize, oldSize) - firstChangedIndex)

        if (oldSize < newSize) {
            notifyItemRangeInserted(oldSize, newSize - oldSize)
        } else {
            notifyItemRangeRemoved(newSize, oldSize - newSize)
        }
    }

    /**
     * Thrown by onCreateViewHolder for an unmapped view type, reusing Kotlin's when-mismatch
     * exception with a fixed message.
     */
    inner class NoManageItemTypeMatchException :
        NoWhenBranchMatchedException(NO_VIEW_HOLDER_DEFINED)
}
