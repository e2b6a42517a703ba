/*
 * Drives the settings screen, starting in LoadingState. At creation it fetches benefits once. When
 * they carry a settings content path, it fetches that content and publishes it as SuccessState
 * mapped into SettingsModel.Content. A missing path, a non-success benefits result or an exception
 * in either coroutine ends in ErrorState. Link taps reach analytics through onUiEvent.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.business.models.SettingsContent
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.contract.Settings
import com.fenletra.yello.ui.view.model.SettingsModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SettingsViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val analytics: YelloAnalytics,
) : BaseStateViewModel<Settings.SettingsState, Settings.SettingsEvent>(initialState = Settings.SettingsState.LoadingState) {

    /**
     * Shared by both launched coroutines, so a failure in the benefits call or in the later
     * content fetch is logged and turns the screen into ErrorState.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
        handleError()
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            val benefitsResult = yelloModel.getBenefits()
            when (benefitsResult) {
                is BenefitsResult.Success -> {
                    // run returns the Unit from fetchSettingsContent, which is never null, so the
                    // elvis branch fires only when settingsAemPath is null.
                    benefitsResult.content.contentPaths.settingsAemPath?.run {
                        fetchSettingsContent(this)
                    } ?: handleError()
                    // Runs whether or not a path was found, so the screen view is tracked even
                    // when the state ends as ErrorState.
                    trackScreen(benefitsResult.content.customerCategory)
                }
                else -> handleError()
            }
        }
    }

    override fun onUiEvent(uiEvent: Settings.SettingsEvent) {
        when (uiEvent) {
            is Settings.SettingsEvent.TrackOpenLink -> {
                // Events without a tag are dropped without tracking anything.
                uiEvent.tag?.run {
                    analytics.trackLoyaltyHubSettingsInteraction(this)
                }
            }
        }
    }

    private fun fetchSettingsContent(aemPath: String) {
        // A failure while fetching goes to exceptionHandler, so the screen shows ErrorState
        // instead of a partial SuccessState.
        viewModelScope.launch(exceptionHandler) {
            val settingsContent = yelloModel.getSettingsContent(aemPath)
            updateViewState {
                Settings.SettingsState.SuccessState(getContent(settingsContent))
            }
        }
    }

    /**
     * Null links or a null footerLink stay null in the model rather than becoming empty values.
     */
    private fun getContent(settingsContent: SettingsContent) =
        SettingsModel.Content(
            title = settingsContent.title,
            links = settingsContent.links?.map {
                SettingsModel.Content.Link(it.title, it.url, it.analytics)
            },
            footerLink = settingsContent.footerLink?.run { SettingsModel.Content.FooterLink(title, url, analytics) }
        )

    /**
     * Replaces whatever state is current, including an earlier SuccessState.
     */
    internal fun handleError() = updateViewState { Settings.SettingsState.ErrorState }

    private fun trackScreen(benefitSet: String) =
        analytics.trackLoyaltyHubSettingsScreen(
            "settings",
            benefitSet,
        )
}
