/*
 * Feeds an account-management RecyclerView from one mutable list of AccountManageListItem, turning
 * each item kind into an integer view type and each integer into an inflated view holder. Callers
 * typically first append shimmer placeholder rows, then put a visual item at the top, hide the
 * placeholders and replace the remaining panels; they may also swap single items or drop the goal
 * rows. Every change to the list is followed by a matching notify call, so the positions
 * RecyclerView holds stay in step with the list. On bind, each holder is also told whether it sits
 * right under a section title and whether it sits right above the next title or at the list end.
 * The numbers from getItemViewType and onCreateViewHolder must agree, and an item or number with
 * no branch throws NoAccountManageItemTypeMatchException.
 */
package com.fenletra.accounts.management.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.management.business.AccountInfoItem
import com.fenletra.accounts.management.business.AccountVisualItem
import com.fenletra.accounts.management.business.CardItem
import com.fenletra.accounts.management.business.CardVisualItem
import com.fenletra.accounts.management.business.CardVisualItemPlaceholder
import com.fenletra.accounts.management.business.EmergencyFundItem
import com.fenletra.accounts.management.business.GoalItem
import com.fenletra.accounts.management.business.GoalTitle
import com.fenletra.accounts.management.business.HomeLoanBottomPanel
import com.fenletra.accounts.management.business.HomeLoanDirectDebitRepaymentItem
import com.fenletra.accounts.management.business.HomeLoanEstimatedTerm
import com.fenletra.accounts.management.business.HomeLoanExtraItem
import com.fenletra.accounts.management.business.HomeLoanExtrasTitle
import com.fenletra.accounts.management.business.HomeLoanMinimumRepaymentItem
import com.fenletra.accounts.management.business.HomeLoanRepaymentTypeItem
import com.fenletra.accounts.management.business.InvalidLoanInfoItem
import com.fenletra.accounts.management.business.LoanInterestRateItem
import com.fenletra.accounts.management.business.PersonalLoanDirectDebitRepaymentItem
import com.fenletra.accounts.management.business.PersonalLoanMinimumRepaymentItem
import com.fenletra.accounts.management.business.SectionTitleItemPlaceholder
import com.fenletra.accounts.management.business.SettingItemPlaceholder
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.business.api.list.SectionTitleItem
import com.fenletra.accounts.management.business.api.list.SettingItem
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewAccountVisualBinding
import com.fenletra.accounts.management.ui.databinding.ViewCardBinding
import com.fenletra.accounts.management.ui.databinding.ViewCardPlaceholderBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemAccountInfoBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemCardBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemHomeLoanBottomSpacingBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemHomeLoanDirectDebitBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemHomeLoanExtrasBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemHomeLoanExtrasTitleBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemLoanInfoPanelBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemLoanInterestRateBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemPersonalLoanDirectDebitBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemPersonalLoanErrorBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemPersonalLoanMinimumRepaymentBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemSectionTitleBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemSectionTitlePlaceholderBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemSettingTileBinding
import com.fenletra.accounts.management.ui.databinding.ViewItemSettingTilePlaceholderBinding
import com.fenletra.accounts.management.ui.viewholder.AccountInfoViewHolder
import com.fenletra.accounts.management.ui.viewholder.AccountManageBehaviour
import com.fenletra.accounts.management.ui.viewholder.AccountVisualViewHolder
import com.fenletra.accounts.management.ui.viewholder.CardItemViewHolder
import com.fenletra.accounts.management.ui.viewholder.CardVisualPlaceholderViewHolder
import com.fenletra.accounts.management.ui.viewholder.CardVisualViewHolder
import com.fenletra.accounts.management.ui.viewholder.EstimatedLoanTimeViewHolder
import com.fenletra.accounts.management.ui.viewholder.HomeLoanDirectDebitViewHolder
import com.fenletra.accounts.management.ui.viewholder.HomeLoanExtraViewHolder
import com.fenletra.accounts.management.ui.viewholder.HomeLoanMinimumRepaymentViewHolder
import com.fenletra.accounts.management.ui.viewholder.LoanInterestViewHolder
import com.fenletra.accounts.management.ui.viewholder.LoanRepaymentTypeViewHolder
import com.fenletra.accounts.management.ui.viewholder.PersonalLoanDirectDebitViewHolder
import com.fenletra.accounts.management.ui.viewholder.PersonalLoanMinimumRepaymentViewHolder
import com.fenletra.accounts.management.ui.viewholder.PersonalLoanRepaymentErrorViewHolder
import com.fenletra.accounts.management.ui.viewholder.SectionTitleItemViewHolder
import com.fenletra.accounts.management.ui.viewholder.SectionTitlePlaceholderItemViewHolder
import com.fenletra.accounts.management.ui.viewholder.SettingItemViewHolder
import com.fenletra.accounts.management.ui.viewholder.SettingViewPlaceholderItemViewHolder
import com.fenletra.accounts.management.ui.viewholder.UnboundViewHolder
import com.fenletra.cards.cardsettings.businessapi.list.SwitchDebitCardItem
import com.fenletra.managecreditcard.doccentral.business.api.accountmanage.AccountDocumentsItem
import com.fenletra.managecreditcard.doccentral.ui.api.accountmanage.AccountDocumentsItemViewHolder
import com.fenletra.managecreditcard.doccentral.ui.api.databinding.AccountDocumentsTileBinding
import com.fenletra.netbank.cardsettings.ui.api.databinding.ViewItemSwitchDebitCardTileBinding
import com.fenletra.netbank.ui.api.cardsettings.viewholder.SwitchDebitCardItemViewHolder

