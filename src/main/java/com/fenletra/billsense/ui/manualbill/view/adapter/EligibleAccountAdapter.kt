/*
 * Shows a RecyclerView list that mixes eligible account rows with a no-related-account row, and
 * reports taps to a Behaviour callback. The data changes only when eligibleAccountList is
 * assigned, and its setter works out removal, change and insertion notifications from the old and
 * new sizes. getItemViewType maps each item's class to an EligibleAccountViewType ordinal,
 * onCreateViewHolder inflates the matching binding, and each holder's bind draws its item. The
 * adapter never changes selection itself; it only reads the checked state from the items.
 */
package com.fenletra.billsense.ui.manualbill.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.databinding.ListItemNoRelatedAccountBinding
import com.fenletra.billsense.ui.databinding.ListItemRelatedAccountBinding

class EligibleAccountAdapter(
    val behaviour: Behaviour,
) : RecyclerView.Adapter<EligibleAccountAdapter.BaseViewHolder>() {

    var eligibleAccountList: List<AccountViewItems> = emptyList()
        set(value) {
            // When the list shrinks, the rows past the new size are removed. For example, going
            // from 5 to 3 removes 2 rows starting at position 3.
            if (value.size < field.size) {
                notifyItemRangeRemoved(
                    value.size,
                    field.size - value.size
                )
            }

            // oldSize must be captured before field is replaced. For example, going from 3 to 5
            // rebinds positions 0 to 2 and then inserts 2 rows at position 3.
            val oldSize = field.size
            field = value
            // Every remaining row is rebound from position 0, because items are not compared and
            // any of them may have changed, such as the checked state; extra rows are inserted.
            notifyItemRangeChanged(0, minOf(oldSize, value.size))
            if (value.size > oldSize) {
                notifyItemRangeInserted(oldSize, value.size - oldSize)
            }
        }

    /**
     * The owner implements these callbacks and passes them in when it constructs the adapter.
     */
    interface Behaviour {
        fun onAccountSelection(account: EligibleAccount)
        fun onNoRelatedAccountSelection()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(eligibleAccountList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than RELATED_ACCOUNT's ordinal gets the no-related-account layout.
        val holder = if (viewType == EligibleAccountViewType.RELATED_ACCOUNT.ordinal) {
            val binding = ListItemRelatedAccountBinding.inflate(
                inflater,
                parent,
                false
            )
            RelatedAccountDetailsHolder(binding)
        } else {
            val binding = ListItemNoRelatedAccountBinding.inflate(
                inflater,
                parent,
                false
            )
            NoRelatedAccountDetailsHolder(binding)
        }
        return holder
    }

    override fun getItemCount() = eligibleAccountList.size

    /**
     * The when needs no else branch because these two classes cover every AccountViewItems
     * subclass.
     */
    override fun getItemViewType(position: Int): Int {
        val item = eligibleAccountList[position]
        return when (item) {
            is RelatedAccountListItem -> EligibleAccountViewType.RELATED_ACCOUNT.ordinal
            is NoRelatedAccountItem -> EligibleAccountViewType.NO_RELATED_ACCOUNT.ordinal
        }
    }

    /**
     * bind receives the base type, so each holder checks the subtype and does nothing on a
     * mismatch.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: AccountViewItems)
    }

    inner class RelatedAccountDetailsHolder(
        val view: ListItemRelatedAccountBinding
    ) : BaseViewHolder(view.root) {

        // Falls back to the product name when the account has no title
        private fun setAccountTitle(item: RelatedAccountListItem) {
            // isNullOrEmpty treats a title made only of spaces as present, so such a title is
            // shown as is.
            view.accountInfo.accountName = (
                if (!item.eligibleAccount.accountTitle.isNullOrEmpty()) {
                    item.eligibleAccount.accountTitle.toString()
                } else {
                    item.eligibleAccount.productName.toString()
                }
            )
        }

        override fun bind(item: AccountViewItems) {
            if (item is RelatedAccountListItem) {
                view.accountInfo.apply {
                    setAccountTitle(item)
                    accountNumber = item.eligibleAccount.accountNumber.toString()
                    // Only the first entry of each amount list is used; a null or empty list makes
                    // toString produce the text "null".
                    accountAvailableFunds = item.eligibleAccount.availableFunds?.firstOrNull()?.amount.toString()
                    accountBalance = item.eligibleAccount.balance?.firstOrNull()?.amount.toString()
                    setChecked(item.eligibleAccount.isChecked)
                    // Each bind sets the listener again with this row's item, so a recycled row
                    // reports the account it now shows.
                    setOnClickListener {
                        behaviour.onAccountSelection(item.eligibleAccount)
                    }
                }
            }
        }
    }

    inner class NoRelatedAccountDetailsHolder(
        val view: ListItemNoRelatedAccountBinding
    ) : BaseViewHolder(view.root) {
        override fun bind(item: AccountViewItems) {
            if (item is NoRelatedAccountItem) {
                view.noRelatedAccountInfo.apply {
                    // The label and description come from string resources rather than from the
                    // item; only the checked state varies.
                    label = itemView.context.getString(R.string.manual_bill_no_related_account)
                    description = itemView.context.getString(R.string.related_account_description)
                    setChecked(item.userSelected)
                    setOnClickListener {
                        behaviour.onNoRelatedAccountSelection()
                    }
                }
            }
        }
    }
}
