/*
 * Checks which launch state the landing view model picks for a sign-in request. The choice depends
 * on the partner brand returned by getClient, the Kit switch and the uplift flag. Each call to
 * state() builds a fresh view model over proxies that read the current fields, drains the main
 * looper and returns the state. clientsAsked shows whether the brand was looked up at all.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.business.digitalidentity.UserConsentModel
import com.fenletra.netbank.business.digitalidentity.model.DigitalIdentityPartnerNameModel
import com.fenletra.netbank.ui.digitalidentity.connectid.analytics.DigitalIdentityAnalytics
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.DigitalIdentityCommunication.UiState
import com.fenletra.netbank.ui.digitalidentity.featureflag.DigitalIdentityVerificationSwitch
import com.fenletra.netbank.ui.digitalidentity.flag.DigitalIdentityFlowUpliftFlag
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Digital identity landing: the partner's brand decides whether Kit or ConnectID handles the sign-in request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DigitalIdentityLandingViewModelTest {

    /**
     * Hands each call's method name and arguments to the lambda, so fakes are written as answers
     * keyed by name.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val clientsAsked = mutableListOf<String>()
    private var brand = "02"
    private var kitSwitch = true

    private fun state(uplift: Boolean = false, vararg args: Pair<String, String>): UiState {
        val vm = DigitalIdentityLandingViewModel(
            proxy<UserConsentModel> { n, a -> if (n == "getClient") { clientsAsked += a!![0] as String; DigitalIdentityPartnerNameModel(brand) } else null },
            SavedStateHandle(mapOf(*args)),
            proxy<DigitalIdentityAnalytics> { _, _ -> null },
            proxy<DigitalIdentityVerificationSwitch> { n, _ -> if (n == "isKitSwitchEnabled") kitSwitch else true },
            object : DigitalIdentityFlowUpliftFlag {
                override fun variation() = uplift
                override suspend fun variationFlow() = flowOf(uplift)
            },
        )
        shadowOf(Looper.getMainLooper()).idle()
        return vm.viewState.value
    }

    private val request = arrayOf("client_id" to "partner-9", "request_uri" to "urn:req:1", "sid" to "s-3")

    @Test
    fun aKitPartnerLaunchesKit() {
        // Brand 02 gives LaunchKit with the client and request URI but no sid, after exactly one
        // brand lookup.
        assertEquals(UiState.LaunchKit("partner-9", "urn:req:1"), state(false, *request))
        assertEquals(listOf("partner-9"), clientsAsked)
    }

    @Test
    fun aConnectIdPartnerLaunchesConnectIdTheUpliftChoosingTheNewFlow() {
        brand = "01"
        assertEquals(UiState.LaunchConnectID("partner-9", "urn:req:1", "s-3"), state(false, *request))
        // With brand 01, the uplift flag alone moves the result from LaunchConnectID to
        // LaunchConnectIDFlow.
        assertEquals(UiState.LaunchConnectIDFlow("partner-9", "urn:req:1", "s-3"), state(true, *request))
    }

    @Test
    fun withKitSwitchedOffConnectIdIsUsedWithoutAskingTheBrand() {
        kitSwitch = false
        assertEquals(UiState.LaunchConnectID("partner-9", "urn:req:1", "s-3"), state(false, *request))
        // No lookup is recorded, so the switch is checked before any brand is fetched.
        assertEquals(emptyList<String>(), clientsAsked)
    }

    @Test
    fun anUnknownBrandOrNoClientIsAnError() {
        brand = "07"
        assertEquals(UiState.Error, state(false, *request))
        // Without a client_id, the result is Error as well.
        assertEquals(UiState.Error, state(false, "request_uri" to "urn:req:1"))
    }
}
