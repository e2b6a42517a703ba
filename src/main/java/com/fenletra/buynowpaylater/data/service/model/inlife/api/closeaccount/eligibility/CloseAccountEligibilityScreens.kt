/*
 * Holds the closure flow's welcome, owing and reasons screens, each null when its key is absent.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.IneligibilityScreenContent

/**
 * The JSON key owingScreen fills ineligibleScreen, so only the annotation ties this property to
 * the wire name.
 */
data class CloseAccountEligibilityScreens(
    @SerializedName("welcomeScreen")
    val welcomeScreen: WelcomeScreenContent? = null,
    @SerializedName("owingScreen")
    val ineligibleScreen: IneligibilityScreenContent? = null,
    @SerializedName("closureReasons")
    val closureReasons: ClosureReasonsContent? = null
)
