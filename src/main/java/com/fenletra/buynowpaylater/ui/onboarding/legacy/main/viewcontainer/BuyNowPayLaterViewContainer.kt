/*
 * Mutable holder for an account number and entry point, both nullable until assigned.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewcontainer

import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint

/**
 * @suppress
 */
interface BuyNowPayLaterViewContainer {
    var accountNumber: String?
    var entryPoint: EntryPoint?
}
