/*
 * Runs the privacy notice screen. It starts in Loading, sends each user intention to a content
 * fetch, an analytics call or a one-off event, and keeps the analytics labels from the last
 * successful fetch. Interactions tracked before a fetch succeeds are sent with empty names. The
 * user flow is read once from saved state and only shapes the page section and product id.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.digitalplatform.services.privacynotice.PrivacyNoticeAnalyticsData
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.analytics.AnalyticsData
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.analytics.PrivacyNoticeAnalytics
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract.PrivacyNotice
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract.PrivacyNotice.UiStates
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract.PrivacyNotice.UserEvents
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract.PrivacyNotice.UserIntentions
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract.PrivacyNotice.UserIntentions.BackClicked
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract.PrivacyNotice.UserIntentions.FetchContent
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract.PrivacyNotice.UserIntentions.LogoffClicked
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract.PrivacyNotice.UserIntentions.PrimaryCtaClicked
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract.PrivacyNotice.UserIntentions.SecondaryCtaClicked
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.PrivacyNoticeModel
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.UserFlow
import javax.inject.Inject
import kotlinx.coroutines.launch

class PrivacyNoticeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: PrivacyNoticeModel,
    private val analytics: PrivacyNoticeAnalytics
) : BaseViewModel<UiStates, UserEvents, UserIntentions>(
    PrivacyNotice.UiStates.Loading
) {
    private var userFlow: UserFlow? = null
    private var privacyNoticeAnalyticsData: PrivacyNoticeAnalyticsData? = null

    init {
        // The saved Int is an ordinal into UserFlow.values(), so 0 picks the first constant. If
        // the key is absent, userFlow stays null and the page section later falls back to an empty
        // string.
        savedStateHandle.get<Int>("userFlow")
            ?.let { userFlowValue -> userFlow = UserFlow.values()[userFlowValue] }
    }

    override fun onIntention(intention: UserIntentions) {
        when (intention) {
            is FetchContent -> fetchContent()
            is LogoffClicked -> onLogoff()
            is PrimaryCtaClicked -> onPrimaryCtaClicked()
            is SecondaryCtaClicked -> onSecondaryCtaClicked(intention.url)
            is BackClicked -> onBackClicked()
        }
    }

    private fun fetchContent() {
        viewModelScope.launch {
            val contentResult = model.getContent()

            val modelContent = contentResult.data

            // A successful result with null data still shows Error, because both conditions must
            // hold.
            if (contentResult.isSuccessful && modelContent != null) {
                updateViewState { UiStates.ShowContent(modelContent) }
                // The analytics labels are stored before setPageAnalytics reads them, and page
                // data is set before trackPage, so the page is tracked with this fetch's values.
                privacyNoticeAnalyticsData = contentResult.data?.analytics
                setPageAnalytics()
                analytics.trackPage()
            } else {
                updateViewState { UiStates.Error }
            }
        }
    }

    private fun onBackClicked() {
        fireEvent(UserEvents.Back)
        // Back uses a fixed interaction name, so unlike the other handlers it does not depend on
        // fetched content.
        analytics.trackInteraction(INTERACTION_BACK)
    }

    private fun onLogoff() {
        // Before content loads, or if the label is missing, this tracks an empty name but still
        // fires the event.
        analytics.trackInteraction(privacyNoticeAnalyticsData?.logOffInteraction ?: "")
        fireEvent(UserEvents.Logoff)
    }

    private fun onPrimaryCtaClicked() {
        analytics.trackInteraction(privacyNoticeAnalyticsData?.primaryCtaInteraction ?: "")
        fireEvent(UserEvents.AcceptPrivacyNotice)
    }

    private fun onSecondaryCtaClicked(url: String) {
        analytics.trackInteraction(privacyNoticeAnalyticsData?.secondaryCtaInteraction ?: "")
        fireEvent(UserEvents.OpenPrivacyNoticeLink(url))
    }

    private fun setPageAnalytics() {
        // The product id is sent only in the ORIGINATION flow. For REGISTRATION or a null flow,
        // takeIf yields null, whatever featureId holds.
        val productId = privacyNoticeAnalyticsData?.featureId
            .takeIf { userFlow == UserFlow.ORIGINATION }

        // The section label is chosen by flow. A null flow or a missing label gives an empty
        // string.
        val section = when (userFlow) {
            UserFlow.ORIGINATION -> privacyNoticeAnalyticsData?.sectionOrigination
            UserFlow.REGISTRATION -> privacyNoticeAnalyticsData?.sectionRegistration
            else -> null
        } ?: ""

        val setAnalyticData =
            AnalyticsData(
                pageName = privacyNoticeAnalyticsData?.pageName ?: "",
                section = section,
                productId = productId
            )

        // This only stores page data. trackPage in fetchContent is what reports the page.
        analytics.setPageAnalyticsData(setAnalyticData)
    }

    companion object {
        private const val INTERACTION_BACK = "back"
    }
}
