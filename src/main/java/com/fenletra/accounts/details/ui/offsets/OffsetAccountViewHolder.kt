/*
 * Fills an offset account row with the balance, shown as an AUD amount, and either a nickname with
 * the account number below it or the account number alone. An item of any other kind leaves the
 * row as it was.
 */
package com.fenletra.accounts.details.ui.offsets

import android.view.View

import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.accounts.details.ui.databinding.OffsetAccountViewItemBinding
import com.fenletra.business.dto.Currency

class OffsetAccountViewHolder(
    private val viewBinding: OffsetAccountViewItemBinding
) : OffsetsAccountsBaseViewHolder(viewBinding.root) {

    override fun bind(item: OffsetsInfoItem) {
        with(item) {
            if (this is OffsetsInfoItem.OffsetAccountItem) {
                viewBinding.balanceText.text = CurrencyHelper.getTextForAmount(balance, Currency.AUD)

                // Every visibility is set in both branches because a recycled row may still carry
                // the layout of the previous account.
                if (accountNickName != null) {
                    viewBinding.accountNameText.visibility = View.VISIBLE
                    viewBinding.accountNumberAndBsbText.visibility = View.VISIBLE
                    viewBinding.accountNumberText.visibility = View.GONE

                    viewBinding.accountNameText.text = accountNickName
                    viewBinding.accountNumberAndBsbText.text = accountNumber
                } else {
                    viewBinding.accountNameText.visibility = View.GONE
                    viewBinding.accountNumberAndBsbText.visibility = View.GONE
                    viewBinding.accountNumberText.visibility = View.VISIBLE

                    viewBinding.accountNumberText.text = accountNumber
                }
            }
        }
    }
}
