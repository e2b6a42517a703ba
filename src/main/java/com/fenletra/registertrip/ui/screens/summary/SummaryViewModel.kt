/*
 * Drives the trip summary screen. On creation it loads the cached travel summary, formats it and
 * shows it as Prefilled. On submit it moves through Loading to Done or Error, based on the
 * registration result. The formatted item is kept in SummaryViewItemContainer so submit can show
 * the same data while registering.
 */
package com.fenletra.registertrip.ui.screens.summary

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.registertrip.business.RegisterTripModel
import com.fenletra.registertrip.business.model.RegisterTravelResult.Success
import com.fenletra.registertrip.ui.reformatDate
import com.fenletra.registertrip.ui.analytics.TravelAnalytics
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryScreenState.Done
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryScreenState.Empty
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryScreenState.Error
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryScreenState.Loading
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryScreenState.Prefilled
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryUiEvent.EditClicked
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryUiEvent.SubmitClicked
import com.fenletra.registertrip.ui.screens.summary.model.TravelSummaryViewItem
import com.fenletra.registertrip.ui.screens.summary.viewcontainer.SummaryViewItemContainer
import javax.inject.Inject
import kotlinx.coroutines.launch

public class SummaryViewModel @Inject constructor(
    private val registerTripModel: RegisterTripModel,
    private val analytics: TravelAnalytics,
    private val viewContainer: SummaryViewItemContainer,
) : BaseStateViewModel<SummaryContract.SummaryScreenState, SummaryContract.SummaryUiEvent>(
    initialState = Empty,
) {

    /**
     * Loading starts as soon as the view model is built, so the screen leaves Empty without
     * waiting for any UI event.
     */
    init {
        initialise()
    }

    /**
     * The when is an expression over a sealed class, so a new SummaryUiEvent subtype will not
     * compile until it gets a branch here.
     */
    override fun onUiEvent(uiEvent: SummaryContract.SummaryUiEvent): Unit =
        when (uiEvent) {
            is SubmitClicked -> registerTravel()
            is EditClicked -> trackEditInteraction()
        }

    private fun initialise() {
        viewModelScope.launch {
            val travelSummary = registerTripModel.getCachedTravelSummary()
            updateViewState {
                // Missing dates or countries become empty strings, and countries are joined by
                // name with the default ", " separator, so selected countries named A and B show
                // as "A, B".
                val viewItem = TravelSummaryViewItem(
                    startDate = travelSummary.startDate?.reformatDate().orEmpty(),
                    returnDate = travelSummary.returnDate?.reformatDate().orEmpty(),
                    countries = travelSummary.selectedCountriesList?.joinToString { it.name }.orEmpty(),
                    contactInfo = travelSummary.contactInfo.orEmpty(),
                )
                // Saving the item here is what lets registerTravel show it in the Loading state
                // later.
                viewContainer.setTravelSummary(viewItem)

                Prefilled(viewItem)
            }
            analytics.trackPage("summary")
        }
    }

    private fun registerTravel() {
        viewModelScope.launch {
            // If no item was saved, Loading is skipped and the screen keeps its current state
            // until the result arrives.
            viewContainer.getTravelSummary()
                ?.let { summary ->
                    updateViewState { Loading(travelSummary = summary) }
                }

            analytics.trackInteraction(
                pageName = "summary",
                interaction = "submit",
            )

            // Any result other than Success, whatever its kind, ends in Error.
            when (registerTripModel.registerTravel()) {
                Success -> updateViewState { Done }

                else -> updateViewState { Error }
            }
        }
    }

    private fun trackEditInteraction() {
        analytics.trackInteraction(
            pageName = "summary",
            interaction = "edit",
        )
    }
}
