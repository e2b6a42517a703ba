/*
 * Loads benefits once, when the view model is created, and uses the returned customer category as
 * the benefit set on the impression and interaction events for the eligibility explainer page. The
 * impression is sent only after a successful load. Interaction events wait on that same load, and
 * the view state is never changed from DefaultState.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsContent
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.contract.Eligibility
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for the Yello eligibility sheet.
 * Fetches benefits content and handles analytics tracking for the eligibility screen.
 */
internal class EligibilitySheetViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val analytics: YelloAnalytics,
) : BaseStateViewModel<Eligibility.DefaultState, Eligibility.EligibilityEvent>(
    initialState = Eligibility.DefaultState,
) {
    /**
     * Assigned only by the init coroutine on a successful result. Reading it earlier throws, so
     * trackImpression runs only right after the assignment and trackInteraction checks
     * isInitialized first.
     */
    private lateinit var benefitsContent: BenefitsContent
    private val silentExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Timber.w(throwable)
        }

    init {
        // If getBenefits throws, the handler logs a warning and nothing is tracked. A non-Success
        // result has the same effect, so interactions sent later are dropped.
        viewModelScope.launch(silentExceptionHandler) {
            val benefitsResult = yelloModel.getBenefits()
            if (benefitsResult is BenefitsResult.Success) {
                benefitsContent = benefitsResult.content
                trackImpression()
            }
        }
    }

    override fun onUiEvent(uiEvent: Eligibility.EligibilityEvent) {
        when (uiEvent) {
            is Eligibility.EligibilityEvent.TrackInteraction -> {
                trackInteraction(uiEvent.interaction)
            }
        }
    }

    private fun trackImpression() {
        analytics.trackYelloEligibilityImpression(
            benefitSet = benefitsContent.customerCategory,
            page = "eligibility-explainer",
        )
    }

    private fun trackInteraction(interaction: String) {
        // Interactions are only tracked once the benefits content has loaded
        if (::benefitsContent.isInitialized) {
            analytics.trackYelloEligibilityInteraction(
                benefitSet = benefitsContent.customerCategory,
                interaction = interaction,
                page = "eligibility-explainer",
            )
        }
    }
}
