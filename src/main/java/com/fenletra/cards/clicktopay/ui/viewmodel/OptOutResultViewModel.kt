/*
 * Builds the state for the screen shown after an opt-out. On creation it records the
 * "profile-deleted" page view and loads content from the hub use case. It then replaces the
 * initial Loading state with a SuccessOptOut screen whose texts come from either the pending
 * section or the success section of that content. The choice between them rests on a flag read
 * once from the saved state. onUiEvent never changes the state; it only records analytics
 * interactions.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayHubUseCase
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics
import com.fenletra.cards.clicktopay.ui.contract.OptOutResultContract.UiEvent
import com.fenletra.cards.clicktopay.ui.contract.OptOutResultContract.UiState
import com.fenletra.cards.clicktopay.ui.view.model.ResultScreenData
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.lumen.result.ResultStatus
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class OptOutResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: ClickToPayHubUseCase,
    private val analytics: ClickToPayAnalytics,
) : BaseStateViewModel<UiState, UiEvent>(
    initialState = UiState.Loading
) {
    /**
     * Read once at construction. A missing key gives null, which the check below treats the same
     * as false, so only an explicit true selects the pending texts.
     */
    private val isOptOuPending: Boolean? = savedStateHandle["isOptOutPending"]

    init {
        analytics.trackPage("profile-deleted")
        viewModelScope.launch {
            // Suspends until the content is loaded; the screen stays in Loading until then.
            val content = useCase.getSecure3DContent()
            // Example: a saved value of true gives the optOutPending title, description and
            // button, while false or a missing key gives optOutSuccess. Both branches use
            // ResultStatus.Success, so only the wording differs.
            if (isOptOuPending == true) {
                updateViewState {
                    UiState.SuccessOptOut(
                        ResultScreenData(
                            title = content.optOutPending.title,
                            description = content.optOutPending.description,
                            button = content.optOutPending.primaryButton,
                            templateState = ResultStatus.Success
                        )
                    )
                }
            } else {
                updateViewState {
                    UiState.SuccessOptOut(
                        ResultScreenData(
                            title = content.optOutSuccess.title,
                            description = content.optOutSuccess.description,
                            button = content.optOutSuccess.primaryButton,
                            templateState = ResultStatus.Success
                        )
                    )
                }
            }
        }
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.OK -> {
                // Both events use the same page name as trackPage in init, so each interaction is
                // grouped under that page.
                analytics.trackInteraction(
                    "profile-deleted",
                    "ok"
                )
            }

            UiEvent.ClosePage -> {
                analytics.trackInteraction(
                    "profile-deleted",
                    "close"
                )
            }
        }
    }

}
