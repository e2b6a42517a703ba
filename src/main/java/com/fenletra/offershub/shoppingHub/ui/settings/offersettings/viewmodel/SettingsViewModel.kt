/*
 * Maps each settings-screen user intention to one-shot events and analytics calls, starting from
 * the Loading state. Opting out takes two steps. OptOut loads the confirmation content and shows
 * it. ConfirmOptOut calls the model to opt out and navigates to the success screen only if that
 * call completes. The two coroutine paths use separate exception handlers, so a failure to load
 * the content stays silent while a failed opt-out alerts the user.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.offersettings.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.offershub.flag.OffersTabFlag
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics
import com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.delegate.OnboardingOutBoundDelegate
import com.fenletra.offershub.shoppinghub.ui.settings.offersettings.contract.SettingsContract
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingsViewModel @Inject constructor(
    private val shoppingHubModel: ShoppingHubModel,
    val analytics: ShoppingHubAnalytics,
    private val lazyOnboardingOutBoundDelegate: Lazy<OnboardingOutBoundDelegate>,
    private val offersTabFlag: OffersTabFlag,
) : BaseViewModel<SettingsContract.UiState, SettingsContract.ViewModelEvent, SettingsContract.UserIntention>(
    SettingsContract.UiState.Loading
) {

    /**
     * If the confirmation content fails to load, the error is only logged; no event fires, so the
     * confirmation dialog simply never appears.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    /**
     * Covers the opt-out call itself: a failure is logged, shows the generic alert and records an
     * opt-out error in analytics.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        fireEvent(SettingsContract.ViewModelEvent.DisplayGenericAlert)
        analytics.trackOptOutError()
    }

    /**
     * dagger.Lazy creates the delegate on first use and reuses it afterwards, so it is only built
     * once T&Cs are opened.
     */
    private val outBoundDelegate: OnboardingOutBoundDelegate
        get() = lazyOnboardingOutBoundDelegate.get()

    init {
        analytics.trackSettingsPageLoad()
    }

    override fun onIntention(intention: SettingsContract.UserIntention) {
        when (intention) {
            SettingsContract.UserIntention.GoBack -> navigateBack()
            SettingsContract.UserIntention.OpenCashBackSettings -> navigateToCashBackOffersSettings()
            SettingsContract.UserIntention.OpenTnCs -> navigateToTermsAndConditions()
            SettingsContract.UserIntention.ConfirmOptOut -> handleOptOutOkAction()
            SettingsContract.UserIntention.OptOut -> showOptOutConfirmation()
            SettingsContract.UserIntention.CancelOptOut -> analytics.trackOptOutCancelAction()
        }
    }

    private fun handleOptOutOkAction() {
        // If optOutShoppingHub throws, the navigation event and the success analytics below are
        // skipped and genericExceptionHandler runs instead.
        viewModelScope.launch(genericExceptionHandler) {
            shoppingHubModel.optOutShoppingHub()
            fireEvent(SettingsContract.ViewModelEvent.NavigateToOptOutSuccess)
            analytics.trackOptOutOkAction()
        }
    }

    private fun navigateBack() {
        fireEvent(SettingsContract.ViewModelEvent.NavigateBack)
        analytics.trackSettingsBackAction()
    }

    private fun navigateToCashBackOffersSettings() {
        fireEvent(SettingsContract.ViewModelEvent.NavigateToCashBackSettings)
        analytics.trackOpenCashBackSettings()
    }

    private fun navigateToTermsAndConditions() {
        // The flag decides the intent: a true variation opens the PDF version of the terms,
        // otherwise the standard T&C intent is used.
        if (offersTabFlag.variation()) {
            fireEvent(SettingsContract.ViewModelEvent.NavigateToTnCs(outBoundDelegate.createTncPDFIntent()))
        } else {
            fireEvent(SettingsContract.ViewModelEvent.NavigateToTnCs(outBoundDelegate.createTncIntent()))
        }
        analytics.trackOpenTnC()
    }

    private fun showOptOutConfirmation() {
        viewModelScope.launch(aemExceptionHandler) {
            val content = shoppingHubModel.getOptOutConfirmationContent()
            fireEvent(SettingsContract.ViewModelEvent.ShowOptOutConfirmation(content))
        }
        // This runs right after the launch, not after the coroutine, so it is tracked even when
        // loading the content later fails.
        analytics.trackSettingsOptOutConfirmation()
    }
}
