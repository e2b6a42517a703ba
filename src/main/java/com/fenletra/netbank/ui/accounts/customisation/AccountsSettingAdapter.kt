/*
 * Turns two account lists into one flat list of display rows and binds each row to a view holder
 * picked by layout id. The rows are a header, optional section headers, account rows or an empty
 * placeholder, spacing, corporate card rows and a footer. Users can drag rows to reorder them,
 * rename accounts and switch their visibility. The items list is passed to the touch helper
 * callback, whose move lambda calls swapElement. Each edit changes the matching DisplayItem in
 * place and is reported to changeListener for standard accounts or to corporateCardsChangeListener
 * for corporate cards. Drags begin in onTouch, and that only works once onAttachedToRecyclerView
 * has attached itemTouchHelper.
 */
package com.fenletra.netbank.ui.accounts.customisation

import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.extensions.inflate
import com.fenletra.netbank.ui.accounts.customisation.viewholder.AccountCustomisationViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.CorporateCardsAccountCustomisationViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.CustomisationTouchHelperCallback
import com.fenletra.netbank.ui.accounts.customisation.viewholder.CustomisationViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.EmptyStateViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.ErrorViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.FooterViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.HeaderViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.SectionHeaderViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.SpacingViewHolder
import com.fenletra.netbank.ui.accounts.databinding.AccountsCustomisationCorporateCardsViewBinding
import com.fenletra.netbank.ui.accounts.databinding.AccountsCustomisationErrorViewBinding
import com.fenletra.netbank.ui.accounts.databinding.AccountsCustomisationHeaderViewBinding
import com.fenletra.netbank.ui.accounts.databinding.AccountsCustomisationSectionViewBinding
import com.fenletra.netbank.ui.accounts.databinding.AccountsCustomisationViewBinding

/**
 * Receives both account lists in their starting order plus the header texts, and keeps only the
 * two listeners; every other input is used once to build items.
 */
