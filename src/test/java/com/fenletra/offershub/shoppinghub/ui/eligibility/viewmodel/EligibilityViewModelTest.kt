/*
 * Checks which state the eligibility view model picks at start from its saved state and
 * ShoppingHubModel. With PAGE_POSITION 1 it goes straight to OfferHistory and never calls the
 * model. Otherwise a successful eligibility check leads to Onboarding, even for an opted-in user
 * while userHasNotSeenAnyOnboarding is true, and a failed check leads to the "cbr-enrol-error"
 * error. The state is read right after construction with no looper idling, so the choice is
 * already made by then. Every model call is logged by name so that skipped calls can be checked.
 */
package com.fenletra.offershub.shoppinghub.ui.eligibility.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.offershub.flag.OffersHubNonTabLumenFlag
import com.fenletra.offershub.flag.OffersTabFlag
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.business.models.EligibilityItem
import com.fenletra.offershub.shoppinghub.business.models.EligibilityResult
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch
import com.fenletra.offershub.shoppinghub.ui.delegate.OffersTabEventDelegate
import com.fenletra.offershub.shoppinghub.ui.eligibility.contract.EligibilityContract.UiState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EligibilityViewModelTest {

    /**
     * The names of model methods called, in order.
     */
    private val eligibilityCalls = mutableListOf<String>()

    /**
     * The fake ignores arguments and answers by method name only.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name)
        } as T

    /**
     * The switch and the non-tab lumen flag answer false, and the offers tab flag answers true,
     * for every test.
     */
    private fun viewModel(args: Map<String, Any>, eligibility: EligibilityResult) = EligibilityViewModel(
        state = SavedStateHandle(args),
        shoppingHubModel = fake<ShoppingHubModel> { name ->
            eligibilityCalls += name
            // userHasNotSeenAnyOnboarding is always true here, and any other model method fails
            // the test.
            when (name) {
                "getEligibilityDetails" -> eligibility
                "userHasNotSeenAnyOnboarding" -> true
                else -> error("unexpected call $name")
            }
        },
        shoppingHubSwitch = fake<ShoppingHubSwitch> { false },
        nonTabLumenFlag = fake<OffersHubNonTabLumenFlag> { false },
        offersTabFlag = fake<OffersTabFlag> { true },
        offersTabEventDelegate = OffersTabEventDelegate()
    )

    @Test
    fun `a user not opted in is sent to onboarding with the eligibility the service gave`() {
        val vm = viewModel(
            mapOf(EligibilityViewModel.CUSTOMER_CATEGORY to "retail"),
            EligibilityResult.Success(EligibilityItem(isEnrolled = false, isEligible = true, isOptIn = false))
        )

        // The cast fails the test if the state is not Onboarding.
        val state = vm.viewState.value as UiState.Onboarding
        assertTrue(state.isUserEligible)
        assertFalse(state.isOptIn)
        // The offers tab flag alone turns the lumen onboarding on.
        assertTrue(state.isOffersHubLumenEnabled)
        // The customer category is copied from saved state.
        assertEquals("retail", state.customerCategory)
        // When OFFER_POSITION is absent from saved state, the default is -1.
        assertEquals(-1, state.offerPosition)
    }

    @Test
    fun `an opted in user who has seen no onboarding is still sent to onboarding`() {
        // The arguments are isEnrolled = false, isEligible = false and isOptIn = true.
        val vm = viewModel(emptyMap(), EligibilityResult.Success(EligibilityItem(false, false, isOptIn = true)))

        val state = vm.viewState.value as UiState.Onboarding
        assertTrue(state.isOptIn)
        assertFalse(state.isUserEligible)
    }

    @Test
    fun `an activated offer opens the history without asking for eligibility`() {
        // The Failure eligibility would lead to an error if it were ever asked for.
        val vm = viewModel(mapOf(EligibilityViewModel.PAGE_POSITION to 1), EligibilityResult.Failure)

        assertEquals(UiState.OfferHistory, vm.viewState.value)
        // An empty log proves that the eligibility was never fetched.
        assertTrue(eligibilityCalls.isEmpty())
    }

    @Test
    fun `a failed eligibility check outside the tab shows the enrolment error`() {
        val vm = viewModel(emptyMap(), EligibilityResult.Failure)

        // With no page position and a failed check, the error is identified by "cbr-enrol-error".
        assertEquals(UiState.Error("cbr-enrol-error"), vm.viewState.value)
    }
}
