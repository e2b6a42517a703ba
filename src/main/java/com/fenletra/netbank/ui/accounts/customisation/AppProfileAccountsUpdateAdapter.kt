/*
 * Builds the rows of an account customisation list (a header, one editable row per account or an
 * empty-state row when there are none, then a footer) and applies the user's renames, visibility
 * toggles and drag reordering. The adapter owns the mutable items list and changes it in place.
 * The touch helper callback is given that list and swapElement. Account rows report edits back
 * through CustomisationViewHolderListener, and each handled edit updates the matching item and is
 * passed on to the change listener. getAppProfileOrderedAccountIds reads the current account order
 * back out of the same list.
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
import com.fenletra.netbank.ui.accounts.R
import com.fenletra.netbank.ui.accounts.customisation.viewholder.AccountCustomisationViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.CustomisationTouchHelperCallback
import com.fenletra.netbank.ui.accounts.customisation.viewholder.CustomisationViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.EmptyStateViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.ErrorViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.FooterViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.HeaderViewHolder
import com.fenletra.netbank.ui.accounts.customisation.viewholder.SpacingViewHolder
import com.fenletra.netbank.ui.accounts.databinding.AccountsCustomisationErrorViewBinding
import com.fenletra.netbank.ui.accounts.databinding.AccountsCustomisationHeaderViewBinding
import com.fenletra.netbank.ui.accounts.databinding.AccountsCustomisationViewBinding

/**
 * Acts both as the adapter and as the listener its account rows call, so onCreateViewHolder hands
 * itself to each AccountCustomisationViewHolder.
 */
