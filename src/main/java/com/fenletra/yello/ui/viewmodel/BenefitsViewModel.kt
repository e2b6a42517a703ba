package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.model.YelloSectionsMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for retrieving the benefits from YELLO model and mapping to view model
 *
 * @property yelloModel to fetch the benefits data from Yello model
 * @property appProfilesModel to observe changes in user profile
 * @property yelloSectionsMapper to map domain model to in-feature model for showing in view
 */

internal class BenefitsViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val appProfilesModel: AppProfilesModel,
    private val yelloSectionsMapper: YelloSectionsMapper,
    private val analytics: YelloAnalytics
) : BaseStateViewModel<BenefitsUiState, BenefitsUiEvent>(
    BenefitsUiState()
 ) {
    private var header: String? = null

    private var loadJob: Job? = null

    /**
     * Shared by the initial load and the profile observer, so a failed fetch only logs and clears
     * the loading flag; benefits and header stay as they were.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
        updateViewState { it.copy(loading = false) }
    }

    init {
        // Started before the first load; each profile change launches a further loadData that
        // replaces any load still running.
        observeAppProfileChanges()
        loadData()
    }

    override fun onUiEvent(uiEvent: BenefitsUiEvent) {
        when (uiEvent) {
            is BenefitsUiEvent.NavigateToBenefitDetails ->
                navigateToBenefitDetails(uiEvent.id, uiEvent.tag, uiEvent.deepLink)
            BenefitsUiEvent.ResetOpenBenefitsDetails -> resetOpenBenefitsDetails()
        }
    }

    private suspend fun fetchHeader() {
        // A failure here is swallowed so the benefits still load; header then keeps its previous
        // value, which is null on the first load.
        runCatching {
            header = yelloModel.getSupplementaryContent()
                ?.sectionTitles
                ?.find { it.key == KEY_BENEFITS }
                ?.value
                ?.text
        }
    }

    public fun loadData() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {
            // The header is fetched first so the state update below carries it together with the
            // benefits.
            fetchHeader()
            val result = yelloModel.getBenefits()
            // Any non-success result leaves the state untouched, so isLoading stays true unless
            // the exception handler runs.
            if (result is BenefitsResult.Success) {
                val benefits = yelloSectionsMapper.mapToBenefitSection(result.content.benefits)
                updateViewState {
                    it.copy(
                        loading = false,
                        header = header,
                        benefitList = benefits
                    )
                }
            }
        }
    }

    private fun navigateToBenefitDetails(id: String, tag: String?, deepLink: String?) {
        // A deep link takes precedence over opening details by id; only one of the two state
        // fields is set per click.
        if (deepLink != null) {
            updateViewState {
                it.copy(
                    handleDeepLink = HandleBenefitsDeepLink(url = deepLink)
                )
            }
        } else {
            updateViewState {
                it.copy(openBenefitsDetails = OpenBenefitsDetails(id))
            }
        }
        // Tracked for every tile click, whichever navigation path was taken.
        analytics.trackLoyaltyHubBenefitsInteractionV2(
            interaction = "tile-click",
            benefitName = tag.orEmpty()
        )
    }

    /**
     * Observes app profile changes emitted in [AppProfilesModel.appProfileChangedFlow]
     * and reloads the benefits whenever the profile changes.
     */
    private fun observeAppProfileChanges() {
        viewModelScope.launch(exceptionHandler) {
            appProfilesModel.appProfileChangedFlow
                .collect {
                    // App profile has changed, reload the benefits
                    loadData()
                }
        }
    }

    /**
     * Clears openDetails so the same details request is not handled again.
     */
    private fun resetOpenBenefitsDetails() {
        updateViewState {
            it.copy(openBenefitsDetails = null)
        }
    }

    companion object {

        private const val KEY_BENEFITS = "benefits"
    }
}
