/*
 * A FrameLayout that inflates the account-manage info layout into itself and shows one account
 * item's product name beside a fixed business pictogram. Callers build the view, then call setData
 * with an item; the binding is the only state it keeps.
 */
package com.fenletra.betterbusinessloan.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.ui.databinding.ViewAccountManageInfoBinding
import com.fenletra.honeycomb.R

/** A basic account info view for Better Business Loan */
class BasicAccountInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * With attachToRoot true, the inflated views become children of this FrameLayout as the view
     * is constructed.
     */
    private val viewBinding: ViewAccountManageInfoBinding =
        ViewAccountManageInfoBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    fun setData(item: BetterBusinessLoanManageListItem.AccountInfoItem) {
        viewBinding.apply {
            productNameText.text = item.productName
            accountIcon.setImageResource(R.drawable.pictogram_business48)
            // Reads back the text just set, so the root's accessibility label always matches the
            // shown product name.
            root.contentDescription = this.productNameText.text.toString()
        }
    }
}