class AccountsSettingAdapter(
    accountsInOriginalOrder: List<AccountSummary>,
    corporateCardAccountsInOriginalOrder: List<AccountSummary>,
    headerText: String,
    cbaSectionHeader: String,
    corporateCardsSectionHeader: String,
    private val changeListener: AccountChangeListener,
    private val corporateCardsChangeListener: CorporateCardsAccountChangeListener,
) : RecyclerView.Adapter<CustomisationViewHolder>(),
    CustomisationViewHolderListener {

    /**
     * Worked example with two accounts and one corporate card: Header, SectionHeader,
     * Account(TOP), Account(BOTTOM), Spacing, SectionHeader, CorporateCardsAccount(TOP), Footer,
     * which gives eight rows.
     */
    private val items: MutableList<DisplayItem> = mutableListOf<DisplayItem>().apply {
        add(DisplayItem.Header(headerText))

        // The standard section header appears only when there are corporate cards, so a single
        // group is shown without section headings.
        if (corporateCardAccountsInOriginalOrder.isNotEmpty()){
            add(DisplayItem.SectionHeader(cbaSectionHeader))
        }

        // The Empty placeholder takes the place of the account rows, but corporate card rows are
        // still added after it.
        if (accountsInOriginalOrder.isEmpty()) {
            add(DisplayItem.Empty)
        } else {
            // Each row records its TOP, MIDDLE or BOTTOM place within its own group; amount is the
            // first balance, or null when there are no balances.
            val cbaItems = accountsInOriginalOrder.mapIndexed { index, account ->
                DisplayItem.Account(
                    id = account.id,
                    accountNumber = account.accountNumber,
                    name = account.name,
                    amount = account.balances.firstOrNull(),
                    productName = account.productName,
                    isHidden = account.isHidden,
                    position = getItemPosition(index, accountsInOriginalOrder.size)
                )
            }
            addAll(cbaItems)
        }

        if (corporateCardAccountsInOriginalOrder.isNotEmpty()) {
            add(DisplayItem.Spacing)
            add(DisplayItem.SectionHeader(corporateCardsSectionHeader))

            val corporateItems = corporateCardAccountsInOriginalOrder.mapIndexed { index, account ->
                DisplayItem.CorporateCardsAccount(
                    id = account.id,
                    name = account.name,
                    amount = account.balances.firstOrNull(),
                    productName = account.productName,
                    isHidden = account.isHidden,
                    size = corporateCardAccountsInOriginalOrder.size,
                    position = getItemPosition(index, corporateCardAccountsInOriginalOrder.size)
                )
            }
            addAll(corporateItems)
        }

        // The footer is always the last row, so the final group never ends the list.
        add(DisplayItem.Footer)
    }

    /**
     * The callback is given items and a lambda that sends each move through swapElement, so every
     * reorder also restyles rows and notifies a listener.
     */
    private val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(CustomisationTouchHelperCallback(items) { rvh, from, to -> swapElement(rvh, from, to) })

    /**
     * viewType is the layout resource id returned by getItemViewType, so each branch inflates that
     * same layout; only the two account holders get this adapter as their listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomisationViewHolder = when (viewType) {
        com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_header_view -> HeaderViewHolder(
            AccountsCustomisationHeaderViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_section_view -> SectionHeaderViewHolder(
            AccountsCustomisationSectionViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_empty_view -> EmptyStateViewHolder(parent.inflate(viewType))

        com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_error_view -> ErrorViewHolder(
            AccountsCustomisationErrorViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_spacing -> SpacingViewHolder(parent.inflate(viewType))

        com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_corporate_cards_view -> CorporateCardsAccountCustomisationViewHolder(
            AccountsCustomisationCorporateCardsViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            this
        )

        com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_footer -> FooterViewHolder(parent.inflate(viewType))

        else ->{
            // Handles accounts_customisation_view, the only layout id from getItemViewType that
            // has no explicit branch, which means standard account rows.
            AccountCustomisationViewHolder(
                AccountsCustomisationViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                this
            )
        }

    }

    /**
     * Scans every row on each call; Empty is added only when there are no accounts, so account
     * rows always get accounts_customisation_view here.
     */
    private fun getCustomisationView(): Int {
        val item = items.find { it is DisplayItem.Empty }
        return if (item != null) com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_empty_view
        else com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_view
    }

    /**
     * Index 0 is checked first, so a one-item group gets TOP and never BOTTOM; for a size of 3 the
     * results are 0 TOP, 1 MIDDLE and 2 BOTTOM.
     */
    private fun getItemPosition(index: Int, listSize: Int) =
        when (index) {
            0 -> DisplayItem.Position.TOP
            listSize - 1 -> DisplayItem.Position.BOTTOM
            else -> DisplayItem.Position.MIDDLE
        }

    override fun onBindViewHolder(holder: CustomisationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Example: accounts at rows 2, 3 and 4 are TOP, MIDDLE and BOTTOM; dragging row 2 onto row 3
     * swaps them, and the recalculation makes the row now at 2 TOP and the row now at 3 MIDDLE.
     */
    private fun swapElement(viewHolder: RecyclerView.ViewHolder, index1: Int, index2: Int) {
        val temp = items[index1]
        items[index1] = items[index2]
        items[index2] = temp

        // The dragged holder's type decides which group gets restyled and which listener is told;
        // both indices must hold items of that type, because updateAccountItem casts them and
        // would throw otherwise.
        val isCbaAccount = viewHolder is AccountCustomisationViewHolder
        val isCorporateCardsAccount = viewHolder is CorporateCardsAccountCustomisationViewHolder

        updateAccountItem(index1, isCbaAccount, isCorporateCardsAccount)
        updateAccountItem(index2, isCbaAccount, isCorporateCardsAccount)

        // The move animates the swap, and the change calls rebind both rows so their new position
        // styling is drawn. The payload lets the animator keep the same view holders.
        notifyItemMoved(index1, index2)
        notifyItemChanged(index1, Unit)
        notifyItemChanged(index2, Unit)

        // Listeners are called after the swap, so getOrderedAccountIds or
        // getOrderedCorporateCardsAccountIds already return the new order.
        if (isCbaAccount) {
            changeListener.onOrderChanged()
        }else if (isCorporateCardsAccount){
            corporateCardsChangeListener.onCorporateCardOrderChanged()
        }
    }
    /**
     * Finds the item's rank among all rows of its own type, skipping headers and other groups, and
     * turns that rank into a group position.
     */
    private fun updateAccountItem(index: Int, isCbaAccount: Boolean, isCorporateCardsAccount: Boolean) {
        if (isCbaAccount) {
            val accountItems = items.filterIsInstance<DisplayItem.Account>()
            val account = items[index] as DisplayItem.Account
            account.position = getItemPosition(accountItems.indexOf(account), accountItems.size)
        } else if (isCorporateCardsAccount) {
            val corporateCardAccounts = items.filterIsInstance<DisplayItem.CorporateCardsAccount>()
            val corporateAccount = items[index] as DisplayItem.CorporateCardsAccount
            corporateAccount.position = getItemPosition(
                corporateCardAccounts.indexOf(corporateAccount),
                corporateCardAccounts.size
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns layout ids as view types, and onCreateViewHolder maps each one back to the layout it
     * inflates.
     */
    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        is DisplayItem.Header -> com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_header_view
        is DisplayItem.Account -> getCustomisationView()
        is DisplayItem.Footer -> com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_footer
        is DisplayItem.Spacing -> com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_spacing
        is DisplayItem.SectionHeader -> com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_section_view
        is DisplayItem.ErrorMessage -> com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_error_view
        is DisplayItem.Empty -> com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_empty_view
        is DisplayItem.CorporateCardsAccount -> com.fenletra.netbank.ui.accounts.R.layout.accounts_customisation_corporate_cards_view
    }

    /**
     * Ids come back in the current row order, so drags are included; rows that are not accounts
     * are skipped.
     */
    fun getOrderedAccountIds(): List<String> =
        items.mapNotNull { item -> (item as? DisplayItem.Account)?.id }

    fun getOrderedCorporateCardsAccountIds(): List<String> =
        items.mapNotNull { item -> (item as? DisplayItem.CorporateCardsAccount)?.id }

    /**
     * A null editable is ignored. The row's name is updated in place before the listener is told,
     * and any row that is neither account type is skipped.
     */
    override fun onAfterTextChanged(editable: Editable?, adapterPosition: Int) {
        editable?.let {
            (items[adapterPosition] as? DisplayItem.Account)?.let { account ->
                val newName = editable.toString()
                account.name = newName
                changeListener.onNameChanged(account.id, newName)
            }
        }

        editable?.let {
            (items[adapterPosition] as? DisplayItem.CorporateCardsAccount)?.let { account ->
                val newName = editable.toString()
                account.name = newName
                corporateCardsChangeListener.onCorporateCardNameChanged(account.id, newName)
            }
        }
    }

    /**
     * Attaching here links the touch helper to this RecyclerView; without it, startDrag in onTouch
     * would have nothing to drive.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * A checked switch means shown, so isHidden is set to its opposite while the listeners receive
     * isChecked itself; rows that are not accounts return early with no announcement.
     */
    override fun onSwitchChanged(viewHolder: RecyclerView.ViewHolder, isChecked: Boolean, adapterPosition: Int, accountName: String) {
        val context = viewHolder.itemView.context
        val item = items[adapterPosition]
        when (item) {
            is DisplayItem.Account -> {
                item.isHidden = !isChecked
                changeListener.onVisibilityChanged(item.id, isChecked)
            }
            is DisplayItem.CorporateCardsAccount -> {
                item.isHidden = !isChecked
                corporateCardsChangeListener.onCorporateCardVisibilityChanged(item.id, isChecked)
            }
            else -> return
        }

        // The announcement text depends on the new state and is formatted with the accountName
        // passed in.
        val announcementStringRes = if (isChecked) {
            com.fenletra.accounts.dashboard.ui.R.string.accessibility_account_shown_announcement
        } else {
            com.fenletra.accounts.dashboard.ui.R.string.accessibility_account_hidden_announcement
        }
        val announcement = context.getString(announcementStringRes, accountName)

        // Posted to the row view's queue so that AccessibilityUtils queues the announcement after
        // the current event has been handled.
        viewHolder.itemView.post {
            AccessibilityUtils.queueEventOnWindowsChanged(context, announcement)
        }
    }

    /**
     * Returning true on ACTION_DOWN consumes the touch once the drag has started; all other
     * actions return false.
     */
    override fun onTouch(viewHolder: RecyclerView.ViewHolder, event: MotionEvent) =
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Start the drag of item using touch helper.
                itemTouchHelper.startDrag(viewHolder)
                true
            }
            else -> false
        }

    /**
     * An unknown id does nothing. Otherwise the row is made visible and rebound at its current
     * index, which follows any drags, and no listener is called.
     */
    fun resetAccountVisibility(accountId: String){
        val account = items.filterIsInstance<DisplayItem.Account>().firstOrNull { it.id == accountId }
        account?.let {
            it.isHidden = false
            notifyItemChanged(items.indexOf(it))
        }
    }

    /**
     * Does the same as resetAccountVisibility, but for corporate card rows.
     */
    fun resetCorporateCardsAccountVisibility(accountId: String){
        val account = items.filterIsInstance<DisplayItem.CorporateCardsAccount>().firstOrNull { it.id == accountId }
        account?.let {
            it.isHidden = false
            notifyItemChanged(items.indexOf(it))
        }
    }

}
