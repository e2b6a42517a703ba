/*
 * Implements PaymentLegacyNav by building receipt fragments. Each overload passes its arguments
 * unchanged to ReceiptFragment.newInstance and returns the result typed as a plain Fragment.
 */
package com.fenletra.netbank.ui.legacy

import androidx.fragment.app.Fragment

import com.fenletra.netbank.navigation.PaymentLegacyNav
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto
import com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment

class PaymentLegacyNavImpl : PaymentLegacyNav {
    override fun createReceiptFragment(
        receipt: NavigationReceiptDto,
        showHeaderBlock: Boolean,
        title: String?,
        analyticsPage: String?,
        source: String
    ): Fragment = ReceiptFragment.newInstance(receipt, showHeaderBlock, title, analyticsPage, source)


    /**
     * Same as the overload above but without a source argument, so the call resolves to the
     * four-argument newInstance overload.
     */
    override fun createReceiptFragment(
        receipt: NavigationReceiptDto,
        showHeaderBlock: Boolean,
        title: String?,
        analyticsPage: String?
    ): Fragment = ReceiptFragment.newInstance(receipt, showHeaderBlock, title, analyticsPage)
}