class AppProfileAccountsUpdateAdapter(
    accountsInOriginalOrder: List<AccountSummary>,
    headerText: String,
    private val changeListener: AppProfileAccountChangeListener
) :
    RecyclerView.Adapter<CustomisationViewHolder>(),
    CustomisationViewHolderListener {
        /**
         * Adapter positions index this list directly, with the header at index 0 and the footer
         * last; the init block adds no Spacing or ErrorMessage items.
         */
        private val items: MutableList<DisplayItem>
        private val itemTouchHelper: ItemTouchHelper

        init {
            // With three accounts the list holds five items: header at 0, accounts at 1 to 3 in
            // their given order, footer at 4.
            items = mutableListOf<DisplayItem>().apply {
                add(DisplayItem.Header(headerText))
                if (accountsInOriginalOrder.isEmpty()) {
                    add(DisplayItem.Empty)
                } else {
                    // Each account must have at least one balance, because first() throws on an
                    // empty list.
                    addAll(
                        accountsInOriginalOrder.mapIndexed { index, account ->
                            DisplayItem.Account(
                                id = account.id,
                                accountNumber = account.accountNumber,
                                name = account.name,
                                amount = account.balances.first(),
                                productName = account.productName,
                                isHidden = account.isHidden,
                                position = getItemPosition(index, accountsInOriginalOrder.size)
                            )
                        }
                    )
                }
                add(DisplayItem.Footer)
            }

            // Created after items is filled, because the callback is given this same list and
            // swapElement.
            itemTouchHelper = ItemTouchHelper(
                CustomisationTouchHelperCallback(items, ::swapElement)
            )
        }

        /**
         * Binds by position into items, so the holder must accept every DisplayItem type it can be
         * given.
         */
        override fun onBindViewHolder(holder: CustomisationViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CustomisationViewHolder {
            // View types are layout resource ids returned by getItemViewType; anything unmatched,
            // in practice accounts_customisation_view, becomes an account row.
            return when (viewType) {
                R.layout.accounts_customisation_header_view -> {
                    HeaderViewHolder(
                        AccountsCustomisationHeaderViewBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                R.layout.accounts_customisation_spacing_small -> {
                    SpacingViewHolder(
                        parent.inflate(viewType)
                    )
                }
                R.layout.accounts_customisation_footer -> {
                    FooterViewHolder(
                        parent.inflate(viewType)
                    )
                }
                R.layout.accounts_customisation_empty_view -> {
                    EmptyStateViewHolder(
                        parent.inflate(viewType)
                    )
                }
                R.layout.accounts_customisation_error_view -> {
                    ErrorViewHolder(
                        AccountsCustomisationErrorViewBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                else -> {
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
        }

        /**
         * The init block adds Empty only when there are no accounts, so any account row gets
         * accounts_customisation_view here.
         */
        private fun getCustomisationView(): Int {
            return if (items.any { it is DisplayItem.Empty }) {
                R.layout.accounts_customisation_empty_view
            } else {
                R.layout.accounts_customisation_view
            }
        }

        /**
         * Branches are checked in order, so a lone account (index 0, size 1) is TOP, not BOTTOM;
         * for three accounts the indexes 0, 1 and 2 give TOP, MIDDLE and BOTTOM.
         */
        private fun getItemPosition(index: Int, listSize: Int): DisplayItem.Position {
            return when (index) {
                0 -> DisplayItem.Position.TOP
                listSize - 1 -> DisplayItem.Position.BOTTOM
                else -> DisplayItem.Position.MIDDLE
            }
        }

        /**
         * fromPos and toPos are adapter positions, which match indexes in items because every row,
         * header included, is an item.
         */
        private fun swapElement(viewHolder: RecyclerView.ViewHolder, fromPos: Int, toPos: Int) {
            val temp = items[fromPos]
            items[fromPos] = items[toPos]
            items[toPos] = temp

            if (viewHolder is AccountCustomisationViewHolder) {
                // Both positions are recomputed after the swap so TOP and BOTTOM follow the new
                // order, then the rows are rebound to show them. The payload lets the animator keep
                // the same view holders.
                updateAccountItem(fromPos)
                updateAccountItem(toPos)
                // Moving position 1 to 2 gives the same order as swapping items 1 and 2, which is
                // what the list now holds.
                notifyItemMoved(fromPos, toPos)
                notifyItemChanged(fromPos, Unit)
                notifyItemChanged(toPos, Unit)

                // After the fields have been updated, notify that the order has changed
                changeListener.onOrderChanged()
            }
        }

        /* Updates position of old item to trigger UI change */
        private fun updateAccountItem(index: Int) {
            // Position is worked out among account items only, ignoring header and footer. With
            // accounts at adapter positions 1 to 3, after swapping 1 and 3 the account now at 1
            // has account index 0 and becomes TOP.
            val accountItems = items.filterIsInstance<DisplayItem.Account>()
            // Expects the given index to hold an account; any other item makes this cast throw.
            val item = items[index] as DisplayItem.Account
            item.position = getItemPosition(accountItems.indexOf(item), accountItems.size)
        }

        /**
         * Returns IDs in the current on-screen order, including any drags, and skips the header,
         * footer and empty rows.
         */
        fun getAppProfileOrderedAccountIds(): List<String> {
            return items.mapNotNull {
                (it as? DisplayItem.Account)?.id
            }
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            return when (items[position]) {
                is DisplayItem.Account -> getCustomisationView()
                is DisplayItem.Header -> R.layout.accounts_customisation_header_view
                is DisplayItem.Spacing -> R.layout.accounts_customisation_spacing_small
                is DisplayItem.Footer -> R.layout.accounts_customisation_footer
                is DisplayItem.Empty -> R.layout.accounts_customisation_empty_view
                is DisplayItem.ErrorMessage -> R.layout.accounts_customisation_error_view
                else -> R.layout.accounts_customisation_error_view
            }
        }

        /**
         * A null editable, or a position that does not hold an account, is ignored without
         * notifying the listener.
         */
        override fun onAfterTextChanged(editable: Editable?, adapterPosition: Int) {
            editable?.let {
                val item = items[adapterPosition] as? DisplayItem.Account ?: return@let
                val accountName = it.toString()

                // Stored on the item so that a rebind after scrolling shows the typed name rather
                // than the original one.
                item.name = accountName
                changeListener.onNameChanged(item.id, accountName)
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)

            itemTouchHelper.attachToRecyclerView(recyclerView)
        }

        /* 'Hidden' must be the inverse of what the switch isChecked value represents */
        override fun onSwitchChanged(
            viewHolder: RecyclerView.ViewHolder,
            isChecked: Boolean,
            adapterPosition: Int,
            accountName: String
        ) {
            // Taken before the callback is posted so the queued announcement can use it.
            val context = viewHolder.itemView.context

            val item = items[adapterPosition]
            if (item is DisplayItem.Account) {
                // A checked switch means visible, so hidden is its inverse; the listener receives
                // the hidden flag.
                item.isHidden = !isChecked

                changeListener.onVisibilityChanged(item.id, item.isHidden)

                // The announcement text matches the new switch state and includes the account's
                // name.
                val accessibilityMessage =
                    if (isChecked) {
                        context.getString(
                            com.fenletra.accounts.dashboard.ui.R.string.accessibility_account_shown_announcement,
                            accountName
                        )
                    } else {
                        context.getString(
                            com.fenletra.accounts.dashboard.ui.R.string.accessibility_account_hidden_announcement,
                            accountName
                        )
                    }

                // Fire off accessibility event once the view has been updated
                viewHolder.itemView.post {
                    // Posting to the row's view defers the announcement until the current message
                    // queue work, such as the switch redraw, has run.
                    AccessibilityUtils.queueEventOnWindowsChanged(
                        context,
                        accessibilityMessage
                    )
                }
            }
        }

        /* Starts dragging the item as soon as it is pressed down */
        override fun onTouch(viewHolder: RecyclerView.ViewHolder, event: MotionEvent): Boolean {
            // Returns true on ACTION_DOWN to consume the press that starts the drag; every other
            // action returns false and is left to the view.
            return when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    itemTouchHelper.startDrag(viewHolder)
                    true
                }
                else -> false
            }
        }

        /**
         * Returns Unit when an account with this ID was found and shown again, or null when none
         * matches. The refresh uses the account's index in the full items list, which is its
         * adapter position.
         */
        fun resetAppProfileAccountVisibility(accountId: String): Unit? {
            val accountItems = items.filterIsInstance<DisplayItem.Account>()
            return accountItems.firstOrNull { it.id == accountId }?.let { account ->
                account.isHidden = false
                notifyItemChanged(items.indexOf(account))
            }
        }
    }
