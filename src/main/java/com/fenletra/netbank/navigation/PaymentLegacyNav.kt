package com.fenletra.netbank.navigation

import androidx.fragment.app.Fragment
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto

/**
 * Provider of the legacy payment journey.
 */
interface PaymentLegacyNav {

    /**
     * Create a screen showing receipt information for a transfer/payment action.
     *
     * @param receipt is the navigation DTO of the transfer/payment
     * @param showHeaderBlock is whether the header block should be shown
     * @param title is the toolbar title text
     * @param analyticsPage is the analytics page name
     * @return the newly built fragment.
     */
    fun createReceiptFragment(
        receipt: NavigationReceiptDto,
        showHeaderBlock: Boolean,
        title: String?,
        analyticsPage: String?
    ): Fragment

    /**
     * Create a screen showing receipt information for a transfer/payment action.
     *
     * @param receipt is the navigation DTO of the transfer/payment
     * @param showHeaderBlock is whether the header block should be shown
     * @param title is the toolbar title text
     * @param analyticsPage is the analytics page name
     * @param source is the analytics page source
     * @return the newly built fragment.
     */
    fun createReceiptFragment(
        receipt: NavigationReceiptDto,
        showHeaderBlock: Boolean,
        title: String?,
        analyticsPage: String?,
        source: String
    ): Fragment
}
