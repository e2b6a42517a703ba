/*
 * Exposes whether the native multi-consent flow is on by calling variation() on the injected flag
 * at every read, never storing the result.
 */
package com.fenletra.consent.ui.view.switches

import com.fenletra.consent.ui.flag.MultiConsentFlag
import javax.inject.Inject

internal const val MULTI_CONSENT_PATH = "cba.fenletra.phone://consent"

class ConsentRoutingModel @Inject constructor(
    private val multiConsentFlag: MultiConsentFlag
) {

    private val isMultiConsentEnabled: Boolean
        get() = multiConsentFlag.variation()

    /**
     * Mirrors isMultiConsentEnabled with no extra conditions.
     */
    val isMultiConsentNativeFlowEnabled: Boolean
        get() =
            isMultiConsentEnabled
}
