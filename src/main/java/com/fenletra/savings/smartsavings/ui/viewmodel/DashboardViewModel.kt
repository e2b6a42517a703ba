/*
 * Drives the savings dashboard. It loads dashboard info into a cached list of UI tiles, turns each
 * user intention into analytics tags, events and model calls, and publishes view state as Loading,
 * Success with a tile list, or Error. The cached dashboardTiles list is the shared state:
 * getDashboardTiles replaces it, removeBillsReviewTile prunes it, and handleAction publishes a
 * transformed copy while leaving it unchanged. Approving or declining a transfer takes two steps.
 * ApproveTransfer or IgnoreTransfer stores a correlationId and asks for confirmation, then a later
 * Process or Retry intention sends that stored id. savingStatus is set only by a dashboard load,
 * so ViewAllTransfers relies on an earlier RefreshTiles.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.session.FeaturePage
import com.fenletra.netbank.ui.inappfeedback.manager.SessionVisitFeedbackManager
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.PaymentTransferStatus
import com.fenletra.savings.smartsavings.business.models.SavingStatus
import com.fenletra.savings.smartsavings.data.services.ResponseCode
import com.fenletra.savings.smartsavings.ui.IntelligentSavingSwitch
import com.fenletra.savings.smartsavings.ui.analytics.DashboardAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.CheckFeedback
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.EditMaxTransferLimit
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.RefreshTiles
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.ResumeTileActions
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.ResumeTileActions.CancelResumeConfirmation
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.ResumeTileActions.ResumeNow
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.ResumeTileActions.ShowResumeConfirmation
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.ReviewBillActions
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.ReviewBillActions.DismissBillCheck
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.ReviewBillActions.ReviewBillCheck
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.SavingInfoTileActions
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.SavingInfoTileActions.SaveInfoAnimationDone
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.ShowMoreInfo
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.ShowSettings
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.TransferTileActions
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.TransferTileActions.ApproveTransfer
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.TransferTileActions.IgnoreTransfer
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.TransferTileActions.ProcessApproveRequest
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.TransferTileActions.ProcessDeclineRequest
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.TransferTileActions.RetryApproveRequest
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.TransferTileActions.RetryDeclineRequest
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.TransferTileActions.ThingsToKnow
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.UpdateAccountInfo
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention.ViewAllTransfers
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.ViewModelEvent
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.ViewModelEvent.ResumeFailed
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.ViewModelEvent.SettingContentLoadFailure
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.ViewModelEvent.ShowApproveTransferConfirmation
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.ViewModelEvent.ShowDeclineTransferConfirmation
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.ViewModelEvent.ShowSmartSavingInfo
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.ViewModelEvent.ShowThingsToKnowDetails
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.ViewModelEvent.ShowTransactions
import com.fenletra.savings.smartsavings.ui.view.dashboard.mapper.DashboardUiMapper
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.BillCheckUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardAction
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardAction.DECLINE_TRANSFER
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardAction.RESET
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardAction.RESUMING
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardAction.SAVE_INFO_ANIMATION_COMPLETE
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardAction.SHOW_ERROR_BANNER_APPROVE_TRANSFER
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardAction.SHOW_ERROR_BANNER_DECLINE_TRANSFER
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardAction.SHOW_ERROR_INSUFFICIENT_BALANCE
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

const val FEEDBACK_MIN_VISITS = 3

const val FEEDBACK_MAX_VISITS = 5

const val FEATURE_PAGE_SESSION_COUNT = "IntelligentSavingSessionCount"

class DashboardViewModel @Inject internal constructor(
    private val intelligentSavingsModel: IntelligentSavingsModel,
    private val uiMapper: DashboardUiMapper,
    private val feedbackSessionManager: SessionVisitFeedbackManager,
    private val intelligentSavingSwitch: IntelligentSavingSwitch,
    val analytics: DashboardAnalytics,
) : BaseViewModel<Dashboard.UiState, ViewModelEvent, Dashboard.UserIntention>(Dashboard.UiState.Loading) {

    /**
     * This is written only in getDashboardTiles. Reading it before any load succeeds throws, and
     * inside onIntention that exception ends in the Error state.
     */
    lateinit var savingStatus: SavingStatus
    /**
     * The init coroutine fills this in. Until it completes the value stays false, so an early
     * CheckFeedback shows nothing.
     */
    private var showFeedback = false
    /**
     * Holds the last tile list loaded from the model. Tile actions are applied to copies of this
     * list, never to the list itself.
     */
    private val dashboardTiles = mutableListOf<DashboardUiTile>()
    /**
     * The first feedback bar waits this long. shouldShowFeedback then sets it to zero, so later
     * bars appear at once: 5 seconds the first time, 0 every time after.
     */
    private var showAfterDelay: Duration = 5.seconds

    /**
     * This key is how the feedback manager identifies the dashboard when it looks up its session
     * count.
     */
    private val featurePage = object : FeaturePage { override val key = "IntelligentSavingSessionCount" }

    /**
     * Holds the id of the transfer awaiting confirmation. ApproveTransfer or IgnoreTransfer sets
     * it, and the approve and decline requests read it.
     */
    private var correlationId = ""

    /**
     * Guards onIntention, pending transfer actions and bill-tile removal. Any exception there
     * replaces the tiles with the Error state.
     */
    private val apiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        genericError()
        analytics.tagDashboardLoadingError()
    }

    /**
     * Used only by showMoreInfo. Besides setting Error, it fires SettingContentLoadFailure so the
     * view can react to a failed link load.
     */
    private val settingContentExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        genericError()
        fireEvent(SettingContentLoadFailure)
        analytics.tagSettingContentLoadingError()
    }

    /**
     * Used by resumeSaving. Instead of showing Error, it publishes the cached tiles with RESET
     * applied and fires ResumeFailed.
     */
    private val resumeExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        handleAction(RESET)
        fireEvent(ResumeFailed)
    }

    /**
     * Feedback eligibility is computed once per view model. A change in the switch or in the
     * session count later on is not picked up.
     */
    init {
        viewModelScope.launch {
            showFeedback = isShowFeedback()
        }
    }

    private fun fireLoadingEvent() {
        updateViewState { Dashboard.UiState.Loading }
    }

    internal fun genericError() = updateViewState { Dashboard.UiState.Error }

    /**
     * Each intention runs in its own coroutine under apiExceptionHandler. Some branches start
     * further coroutines with their own handlers, and those are not covered by this one.
     */
    override fun onIntention(intention: Dashboard.UserIntention) {
        viewModelScope.launch(apiExceptionHandler) {
            when (intention) {
                is EditMaxTransferLimit -> {
                    analytics.tagMaxTransferEditInteraction()
                    fireEvent(ViewModelEvent.EditMaxTransferLimit(intention.maxTransferLimit))
                }
                is TransferTileActions -> handleTransferActions(intention)
                is ResumeTileActions -> handleResumeTileActions(intention)
                is ReviewBillActions -> handleBillActions(intention)
                is SavingInfoTileActions -> handleSavingInfoTileActions(intention)
                UpdateAccountInfo -> {
                    analytics.tagUpdatingAccountInfoAction()
                    fireEvent(ViewModelEvent.ShowSettings)
                }
                ShowSettings -> {
                    analytics.tagSettingNavigationAction()
                    fireEvent(ViewModelEvent.ShowSettings)
                }
                ViewAllTransfers -> {
                    analytics.tagViewTransactionAction()
                    fireEvent(ShowTransactions(savingStatus))
                }
                RefreshTiles -> getDashboardTiles()
                CheckFeedback -> shouldShowFeedback()
                ShowMoreInfo -> showMoreInfo()
            }
        }
    }

    /**
     * Publishes Loading, fetches the dashboard info, records its status and maps its tiles.
     * Exceptions are not caught here and reach the caller's handler or try block.
     */
    internal suspend fun getDashboardTiles() {
        fireLoadingEvent()
        with(intelligentSavingsModel.getDashboardInfo()) {
            savingStatus = status
            val updatedTiles = uiMapper.mapToUiModel(tiles)
            // List equality compares the tiles element by element. If nothing changed, the cache
            // is republished as it is. Otherwise its contents are replaced and a snapshot copy is
            // published.
            if (updatedTiles == dashboardTiles) {
                refreshUiTiles(dashboardTiles)
            } else {
                dashboardTiles.clear()
                dashboardTiles.addAll(updatedTiles)
                refreshUiTiles(dashboardTiles.toList())
            }
        }
    }

    /**
     * Each tile decides how the action changes it. Because the result is not stored, the next
     * action starts again from the cached tiles. For example, RESET after RESUMING is applied to
     * the original tiles, not to the resuming ones.
     */
    internal fun handleAction(action: DashboardAction) {
        val updatedTiles = dashboardTiles.map { it.getUpdatedTile(action) }
        refreshUiTiles(updatedTiles)
    }

    private fun handleApproveTransfer(intention: ApproveTransfer) {
        correlationId = intention.correlationId
        analytics.tagShowApproveTransferView()
        fireEvent(ShowApproveTransferConfirmation)
    }

    /**
     * Both branches end by removing the bill-check tile. Reviewing also fires ReviewBills before
     * the removal.
     */
    internal fun handleBillActions(intention: ReviewBillActions) = when (intention) {
        ReviewBillCheck -> {
            analytics.tagReviewBillAction()
            onReviewBill()
        }
        DismissBillCheck -> {
            analytics.tagBillCheckDismissAction()
            removeBillsReviewTile()
        }
    }

    private fun handleDeclineTransfer(intention: IgnoreTransfer) {
        correlationId = intention.correlationId
        analytics.tagShowingTransferDismissalView()
        fireEvent(ShowDeclineTransferConfirmation)
    }

    /**
     * Shows Loading at once, then runs the request in a new coroutine guarded by
     * apiExceptionHandler. The approve and decline checks convert exceptions into Failure, so only success or
     * failure handlers run afterwards.
     */
    private fun handlePendingTransferAction(
        isProcessSuccessful: suspend () -> PaymentTransferStatus,
        handleSuccess: suspend () -> Unit = { },
        handleProcessFailure: suspend (errorCode: ResponseCode) -> Unit,
    ) {
        // Loading is published before the coroutine starts, so the view updates even while the
        // request is still pending.
        fireLoadingEvent()

        viewModelScope.launch(apiExceptionHandler) {
            // A Failure carries a ResponseCode, which the approve path uses to choose between the
            // insufficient-balance error and the generic banner.
            when (val status = isProcessSuccessful()) {
                PaymentTransferStatus.Success -> handleSuccess()
                is PaymentTransferStatus.Failure -> handleProcessFailure(status.code)
            }
        }
    }

    /**
     * Only ResumeNow calls the model. ShowResumeConfirmation asks the view to confirm, and
     * cancelling is only tagged.
     */
    internal fun handleResumeTileActions(intention: ResumeTileActions) {
        when (intention) {
            ResumeNow -> {
                analytics.tagResumeNowAction()
                resumeSaving()
            }
            ShowResumeConfirmation -> {
                analytics.tagShowResumeNowConfirmationAction()
                fireEvent(ViewModelEvent.ShowResumeConfirmation)
            }
            CancelResumeConfirmation -> analytics.tagCancelResumeConfirmation()
        }
    }

    /**
     * The played status is saved before the tiles change. If that call throws, the tiles are left
     * as they are and apiExceptionHandler shows Error.
     */
    internal suspend fun handleSavingInfoTileActions(
        intention: SavingInfoTileActions,
    ) {
        when (intention) {
            is SaveInfoAnimationDone -> {
                intelligentSavingsModel.updateAnimationPlayedStatus(intention.transactionId)
                handleAction(SAVE_INFO_ANIMATION_COMPLETE)
            }
        }
    }

    /**
     * Each Process and Retry pair calls the same request function, and the two differ only in
     * which analytics tag they send.
     */
    internal fun handleTransferActions(intention: TransferTileActions) {
        when (intention) {
            is ApproveTransfer -> handleApproveTransfer(intention)
            ProcessApproveRequest -> {
                analytics.tagApproveTransferRequest()
                processTransferRequest()
            }
            RetryApproveRequest -> {
                analytics.tagRetryApproveRequestAction()
                processTransferRequest()
            }
            is IgnoreTransfer -> handleDeclineTransfer(intention)
            ThingsToKnow -> {
                analytics.tagThingsToKnowInfoClickAction()
                fireEvent(ShowThingsToKnowDetails)
            }
            ProcessDeclineRequest -> {
                analytics.tagDeclineTransferRequest()
                processDeclineRequest()
            }
            RetryDeclineRequest -> {
                analytics.tagRetryDeclineTransferFailure()
                processDeclineRequest()
            }
        }
    }

    /**
     * Returns the model's status directly. Any exception becomes a Failure with its default code,
     * which leads to the generic approve banner.
     */
    internal suspend fun isApproveTransferProcessed(): PaymentTransferStatus = try {
        intelligentSavingsModel.approveTransfer(correlationId)
    } catch (e: Exception) {
        PaymentTransferStatus.Failure()
    }

    /**
     * The model result is not used, so success here only means the call did not throw.
     */
    internal suspend fun isDeclineTransferProcessed(): PaymentTransferStatus = try {
        intelligentSavingsModel.declineTransfer(correlationId)
        PaymentTransferStatus.Success
    } catch (e: Exception) {
        PaymentTransferStatus.Failure()
    }

    /**
     * Both the feature switch and the count check must pass. The count that the manager passes
     * must fall in 3..5 inclusive, so 2 gives false, 4 gives true and 6 gives false.
     */
    private suspend fun isShowFeedback(): Boolean {
        return intelligentSavingSwitch.isFeedbackEnabledForSmartSavings &&
                feedbackSessionManager.shouldShowFeedback(featurePage) {
                    it in 3..5
                }
    }

    /**
     * The event fires before the removal coroutine starts, so navigation to the bills does not
     * wait for the review date to be saved.
     */
    private fun onReviewBill() {
        fireEvent(ViewModelEvent.ReviewBills)
        removeBillsReviewTile()
    }

    /**
     * On success the tiles are reloaded first and DECLINE_TRANSFER is then applied to the fresh
     * tiles. Applying it before the reload would be overwritten by the reload's Success state.
     */
    private fun processDeclineRequest() {
        handlePendingTransferAction(
            isProcessSuccessful = ::isDeclineTransferProcessed,
            handleSuccess = {
                getDashboardTiles()
                handleAction(DECLINE_TRANSFER)
            },
            handleProcessFailure = {
                handleAction(SHOW_ERROR_BANNER_DECLINE_TRANSFER)
            },
        )
    }

    /**
     * Only INSUFFICIENT_BALANCE gets its own tile action. Every other code, including the default
     * from a caught exception, shows the generic approve-error banner.
     */
    private fun processTransferRequest() {
        handlePendingTransferAction(
            isProcessSuccessful = ::isApproveTransferProcessed,
            handleSuccess = {
                getDashboardTiles()
            },
            handleProcessFailure = { errorCode ->
                when (errorCode) {
                    ResponseCode.INSUFFICIENT_BALANCE -> { handleAction(SHOW_ERROR_INSUFFICIENT_BALANCE) }
                    else -> handleAction(SHOW_ERROR_BANNER_APPROVE_TRANSFER)
                }
            },
        )
    }

    /**
     * Every tile list that is published is tagged in analytics. The state gets a mutable copy, so
     * later changes to dashboardTiles do not alter a state that has already been published.
     */
    private fun refreshUiTiles(tiles: List<DashboardUiTile>) {
        analytics.tagTileState(tiles)
        updateViewState { UiState.Success(tiles.toMutableList()) }
    }

    /**
     * The tile is removed only after updateLastReviewDate succeeds. If that call throws, the tile
     * stays in the cache and the handler shows Error.
     */
    private fun removeBillsReviewTile() {
        viewModelScope.launch(apiExceptionHandler) {
            intelligentSavingsModel.updateLastReviewDate()
            dashboardTiles.removeAll { it is BillCheckUiTile }
            refreshUiTiles(dashboardTiles.toList())
        }
    }

    /**
     * If resumeSavings throws, resumeExceptionHandler resets the tiles and fires ResumeFailed. If
     * the resume succeeds but the reload fails, the local catch shows Error instead, because the
     * saving has already resumed.
     */
    private fun resumeSaving() {
        viewModelScope.launch(resumeExceptionHandler) {
            handleAction(RESUMING)
            intelligentSavingsModel.resumeSavings()
            try {
                getDashboardTiles()
            } catch (e: Exception) {
                genericError()
            }
        }
    }

    /**
     * This does nothing unless init found the user eligible. The delay is used once and then set
     * to zero.
     */
    internal fun shouldShowFeedback() {
        if (showFeedback) {
            fireEvent(ViewModelEvent.ShowFeedbackBar(showAfterDelay))
            showAfterDelay = 0.seconds
        }
    }

    /**
     * The work runs in a new coroutine, so failures go to settingContentExceptionHandler and not
     * to the apiExceptionHandler of the calling intention. Loading is published before the link is
     * requested.
     */
    internal suspend fun showMoreInfo() {
        viewModelScope.launch(settingContentExceptionHandler) {
            fireLoadingEvent()
            val link = intelligentSavingsModel.getSmartSavingInformationTargetLink()
            analytics.tagSmartSavingLinkInteraction()
            fireEvent(ShowSmartSavingInfo(link))
        }
    }
}
