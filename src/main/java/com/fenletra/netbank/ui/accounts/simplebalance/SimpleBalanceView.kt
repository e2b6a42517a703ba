package com.fenletra.netbank.ui.accounts.simplebalance

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.netbank.ui.accounts.databinding.ViewTileSimpleBalanceBinding

/**
 * View holder of the simple balance tile: up to three of the customer's accounts, each with its
 * name and available funds (the first also with its account number), a button to customise them,
 * and a loading and an error state.
 */
class SimpleBalanceView(
    private val binding: ViewTileSimpleBalanceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun renderLoadingState() {
        showOnly(binding.loadingView)
    }

    /**
     * [clickAccount] gets the account, its place in the tile (from "1") and its sales product
     * code; [render] runs once the accounts are drawn.
     */
    fun renderAccounts(
        accounts: List<AccountSummary>,
        clickAccount: (AccountSummary, String, String) -> Unit,
        clickCustomise: () -> Unit,
        render: () -> Unit
    ) {
        showOnly(binding.accountsLayout)
        val rows = listOf(
            Row(binding.primaryAccount, binding.primaryAccountName, binding.primaryAccountPrimaryField, binding.dividerPrimary),
            Row(binding.secondaryAccount, binding.secondaryAccountName, binding.secondaryAccountPrimaryField, binding.dividerSecondary),
            Row(binding.tertiaryAccount, binding.tertiaryAccountName, binding.tertiaryAccountPrimaryField, binding.dividerTertiary)
        )
        rows.forEachIndexed { index, row ->
            val account = accounts.getOrNull(index)
            row.layout.visibility = if (account == null) View.GONE else View.VISIBLE
            row.divider.visibility = if (accounts.getOrNull(index + 1) == null) View.GONE else View.VISIBLE
            if (account != null) {
                row.name.text = account.name
                row.amount.text = account.textForPrimaryField()
                row.layout.setOnClickListener {
                    clickAccount(account, (index + 1).toString(), account.salesProductCode)
                }
            }
        }
        binding.primaryAccountSecondaryField.text = accounts.firstOrNull()?.formattedAccountNumbers?.firstOrNull()
        binding.customisationButton.setOnClickListener { clickCustomise() }
        render()
    }

    /**
     * [render] runs once the error is shown.
     */
    fun renderErrorState(render: () -> Unit) {
        showOnly(binding.errorView)
        render()
    }

    private fun showOnly(state: View) {
        listOf(binding.loadingView, binding.accountsLayout, binding.errorView).forEach {
            it.visibility = if (it == state) View.VISIBLE else View.GONE
        }
    }

    private class Row(val layout: View, val name: TextView, val amount: TextView, val divider: View)
}
