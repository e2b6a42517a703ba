/*
 * Displays a mixed list of account-selector rows (closed-accounts header, active account cards,
 * closed account cards, an error row and a confirm button) from a list of
 * `CebaActionSelectorWrapper`. `getItemViewType` maps each wrapper's `itemType` to a private int
 * constant, and `onCreateViewHolder` inflates the matching binding and holder. `onBindViewHolder`
 * then picks the bind call by the holder's class, not by the view type. Two pieces of adapter
 * state, `selectedAccountPosition` and `showError`, are read only while binding, so a change shows
 * up only in rows bound after it. Active and closed cards share one card layout but use different
 * holder classes.
 */
package com.fenletra.chat.ceba.ui.accountselector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper
import com.fenletra.chat.ceba.data.model.ItemType
import com.fenletra.chat.ceba.ui.CebaAccountSelectorStateChangeListener
import com.fenletra.chat.ceba.ui.NotifyChangeListener
import com.fenletra.chat.ceba.ui.SelectedAccountDataUpdateListener
import com.fenletra.chat.ceba.ui.viewholder.AccountSelectorBottomSheetListViewHolder
import com.fenletra.chat.ceba.ui.viewholder.AccountSelectorClosedAccountViewHolder
import com.fenletra.chat.ceba.ui.viewholder.AccountSelectorClosedHeaderViewHolder
import com.fenletra.chat.ceba.ui.viewholder.AccountSelectorConfirmButtonViewHolder
import com.fenletra.chat.ceba.ui.viewholder.AccountSelectorErrorViewHolder
import com.fenletra.netbank.ui.ceba.databinding.AccountSelectorCardUiBinding
import com.fenletra.netbank.ui.ceba.databinding.AccountSelectorCloseHeaderUiBinding
import com.fenletra.netbank.ui.ceba.databinding.AccountSelectorErrorUiBinding
import com.fenletra.netbank.ui.ceba.databinding.ConfirmButtonViewBinding

class CebaAccountSelectorBottomSheetAdapter(
    private val attachment: Attachment,
    private val accountListData: List<CebaActionSelectorWrapper>,
    private val notifyChangeListener: NotifyChangeListener,
    private val selectedAccountDataUpdateListener: SelectedAccountDataUpdateListener,
    private val cebaAccountSelectorStateChangeListener: CebaAccountSelectorStateChangeListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no account is selected. Every active and closed card receives this value on each
     * bind. The setter does not notify the adapter, so rows already on screen keep the old value
     * until they are rebound.
     */
    private var selectedAccountPosition = -1
    /**
     * Only error rows read this flag, when they are bound. Setting it alone does not redraw a row
     * that is already visible.
     */
    var showError = false

    /**
     * Anything that is not a closed-status wrapper is cast to the active-status subtype, so this
     * must be called only for card rows. Passing a header, error or button wrapper of another
     * subtype would throw a ClassCastException.
     */
    private fun getActionSelectorData(accountSelectorWrapperModel: CebaActionSelectorWrapper): ActionSelector =
        when (accountSelectorWrapperModel) {
            is CebaActionSelectorWrapper.ActionSelectorClosedStatus ->
                accountSelectorWrapperModel.closedActionSelector
            else ->
                (accountSelectorWrapperModel as CebaActionSelectorWrapper.ActionSelectorActiveStatus).activeActionSelector
        }

    override fun getItemCount(): Int = accountListData.size

    /**
     * The `when` has no `else` branch, so it must cover every `ItemType`. Adding a new item type
     * forces a new branch here, plus a matching case in `onCreateViewHolder`.
     */
    override fun getItemViewType(position: Int): Int {
        return when (accountListData[position].itemType) {
            ItemType.TYPE_HEADER -> TYPE_HEADER
            ItemType.TYPE_ACTIVE -> TYPE_ACTIVE
            ItemType.TYPE_CLOSE -> TYPE_CLOSE
            ItemType.TYPE_ERROR -> TYPE_ERROR_VIEW
            ItemType.TYPE_CONFIRM_BUTTON -> TYPE_CONFIRM_BUTTON
        }
    }

    /**
     * Dispatch checks the holder's class in order. Any holder not matched above falls into the
     * final branch and is cast to the list card holder; in practice those are the `TYPE_ACTIVE`
     * rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, itemPosition: Int) {
        val accountSelectorWrapperModel = accountListData[itemPosition]
        when (holder) {
            is AccountSelectorClosedHeaderViewHolder -> {
                holder.bind(accountSelectorWrapperModel)
            }
            is AccountSelectorErrorViewHolder -> {
                holder.bind(accountSelectorWrapperModel, showError)
            }
            is AccountSelectorClosedAccountViewHolder -> {
                // Closed cards get exactly the same arguments as active cards in the final branch,
                // including the trailing `true`; only the holder class differs.
                holder.bind(
                    attachment,
                    getActionSelectorData(accountSelectorWrapperModel),
                    itemPosition,
                    notifyChangeListener,
                    selectedAccountDataUpdateListener,
                    selectedAccountPosition,
                    true
                )
            }
            is AccountSelectorConfirmButtonViewHolder -> {
                holder.bind(accountSelectorWrapperModel, cebaAccountSelectorStateChangeListener)
            }
            else -> {
                (holder as AccountSelectorBottomSheetListViewHolder).bind(
                    attachment,
                    getActionSelectorData(accountSelectorWrapperModel),
                    itemPosition,
                    notifyChangeListener,
                    selectedAccountDataUpdateListener,
                    selectedAccountPosition,
                    true
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Each branch returns directly from inside the `when`. The `else` branch handles
        // `TYPE_ACTIVE` and also any unexpected view type, giving it an active card holder.
        return when (viewType) {
            TYPE_ERROR_VIEW -> {
                val binding = AccountSelectorErrorUiBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return AccountSelectorErrorViewHolder(binding)
            }
            TYPE_HEADER -> {
                val binding = AccountSelectorCloseHeaderUiBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return AccountSelectorClosedHeaderViewHolder(binding)
            }
            TYPE_CLOSE -> {
                val binding = AccountSelectorCardUiBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return AccountSelectorClosedAccountViewHolder(binding)
            }
            TYPE_CONFIRM_BUTTON -> {
                val binding = ConfirmButtonViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return AccountSelectorConfirmButtonViewHolder(binding)
            }
            else -> {
                val binding = AccountSelectorCardUiBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return AccountSelectorBottomSheetListViewHolder(binding)
            }
        }
    }

    /**
     * Updates the stored selection only. The caller has to trigger a rebind, for example with a
     * notify call, before the cards reflect it.
     */
    fun selectedAccountPositionInList(position: Int) {
        selectedAccountPosition = position
    }

    /**
     * These values only need to be distinct and are not ordered by type. For example,
     * `TYPE_HEADER` is 3, while `TYPE_CONFIRM_BUTTON` and `TYPE_ERROR_VIEW` are 4 and 5.
     */
    companion object {
        private const val TYPE_ACTIVE = 1
        private const val TYPE_CLOSE = 2
        private const val TYPE_CONFIRM_BUTTON = 4
        private const val TYPE_ERROR_VIEW = 5
        private const val TYPE_HEADER = 3
    }
}
