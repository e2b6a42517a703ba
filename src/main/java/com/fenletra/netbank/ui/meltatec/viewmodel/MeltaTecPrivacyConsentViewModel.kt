/*
 * Drives the MeltaTec privacy consent screen. It records a page view when created, then maps each
 * of three UI events to a debug log and an analytics interaction under the same page name. Only
 * granting consent calls the use case. Declining or opening the full notice only records
 * analytics, and no UiState is changed anywhere here.
 */
package com.fenletra.netbank.ui.meltatec.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.meltatec.MeltaTecUseCase
import com.fenletra.netbank.ui.meltatec.analytics.MeltaTecAnalytics
import com.fenletra.netbank.ui.meltatec.contract.MeltaTecPrivacyConsentContract.UiEvent
import com.fenletra.netbank.ui.meltatec.contract.MeltaTecPrivacyConsentContract.UiState
import javax.inject.Inject
import timber.log.Timber

private const val TAG_MELTATEC_PRIVACY_CONSENT = "MeltaTecPrivacyConsent"

class MeltaTecPrivacyConsentViewModel @Inject constructor(
    private val useCase: MeltaTecUseCase,
    private val analytics: MeltaTecAnalytics
) : BaseStateViewModel<UiState, UiEvent>(UiState()) {

    init {
        analytics.trackPage("request-confirmation")
    }

    override fun onUiEvent(event: UiEvent) {
        when (event) {
            UiEvent.ConsentGranted -> processConsentGranted()
            UiEvent.ConsentDenied -> processConsentDenied()
            UiEvent.ReadFullNotice -> processReadFullNotice()
        }
    }

    /**
     * Records the decline only. No use-case call or state change follows here, despite the
     * interaction label.
     */
    private fun processConsentDenied() {
        Timber.tag(TAG_MELTATEC_PRIVACY_CONSENT).d("Consent Denied")

        analytics.trackInteraction("request-confirmation", "decline-and-close-app")
    }

    private fun processConsentGranted() {
        Timber.tag(TAG_MELTATEC_PRIVACY_CONSENT).d("Consent Granted")

        analytics.trackInteraction("request-confirmation", "accept")
        // The accept is tracked before the use case runs, so it is logged even if this call
        // throws.
        useCase.grantConsentAndStartMeltaTec()
    }

    private fun processReadFullNotice() {
        Timber.tag(TAG_MELTATEC_PRIVACY_CONSENT).d("Read full notice")

        analytics.trackInteraction("request-confirmation", "privacy-statement")
    }
}
