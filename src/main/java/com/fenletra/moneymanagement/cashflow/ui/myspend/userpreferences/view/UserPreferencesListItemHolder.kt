/*
 * View holders for the rows of a RecyclerView of user-preference items. Each holder wraps one view
 * binding and, in bind, fills it only when the item is the subtype it expects; any other item is
 * ignored. Text comes from string resources chosen by the item's account type. The account row
 * also wires its switch to the optional Behaviour, so toggles are reported to the caller, or to no
 * one when Behaviour is null.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendAccountPreferenceEmptyStateBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendAccountPreferenceHeaderBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendAccountPreferenceItemBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderNullItemBinding
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.AccountType
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.UserPreferencesListItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.UserPreferencesListItem.AccountPreferenceItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.UserPreferencesListItem.AccountPreferencesHeaderItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.UserPreferencesListItem.EmptyStateItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.view.UserPreferencesListAdapter.Behaviour
import com.fenletra.netbank.business.Format.formatCurrency
import com.fenletra.netbank.business.Format.formatCurrencyForContentDescription

/**
 * The root view is kept public so each subclass can read its resources through view.resources when
 * binding.
 */
sealed class UserPreferencesListItemHolder(val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * NullItemHolder relies on this empty default and shows no data. Because overrides skip items
     * of the wrong subtype, a mismatched pairing leaves the row's views exactly as they were.
     */
    open fun bind(item: UserPreferencesListItem, behaviour: Behaviour?) {
        /* NO OP */
    }

    internal class NullItemHolder(
        viewBinding: ViewHolderNullItemBinding
    ) : UserPreferencesListItemHolder(viewBinding.root)

    internal class EmptyStateItemHolder(
        private val viewBinding: ViewHolderMyspendAccountPreferenceEmptyStateBinding
    ) : UserPreferencesListItemHolder(viewBinding.root) {

        override fun bind(item: UserPreferencesListItem, behaviour: Behaviour?) {
            // The empty-state message is picked per account type, and only the message view is
            // set: transactional accounts get the income/spending/investing text, savings accounts
            // get the savings text.
            if (item is EmptyStateItem) viewBinding.apply {
                when (item.accountType) {
                    AccountType.TRANSACTIONAL ->
                        message.text = view.resources.getString(
                            R.string.myspend_user_preferences_income_spending_investing_empty_state
                        )
                    AccountType.SAVINGS -> message.text = view.resources.getString(
                        R.string.myspend_user_preferences_savings_empty_state
                    )
                }
            }
        }
    }

    internal class AccountPreferencesHeaderItemHolder(
        private val viewBinding: ViewHolderMyspendAccountPreferenceHeaderBinding
    ) : UserPreferencesListItemHolder(viewBinding.root) {

        override fun bind(item: UserPreferencesListItem, behaviour: Behaviour?) {
            if (item is AccountPreferencesHeaderItem) viewBinding.apply {
                when (item.accountType) {
                    // For transactional accounts both the title and the description views are
                    // given text.
                    AccountType.TRANSACTIONAL -> {
                        title.text = view.resources.getString(
                            R.string.myspend_user_preferences_income_spending_title
                        )
                        description.text = view.resources.getString(
                            R.string.myspend_user_preferences_income_spending_description
                        )
                    }
                    AccountType.SAVINGS -> {
                        title.text = view.resources.getString(
                            R.string.myspend_user_preferences_savings_description
                        )
                    }
                }
            }
        }
    }

    internal class AccountPreferenceItemHolder(
        private val viewBinding: ViewHolderMyspendAccountPreferenceItemBinding
    ) : UserPreferencesListItemHolder(viewBinding.root) {

        override fun bind(item: UserPreferencesListItem, behaviour: Behaviour?) {
            if (item is AccountPreferenceItem) viewBinding.apply {
                // Name and number are shown as the item supplies them, with no formatting done in
                // this holder.
                accountNameLabel.text = item.accountName
                accountNumberLabel.text = item.formattedAccountNumber
                // The same available-funds format string is filled twice: once with the display
                // currency format for the visible text, and once with the content-description
                // currency format so screen readers get their own wording.
                accountBalanceLabel.text = view.resources.getString(
                    R.string.myspend_user_preferences_available_funds,
                    formatCurrency(item.accountBalance)
                )
                accountBalanceLabel.contentDescription =
                    view.resources.getString(
                        R.string.myspend_user_preferences_available_funds,
                        formatCurrencyForContentDescription(item.accountBalance)
                    )
                // The old listener from a recycled row is cleared before the checked state is set,
                // so this change is reported nowhere.
                enabledSwitch.apply {
                    setOnCheckedChangeListener(null)
                    isChecked = item.include
                    // The switch is made visible on every bind, whatever visibility the recycled
                    // row had.
                    visibility = View.VISIBLE
                    // The new listener captures this item's account number and type, so a toggle
                    // reports the new checked state for the account currently bound, and does
                    // nothing when behaviour is null.
                    setOnCheckedChangeListener { _, isChecked ->
                        behaviour?.onPreferenceUpdated(
                            item.accountNumber, item.accountType, isChecked
                        )
                    }
                }
            }
        }
    }
}
