package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation

import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.UserConsentNavigation.UserConsentRoute
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The consent graph's routes as its destinations build them: the flow opens on the consent screen,
 * step screens carry step number, total and page key, and the KYC refresh screen gets its reason,
 * resume link, merchant and web-to-app flag as path segments in that order.
 */
class UserConsentNavigationTest {

    private val context = ContextRoute(RouteGroup("host"))

    @Test
    fun `the flow starts on the consent screen unless told otherwise`() {
        assertEquals(UserConsentRoute.UserConsent, UserConsentNavigation().startDestination())
        assertEquals(
            UserConsentRoute.KycError,
            UserConsentNavigation(UserConsentRoute.KycError).startDestination(),
        )
    }

    @Test
    fun `a step route carries the step, the total and the page key`() {
        val path = UserConsentRoute.ReviewConfirm.withParams(
            context,
            "step_no" to "3",
            "total_steps" to "4",
            "page_key" to "reviewConfirm",
        )

        assertEquals("host/userConsent/reviewConfirm/3&4&reviewConfirm", path)
    }

    @Test
    fun `the KYC refresh route fills its four segments in order`() {
        val path = UserConsentRoute.KycRefresh.withParams(
            context,
            "reasonCode" to "KYC_REFRESH_FLOW",
            "resumeUrl" to "https://merchant.example/resume",
            "merchantName" to "Shop",
            "isWebToApp" to true.toString(),
        )

        assertEquals(
            "host/userConsent/kycRefresh/KYC_REFRESH_FLOW/https%3A%2F%2Fmerchant.example%2Fresume/Shop/true",
            path,
        )
    }
}
