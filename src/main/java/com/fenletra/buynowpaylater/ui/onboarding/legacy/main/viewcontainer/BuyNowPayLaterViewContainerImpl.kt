/*
 * Implementation of the holder: both properties start as null and keep whatever value a caller
 * last assigned.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewcontainer

import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import javax.inject.Inject

/**
 * @suppress
 */
internal class BuyNowPayLaterViewContainerImpl @Inject constructor() : BuyNowPayLaterViewContainer {
    override var accountNumber: String? = null
    override var entryPoint: EntryPoint? = null
}
