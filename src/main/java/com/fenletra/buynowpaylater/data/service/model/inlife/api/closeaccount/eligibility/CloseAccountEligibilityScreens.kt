package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import Na.c_2
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.IneligibilityScreenContent

/**
 * Kotlin property names differ from the wire keys; the `owingScreen` key fills ineligibleScreen,
 * so renaming the property leaves parsing intact but changing the annotation does not.
 */
data class CloseAccountEligibilityScreens(
    @c_2("welcomeScreen")
    val welcomeScreen: WelcomeScreenContent? = null,
    @c_2("owingScreen")
    val ineligibleScreen: IneligibilityScreenContent? = null,
    @c_2("closureReasons")
    val closureReasons: ClosureReasonsContent? = null
)
