/*
 * Tests the privacy notice view model with canned content, a fixed content result and an analytics
 * fake that logs page tracking, taps and analytics data into one list. Each view model is built
 * with the user flow read from its saved state and receives FetchContent straight away. The
 * assertions read its state right after, so they rely on the fetch finishing within that call. The
 * analytics data is expected to be set before the page is tracked, and only once content has
 * loaded.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice

import androidx.lifecycle.SavedStateHandle
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.privacynotice.PrivacyNoticeAnalyticsData
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.analytics.AnalyticsData
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.analytics.PrivacyNoticeAnalytics
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract.PrivacyNotice.UiStates
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract.PrivacyNotice.UserEvents
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract.PrivacyNotice.UserIntentions
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.PrivacyNoticeContentModel
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.PrivacyNoticeModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrivacyNoticeViewModelTest {

    /**
     * Mixes AnalyticsData objects and string markers, so one list checks the order between setting
     * data, tracking the page and taps.
     */
    private val tracked = mutableListOf<Any>()
    private val analytics = object : PrivacyNoticeAnalytics {
        override fun trackPage() { tracked += "page" }
        override fun trackInteraction(interaction: String) { tracked += "tap:$interaction" }
        override fun setPageAnalyticsData(analyticsData: AnalyticsData) { tracked += analyticsData }
    }
    /**
     * Supplies the page name, feature id and secondary interaction that the analytics expectations
     * below are built from, plus three section values chosen by user flow.
     */
    private val content = PrivacyNoticeContentModel(
        "<p>notice</p>", "Accept",
        PrivacyNoticeAnalyticsData("logoff", "open-account", "register").apply {
            pageName = "privacy"; featureId = "F12"; secondaryCtaInteraction = "read-more"
        }
    )

    /**
     * A null flow leaves the userFlow key out of the saved state instead of storing null.
     */
    private fun viewModel(flow: Int?, result: Result<PrivacyNoticeContentModel, ReasonStatus>) = PrivacyNoticeViewModel(
        SavedStateHandle(if (flow == null) emptyMap() else mapOf("userFlow" to flow)),
        object : PrivacyNoticeModel { override suspend fun getContent() = result },
        analytics
    ).apply { onIntention(UserIntentions.FetchContent) }

    @Test
    fun originationFlowReportsItsSectionAndProductIdThenTracksThePage() {
        val vm = viewModel(0, Result.success(content, ReasonStatus.empty()))

        assertEquals(UiStates.ShowContent(content), vm.viewState.value)
        // User flow 0 takes the second section value and the feature id.
        assertEquals(listOf(AnalyticsData("privacy", "open-account", "F12"), "page"), tracked)
    }

    @Test
    fun registrationFlowReportsItsSectionWithoutProductId() {
        viewModel(1, Result.success(content, ReasonStatus.empty()))

        // User flow 1 takes the third section value and reports no feature id.
        assertEquals(AnalyticsData("privacy", "register", null), tracked.first())
    }

    @Test
    fun failedContentShowsErrorAndTracksNothing() {
        val vm = viewModel(0, Result.failure(ReasonStatus.error()))

        assertEquals(UiStates.Error, vm.viewState.value)
        // On failure nothing is tracked, not even the page.
        assertEquals(emptyList<Any>(), tracked)
    }

    @Test
    fun secondaryCtaTracksTheLoadedInteractionAndOpensTheLink() {
        val vm = viewModel(null, Result.success(content, ReasonStatus.empty()))
        vm.onIntention(UserIntentions.SecondaryCtaClicked("https://x"))

        // With no user flow, the section is empty and the feature id null. The tap uses the
        // secondary interaction from the loaded content, not the link.
        assertEquals(listOf(AnalyticsData("privacy", "", null), "page", "tap:read-more"), tracked)
        // Events come from a flow, so runBlocking waits for the first one: the link event carrying
        // the clicked link.
        assertEquals(UserEvents.OpenPrivacyNoticeLink("https://x"), runBlocking { vm.events.first() })
    }
}
