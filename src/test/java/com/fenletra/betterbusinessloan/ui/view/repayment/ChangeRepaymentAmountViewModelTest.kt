/*
 * Builds ChangeRepaymentAmountViewModel with a model proxy whose remote content always throws, so
 * the state must come from the bundled local content, and with an analytics proxy that keeps each
 * TrackInteractionV2Dto it receives. The route arguments in SavedStateHandle must reach the view
 * item unchanged. The second test sends the pay-more-than-minimum UI event and inspects the single
 * recorded interaction.
 */
package com.fenletra.betterbusinessloan.ui.view.repayment

import androidx.lifecycle.SavedStateHandle
import com.fenletra.betterbusinessloan.business.model.ChangeRepaymentScreenContent
import com.fenletra.betterbusinessloan.business.model.MessageInfoSectionContent
import com.fenletra.betterbusinessloan.business.model.RepaymentOptionsSectionContent
import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics
import com.fenletra.betterbusinessloan.ui.contract.ChangeRepaymentContract
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeRepaymentAmountViewModelTest {

    /**
     * The message text keeps its {amount} and {frequency} placeholders, and the assertion compares
     * the whole object, so screenContent must come back exactly as given, placeholders included.
     */
    private val localContent = ChangeRepaymentScreenContent(
        pageTitle = "Change repayment",
        messageInfoSection = MessageInfoSectionContent("Current", "You pay {amount} {frequency}"),
        changeRestrictionMessage = "",
        repaymentOptionsSection = RepaymentOptionsSectionContent("Pay minimum", "Pay more")
    )
    private val interactions = mutableListOf<TrackInteractionV2Dto>()

    /**
     * Only trackInteractionV2 calls are captured; every other analytics call is answered with null
     * and ignored.
     */
    private val analytics = Proxy.newProxyInstance(
        Analytics::class.java.classLoader, arrayOf(Analytics::class.java)
    ) { _, method, args ->
        if (method.name == "trackInteractionV2") interactions += args[0] as TrackInteractionV2Dto
        null
    } as Analytics

    // The remote content fails; the bundled copy is the only content on offer.
    private val model = Proxy.newProxyInstance(
        ChangeRepaymentModel::class.java.classLoader, arrayOf(ChangeRepaymentModel::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getChangeRepaymentLocalContent" -> localContent
            "getChangeRepaymentScreenContent" -> throw IOException("offline")
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ChangeRepaymentModel

    /**
     * The amounts are given as already formatted text, comma included, and must come back as the
     * same strings.
     */
    private fun viewModel() = ChangeRepaymentAmountViewModel(
        BetterBusinessLoanAnalytics(analytics),
        SavedStateHandle(
            mapOf("repaymentAmount" to "1,250.00", "minimumRepaymentAmount" to "980.00", "repaymentFrequency" to "monthly")
        ),
        model
    )

    @Test
    fun failedContentLoadShowsBundledContentWithRouteAmounts() {
        val state = viewModel().viewState.value

        assertFalse(state.showLoader)
        assertEquals(localContent, state.screenContent)
        assertEquals("1,250.00", state.viewItem.repaymentAmount)
        assertEquals("980.00", state.viewItem.minimumRepaymentAmount)
        assertEquals("monthly", state.viewItem.repaymentFrequency)
    }

    @Test
    fun payMoreThanMinimumIsTrackedOnTheChangeAmountPage() {
        viewModel().onUiEvent(ChangeRepaymentContract.ChangeRepaymentDetailUiEvent.OnClickPayMoreThanMinimum)

        // Exactly one interaction is tracked, tagged with the change-repayment-amount page and the
        // pay-more-than-minimum type.
        assertEquals(1, interactions.size)
        assertEquals("change-repayment-amount", interactions[0].page)
        assertEquals("pay-more-than-minimum", interactions[0].interactionType)
    }
}
