/*
 * Compact card showing an account's product name, start date and product pictogram. The layout is
 * inflated and attached in the constructor, and setData fills every field, then builds an
 * accessibility description from the texts it just set.
 */
package com.fenletra.accounts.management.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.fenletra.accounts.management.business.AccountInfoItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.databinding.ViewBasicAccountInfoBinding
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier

class BasicAccountInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Passing true attaches the inflated layout directly to this FrameLayout.
     */
    private val viewBinding: ViewBasicAccountInfoBinding = ViewBasicAccountInfoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setData(item: AccountInfoItem) {
        with(viewBinding) {
            productNameText.text = item.productName
            // The started date is inserted into the account_started format string.
            startedDateText.text = context.getString(R.string.account_started, item.startedDate)
            // The icon comes from the product code plus subcode, at the 48 size.
            accountIcon.setImageResource(
                AccountPictogramIdentifier.createFrom(
                    item.productCode,
                    item.productSubCode,
                ).getResIdForSize48(),
            )

            // Must run after both texts are set, because it reads them back so that accessibility
            // services announce the whole card as one phrase.
            root.contentDescription = "${productNameText.text} ${startedDateText.text}"
        }
    }
}