import kotlin.math.min

/**
 * The single AccountManageBehaviour is passed on to the holders created for types 1, 2, 3, 10, 14,
 * 16 and 21; the other holders get only their binding.
 */
internal class AccountManageAdapter(
    private val behaviour: AccountManageBehaviour
) : RecyclerView.Adapter<AccountManageBaseViewHolder>() {

    /**
     * Backs getItemCount, getItemViewType and onBindViewHolder alike, so every method that changes
     * it must report the exact positions it touched.
     */
    private var listItems = mutableListOf<AccountManageListItem>()

    /**
     * Twelve skeleton rows, three section titles and nine settings rows, appended as one batch by
     * showShimmersLoading; the same list instance is reused on each call.
     */
    private val placeHoldersForShimmersLoading = listOf(
        SectionTitleItemPlaceholder,
        SettingItemPlaceholder(3),
        SettingItemPlaceholder(3),
        SectionTitleItemPlaceholder,
        SettingItemPlaceholder(1),
        SettingItemPlaceholder(2),
        SectionTitleItemPlaceholder,
        SettingItemPlaceholder(1),
        SettingItemPlaceholder(1),
        SettingItemPlaceholder(1),
        SettingItemPlaceholder(1),
        SettingItemPlaceholder(2)
    )

    /**
     * Binds first, then passes the section-edge flags. For [title, A, B, title2, C], A is top, B
     * is bottom, and C is both top and bottom.
     */
    override fun onBindViewHolder(holder: AccountManageBaseViewHolder, position: Int) {
        holder.bind(listItems[position])
        holder.setUIByPosition(
            isAtTop = isTopItemInSection(position),
            isAtBottom = isBottomItemInSection(position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountManageBaseViewHolder {

        // Each branch inflates with attachToParent false because RecyclerView attaches the view
        // itself, and the numbers here must be the ones getItemViewType returns for the matching
        // item.
        return when (viewType) {
            4 -> SectionTitlePlaceholderItemViewHolder(
                viewBinding = ViewItemSectionTitlePlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            0 -> SectionTitleItemViewHolder(
                viewBinding = ViewItemSectionTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            5 -> SettingViewPlaceholderItemViewHolder(
                viewBinding = ViewItemSettingTilePlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            2 -> SettingItemViewHolder(
                viewBinding = ViewItemSettingTileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                behaviour = behaviour
            )

            19 -> CardVisualPlaceholderViewHolder(
                viewBinding = ViewCardPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            3 -> CardVisualViewHolder(
                viewBinding = ViewCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                behaviour = behaviour
            )

            1 -> CardItemViewHolder(
                viewBinding = ViewItemCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                behaviour = behaviour
            )

            6 -> AccountVisualViewHolder(
                ViewAccountVisualBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            7 -> AccountInfoViewHolder(
                viewBinding = ViewItemAccountInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            8 -> LoanInterestViewHolder(
                viewBinding = ViewItemLoanInterestRateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            9 -> PersonalLoanRepaymentErrorViewHolder(
                viewBinding = ViewItemPersonalLoanErrorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            10 -> PersonalLoanDirectDebitViewHolder(
                viewBinding = ViewItemPersonalLoanDirectDebitBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                behaviour = behaviour
            )

            11 -> PersonalLoanMinimumRepaymentViewHolder(
                viewBinding = ViewItemPersonalLoanMinimumRepaymentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            // Types 12, 13 and 15 all inflate ViewItemLoanInfoPanelBinding, so only the holder
            // class tells the three rows apart.
            12 -> EstimatedLoanTimeViewHolder(
                viewBinding = ViewItemLoanInfoPanelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            13 -> LoanRepaymentTypeViewHolder(
                viewBinding = ViewItemLoanInfoPanelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            14 -> HomeLoanDirectDebitViewHolder(
                viewBinding = ViewItemHomeLoanDirectDebitBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                behaviour = behaviour
            )

            15 -> HomeLoanMinimumRepaymentViewHolder(
                viewBinding = ViewItemLoanInfoPanelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            16 -> HomeLoanExtraViewHolder(
                viewBinding = ViewItemHomeLoanExtrasBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                behaviour = behaviour
            )

            // Types 17 and 18 get a plain holder around a fixed layout, with no behaviour passed
            // in.
            17 -> UnboundViewHolder(
                binding = ViewItemHomeLoanExtrasTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            18 -> UnboundViewHolder(
                binding = ViewItemHomeLoanBottomSpacingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            20 -> AccountDocumentsItemViewHolder(
                viewBinding = AccountDocumentsTileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            21 -> SwitchDebitCardItemViewHolder(
                viewBinding = ViewItemSwitchDebitCardTileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                behaviour = behaviour
            )

            else -> throw NoAccountManageItemTypeMatchException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Branches are tried top to bottom, and the first match wins. Bare object names compare by
        // equality, so CardVisualItemPlaceholder, SwitchDebitCardItem and InvalidLoanInfoItem are
        // matched before the broader is CardItem, is SettingItem and is LoanInterestRateItem tests
        // below them.
        return when (listItems[position]) {
            is SectionTitleItem -> 0
            CardVisualItemPlaceholder -> 19
            is CardItem -> 1
            SwitchDebitCardItem -> 21
            is SettingItem -> 2
            is AccountDocumentsItem -> 20
            is CardVisualItem -> 3
            SectionTitleItemPlaceholder -> 4
            is SettingItemPlaceholder -> 5

            is AccountVisualItem -> 6
            is AccountInfoItem -> 7
            InvalidLoanInfoItem -> 9
            is LoanInterestRateItem -> 8

            is PersonalLoanDirectDebitRepaymentItem -> 10
            is PersonalLoanMinimumRepaymentItem -> 11
            is HomeLoanEstimatedTerm -> 12
            is HomeLoanRepaymentTypeItem -> 13
            is HomeLoanDirectDebitRepaymentItem -> 14
            is HomeLoanMinimumRepaymentItem -> 15
            is HomeLoanExtraItem -> 16
            HomeLoanExtrasTitle -> 17
            HomeLoanBottomPanel -> 18

            else -> throw NoAccountManageItemTypeMatchException()
        }
    }

    override fun getItemCount() = listItems.size

    /**
     * Replaces a card visual placeholder only when it is at index 0 and reports a change.
     * Otherwise it inserts at 0 and every existing row shifts down by one.
     */
    fun addVisualItemToTop(visualItem: AccountManageListItem) {
        if (listItems.isNotEmpty() && listItems.first() is CardVisualItemPlaceholder) {
            listItems[0] = visualItem
            notifyItemChanged(0)
        } else {
            listItems.add(0, visualItem)
            notifyItemInserted(0)
        }
    }

    /**
     * New rows are appended, so the inserted range starts at the old size. For example, 3 existing
     * rows plus 12 new ones reports an insert of 12 at position 3.
     */
    private fun addItems(accountManageItems: List<AccountManageListItem>) {
        val previousListSize = listItems.size
        listItems.addAll(accountManageItems)
        notifyItemRangeInserted(previousListSize, accountManageItems.size)
    }

    /**
     * The card placeholder is added at the head of this batch, but the batch is appended after any
     * existing rows. It therefore lands at index 0, where addVisualItemToTop looks for it, only
     * when the list was empty before the call.
     */
    fun showShimmersLoading(withCardVisual: Boolean) {
        if (withCardVisual) {
            val itemsToAdd = mutableListOf<AccountManageListItem>().apply {
                add(CardVisualItemPlaceholder)
                addAll(placeHoldersForShimmersLoading)
            }

            addItems(itemsToAdd)
        } else {
            addItems(placeHoldersForShimmersLoading)
        }
    }

    /**
     * The removal is reported as one block of shimmerItemsCount rows starting at the first
     * placeholder. For placeholders at 1 to 12, that means removing 12 rows from position 1. With
     * no placeholders, firstPosition is -1 and nothing changes.
     */
    fun hideShimmersLoading() {
        val firstPosition =
            listItems.indexOfFirst { accountManageListItem -> isPlaceHolder(accountManageListItem) }

        val shimmerItemsCount = listItems.filter(::isPlaceHolder).count()

        if (firstPosition >= 0) {
            listItems.removeAll { isPlaceHolder(it) }
            notifyItemRangeRemoved(firstPosition, shimmerItemsCount)
        }
    }

    /**
     * Covers all three placeholder kinds, so a card visual placeholder still at the top is removed
     * here too.
     */
    private fun isPlaceHolder(accountManageListItem: AccountManageListItem) =
        (accountManageListItem is CardVisualItemPlaceholder) or
                (accountManageListItem is SectionTitleItemPlaceholder) or
                (accountManageListItem is SettingItemPlaceholder)

    /**
     * Keeps visual items and placeholders in place and swaps out everything else. Example: old
     * [visual, s1, s2, s3] with five new items becomes [visual, n1..n5]. The first setting item is
     * at 1, changed = min(6, 4) - 1 = 3, so rows 1 to 3 are reported as changed and 2 rows are
     * inserted at position 4.
     */
    fun updateManagePanels(accountManageItems: List<AccountManageListItem>) {
        val previousListSize = listItems.size
        listItems.removeAll { listItem -> isAccountManageSettingItem(listItem) }
        listItems.addAll(accountManageItems)

        val updatedListSize = listItems.size
        val firstItemPosition = listItems.indexOfFirst { item ->
            isAccountManageSettingItem(item)
        }

        // Positions from the first setting item up to the smaller of the old and new sizes are
        // marked changed, and the size difference is then reported as an insert or a removal at
        // the tail.
        val changedItemCount = min(updatedListSize, previousListSize) - firstItemPosition
        // firstItemPosition is -1 when no setting item is left after the update; this guard skips
        // the change notice in that case.
        if (firstItemPosition >= 0 && changedItemCount > 0) {
            notifyItemRangeChanged(firstItemPosition, changedItemCount)
        }

        when {
            // When the sizes are equal, the else branch runs with a count of zero.
            previousListSize < updatedListSize ->
                notifyItemRangeInserted(
                    previousListSize,
                    updatedListSize - previousListSize
                )

            else -> notifyItemRangeRemoved(updatedListSize, previousListSize - updatedListSize)
        }
    }

    /**
     * Matches on the exact runtime class, so a subclass of the new item's class does not match.
     * Only the first item of that class is replaced; if there is none, nothing happens.
     */
    fun updateItem(item: AccountManageListItem) {
        val indexToUpdate = listItems.indexOfFirst { it.javaClass == item.javaClass }

        if (indexToUpdate >= 0) {
            listItems[indexToUpdate] = item
            notifyItemChanged(indexToUpdate)
        }
    }

    /**
     * Goal rows can be spread through the list, and a full refresh covers every removed position
     * at once; it runs even when nothing was removed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeGoalSection() {
        listItems.removeAll { it is GoalTitle || it is GoalItem || it is EmergencyFundItem }
        notifyDataSetChanged()
    }

    /**
     * True for every item except the five visual and placeholder kinds listed, so section titles,
     * cards and loan rows all count and are all replaced by updateManagePanels.
     */
    private fun isAccountManageSettingItem(listItem: AccountManageListItem) =
        listItem !is CardVisualItem &&
                listItem !is CardVisualItemPlaceholder &&
                listItem !is AccountVisualItem &&
                listItem !is SectionTitleItemPlaceholder &&
                listItem !is SettingItemPlaceholder

    /**
     * Position 0 is never treated as top, since it has no row above it.
     */
    private fun isTopItemInSection(position: Int) =
        position > 0 && isSectionTitle(listItems[position - 1])

    /**
     * Short-circuiting on the last position keeps position + 1 inside the list.
     */
    private fun isBottomItemInSection(position: Int) =
        (position == listItems.size - 1) || isSectionTitle(listItems[position + 1])

    /**
     * Treats a title placeholder like a real title, so shimmer rows get the same top and bottom
     * flags as the content that replaces them.
     */
    private fun isSectionTitle(item: AccountManageListItem) =
        (item is SectionTitleItem) or (item is SectionTitleItemPlaceholder)

    /**
     * Thrown from both when-blocks. As an inner class, each instance also holds a reference to its
     * adapter.
     */
    inner class NoAccountManageItemTypeMatchException :
        NoWhenBranchMatchedException("No ViewHolder defined for item type")
}

/**
 * Same text as the message passed by NoAccountManageItemTypeMatchException.
 */
private const val NO_VIEW_HOLDER_DEFINED = "No ViewHolder defined for item type"

/**
 * Equals the literal that getItemViewType returns for SectionTitleItem and that onCreateViewHolder
 * turns into SectionTitleItemViewHolder; the names here and the literals in both when-blocks have
 * to stay equal.
 */
private const val SECTION_TITLE_ITEM_TYPE = 0

private const val CARD_ITEM_TYPE = 1

private const val SETTING_ITEM_TYPE = 2

private const val CARD_VISUAL_ITEM_TYPE = 3

/**
 * 4 is reached through an equality check on SectionTitleItemPlaceholder, while 5 uses an is check,
 * because SettingItemPlaceholder is built with an argument.
 */
private const val SECTION_TITLE_PLACEHOLDER_ITEM_TYPE = 4

private const val SETTING_PLACEHOLDER_ITEM_TYPE = 5

private const val ACCOUNT_VISUAL_ITEM_TYPE = 6

private const val ACCOUNT_INFO_TYPE = 7

private const val LOAN_INTEREST_RATE_TYPE = 8

/**
 * 9 belongs to InvalidLoanInfoItem, whose branch sits above is LoanInterestRateItem and is
 * therefore tested first.
 */
private const val PERSONAL_LOAN_ERROR_ITEM = 9

private const val PERSONAL_LOAN_DIRECT_DEBIT_ITEM = 10

private const val PERSONAL_LOAN_MINIMUM_PAYMENT_ITEM = 11

/**
 * 12, 13 and 15 share one panel layout but map to three different holder classes.
 */
private const val HOME_LOAN_ESTIMATED_TERM_ITEM = 12

private const val HOME_LOAN_REPAYMENT_TYPE_ITEM = 13

private const val HOME_LOAN_DIRECT_DEBIT_ITEM = 14

private const val HOME_LOAN_MINIMUM_REPAYMENT_ITEM = 15

private const val HOME_LOAN_EXTRAS_ITEM = 16

/**
 * 17 and 18 are the two types built as UnboundViewHolder.
 */
private const val HOME_LOAN_EXTRAS_TITLE = 17

private const val HOME_LOAN_PANEL_BOTTOM = 18

/**
 * 19 is the card visual placeholder's type; its equality branch comes before is CardItem in
 * getItemViewType.
 */
private const val CARD_VISUAL_PLACEHOLDER_ITEM_TYPE = 19

private const val ACCOUNT_DOCUMENT_ITEM_TYPE = 20

/**
 * 21 goes to SwitchDebitCardItem, which is compared before the is SettingItem branch and therefore
 * gets its own holder.
 */
private const val SWITCH_DEBIT_CARD_ITEM = 21
