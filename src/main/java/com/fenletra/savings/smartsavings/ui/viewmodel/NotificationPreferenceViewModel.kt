/*
 * Runs the notification-preference onboarding step. On creation it restores the user's choices
 * from saved state, loads the page content, picks the text for the chosen saving style and
 * publishes it as Success. A toggle stores the choice on that same selection, onboards the
 * customer with it and fires ShowNext. If loading fails the screen shows the Error state. If
 * onboarding fails the view gets a TryAgain event and the page stays visible.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.NotificationPreferenceContent
import com.fenletra.savings.smartsavings.business.models.UserSavingStyle
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.NotificationPage
import com.fenletra.savings.smartsavings.ui.view.contract.NotificationPreference
import com.fenletra.savings.smartsavings.ui.view.contract.NotificationPreference.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.NotificationPreference.UserIntention
import com.fenletra.savings.smartsavings.ui.view.contract.NotificationPreference.UserIntention.SetNotificationPreference
import com.fenletra.savings.smartsavings.ui.view.contract.NotificationPreference.ViewModelEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class NotificationPreferenceViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val intelligentSavingsModel: IntelligentSavingsModel,
    internal val analytics: OnboardingAnalytics
) : BaseViewModel<NotificationPreference.UiState, NotificationPreference.ViewModelEvent, NotificationPreference.UserIntention>(
    UiState.Loading
) {
    /**
     * Set only in init from saved state. A toggle writes enableNotification into it before it is
     * submitted, so it must be set before any intention is handled.
     */
    private lateinit var userSelection: UserSelection

    /**
     * Covers the init load. Any throw there, including an unset selection or unknown style,
     * replaces the screen with Error.
     */
    private val aemExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            genericError()
        }

    /**
     * Covers onboarding only. The Success page stays shown, the view is asked to offer a retry and
     * the failure is tagged.
     */
    private val userPreferenceExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            fireEvent(ViewModelEvent.TryAgain)
            analytics.tagNotificationError()
        }

    init {
        viewModelScope.launch(aemExceptionHandler) {
            val selection = savedState.get<UserSelection>("userSelection")
            // With no "userSelection" entry the lateinit stays unset, so getContent below throws
            // and the handler turns that into Error.
            selection?.let { userSelection = it }

            val content = intelligentSavingsModel.getNotificationPreferenceContent()
            // The page is tagged only after Success is set, so a failed load never reaches the
            // tag.
            updateViewState { UiState.Success(getContent(content)) }

            analytics.tagNotificationPreferences()
        }
    }

    override fun onIntention(intention: UserIntention) {
        when (intention) {
            is SetNotificationPreference -> {
                // The toggle is tagged before the selection is submitted, so the tag is recorded
                // even if onboarding later fails.
                when (intention.enableNotification) {
                    true -> analytics.tagToggleOn()
                    false -> analytics.tagToggleOff()
                }
                userSelection.enableNotification = intention.enableNotification
                confirmUserPreferences()
            }
        }
    }

    private fun confirmUserPreferences() {
        // Fired before the coroutine starts so the view can show progress. ShowNext follows only
        // if onboardNewCustomer returns without throwing.
        fireEvent(ViewModelEvent.ConfirmingUserPreferences)
        viewModelScope.launch(userPreferenceExceptionHandler) {
            intelligentSavingsModel.onboardNewCustomer(userSelection)
            fireEvent(ViewModelEvent.ShowNext(userSelection))
        }
    }

    internal fun genericError() {
        updateViewState { UiState.Error }
    }

    private fun getContent(content: NotificationPreferenceContent): NotificationPage {
        // For example, MANUAL yields manualNotificationDescription and manualDisclaimer with the
        // shared title. Any other style value throws and ends in Error.
        return when (val style = userSelection.style) {
            UserSavingStyle.AUTOMATIC -> NotificationPage(
                title = content.title,
                description = content.autoNotificationDescription,
                disclaimer = content.autoDisclaimer
            )
            UserSavingStyle.MANUAL -> NotificationPage(
                title = content.title,
                description = content.manualNotificationDescription,
                disclaimer = content.manualDisclaimer
            )
            else -> throw IllegalStateException("Saving option not set")
        }
    }
}
