/*
 * Runs the smart savings settings screen. It loads settings from IntelligentSavingsModel when
 * created, turns each user intention into a view state update or a one-off event, and tags
 * analytics along the way. Results from the model become Success, Error or ErrorLoadingAccounts
 * through updateViewState, while navigation and dialogs go out through fireEvent. Each intention
 * runs in its own coroutine under a handler that logs any failure left uncaught and shows the
 * generic error. A setting update replaces the whole screen state with the settings list the model
 * returns.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.business.models.SettingItem.AccountItem
import com.fenletra.savings.smartsavings.business.models.SettingItem.General
import com.fenletra.savings.smartsavings.business.models.SettingItem.Notification
import com.fenletra.savings.smartsavings.business.models.SettingItem.StopSaving
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.Setting
import com.fenletra.savings.smartsavings.ui.view.contract.Setting.UiState.Error
import com.fenletra.savings.smartsavings.ui.view.contract.Setting.UiState.ErrorLoadingAccounts
import com.fenletra.savings.smartsavings.ui.view.contract.Setting.UiState.Success
import com.fenletra.savings.smartsavings.ui.view.contract.Setting.UserIntention.LoadingSettings
import com.fenletra.savings.smartsavings.ui.view.contract.Setting.UserIntention.OnCancelReasonSelection
import com.fenletra.savings.smartsavings.ui.view.contract.Setting.UserIntention.OnSettingItemClick
import com.fenletra.savings.smartsavings.ui.view.contract.Setting.UserIntention.OnStopConfirmationCancel
import com.fenletra.savings.smartsavings.ui.view.contract.Setting.UserIntention.RefreshSetting
import com.fenletra.savings.smartsavings.ui.view.contract.Setting.UserIntention.UpdateSetting
import com.fenletra.savings.smartsavings.ui.view.contract.Setting.ViewModelEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingViewModel @Inject constructor(
    private val intelligentSavingsModel: IntelligentSavingsModel,
    private val analytics: SettingsAnalytics
) : BaseViewModel<Setting.UiState, ViewModelEvent, Intention>(Setting.UiState.Loading) {

    /**
     * This handler only sees throwables that escape a branch. loadSettings, updateSetting and the
     * account eligibility check each catch their own Exception first.
     */
    private val aemApiExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        genericError()
    }

    init {
        // The first load runs without the exception handler. loadSettings catches Exception itself
        // and moves the state to Error on failure.
        viewModelScope.launch {
            loadSettings()
        }
    }

    override fun onIntention(intention: Intention) {
        // The cast runs before any coroutine starts. An intention that is not a
        // Setting.UserIntention throws ClassCastException to the caller, and the handler never
        // sees it.
        onIntention(intention as Setting.UserIntention)
    }

    fun onIntention(intention: Setting.UserIntention) {
        viewModelScope.launch(aemApiExceptionHandler) {
            when (intention) {
                LoadingSettings -> {
                    // The Loading event goes out first. The view state keeps its old value until
                    // loadSettings finishes.
                    fireEvent(ViewModelEvent.Loading)
                    loadSettings()
                }

                is UpdateSetting -> {
                    updateSetting(intention = intention)
                }

                is RefreshSetting -> {
                    // The new state comes straight from data the intention already carries, with
                    // no call to the model.
                    updateViewState {
                        Success(
                            intention.settingData.title,
                            intention.settingData.settingList
                        )
                    }
                }

                is OnSettingItemClick -> findNextDestination(settingItem = intention.settingItem)
                is OnCancelReasonSelection -> tagCancelReasonSelection(intention)

                OnStopConfirmationCancel -> {
                    analytics.tagCancelStop()
                }
            }
        }
    }

    /**
     * The General branch resolves to the non-suspending overload below, because the smart cast
     * narrows the argument to General.
     */
    private suspend fun findNextDestination(settingItem: SettingItem) {
        when (settingItem) {
            is AccountItem -> findNextDestinationForAccountUpdate(
                settingItem = settingItem
            )

            is General -> findNextDestination(settingItem)
            is StopSaving -> {
                analytics.tagStop()
                analytics.tagStopPage()
                fireEvent(ViewModelEvent.ShowStopReasonsDialog(settingItem.stopSavingContent))
            }

            is Notification -> {
                // The sent value is isEnabled as a string, so true becomes "true". The analytics
                // tag reads the same flag, so the tag and the update always agree.
                getTagForNotificationUpdate(settingItem.isEnabled)
                updateSetting(
                    intention = Setting.UserIntention.UpdateSetting(
                        key = settingItem.key,
                        value = settingItem.isEnabled.toString()
                    )
                )
            }
        }
    }

    /**
     * Any key other than these three does nothing: no tag and no event.
     */
    private fun findNextDestination(settingItem: General) {
        when (settingItem.settingKey) {
            SettingKey.MAX_PER_TRANSFER -> {
                analytics.tagEditMaxTransfer()
                fireEvent(ViewModelEvent.NavigateToEditMaxTransferScreen(settingItem))
            }

            SettingKey.SAVING_STYLE -> {
                analytics.tagTransferOption()
                fireEvent(ViewModelEvent.NavigateToSavingStyleScreen(settingItem))
            }

            SettingKey.PAUSED_TILL -> {
                analytics.tagPause()
                fireEvent(ViewModelEvent.NavigateToPauseSavingScreen(settingItem))
            }

            else -> {}
        }
    }

    private suspend fun findNextDestinationForAccountUpdate(
        settingItem: AccountItem,
    ) {
        analytics.tagEditAccounts()
        // The checks run in order, and the first one that matches decides the event. For example,
        // a user with no eligible accounts at all goes to the eligibility rules, even though the
        // transaction and saving checks would also fail.
        fireEvent(ViewModelEvent.Loading)
        try {
            if (intelligentSavingsModel.hasNoEligibleAccounts()) {
                fireEvent(ViewModelEvent.NavigateToEligibilityRulesInfo)
            } else if (!intelligentSavingsModel.hasEligibleTransactionAccount()) {
                fireEvent(ViewModelEvent.NavigateToTranAccountProductList)
            } else if (!intelligentSavingsModel.hasEligibleSavingAccount()) {
                fireEvent(ViewModelEvent.NavigateToSavingAccountProductList)
            } else {
                fireEvent(ViewModelEvent.ShowAccountFlow(settingItem))
            }
        } catch (e: Exception) {
            // A failure here sets ErrorLoadingAccounts rather than the generic Error, so the
            // screen can tell an account lookup failure apart from a settings load failure.
            Timber.e(e)
            analytics.tagErrorLoading()
            updateViewState { ErrorLoadingAccounts }
        }
    }

    private fun genericError() {
        updateViewState { Error }
    }

    private fun getTagForNotificationUpdate(isEnabled: Boolean) {
        if (isEnabled) {
            analytics.tagNotificationsOn()
        } else {
            analytics.tagNotificationsOff()
        }
    }

    /**
     * Both init and LoadingSettings call this. The page load tag fires only after getSettings
     * returns successfully.
     */
    private suspend fun loadSettings() {
        try {
            val data = intelligentSavingsModel.getSettings()
            analytics.tagPageLoad()
            updateViewState { Success(data.title, data.settingList) }
        } catch (exception: Exception) {
            analytics.tagSettingsError()
            updateViewState { Error }
            Timber.e(exception)
        }
    }

    private fun tagCancelReasonSelection(intention: OnCancelReasonSelection) {
        // The free-text reason is sanitised before it becomes an analytics value.
        val reason = OmnitureAnalyticsUtils.sanitiseName(intention.reason)
        analytics.tagStopReason(reason)
    }

    /**
     * Only a STOP_REASON update counts as a stop confirmation. It is tagged before the model call,
     * so the tag fires even if the update then fails.
     */
    private fun tagStopConfirmation(intention: UpdateSetting) {
        if (intention.key == SettingKey.STOP_REASON) {
            analytics.tagConfirmStop()
        }
    }

    private fun trackUpdateError(intention: UpdateSetting) {
        when (intention.key) {
            SettingKey.STOP_REASON -> analytics.tagStopError()
            SettingKey.NOTIFICATION -> analytics.tagNotificationError()
            else -> {}
        }
    }

    private suspend fun updateSetting(intention: UpdateSetting) {
        try {
            tagStopConfirmation(intention)
            // The primary key and value pair goes first, then any additional pairs are spread in
            // after it. All of them are sent in one updateSettings call.
            val data = intelligentSavingsModel.updateSettings(
                intention.key to intention.value,
                *intention.additionalSettingPairs
            )

            updateViewState { Success(data.title, data.settingList) }
            // StopSavingSuccess fires only after the new state is set, and only for STOP_REASON.
            if (intention.key == SettingKey.STOP_REASON) {
                fireEvent(ViewModelEvent.StopSavingSuccess)
            }
        } catch (exception: Exception) {
            // On failure the current view state is left unchanged. The view learns which key
            // failed only through the UpdateFailed event.
            Timber.e(exception)
            trackUpdateError(intention)
            fireEvent(ViewModelEvent.UpdateFailed(intention.key))
        }
    }
}
