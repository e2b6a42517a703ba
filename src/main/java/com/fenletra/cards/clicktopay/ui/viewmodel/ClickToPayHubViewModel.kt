/*
 * Drives the Click to Pay profile hub screen as one state machine. On creation it asks the router
 * use case for the profile status and turns it into a UiState, and only an enrolled profile goes
 * on to load hub data, which is mapped together with three feature flags into an Enrolled state.
 * The opt-out, cancel and error-dialog paths each rebuild Enrolled from the current state's
 * hubData with a new dialogEvent, so they rely on the screen already being Enrolled. A saved-state
 * value can start the opt-out deletion as soon as the hub loads, and the remaining UI events only
 * record analytics.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.cards.clicktopay.business.model.ClickToPayProfileStatus
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayHubUseCase
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayRouterUseCase
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics
import com.fenletra.cards.clicktopay.ui.contract.ClickToPayHubContract
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayEditEmailFlag
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayEditMobileFlag
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayManageCardFlag
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayProfileStatusUI
import com.fenletra.cards.clicktopay.ui.view.model.DialogData
import com.fenletra.cards.clicktopay.ui.view.model.toUIObject
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class ClickToPayHubViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val routerUseCase: ClickToPayRouterUseCase,
    private val hubUseCase: ClickToPayHubUseCase,
    private val mapper: ClickToPayViewDataMapper,
    private val analytics: ClickToPayAnalytics,
    private val clickToPayEditEmailFlag: ClickToPayEditEmailFlag,
    private val clickToPayEditMobileFlag: ClickToPayEditMobileFlag,
    private val clickToPayManageCardFlag: ClickToPayManageCardFlag,
) : BaseStateViewModel<ClickToPayHubContract.UiState, BaseUiEvent>(
    ClickToPayHubContract.UiState.Loading,
) {
    /**
     * Read from saved state under the key "isOptOutRequested". It is null when the key is absent,
     * and only an explicit true starts the automatic opt-out in showClickToPayHub.
     */
    private val isOptOuRequested: Boolean? = savedStateHandle["isOptOutRequested"]
    /**
     * Passed to the init and hub-loading coroutines. An uncaught failure in either is logged and
     * replaces the whole screen with Error. The opt-out coroutine catches its own failures instead
     * and keeps the hub visible.
     */
    private val coroutineErrorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        updateViewState { ClickToPayHubContract.UiState.Error }
    }

    init {
        // The status lookup starts as soon as the view model is built, so the screen leaves
        // Loading without waiting for any UI event.
        doOnInit()
    }

    override fun onUiEvent(event: BaseUiEvent) {
        // Casts every base event to the hub's own event type. An event of any other BaseUiEvent
        // type throws ClassCastException here.
        onUiEvent(event as ClickToPayHubContract.ViewModelEvent)
    }

    fun onUiEvent(uiEvent: ClickToPayHubContract.ViewModelEvent) {
        // Most branches only send analytics. The opt-out confirm and cancel branches and the
        // opt-out error OK branch also change the dialog shown on the Enrolled state.
        when (uiEvent) {
            ClickToPayHubContract.ViewModelEvent.ClosePage -> {
                analytics.trackInteraction("profile", "close")
            }
            ClickToPayHubContract.ViewModelEvent.ShowFAQ -> {
                analytics.trackInteraction("profile", "faq")
            }

            // Confirming the dialog is what actually deletes the profile, while the
            // OptOutOffClickToPay event below only opens the confirmation dialog.
            ClickToPayHubContract.ViewModelEvent.ConfirmOnOptOutDialog -> {
                processOptOutOffClickToPay()
            }
            ClickToPayHubContract.ViewModelEvent.OptOutOffClickToPay -> {
                showConfirmOptOut()
            }
            ClickToPayHubContract.ViewModelEvent.CancelOnOptOutDialog -> {
                processCancelOptOut()
            }
            ClickToPayHubContract.ViewModelEvent.CloseProfileError -> {
                analytics.trackProfileErrorClose()
            }
            ClickToPayHubContract.ViewModelEvent.LaunchProfileError -> {
                analytics.trackProfileErrorPage()
            }
            ClickToPayHubContract.ViewModelEvent.OkOnProfileError -> {
                analytics.trackProfileErrorOK()
            }
            ClickToPayHubContract.ViewModelEvent.OKOnOptOutErrorDialog -> {
                // Clears the error dialog before the dismissal is tracked.
                resetDialog()
                analytics.trackErrorDialogInteraction("profile-deleted-error")
            }

            ClickToPayHubContract.ViewModelEvent.AddCard -> {
                analytics.trackHubAddCardsClick()
            }

            ClickToPayHubContract.ViewModelEvent.ManageCards -> {
                analytics.trackHubManageCardsClick()
            }
        }
    }

    private fun doOnInit() {
        this.viewModelScope.launch(coroutineErrorHandler) {
            // A null status from the use case stays null after the safe call and falls to the else
            // branch, so the screen shows Error.
            val clickToPayStatus = routerUseCase.getClickToPayStatus()?.toUIObject()
            when (clickToPayStatus) {
                ClickToPayProfileStatusUI.INELIGIBLE -> updateViewState {
                    ClickToPayHubContract.UiState.Ineligible
                }
                ClickToPayProfileStatusUI.ELIGIBLE -> updateViewState {
                    ClickToPayHubContract.UiState.Eligible
                }
                ClickToPayProfileStatusUI.PENDING -> updateViewState {
                    ClickToPayHubContract.UiState.PendingEnrolment
                }
                // Only enrolled profiles fetch hub data, and that second request runs in its own
                // coroutine.
                ClickToPayProfileStatusUI.ENROLLED -> showClickToPayHub()
                else -> updateViewState {
                    ClickToPayHubContract.UiState.Error
                }
            }
        }
    }

    /**
     * Shows a progress dialog, then deletes the profile and swaps the dialog for success, pending
     * or error according to the result. Each update carries hubData over from the current Enrolled
     * state, so the hub content stays behind the dialog. A failure thrown by the deletion is
     * logged and shown as the opt-out error dialog.
     */
    private fun optOutOffClickToPay() {
        viewModelScope.launch {
            try {
                updateViewState {
                    ClickToPayHubContract.UiState.Enrolled(
                        hubData = (viewState.value as ClickToPayHubContract.UiState.Enrolled).hubData,
                        dialogEvent = ClickToPayHubContract.DialogEvent.ShowProgressDialog,
                    )
                }
                // Any result other than Success or Pending is treated as an opt-out error.
                when (hubUseCase.deleteClickToPayProfile()) {
                    ClickToPayResult.Success -> updateViewState {
                        ClickToPayHubContract.UiState.Enrolled(
                            hubData = (viewState.value as ClickToPayHubContract.UiState.Enrolled).hubData,
                            dialogEvent = ClickToPayHubContract.DialogEvent.ShowOptOutSuccess,
                        )
                    }
                    ClickToPayResult.Pending -> updateViewState {
                        ClickToPayHubContract.UiState.Enrolled(
                            hubData = (viewState.value as ClickToPayHubContract.UiState.Enrolled).hubData,
                            dialogEvent = ClickToPayHubContract.DialogEvent.ShowOptOutPending,
                        )
                    }
                    else -> updateViewState {
                        ClickToPayHubContract.UiState.Enrolled(
                            hubData = (viewState.value as ClickToPayHubContract.UiState.Enrolled).hubData,
                            dialogEvent = ClickToPayHubContract.DialogEvent.ShowOptOutError,
                        )
                    }
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                updateViewState {
                    ClickToPayHubContract.UiState.Enrolled(
                        hubData = (viewState.value as ClickToPayHubContract.UiState.Enrolled).hubData,
                        dialogEvent = ClickToPayHubContract.DialogEvent.ShowOptOutError,
                    )
                }
            }
        }
    }

    /**
     * Records the cancel tap and then closes the confirmation dialog by setting dialogEvent to
     * Reset.
     */
    private fun processCancelOptOut() {
        analytics.trackInteraction(
            pageName = "profile-confirm-delete",
            interaction = "cancel",
        )
        resetDialog()
    }

    /**
     * Serves both the user's confirmation and the saved-state automatic opt-out, so both paths are
     * tracked as a "delete" interaction.
     */
    private fun processOptOutOffClickToPay() {
        analytics.trackInteraction(
            pageName = "profile-confirm-delete",
            interaction = "delete",
        )
        optOutOffClickToPay()
    }

    /**
     * Keeps the hub data and clears only the dialog. It needs the current state to be Enrolled,
     * because the cast throws on any other state.
     */
    private fun resetDialog() {
        updateViewState {
            ClickToPayHubContract.UiState.Enrolled(
                hubData = (viewState.value as ClickToPayHubContract.UiState.Enrolled).hubData,
                dialogEvent = ClickToPayHubContract.DialogEvent.Reset,
            )
        }
    }

    /**
     * True when the status value is PendingUpdate or PendingUnenrol in any letter case. For
     * example, "PENDINGUNENROL" gives true and every other value gives false. The result is passed
     * to the mapper as isProfileStatusComplete.
     */
    private fun shouldShowMessageContextual(profileStatus: ClickToPayProfileStatus): Boolean =
        profileStatus.value.equals("PendingUpdate", ignoreCase = true) ||
            profileStatus.value.equals("PendingUnenrol", ignoreCase = true)

    private fun showClickToPayHub() {
        // The page view is recorded before the data arrives, so it is counted even when loading
        // then fails.
        analytics.trackPage("profile")
        viewModelScope.launch(coroutineErrorHandler) {
            // When the hub data is null, the elvis branch below shows Error instead.
            hubUseCase.getClickToPayHubData()?.let {
                // The previous state is ignored, and the Enrolled state is built only from the
                // fetched data and the current flag values.
                updateViewState { _ ->
                    ClickToPayHubContract.UiState.Enrolled(
                        hubData = mapper.mapToClickToPayHubViewData(
                            hubData = it,
                            isClickToPayEditEmailFlagEnabled = clickToPayEditEmailFlag.variation(),
                            isClickToPayEditMobileFlagEnabled = clickToPayEditMobileFlag.variation(),
                            isClickToPayManageCardFlagEnabled = clickToPayManageCardFlag.variation(),
                            isProfileStatusComplete = shouldShowMessageContextual(it.profileStatus),
                        ),
                    )
                }
                // Runs only after the Enrolled state is set, because the opt-out path reads
                // hubData by casting the current state to Enrolled.
                if (isOptOuRequested == true) {
                    processOptOutOffClickToPay()
                }
            } ?: updateViewState {
                ClickToPayHubContract.UiState.Error
            }
        }
    }

    /**
     * Records the opt-out tap, loads the management content, and then opens the confirmation
     * dialog with that content.
     */
    private fun showConfirmOptOut() {
        analytics.trackInteraction(
            pageName = "profile",
            interaction = "opt-out",
        )

        viewModelScope.launch {
            // The dialog and its page tracking wait for this content, so nothing is shown until
            // the fetch returns.
            val content = hubUseCase.getClickToPayManagementContent()
            val data = DialogData.OptOutConfirmationDialogData(content)
            analytics.trackPage("profile-confirm-delete")
            updateViewState {
                ClickToPayHubContract.UiState.Enrolled(
                    hubData = (viewState.value as ClickToPayHubContract.UiState.Enrolled).hubData,
                    dialogEvent = ClickToPayHubContract.DialogEvent.ShowOptOutConfirmation(data),
                )
            }
        }
    }
}
