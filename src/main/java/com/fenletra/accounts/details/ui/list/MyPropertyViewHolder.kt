/*
 * Shows a property row: the address, an optional valuation with a label naming whose estimate it
 * is, and a link whose lambda calls the optional Behaviour. The valuation views appear only when
 * the item carries both the estimate-source flag and a value. Otherwise those views are hidden.
 */
package com.fenletra.accounts.details.ui.list

import android.view.View
import com.appdynamics.eumagent.runtime.c
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.AppResources
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.accounts.details.ui.databinding.ViewItemMyPropertyBinding
import com.fenletra.business.dto.Currency

class MyPropertyViewHolder(
    val viewBinding: ViewItemMyPropertyBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {
        if (item !is AccountDetailListItem.MyProperty.PropertyItem) return

        // The address is always set. The valuation part below depends on two nullable fields.
        viewBinding.propertyText.text = item.address
        (item.isCbaValuation to item.valuation).takeIf {
            (isCbaValuation, valuation) -> isCbaValuation != null && valuation != null
        }?.let {
            (it.first!! to it.second!!.toDouble())
        }?.let {
            val (isCbaValuation, valuation) = it
            viewBinding.valueLabel.visibility = View.VISIBLE
            viewBinding.valueText.visibility = View.VISIBLE

            // A true flag picks the cba_estimated label and false picks user_estimated.
            viewBinding.valueLabel.text =
                if (isCbaValuation)
                    itemView.context.getString(AppResources.string.cba_estimated)
                else
                    itemView.context.getString(AppResources.string.user_estimated)
            // The value is always formatted as AUD, whatever currency the item might imply.
            viewBinding.valueText.text = CurrencyHelper.getTextForAmount(valuation, Currency.AUD)

        } ?: run {
            // Hiding both views here stops a recycled row from showing a previous property's
            // valuation.
            viewBinding.valueLabel.visibility = View.GONE
            viewBinding.valueText.visibility = View.GONE
        }
        // The lambda passes no item data; the host is only told that the link was used.
        c.C(viewBinding.moreInsightsLink) { behaviour?.onSeeMorePropertyInsightsClicked() }
    }

    interface Behaviour {
        fun onSeeMorePropertyInsightsClicked()
    }
}
