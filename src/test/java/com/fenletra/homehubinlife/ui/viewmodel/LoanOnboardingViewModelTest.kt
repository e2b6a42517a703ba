package com.fenletra.homehubinlife.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics
import com.fenletra.homehubinlife.ui.view.contract.LoanOnboardingView
import com.fenletra.netbank.analytics.ContextDataKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoanOnboardingViewModelTest {

    private data class PageEvent(val section: String, val page: String?, val contextData: Map<String, String>, val productId: String?)

    private class RecordingAnalytics : HomeHubInLifeAnalytics {
        val pages = mutableListOf<PageEvent>()
        override fun trackHomeBuyingPage(
            section: String, subSection: String?, page: String?,
            contextData: Map<ContextDataKey, String>?, productId: String?
        ) {
            pages += PageEvent(section, page, contextData.orEmpty().mapKeys { it.key.key }, productId)
        }
        override fun trackHomeBuyingInteraction(
            section: String, subSection: String?, page: String?, interaction: String,
            contextData: Map<ContextDataKey, String>?
        ) = Unit
    }

    // No account number: init goes straight to Error and never calls the model.
    private val model = Proxy.newProxyInstance(
        HomeHubInLifeModel::class.java.classLoader, arrayOf(HomeHubInLifeModel::class.java)
    ) { _, m, _ -> error("unexpected model call ${m.name}") } as HomeHubInLifeModel

    private val analytics = RecordingAnalytics()
    private val viewModel = LoanOnboardingViewModel(model, analytics, SavedStateHandle())

    private fun send(event: LoanOnboardingView.UiEvent) {
        viewModel.onUiEvent(event)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun offsetPageLoadReportsLinkableStatusAndSingularOrPluralCount() {
        assertEquals(LoanOnboardingView.UiState.Error, viewModel.viewState.value)

        send(LoanOnboardingView.UiEvent.OffsetAccountsPageLoaded("offset-accounts", true, 1))
        send(LoanOnboardingView.UiEvent.OffsetAccountsPageLoaded("offset-accounts", false, 0))

        assertEquals(
            listOf(
                PageEvent(
                    "home-buying-hub", "offset-accounts",
                    mapOf("tilestatusload" to "linkable-offset:available", "totalitems" to "1-linked-account"),
                    "FE074"
                ),
                PageEvent(
                    "home-buying-hub", "offset-accounts",
                    mapOf("tilestatusload" to "linkable-offset:not-available", "totalitems" to "0-linked-accounts"),
                    "FE074"
                )
            ),
            analytics.pages
        )
    }

    @Test
    fun loanDetailsPageLoadSendsHomeBuyingAndLoanProductIds() {
        send(LoanOnboardingView.UiEvent.LoanDetailsPageLoaded("loan-details", "ABC"))

        assertEquals(
            listOf(PageEvent("home-buying-hub", "loan-details", emptyMap(), ";FE074,;HLS-ABC")),
            analytics.pages
        )
    }
}
