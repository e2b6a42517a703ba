/*
 * Shows a list of selectable accounts as radio-button rows in a RecyclerView and keeps the checked
 * state in the items themselves. Each row is inflated from ListItemAccountRadioButtonBinding and
 * bound from one AccountSelectableModel. When a row's button becomes checked, the holder marks its
 * item and calls setCheckedAccount, which clears the other rows and notifies them. It then reports
 * the change through onCheckedChangeListener. Clicks go to onItemClickListener, and callers read
 * the selection back through getAccounts and getCheckedAccount.
 */
package com.fenletra.honeycomb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.databinding.ListItemAccountRadioButtonBinding
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier

public class AccountRadioButtonAdapter :
    ListAdapter<AccountSelectableAdapterModel, RecyclerView.ViewHolder>(
        AccountRadioButtonDiffCallback()
    ) {

    /**
     * Called with the row's binding position at click time and its item; when null, clicks are not
     * reported.
     */
    public var onItemClickListener: ((position: Int, item: AccountSelectableAdapterModel.AccountSelectableModel) -> Unit)? =
        null
    /**
     * Called only when a row becomes checked, after setCheckedAccount has cleared the other rows.
     */
    public var onCheckedChangeListener: ((position: Int, item: AccountSelectableAdapterModel.AccountSelectableModel) -> Unit)? =
        null

    /**
     * Copies the current items into a new list, keeping only AccountSelectableModel entries; an
     * empty adapter gives an empty list.
     */
    public fun getAccounts(): List<AccountSelectableAdapterModel.AccountSelectableModel> {
        return mutableListOf<AccountSelectableAdapterModel.AccountSelectableModel>().apply {
            for (i in 0 until itemCount) {
                getItem(i).let { item ->
                    if (item is AccountSelectableAdapterModel.AccountSelectableModel) {
                        add(item)
                    }
                }
            }
        }
    }

    /**
     * Returns the first checked item in list order, or null when none is checked or the list is
     * empty.
     */
    public fun getCheckedAccount(): AccountSelectableAdapterModel.AccountSelectableModel? {
        for (i in 0 until itemCount) {
            getItem(i).let { item ->
                if (item is AccountSelectableAdapterModel.AccountSelectableModel && item.isChecked) {
                    return item
                }
            }
        }
        return null
    }

    override fun getItemViewType(position: Int): Int {
        // The sealed class has one subtype, so every position maps to ACCOUNT_SELECTABLE.
        return when (getItem(position)) {
            is AccountSelectableAdapterModel.AccountSelectableModel -> ACCOUNT_SELECTABLE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: AccountSelectableAdapterModel = getItem(position)
        when (holder) {
            is AccountRadioButtonViewHolder ->
                if (item is AccountSelectableAdapterModel.AccountSelectableModel) {
                    holder.bind(item)
                }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ACCOUNT_SELECTABLE -> AccountRadioButtonViewHolder(
                ListItemAccountRadioButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Mutates the item objects in place so that the item at position is checked and every other
     * one is unchecked, and notifies only rows whose flag changed. For example, moving the check
     * from row 0 to row 2 notifies rows 0 and 2 only, while a position outside the list such as -1
     * unchecks every row.
     */
    public fun setCheckedAccount(position: Int) {
        for (i in 0 until itemCount) {
            getItem(i).let { item ->
                if (item is AccountSelectableAdapterModel.AccountSelectableModel) {
                    val isChecked: Boolean = i == position
                    if (item.isChecked != isChecked) {
                        item.isChecked = isChecked
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    // Never reports items or contents as equal, so every submitted list rebinds all rows.
    public class AccountRadioButtonDiffCallback :
        DiffUtil.ItemCallback<AccountSelectableAdapterModel>() {

        override fun areItemsTheSame(
            oldItem: AccountSelectableAdapterModel,
            newItem: AccountSelectableAdapterModel,
        ): Boolean {
            return false
        }

        override fun areContentsTheSame(
            oldItem: AccountSelectableAdapterModel,
            newItem: AccountSelectableAdapterModel,
        ): Boolean {
            return false
        }
    }

    public inner class AccountRadioButtonViewHolder(
        val viewBinding: ListItemAccountRadioButtonBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: AccountSelectableAdapterModel.AccountSelectableModel) {
            // Detach the listener first so that setChecked below, on a recycled row, cannot fire
            // the listener of a previously bound item.
            viewBinding.accountRadioButton.onCheckedChangeListener = null
            // A null pictogram falls back to GENERIC.
            viewBinding.accountRadioButton
                .accountPictogramIdentifier = (
                    item.accountPictogramIdentifier ?: AccountPictogramIdentifier.GENERIC
                )
            viewBinding.accountRadioButton.accountName = item.accountName
            viewBinding.accountRadioButton.accountBsb = item.accountBsb
            viewBinding.accountRadioButton.accountNumber = item.accountNumber
            viewBinding.accountRadioButton.accountAvailableFunds = item.accountAvailableFunds
            viewBinding.accountRadioButton.accountBalance = item.accountBalance
            viewBinding.accountRadioButton.setChecked(item.isChecked)
            // Click handling goes through c.C on the radio button; the click reports the current
            // binding position rather than the position at bind time.
            c.C(viewBinding.accountRadioButton) {
                onItemClickListener?.invoke(bindingAdapterPosition, item)
            }
            viewBinding.accountRadioButton.onCheckedChangeListener = { _, isChecked ->
                if (isChecked) {
                    // Marking the item first means setCheckedAccount finds this row already in the
                    // wanted state and does not notify it, so only the other rows rebind.
                    item.isChecked = isChecked
                    setCheckedAccount(bindingAdapterPosition)
                    onCheckedChangeListener?.invoke(bindingAdapterPosition, item)
                }
            }
        }
    }
}
