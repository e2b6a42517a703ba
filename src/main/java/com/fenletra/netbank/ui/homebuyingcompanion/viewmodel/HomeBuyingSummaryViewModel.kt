/*
 * Builds the home buying summary screen state and handles the user actions on it, as a
 * BaseViewModel. On creation it loads the application, the content and the status-specific info
 * content once. It computes the tiles that depend only on that data. It then combines three
 * sources into one view state chosen by application status: an appointment panel stream, an
 * onboarding check, and a stream of refreshable tiles (calculator, tracker, digital consent,
 * property). Two conflated refresh channels drive appointment and calculator reloads. Click
 * handlers set atomic flags, and the ViewResume intention turns set flags into new signals.
 * Intentions go through onIntention to handlers that log analytics and fire one-off events.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.assistant.ui.api.flag.GenAIAssistantFlag
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.netbank.business.digiconsent.data.PrivacyNoticeModel
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentContent
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentStatus
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentType
import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverModel
import com.fenletra.netbank.business.homebuyingcompanion.data.StrategicAppStatusTrackerModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Application
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Broker
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointment
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalApplicationInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalLoanInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ErrorContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ExploreProductsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.FeedbackWidgetSettingsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ProductsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TileInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.mapper.LoanType
import com.fenletra.netbank.business.homebuyingcompanion.mapper.OriginatingChannel
import com.fenletra.netbank.ui.homebuyingcompanion.HomeBuyingAem
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingSummaryAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.flag.BuyAHomeLumenMigrationFlag
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.AppointmentPanel
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ApplicationTrackerState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ApplyOnlinePanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ApplyOnlinePanelState.Disabled
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ApplyOnlinePanelState.NonDigitalRefinanceSubmitted
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ApplyOnlinePanelState.PersonalisationApplyNow
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.BrokerPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.BrokerPanelState.ConnectWithUsBrokerAssignedState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.BrokerPanelState.ConnectWithUsBrokerGenericState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.CalculatorPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.CoPilotEntryPoint
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ConnectWithUsPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ConnectWithUsPanelState.ConnectWithUsExpertState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ConnectWithUsPanelState.ConnectWithUsLenderState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ConnectWithUsPanelState.ConnectWithUsSubmittedState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ConnectWithUsPanelState.EmptyConnectWithUsPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.DigitalApplicationPanel
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.DigitalConsentTileState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.DynamicTiles
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.FeedbackState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent.CancelAppointmentError
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent.CloseAppointmentNudgeTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent.NavigateToDeepLink
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent.PropertyInsightsUpliftClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent.ShowApplyOnlineBottomSheet
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent.ShowBrokerDetailCompose
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent.ShowDocument
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent.ShowLenderDetailCompose
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent.ShowPersonalisation
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent.ShowStrategicAppStatusTrackerDetails
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.AcceptDigitalConsentClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.ApplyOnlineTileClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.CancelAppointmentClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.CloseAppointmentNudge
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.ConfirmCancelAppointmentClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.ConnectWithUsBrokerTileClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.ConnectWithUsLenderTileClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.DigitalApplicationPanelCtaClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.DismissConfirmCancelAppointmentClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.DynamicTileClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.HomeInNudgeTileClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.NextStepTileClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.PersonalisationChangeGoalClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.PropertyClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.PropertyInsightSearchClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.TrackerCompleteYourApplicationClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.TrackerTrackYourApplicationClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.ViewLetterClick
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.ViewResume
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryViewState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryViewState.ApprovedViewState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryViewState.ConditionallyPreApprovalAndApprovalViewState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryViewState.InEligibleViewState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeInNudgeTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeInNudgeTileStatus
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeSaverNextStep
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.PersonalisationChangeGoalState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.PersonalisationExploreProductsState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.PropertyPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.PropertyStatus
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.TileActionType
import com.fenletra.netbank.ui.homebuyingcompanion.view.utils.AppointmentTileMapper
import java.time.Duration
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The three BaseViewModel type arguments are the view state, the events passed to fireEvent and
 * the intentions received in onIntention. The state stays Initial until the combine in init first
 * emits. Saved-state values are read once in field initialisers, so they are fixed for the life of
 * this instance.
 */
@Suppress("TooManyFunctions")
class HomeBuyingSummaryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val homeBuyingModel: HomeBuyingCompanionModel,
    internal val homeSaverModel: HomeSaverModel,
    internal val strategicAppStatusTrackerModel: StrategicAppStatusTrackerModel,
    private val calendaringAppointmentModel: CalendaringAppointmentModel,
    private val privacyNoticeModel: PrivacyNoticeModel,
    private val appointmentTileMapper: AppointmentTileMapper,
    private val aemVersion: HomeBuyingAem,
    internal val homeBuyingSummaryAnalytics: HomeBuyingSummaryAnalytics,
    private val dashboardContainersModel: DashboardContainersModel,
    private val genAIAssistantFlag: GenAIAssistantFlag,
    internal val buyAHomeLumenMigrationFlag: BuyAHomeLumenMigrationFlag
) : BaseViewModel<HomeBuyingSummaryViewState, HomeBuyingSummaryEvent, HomeBuyingSummaryIntention>(
    HomeBuyingSummaryViewState.Initial
) {

    /**
     * Read once from saved state. When non-empty it makes digitalConsentTileStateFlow fetch
     * consent details. It is also copied into PersonalisationChangeGoalState.Show, so both tiles
     * see the same id.
     */
    private val pendingConsentId: String? = savedStateHandle.get<String>("pendingConsentId")
    /**
     * Only forwarded into PersonalisationChangeGoalState.Show and may be null there.
     */
    private val actionUrl: String? = savedStateHandle.get<String>("actionUrl")
    /**
     * Falls back to false when the key is absent, so getFeedbackState offers feedback unless saved
     * state says it was already shown.
     */
    private val feedbackWasShown: Boolean = savedStateHandle.get<Boolean>("feedbackStatus") ?: false

    /**
     * Conflated channel primed with one Unit, so the first collection of
     * calendaringAppointmentFlow loads appointments at once. Later sends come after a cancel or on
     * resume. Several sends before the collector runs collapse into a single reload.
     */
    private val refreshAppointmentChannel = Channel<Unit>(Channel.CONFLATED).apply {
        trySend(Unit)
    }
    /**
     * Primed the same way so homeSaverCalculationFlow emits on first collection. receiveAsFlow
     * hands each signal to only one collector, so only the single tiles chain built in init should
     * read this channel.
     */
    private val refreshCalculatorChannel = Channel<Unit>(Channel.CONFLATED).apply {
        trySend(Unit)
    }
    /**
     * Set by handlers that leave the screen: the lender tile and booking from the expert tile.
     * onViewResume clears it with getAndSet, so each set causes at most one appointment reload.
     */
    private val shouldRefreshAppointmentPanel = AtomicBoolean(false)
    /**
     * Set only by the Calculator action in onNavigateToUrl and consumed the same way in
     * onViewResume.
     */
    private val shouldRefreshCalculatorPanel = AtomicBoolean(false)

    /**
     * Cold single-value flows read only through homeBuyingSummaryDataFlow.first(). The application
     * and the content, keyed by aemVersion.getCurrentVersion(), are therefore fetched once per
     * view model and never on refresh signals. A failure here reaches the catch in init and shows
     * UnexpectedError.
     */
    private val applicationFlow = flow { emit(homeBuyingModel.getHomeBuyingApplication()) }
    private val contentFlow = flow { emit(homeBuyingModel.getHomeBuyingContent(aemVersion.getCurrentVersion())) }
    /**
     * Always emits null, so homeSaverContent in HomeBuyingSummaryHubData is null for every load.
     */
    private val homeSaverContentFlow = flow { emit(null) }

    /**
     * Emits true (onboarding needed) when no enabled, visible dashboard container has type
     * HOME_BUYING_HUB. Example: containers [HOME_BUYING_HUB, another] filter to one item, the list
     * is not empty, so the result is false.
     */
    private val onBoardingStatusFlow = flow {
        emit(
            dashboardContainersModel.getEnabledVisibleContainers()
                .filter { container -> container.item == DashboardContainerType.HOME_BUYING_HUB }
                .isEmpty()
        )
    }.catch {
        // A failed container lookup counts as no onboarding needed, so it cannot block the combine
        // in init.
        emit(false)
    }

    /**
     * Fetched once. Any failure becomes a null value instead of an error, so readers of this flow
     * must handle null content.
     */
    internal val appointmentInfoContentFlow = flow<AppointmentInfoContent?> {
        emit(homeBuyingModel.getAppointmentInfoContent())
    }.catch {
        emit(null)
    }

    /**
     * Each refresh signal fetches home loan appointments with status OPEN or CONFLICT. A failure
     * inside map is caught for that signal only: it records analytics context and yields null. The
     * flow therefore stays alive and the next refresh can still succeed.
     */
    private val calendaringAppointmentFlow = refreshAppointmentChannel.receiveAsFlow()
        .map {
            try {
                calendaringAppointmentModel.getCalendaringAppointments(
                    AppointmentType.HOME_LOAN_APPOINTMENT.value,
                    listOf(AppointmentStatus.OPEN.value, AppointmentStatus.CONFLICT.value)
                )
            } catch (e: Exception) {
                homeBuyingSummaryAnalytics.setContextDataOnCalendarAppointmentError()
                null
            }
        }
        .transform { calendaringAppointmentContent ->
            emit(CalendaringAppointment(calendaringAppointmentContent))
        }
        .catch {
            // Reached only by errors the try in map does not catch. After emitting an empty
            // CalendaringAppointment the upstream ends, so later refresh signals are no longer
            // received by this flow.
            homeBuyingSummaryAnalytics.setContextDataOnCalendarAppointmentError()
            emit(CalendaringAppointment(null))
        }

    /**
     * Emits a shimmer first so the combine in init can build a state before appointments arrive.
     * Each CalendaringAppointment then goes to AppointmentPanelCollector, which is given this view
     * model and this flow's collector. Its code decides which panel states follow.
     */
    private val appointmentPanelFlow = flow<AppointmentPanel> {
        emit(AppointmentPanel.Shimmer)
        calendaringAppointmentFlow.collect(AppointmentPanelCollector(this@HomeBuyingSummaryViewModel, this))
    }

    /**
     * Combines three single-value flows into one HomeBuyingSummaryHubData. The loaded
     * application's status value selects the info content. Analytics context is set from the
     * application and content before the data is returned, so later analytics calls can rely on
     * it.
     */
    private val homeBuyingSummaryDataFlow = combine(
        contentFlow,
        applicationFlow,
        homeSaverContentFlow
    ) { content: HomeBuyingContent, hubApplication: HomeBuyingApplication, homeSaverContent ->
        val hubInfoContent =
            homeBuyingModel.getHomeBuyingInfoContent(hubApplication.application.details.status.value)
        homeBuyingSummaryAnalytics.setContextData(hubApplication, content)

        return@combine HomeBuyingSummaryHubData(
            application = hubApplication,
            content = content,
            homeSaverContent = homeSaverContent,
            hubInfoContent = hubInfoContent
        )
    }

    /**
     * combine emits only after every source has emitted once. The appointment shimmer comes
     * immediately, the onboarding flag after one lookup, and the tiles after hub data and all four
     * tile flows. After that, each appointment or tile emission rebuilds the whole state from the
     * latest value of all three.
     */
    init {
        combine(
            appointmentPanelFlow,
            onBoardingStatusFlow,
            flow<HomeBuyingSummaryTilesData> {
                // first() takes the single hub data and stops its upstream. Info-content tiles are
                // therefore computed once here and reused by every later tiles emission.
                val hubData = homeBuyingSummaryDataFlow.first()
                // Runs as an extension on this flow's collector and forwards everything the inner
                // combine emits.
                homeBuyingSummaryTilesFlow(
                    hubData = hubData,
                    homeBuyingInfoContentTiles = getHomeBuyingInfoContentTiles(hubData)
                )
            }
        ) { appointmentPanel, needToOnBoard, hubSummaryTilesData ->
            return@combine buildHomeBuyingViewStates(
                appointmentPanel = appointmentPanel,
                needToOnBoard = needToOnBoard,
                hubSummaryTilesData = hubSummaryTilesData
            )
        }.onEach { state ->
            updateViewState { state }
        }.catch {
            // Any exception from the three sources or from building a state lands here. The chain
            // then completes, so no later appointment or calculator refresh can replace
            // UnexpectedError.
            Timber.tag(TAG).d(it)
            updateViewState { HomeBuyingSummaryViewState.UnexpectedError }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns a tile only when three things hold: the content defines a nudge tile,
     * canShowHomeInNudgeTile allows it, and the application number is non-empty. A null or empty
     * number hides the tile. The tiles combine calls this only for CONDITIONAL_PRE_APPROVAL and
     * CONDITIONAL_ELIGIBLE.
     */
    private suspend fun getHomeInNudgeTile(
        homeBuyingInfoContent: HomeBuyingInfoContent,
        applicationNumber: String?
    ): HomeInNudgeTile? {
        val homeInNudgeTile = homeBuyingInfoContent.homeInInfoContent?.homeInNudgeTile
        return if (homeInNudgeTile == null) {
            null
        } else if (canShowHomeInNudgeTile(homeBuyingInfoContent.homeInInfoContent) &&
            !applicationNumber.isNullOrEmpty()
        ) {
            HomeInNudgeTile(homeInNudgeTile, applicationNumber)
        } else {
            null
        }
    }

    /**
     * A stored should-show flag of false hides the tile; the delete action sets it. Otherwise it
     * compares whole days since the stored dismiss time with the content's daysToReappear.
     * Example: dismissed 10 days ago with daysToReappear 7 gives 10 >= 7, so the tile shows; 3
     * days gives false.
     */
    private suspend fun canShowHomeInNudgeTile(homeInInfoContent: HomeInInfoContent?): Boolean {
        val shouldShowHomeInNudge = homeBuyingModel.shouldShowHomeInNudge()
        if (!shouldShowHomeInNudge) return false

        val dismissTime = homeBuyingModel.getHomeInNudgeTileDismissTime()
        // toDays truncates, so 6 days and 23 hours counts as 6 days.
        val days = Duration.between(Instant.ofEpochMilli(dismissTime), Instant.now()).toDays()
        val daysToReappear = homeInInfoContent?.homeInNudgeTile?.dismissAction?.daysToReappear
        // The elvis binds tighter than >=. With daysToReappear missing, the right side is days +
        // 1, the comparison is always false and the tile stays hidden.
        return days >= daysToReappear?.toLong() ?: (days + 1L)
    }

    /**
     * The approved state takes no digital consent tile, home-in nudge, apply-online, next step,
     * digital application panel or personalisation values. Every other field is copied unchanged
     * from the tiles data and the inputs.
     */
    private fun buildApprovedViewState(
        appointmentPanel: AppointmentPanel,
        needToOnBoard: Boolean,
        hubSummaryTiles: HomeBuyingSummaryTilesData
    ): HomeBuyingSummaryViewState {
        return ApprovedViewState(
            appointmentPanel = appointmentPanel,
            calculatorPanelState = hubSummaryTiles.calculatorPanelState,
            coPilotEntryPoint = hubSummaryTiles.homeBuyingInfoTiles.coPilotEntryPointTile,
            connectWithUsPanelState = hubSummaryTiles.homeBuyingInfoTiles.connectWithUsPanel,
            dynamicTiles = hubSummaryTiles.homeBuyingInfoTiles.dynamicTiles,
            applicationTrackerState = hubSummaryTiles.applicationTrackerState,
            brokerPanelState = hubSummaryTiles.homeBuyingInfoTiles.brokerPanelState,
            propertyPanel = hubSummaryTiles.propertyPanelState,
            needToOnBoard = needToOnBoard,
            feedbackState = hubSummaryTiles.feedbackState
        )
    }

    /**
     * Shared by the conditional statuses. It adds the digital consent tile and the home-in nudge
     * tile, and the nudge is non-null only for pre-approval and eligible, never for
     * CONDITIONAL_APPROVAL.
     */
    private fun buildConditionallyPreApprovalAndApprovalViewState(
        appointmentPanel: AppointmentPanel,
        needToOnBoard: Boolean,
        hubSummaryTiles: HomeBuyingSummaryTilesData
    ): HomeBuyingSummaryViewState {
        return ConditionallyPreApprovalAndApprovalViewState(
            appointmentPanel = appointmentPanel,
            calculatorPanelState = hubSummaryTiles.calculatorPanelState,
            coPilotEntryPoint = hubSummaryTiles.homeBuyingInfoTiles.coPilotEntryPointTile,
            connectWithUsPanelState = hubSummaryTiles.homeBuyingInfoTiles.connectWithUsPanel,
            dynamicTiles = hubSummaryTiles.homeBuyingInfoTiles.dynamicTiles,
            applicationTrackerState = hubSummaryTiles.applicationTrackerState,
            brokerPanelState = hubSummaryTiles.homeBuyingInfoTiles.brokerPanelState,
            digitalConsentUiState = hubSummaryTiles.digitalConsentTileState,
            propertyPanel = hubSummaryTiles.propertyPanelState,
            needToOnBoard = needToOnBoard,
            feedbackState = hubSummaryTiles.feedbackState,
            homeInNudgeTile = hubSummaryTiles.homeInNudgeTile
        )
    }

    /**
     * Chooses a builder by application status. The when has no else branch, so every
     * ApplicationStatus value must be listed; a new status needs a branch and a builder here.
     */
    private fun buildHomeBuyingViewStates(
        appointmentPanel: AppointmentPanel,
        needToOnBoard: Boolean,
        hubSummaryTilesData: HomeBuyingSummaryTilesData
    ): HomeBuyingSummaryViewState {

        // Logged on every rebuild, that is on each appointment or tile emission, not only once.
        Timber.i("onBoardedState = $needToOnBoard")

        return when (hubSummaryTilesData.applicationStatus) {
            ApplicationStatus.INELIGIBLE -> buildIneligibleViewState(
                appointmentPanel = appointmentPanel,
                needToOnBoard = needToOnBoard,
                hubSummaryTilesData
            )

            ApplicationStatus.CONDITIONAL_PRE_APPROVAL,
            ApplicationStatus.CONDITIONAL_APPROVAL,
            ApplicationStatus.CONDITIONAL_ELIGIBLE -> buildConditionallyPreApprovalAndApprovalViewState(
                appointmentPanel = appointmentPanel,
                needToOnBoard = needToOnBoard,
                hubSummaryTilesData
            )

            ApplicationStatus.APPROVED -> buildApprovedViewState(
                appointmentPanel = appointmentPanel,
                needToOnBoard = needToOnBoard,
                hubSummaryTilesData
            )
        }
    }

    /**
     * The ineligible (home saver) state is the only one built here that takes apply-online, home
     * saver next step, digital application panel and both personalisation states.
     */
    private fun buildIneligibleViewState(
        appointmentPanel: AppointmentPanel,
        needToOnBoard: Boolean,
        hubSummaryTiles: HomeBuyingSummaryTilesData
    ): HomeBuyingSummaryViewState {
        return InEligibleViewState(
            appointmentPanel = appointmentPanel,
            calculatorPanelState = hubSummaryTiles.calculatorPanelState,
            coPilotEntryPoint = hubSummaryTiles.homeBuyingInfoTiles.coPilotEntryPointTile,
            applyOnlinePanel = hubSummaryTiles.applyOnline,
            homeSaverNextStep = hubSummaryTiles.homeBuyingInfoTiles.homeSaverNextStep,
            connectWithUsPanelState = hubSummaryTiles.homeBuyingInfoTiles.connectWithUsPanel,
            brokerPanelState = hubSummaryTiles.homeBuyingInfoTiles.brokerPanelState,
            digitalConsentUiState = hubSummaryTiles.digitalConsentTileState,
            propertyPanel = hubSummaryTiles.propertyPanelState,
            digitalApplicationPanel = hubSummaryTiles.homeBuyingInfoTiles.digitalApplicationPanel,
            needToOnBoard = needToOnBoard,
            feedbackState = hubSummaryTiles.feedbackState,
            dynamicTiles = hubSummaryTiles.homeBuyingInfoTiles.dynamicTiles,
            personalisationChangeGoalState = hubSummaryTiles.personalisationChangeGoalState,
            personalisationExploreProductsState = hubSummaryTiles.personalisationExploreProductsState
        )
    }

    /**
     * With a pending consent id it emits a shimmer, loads the consent details, logs the page
     * analytics and then emits a success state carrying the id. Home saver variants also carry the
     * next-steps title. Without an id it emits a disabled variant at once, chosen by isHomeSaver.
     */
    private fun digitalConsentTileStateFlow(
        isHomeSaver: Boolean,
        nextStepsTitle: String?
    ): Flow<DigitalConsentTileState> = flow {
        if (!pendingConsentId.isNullOrEmpty()) {
            if (isHomeSaver) {
                emit(
                    DigitalConsentTileState.HomeSaverShimmerState(
                        nextStepsTitle,
                        buyAHomeLumenMigrationFlag.variation()
                    )
                )
            } else {
                emit(
                    DigitalConsentTileState.HomeSeekerAndPurchaserShimmerState(
                        buyAHomeLumenMigrationFlag.variation()
                    )
                )
            }

            // pendingConsentId is smart-cast to non-null here because it is a private val checked
            // above.
            val digitalConsentContent: DigitalConsentContent =
                privacyNoticeModel.getDigitalConsentDetails(pendingConsentId)
            homeBuyingSummaryAnalytics.logDigitalConsentTileAnalytics(
                digitalConsentContent.digiConsentContent.analyticPage
            )

            if (isHomeSaver) {
                emit(
                    DigitalConsentTileState.HomeSaverSuccessState(
                        digitalConsentContent,
                        pendingConsentId,
                        nextStepsTitle,
                        buyAHomeLumenMigrationFlag.variation()
                    )
                )
            } else {
                emit(
                    DigitalConsentTileState.HomeSeekerAndPurchaserSuccessState(
                        digitalConsentContent,
                        pendingConsentId,
                        buyAHomeLumenMigrationFlag.variation()
                    )
                )
            }
        } else if (isHomeSaver) {
            emit(DigitalConsentTileState.HomeSaverDisableState(buyAHomeLumenMigrationFlag.variation()))
        } else {
            emit(DigitalConsentTileState.HomeSeekerAndPurchaserDisableState(buyAHomeLumenMigrationFlag.variation()))
        }
    }.catch {
        if (isHomeSaver) {
            emit(DigitalConsentTileState.HomeSaverDisableState(buyAHomeLumenMigrationFlag.variation()))
        } else {
            emit(DigitalConsentTileState.HomeSeekerAndPurchaserDisableState(buyAHomeLumenMigrationFlag.variation()))
        }
    }

    /**
     * With no goal or JUST_BROWSING, a submitted digital refinance disables the panel. Otherwise,
     * when home saver info content exists, the panel is the non-digital state, and without it the
     * panel is disabled. Any other goal uses personalisation apply-now content. Only the
     * ineligible view state reads the result.
     */
    private fun getApplyOnlineViewState(
        homeBuyingInfoContent: HomeBuyingInfoContent,
        isDigiRefiSubmitted: Boolean,
        goalType: PersonalisationGoalType?
    ): ApplyOnlinePanelState {
        return when {
            goalType == null || goalType == PersonalisationGoalType.JUST_BROWSING -> {
                when {
                    isDigiRefiSubmitted -> Disabled
                    else -> homeBuyingInfoContent.homeSaverInfoContent?.let { homeSaverInfoContent ->
                        NonDigitalRefinanceSubmitted(
                            homeSaverInfoContent = homeSaverInfoContent,
                            isComposeUpliftEnabled = buyAHomeLumenMigrationFlag.variation()
                        )
                    } ?: Disabled
                }
            }
            else -> {
                // BUY_PROPERTY takes the purchase copy, and any other goal reaching this branch
                // takes the refinance copy. Missing personalisation or apply-now content gives
                // Disabled.
                homeBuyingInfoContent.homeSaverPersonalisationInfoContent?.applyNowInfo?.let { content ->
                    PersonalisationApplyNow(
                        content.header,
                        if (goalType == PersonalisationGoalType.BUY_PROPERTY) {
                            content.purchase
                        } else {
                            content.refinance
                        }
                    )
                } ?: run {
                    Disabled
                }
            }
        }
    }

    /**
     * Joins first and last name with a single space, with no trimming of either part.
     */
    private fun getBrokerName(broker: Broker) = "${broker.firstName} ${broker.lastName}"

    /**
     * Reads the broker tile from broker info content and leaves the decision to
     * getConnectWithUsBrokerPanelState.
     */
    private fun getBrokerPanelState(
        isBrokerApplication: Boolean,
        hubData: HomeBuyingSummaryHubData
    ) = getConnectWithUsBrokerPanelState(
        isBrokerApplication = isBrokerApplication,
        hubApplication = hubData.application,
        homeBuyingInfoContent = hubData.hubInfoContent,
        brokerTileContent = hubData.hubInfoContent.brokerInfoContent?.brokerTile
    )

    /**
     * Null when no co-pilot content exists. It is called only while genAIAssistantFlag is on.
     */
    private fun getCoPilotTileViewState(
        homeBuyingInfoContent: HomeBuyingInfoContent
    ) = homeBuyingInfoContent.coPilotInfoContent?.let { coPilotInfoContent ->
        CoPilotEntryPoint(coPilotInfoContent.coPilotTileContent)
    }

    /**
     * Non-broker applications always get EmptyBrokerPanel. Broker ones are resolved from the
     * assigned broker or from generic content.
     */
    private fun getConnectWithUsBrokerPanelState(
        isBrokerApplication: Boolean,
        hubApplication: HomeBuyingApplication,
        homeBuyingInfoContent: HomeBuyingInfoContent,
        brokerTileContent: BrokerTileContent?
    ): BrokerPanelState {
        return if (isBrokerApplication) {
            getConnectWithUsBrokerPanelViewState(hubApplication, homeBuyingInfoContent, brokerTileContent)
        } else {
            BrokerPanelState.EmptyBrokerPanel
        }
    }

    /**
     * With an assigned broker, the assigned state needs four pieces: the lender tile header (used
     * as the broker title), the broker tile title, the bubble text and the broker info content. A
     * missing piece gives EmptyBrokerPanel through the inner elvis, not the generic state. With no
     * broker object (a third-party flag only), the generic state needs the lender header and the
     * bubble text.
     */
    private fun getConnectWithUsBrokerPanelViewState(
        hubApplication: HomeBuyingApplication,
        homeBuyingInfoContent: HomeBuyingInfoContent,
        brokerTileContent: BrokerTileContent?
    ): BrokerPanelState = hubApplication.application.broker?.let { broker ->
        (
            homeBuyingInfoContent.lenderInfoContent?.tileContent?.header
                ?.let { sectionHeader ->
                    brokerTileContent?.title?.let { title ->
                        brokerTileContent.bubbleText?.let { bubbleText ->
                            homeBuyingInfoContent.brokerInfoContent?.let { brokerInfo ->
                                ConnectWithUsBrokerAssignedState(
                                    brokerTitle = sectionHeader,
                                    brokerName = getBrokerName(broker),
                                    tileTitle = title,
                                    bubbleText = bubbleText,
                                    isBrokerDetailsAvailable = broker.contactDetails?.phone != null ||
                                        broker.contactDetails?.email != null,
                                    brokerInfoContent = brokerInfo,
                                    contactDetails = broker.contactDetails,
                                    companyName = broker.companyName,
                                    applicationStatus = hubApplication.application.details.status,
                                    isComposeUpliftEnabled = buyAHomeLumenMigrationFlag.variation()
                                )
                            }
                        }
                    }
                }
            )
            ?: BrokerPanelState.EmptyBrokerPanel
    } ?: (
        homeBuyingInfoContent.lenderInfoContent?.tileContent?.header
            ?.let { sectionHeader ->
                brokerTileContent?.bubbleText?.let { bubbleText ->
                    ConnectWithUsBrokerGenericState(
                        tileTitle = sectionHeader,
                        bubbleText = bubbleText,
                        isComposeUpliftEnabled = buyAHomeLumenMigrationFlag.variation()
                    )
                }
            }
        ) ?: BrokerPanelState.EmptyBrokerPanel

    /**
     * Used when a digital refinance was submitted or a purchase property may be shown. It needs
     * both the lender tile header and the async messaging tile from digital application support
     * content; otherwise it gives EmptyConnectWithUsPanelState.
     */
    private fun getConnectWithUsDigiRefiSubmittedViewState(
        homeBuyingInfoContent: HomeBuyingInfoContent
    ) = homeBuyingInfoContent.lenderInfoContent?.tileContent?.header?.let { sectionHeader ->
        homeBuyingInfoContent.digitalLoanInfoContent?.digitalApplicationSupportInfoContent?.asyncMessagingTile?.let {
                asyncMessagingTile ->
            ConnectWithUsSubmittedState(
                headerTitle = sectionHeader,
                asyncMessagingTileContent = asyncMessagingTile,
                isComposeUpliftEnabled = buyAHomeLumenMigrationFlag.variation()
            )
        }
    } ?: EmptyConnectWithUsPanelState

    /**
     * Only home saver (INELIGIBLE) applications from the CBA_ONLINE channel get a panel; all
     * others get null. The token comes from digitalHomeLoanToken and the loan amount from the
     * application balance.
     */
    private fun getDigitalApplicationPanel(
        isHomeSaver: Boolean,
        digitalLoanInfoContent: DigitalLoanInfoContent,
        application: HomeBuyingApplication
    ) = if (isHomeSaver && isDigitalLoanApplication(application.application)) {
        application.application
    } else {
        null
    }?.let { digitalApplication ->
        DigitalApplicationPanel(
            isApplicationSubmitted = digitalApplication.details.isSubmitted,
            isPurchaser = isPurchaser(application),
            token = digitalApplication.details.digitalHomeLoanToken,
            loanAmount = digitalApplication.details.balance,
            digitalLoanInfoContent = digitalLoanInfoContent,
            isComposeUpliftEnabled = buyAHomeLumenMigrationFlag.variation()
        )
    }

    /**
     * Non home savers get the summary dynamic tiles. Home savers instead get the home-in tile,
     * mapped by the model into dynamic tile content. A null at any step means no dynamic tiles.
     */
    private fun getDynamicTilesViewState(
        hubApplication: HomeBuyingApplication,
        hubContent: HomeBuyingContent,
        hubInfoContent: HomeBuyingInfoContent,
        isHomeSaver: Boolean
    ) = when {
        !isHomeSaver -> {
            hubContent.summaryContent.dynamicTilesContent
                ?.run {
                    // An empty tile list, or an application loan type equal to the REFINANCE
                    // value, becomes null so the let below is skipped.
                    if (isEmpty() || hubApplication.application.details.loanType == LoanType.REFINANCE.value) null
                    else this
                }
                ?.let { dynamicTilesContent ->
                    DynamicTiles(
                        additionalInfoHeader = hubContent.summaryContent.additionalInfoHeader,
                        hubContent = dynamicTilesContent,
                        isComposeUpliftEnabled = buyAHomeLumenMigrationFlag.variation()
                    )
                }
        }

        else -> {
            // Null when home-in content, its tile, or the model mapping is missing.
            hubInfoContent.homeInInfoContent?.let { homeInInfoContent ->
                homeInInfoContent.homeInTile?.let { homeInTile ->
                    homeBuyingModel.mapHomeInToDynamicTilePanelContent(homeInTile)?.let { dynamicTilePanelContent ->
                        DynamicTiles(
                            additionalInfoHeader = hubContent.summaryContent.additionalInfoHeader,
                            hubContent = dynamicTilePanelContent,
                            isComposeUpliftEnabled = buyAHomeLumenMigrationFlag.variation()
                        )
                    }
                }
            }
        }
    }

    /**
     * Example: delayTimeInSecond 5 and not yet shown gives ShowFeedback of 5 seconds. A null
     * delay, or a saved state marking it shown, gives NoFeedback. The shown flag is never updated
     * here, so every rebuild gives the same answer.
     */
    private fun getFeedbackState(feedbackWidgetSettings: FeedbackWidgetSettingsContent?): FeedbackState {
        val delayTime = feedbackWidgetSettings?.delayTimeInSecond
        return if (!feedbackWasShown && delayTime != null) {
            FeedbackState.ShowFeedback(delayTime.toLong().toDuration(DurationUnit.SECONDS))
        } else {
            FeedbackState.NoFeedback
        }
    }

    /**
     * Computes the tiles that depend only on hub data, once per view model, before the refreshable
     * flows start. Throughout this class, isHomeSaver means the status is INELIGIBLE.
     */
    private fun getHomeBuyingInfoContentTiles(
        hubData: HomeBuyingSummaryHubData
    ): HomeBuyingInfoContentTiles {
        val isHomeSaver = isApplicationStatusInEligible(hubData.application.application.details.status)

        val isBrokerApplication = isBrokerApplication(hubData.application)

        // A digital refinance is a CBA_ONLINE application whose loan types include refinance. Once
        // submitted, connect-with-us switches to the submitted panel.
        val isDigiRefiSubmitted = isDigiRefiApplication(hubData.application.application.details) &&
            hubData.application.application.details.isSubmitted

        // Digital refinance applications at CONDITIONAL_APPROVAL or APPROVED also get the
        // submitted panel, even when not submitted.
        val shouldShowPurchaseProperty = isDigiRefiApplication(hubData.application.application.details) &&
            isEligibleToShowPurchaseProperty(hubData.application)

        // The co-pilot tile exists only when the GenAI assistant flag is on and co-pilot content
        // is present.
        val coPilotEntryPointTile = if (genAIAssistantFlag.variation()) {
            getCoPilotTileViewState(hubData.hubInfoContent)
        } else {
            null
        }

        val dynamicTiles = getDynamicTilesViewState(
            hubData.application,
            hubData.content,
            hubData.hubInfoContent,
            isHomeSaver
        )

        // The submitted panel takes priority over the lender or expert panel. For broker
        // applications that other panel is always empty.
        val connectWithUsPanel = when {
            isDigiRefiSubmitted || shouldShowPurchaseProperty -> getConnectWithUsDigiRefiSubmittedViewState(
                hubData.hubInfoContent
            )

            else -> getLenderPanelWithCalendaringViewState(
                isBrokerApplication,
                hubData.content,
                hubData.application,
                hubData.hubInfoContent
            )
        }

        // Throws when next-step cards exist without first-card ineligible content; see
        // getHomeSaverNextStepViewState.
        val homeSaverNextStep = getHomeSaverNextStepViewState(hubData.content)

        val brokerPanelState = getBrokerPanelState(isBrokerApplication, hubData)

        // Null when digital loan info content is absent, and also when getDigitalApplicationPanel
        // rejects the application.
        val digitalApplicationPanel = hubData.hubInfoContent.digitalLoanInfoContent?.let { digitalLoanInfoContent ->
            getDigitalApplicationPanel(
                isHomeSaver,
                digitalLoanInfoContent,
                hubData.application
            )
        }

        return HomeBuyingInfoContentTiles(
            connectWithUsPanel = connectWithUsPanel,
            brokerPanelState = brokerPanelState,
            homeSaverNextStep = homeSaverNextStep,
            coPilotEntryPointTile = coPilotEntryPointTile,
            dynamicTiles = dynamicTiles,
            digitalApplicationPanel = digitalApplicationPanel
        )
    }

    /**
     * Null when there are no next-step cards. When cards exist, requireNotNull throws
     * IllegalArgumentException for a missing first card or missing ineligible content. The
     * exception leaves the tiles flow and init sets UnexpectedError, for any status, although only
     * the ineligible state shows this tile.
     */
    private fun getHomeSaverNextStepViewState(
        hubContent: HomeBuyingContent
    ) = hubContent.nextStepCardsContent?.let {
        val tileContent = requireNotNull(
            it.firstCard?.inEligibleContent
        )
        HomeSaverNextStep(tileContent, buyAHomeLumenMigrationFlag.variation())
    }

    /**
     * Empty when lender info content is missing or the application is a broker one. An assigned
     * lender gives the lender state unless shouldShowCEBATile holds. No lender, or a CEBA case,
     * gives the expert state, whose book-appointment button is hidden for CBA_ONLINE applications.
     */
    private fun getLenderPanelWithCalendaringViewState(
        isBrokerApplication: Boolean,
        hubContent: HomeBuyingContent,
        hubApplication: HomeBuyingApplication,
        homeBuyingInfoContent: HomeBuyingInfoContent
    ): ConnectWithUsPanelState {
        return homeBuyingInfoContent.lenderInfoContent?.let { lenderInfoContent ->
            if (!isBrokerApplication) {
                val lender = hubApplication.application.lender
                when {
                    lender != null && !shouldShowCEBATile(hubApplication) -> ConnectWithUsLenderState(
                        lenderPanelContent = hubContent.lenderPanelContent,
                        lender = lender,
                        lenderInfoContent = lenderInfoContent,
                        applicationStatus = hubApplication.application.details.status,
                        isComposeUpliftEnabled = buyAHomeLumenMigrationFlag.variation()
                    )

                    else -> ConnectWithUsExpertState(
                        contactAnExpertContent = lenderInfoContent.contactAnExpertContent,
                        headerTitle = lenderInfoContent.tileContent.header,
                        showBookAppointmentCta = !isDigitalLoanApplication(hubApplication.application),
                        applicationStatus = hubApplication.application.details.status,
                        isComposeUpliftEnabled = buyAHomeLumenMigrationFlag.variation()
                    )
                }
            } else {
                EmptyConnectWithUsPanelState
            }
        } ?: EmptyConnectWithUsPanelState
    }

    /**
     * Shown only when a goal was resolved (ineligible, non-CBA_ONLINE applications with a stored
     * goal) and tile info exists. The state carries the saved-state actionUrl and pendingConsentId
     * plus the raw status value.
     */
    private fun getPersonalisationChangeGoalState(
        personalisationGoalType: PersonalisationGoalType?,
        tileInfo: TileInfoContent?,
        applicationStatus: String?
    ): PersonalisationChangeGoalState {
        return when {
            personalisationGoalType == null || tileInfo == null -> {
                PersonalisationChangeGoalState.Disable
            }

            else -> {
                PersonalisationChangeGoalState.Show(
                    goalType = personalisationGoalType,
                    tileInfoContent = tileInfo,
                    actionUrl = actionUrl,
                    pendingConsentId = pendingConsentId,
                    applicationStatus = applicationStatus
                )
            }
        }
    }

    /**
     * Maps each goal to its own product list. The when has no else branch, so a new goal type
     * needs a branch here.
     */
    private fun getPersonalisationExploreProductList(
        personalisationGoalType: PersonalisationGoalType,
        content: ExploreProductsInfoContent
    ): List<ProductsInfoContent> {
        return when (personalisationGoalType) {
            PersonalisationGoalType.JUST_BROWSING -> {
                content.browseProducts
            }

            PersonalisationGoalType.BUY_PROPERTY -> {
                content.purchaseProducts
            }

            PersonalisationGoalType.REFINANCE -> {
                content.refinanceProducts
            }
        }
    }

    /**
     * Disabled when the goal or content is missing, or when that goal's list is empty. Example:
     * REFINANCE with an empty refinanceProducts list gives Disable even if the other lists have
     * products. The list is looked up twice, once for the check and once for the state.
     */
    private fun getPersonalisationExploreProductsState(
        personalisationGoalType: PersonalisationGoalType?,
        exploreProductsInfoContent: ExploreProductsInfoContent?
    ): PersonalisationExploreProductsState {
        return when {
            personalisationGoalType == null || exploreProductsInfoContent == null -> {
                PersonalisationExploreProductsState.Disable
            }

            getPersonalisationExploreProductList(personalisationGoalType, exploreProductsInfoContent).isEmpty() -> {
                PersonalisationExploreProductsState.Disable
            }

            else -> {
                PersonalisationExploreProductsState.Show(
                    header = exploreProductsInfoContent.header,
                    viewAllCta = exploreProductsInfoContent.viewAllCta,
                    productsList = getPersonalisationExploreProductList(
                        personalisationGoalType,
                        exploreProductsInfoContent
                    )
                )
            }
        }
    }

    /**
     * Logs property insight analytics every time the tile is built, including when it is nested in
     * the purchased tile. A REFINANCE goal switches the title, description and search text to the
     * refinance tile.
     */
    private fun getPropertyInsightsTileUpliftState(
        hubContent: HomeBuyingContent,
        propertyInsightsInfoContent: PropertyInsightsInfoContent?,
        hasPurchaseProperty: Boolean,
        isPersonalisationRefiStatus: Boolean
    ): PropertyPanelState {
        return if (propertyInsightsInfoContent != null) {
            homeBuyingSummaryAnalytics.logAnalyticsForPropertyInsightTile()

            val property = when {
                isPersonalisationRefiStatus -> propertyInsightsInfoContent.refinanceTile

                else -> propertyInsightsInfoContent.tile
            }

            val content = PropertyInsightsTileContent(
                title = property.title,
                description = property.description,
                searchBarCTA = property.searchBarCTA.ctaText
            )
            // Example: a purchased-property path (hasPurchaseProperty true) or a refinance goal
            // gives the shrunk view; a plain insight tile for other goals is full size.
            val preApprovalPurchaseProperty = hasPurchaseProperty || isPersonalisationRefiStatus
            PropertyPanelState.PropertyInsightsTile(
                tileContent = content,
                infoContent = propertyInsightsInfoContent,
                url = null,
                interactionKey = propertyInsightsInfoContent.tile.searchBarCTA.interactionKey,
                additionalInfoHeader = hubContent.summaryContent.additionalInfoHeader,
                showShrunkView = preApprovalPurchaseProperty,
                isComposeUpliftEnabled = buyAHomeLumenMigrationFlag.variation()
            )
        } else {
            // Without insights content the panel is disabled. purchasePropertyFlow then embeds
            // null, because its safe cast to PropertyInsightsTile fails.
            PropertyPanelState.DisablePropertiesPanel(buyAHomeLumenMigrationFlag.variation())
        }
    }

    /**
     * Delegates unchanged; both property paths call this rather than the uplift builder directly.
     */
    private fun getPropertyInsightsTileViewState(
        hubContent: HomeBuyingContent,
        propertyInsightsInfoContent: PropertyInsightsInfoContent?,
        hasPurchaseProperty: Boolean,
        isPersonalisationRefiStatus: Boolean
    ): PropertyPanelState {
        return getPropertyInsightsTileUpliftState(
            hubContent = hubContent,
            propertyInsightsInfoContent = propertyInsightsInfoContent,
            hasPurchaseProperty = hasPurchaseProperty,
            isPersonalisationRefiStatus = isPersonalisationRefiStatus
        )
    }

    /**
     * Purchased needs both a purchase property on the application and status CONDITIONAL_APPROVAL
     * or APPROVED. Example: an INELIGIBLE application with a purchase property still gets
     * PropertyInsight.
     */
    private fun getPropertyStateCategory(hubApplication: HomeBuyingApplication) = when {
        hubApplication.hasPurchaseProperty && isEligibleToShowPurchaseProperty(hubApplication) ->
            PropertyStatus.Purchased

        else -> PropertyStatus.PropertyInsight
    }

    /**
     * Emits tiles data for as long as the inner combine runs. Each new calculator, tracker,
     * consent or property value rebuilds the whole HomeBuyingSummaryTilesData, re-running the
     * home-in nudge and personalisation lookups. The precomputed info-content tiles are reused.
     * Nothing is emitted until all four flows have produced a value.
     */
    @Suppress("LongMethod")
    private suspend fun FlowCollector<HomeBuyingSummaryTilesData>.homeBuyingSummaryTilesFlow(
        hubData: HomeBuyingSummaryHubData,
        homeBuyingInfoContentTiles: HomeBuyingInfoContentTiles
    ) {
        // The goal is read from storage only for ineligible, non-CBA_ONLINE applications;
        // otherwise it is null. A null goal disables apply-now personalisation, change goal and
        // explore products, and skips the personalisation analytics context.
        val selectedGoal = when {
            !isHomeSaverPersonalisationEnabled(hubData.application.application) -> {
                null
            }

            else -> {
                PersonalisationGoalType.from(
                    homeBuyingModel.getHomeSaverPersonalisationGoalType()
                )
            }
        }?.also { selectedGoal ->
            homeBuyingSummaryAnalytics.setContextDataForPersonalisation(selectedGoal)
        }

        val applicationStatus = hubData.application.application.details.status

        val isHomeSaver = isApplicationStatusInEligible(applicationStatus = applicationStatus)

        val homeSaverContent = hubData.hubInfoContent.homeSaverInfoContent?.homeSaverContent

        val isDigiRefApplicationSubmitted = isDigiRefiApplication(hubData.application.application.details) &&
            hubData.application.application.details.isSubmitted

        // A REFINANCE goal switches property insights to the refinance copy and requests the
        // shrunk view.
        val isPersonalisationRefiStatus = selectedGoal == PersonalisationGoalType.REFINANCE

        // Tied to the calculator refresh channel, so this is the tile source that re-emits after a
        // calculator action and resume.
        val homeSaverCalculationFlow = homeSaverCalculationFlow(
            isHomeSaver = isHomeSaver,
            homeSaverContent = homeSaverContent,
            personalisationGoalType = selectedGoal
        )

        // Strategic tracker states for non home saver, non-broker strategic applications; MVP or
        // disabled tracker otherwise.
        val mvpTrackerFlow = windowCompactTrackerFlow(
            hubApplication = hubData.application,
            homeBuyingInfoContent = hubData.hubInfoContent,
            isHomeSaver = isHomeSaver,
            isBrokerApplication = isBrokerApplication(hubData.application),
            isStrategicTracker = isUsingStrategicTracker(hubApplication = hubData.application)
        )

        // Home saver and non home saver applications get different consent tile variants; only
        // home saver ones show the next-steps title.
        val digitalConsentFlow = digitalConsentTileStateFlow(
            isHomeSaver = isHomeSaver,
            nextStepsTitle = hubData.content.nextStepCardsContent?.title
        )

        // The property category is fixed here from the single hub data, so a refresh never
        // switches between the purchased and insight paths.
        val propertyTilesFlow = propertyTilesFlow(
            hubApplication = hubData.application,
            hubContent = hubData.content,
            propertyInsightsInfoContent = hubData.hubInfoContent.propertyInsightsInfoContent,
            isPersonalisationRefiStatus = isPersonalisationRefiStatus
        )

        emitAll(
            combine(
                homeSaverCalculationFlow,
                mvpTrackerFlow,
                digitalConsentFlow,
                propertyTilesFlow
            ) { calculatorPanelState, applicationTrackerState, digitalConsentTileState, propertyPanelState ->
                val personalisationInfoContent = hubData.hubInfoContent.homeSaverPersonalisationInfoContent
                // Apply online depends on the submitted digital refinance flag and the goal. It is
                // rebuilt on every emission, though only the ineligible view state reads it.
                HomeBuyingSummaryTilesData(
                    applicationStatus = applicationStatus,
                    calculatorPanelState = calculatorPanelState,
                    applicationTrackerState = applicationTrackerState,
                    digitalConsentTileState = digitalConsentTileState,
                    nextStepCardTitle = hubData.content.nextStepCardsContent?.title,
                    propertyPanelState = propertyPanelState,
                    homeBuyingInfoTiles = homeBuyingInfoContentTiles,
                    applyOnline = getApplyOnlineViewState(
                        hubData.hubInfoContent,
                        isDigiRefApplicationSubmitted,
                        selectedGoal
                    ),
                    feedbackState = getFeedbackState(hubData.content.feedbackWidgetSettings),
                    homeInNudgeTile = if (isConditionalPreApprovalOrEligible(applicationStatus)) {
                        // The document number acts as the application number, so an application
                        // without a document gets no nudge tile.
                        getHomeInNudgeTile(
                            hubData.hubInfoContent,
                            hubData.application.application.details.document?.number
                        )
                    } else {
                        null
                    },
                    personalisationChangeGoalState = getPersonalisationChangeGoalState(
                        selectedGoal,
                        personalisationInfoContent?.tileInfo,
                        applicationStatus.value
                    ),
                    personalisationExploreProductsState = getPersonalisationExploreProductsState(
                        selectedGoal,
                        personalisationInfoContent?.exploreProductsInfo
                    )
                )
            }
        )
    }

    /**
     * Re-evaluates on every refresh signal. Without home saver content the panel is empty.
     * Otherwise HomeSaverCalculationEmitter, built from the status flag, this view model, the
     * content and the goal, is invoked with this transform's collector to emit the panel states.
     */
    private fun homeSaverCalculationFlow(
        isHomeSaver: Boolean,
        homeSaverContent: HomeSaver?,
        personalisationGoalType: PersonalisationGoalType?
    ): Flow<CalculatorPanelState> {
        return refreshCalculatorChannel.receiveAsFlow()
            .transform {
                if (homeSaverContent == null) {
                    emit(CalculatorPanelState.EmptyCalculatorPanel(buyAHomeLumenMigrationFlag.variation()))
                } else {
                    HomeSaverCalculationEmitter(isHomeSaver, this@HomeBuyingSummaryViewModel, homeSaverContent, personalisationGoalType)(this)
                }
            }
    }

    /**
     * This is the home saver test used across the class: only INELIGIBLE counts.
     */
    private fun isApplicationStatusInEligible(applicationStatus: ApplicationStatus): Boolean =
        applicationStatus == ApplicationStatus.INELIGIBLE

    /**
     * Either the third-party flag or an attached broker is enough to count as a broker
     * application.
     */
    private fun isBrokerApplication(
        hubApplication: HomeBuyingApplication
    ) = hubApplication.application.details.isThirdPartyApplication ||
        hubApplication.application.broker != null

    /**
     * Leaves out CONDITIONAL_APPROVAL, so the home-in nudge is never offered for that status.
     */
    private fun isConditionalPreApprovalOrEligible(applicationStatus: ApplicationStatus): Boolean =
        applicationStatus == ApplicationStatus.CONDITIONAL_PRE_APPROVAL ||
            applicationStatus == ApplicationStatus.CONDITIONAL_ELIGIBLE

    /**
     * Requires loan types containing the refinance value and a channel equal to CBA_ONLINE
     * ignoring case. Null loan types give false, and a null channel becomes an empty string that
     * never matches. Example: the same channel in lower case still matches.
     */
    private fun isDigiRefiApplication(details: ApplicationDetails) =
        details.loanTypes?.contains(LoanType.REFINANCE.value) == true &&
            details.originatingChannel
                .orEmpty()
                .equals(OriginatingChannel.CBA_ONLINE.value, ignoreCase = true)

    /**
     * Checks the channel only, with no loan-type check; a null channel never matches.
     */
    private fun isDigitalLoanApplication(application: Application) =
        application.details.originatingChannel
            .orEmpty()
            .equals(OriginatingChannel.CBA_ONLINE.value, ignoreCase = true)

    /**
     * Both conditions must hold: deposit achieved and home saver status.
     */
    internal fun isEligibleForAppointmentNudge(
        depositAchieved: Boolean,
        isHomeSaver: Boolean
    ): Boolean {
        return depositAchieved && isHomeSaver
    }

    /**
     * Also decides the Purchased property category and the submitted connect-with-us panel for
     * digital refinances.
     */
    private fun isEligibleToShowPurchaseProperty(hubApplication: HomeBuyingApplication) =
        hubApplication.application.details.status == ApplicationStatus.CONDITIONAL_APPROVAL ||
            hubApplication.application.details.status == ApplicationStatus.APPROVED

    /**
     * Personalisation applies only to ineligible applications not from the CBA_ONLINE channel.
     */
    private fun isHomeSaverPersonalisationEnabled(application: Application): Boolean {
        return application.details
            .status == ApplicationStatus.INELIGIBLE &&
            !isDigitalLoanApplication(application)
    }

    /**
     * Null loan types give false. Otherwise it is true only when no entry equals the refinance or
     * top-up value. Example: a list holding only the refinance value gives false, while an empty
     * list gives true.
     */
    private fun isPurchaser(hubApplication: HomeBuyingApplication): Boolean =
        hubApplication.application.details.loanTypes?.let { loanTypes ->
            loanTypes.none { it == LoanType.REFINANCE.value } &&
                hubApplication.application.details.loanTypes?.none { it == LoanType.TOP_UP.value } ?: false
        } ?: false

    private fun isUsingStrategicTracker(hubApplication: HomeBuyingApplication): Boolean =
        hubApplication.application.details.isUsingStrategicTracker

    /**
     * Only logs; the caller still fires the deep link. The match on homein is case-sensitive.
     */
    private fun logInvalidHomeInParameter(deeplink: String) {
        if (deeplink.contains("homein") && deeplink.contains("$")) {
            Timber.tag(TAG).e("Home-In url contains invalid parameter in application number. $deeplink")
        }
    }

    /**
     * Maps using only the first appointment. The list must be non-empty, or indexing throws
     * IndexOutOfBoundsException.
     */
    internal fun mapAppointmentTileContent(
        appointmentTile: AppointmentTileContent,
        appointments: ArrayList<AppointmentContent>
    ): AppointmentTileMappedContent =
        appointmentTileMapper.mapAppointmentTileContent(appointmentTileContent = appointmentTile, appointments[0])

    /**
     * Logs analytics first. The consent process id is inserted as is into the consentProcessID
     * query parameter of the consent deep link.
     */
    private fun onAcceptDigitalConsentClick(consentProcessId: String, interactionKey: String) {
        homeBuyingSummaryAnalytics.logAnalyticsOnAcceptDigitalConsentClick(interactionKey)

        val uri = "bankapp.example://homeloanconsent?consentProcessID=$consentProcessId"
        fireEvent(NavigateToDeepLink(uri))
    }

    /**
     * With the migration flag on, no bottom sheet event is fired, but the apply-online analytics
     * is logged in both cases.
     */
    private fun onApplyOnlineTileClick(intention: ApplyOnlineTileClick) {
        val homeSaverContent = intention.homeSaverContent
        when {
            buyAHomeLumenMigrationFlag.variation() -> Unit
            else -> {
                fireEvent(ShowApplyOnlineBottomSheet(homeSaverContent))
            }
        }
        homeBuyingSummaryAnalytics.logAnalyticsOnApplyOnlineClick(homeSaverContent)
    }

    /**
     * Analytics only; the cancel itself happens in onConfirmCancelAppointmentClick.
     */
    private fun onCancelAppointmentClick(interactionKey: String) {
        homeBuyingSummaryAnalytics.logAnalyticsOnCancelAppointmentClick(interactionKey)
    }

    /**
     * The close event carries the current migration flag value; analytics follows the event.
     */
    private fun onCloseAppointmentNudgeClick(closeButtonInteractionKey: String) {
        fireEvent(CloseAppointmentNudgeTile(buyAHomeLumenMigrationFlag.variation()))
        homeBuyingSummaryAnalytics.logAnalyticsOnCloseAppointmentNudgeClick(closeButtonInteractionKey)
    }

    /**
     * Fires the same event as onTrackYourApplicationClick; only the analytics call differs.
     */
    private fun onCompleteYourApplicationClick(
        intention: TrackerCompleteYourApplicationClick
    ) {
        fireEvent(
            ShowStrategicAppStatusTrackerDetails(
                applicationNumber = intention.applicationNumber,
                lenderDetails = intention.lenderDetails,
                trackerHeaderInfo = intention.trackerHeaderInfo,
                isDigiRefiApplication = intention.isDigiRefiApplication
            )
        )
        homeBuyingSummaryAnalytics.logAnalyticsOnCompleteYourApplicationClick()
    }

    /**
     * Cancels inside viewModelScope. On success a refresh signal reloads the appointment panel. On
     * failure no refresh is sent, and an error event fires only when error content was supplied. A
     * null errorContent means no user-visible error.
     */
    private fun onConfirmCancelAppointmentClick(
        appointmentId: String,
        interactionKey: String,
        errorContent: ErrorContent?
    ) {
        homeBuyingSummaryAnalytics.logAnalyticsOnConfirmCancelAppointmentClick(interactionKey)
        viewModelScope.launch {
            try {
                calendaringAppointmentModel.cancelAppointment(appointmentId)
                refreshAppointmentChannel.send(Unit)
            } catch (e: Exception) {
                errorContent?.let {
                    fireEvent(CancelAppointmentError(errorContent = errorContent))
                }
            }
        }
    }

    /**
     * Passes broker details straight to the detail screen. Unlike the lender tile, it does not
     * mark appointments for reload on resume.
     */
    private fun onConnectWithUsBrokerTileClick(
        intention: ConnectWithUsBrokerTileClick
    ) {
        homeBuyingSummaryAnalytics.logAnalyticsOnConnectWithUsBrokerTileClick()
        fireEvent(
            ShowBrokerDetailCompose(
                brokerName = intention.brokerName,
                companyName = intention.companyName,
                contactDetails = intention.contactDetails,
                brokerInfoContent = intention.brokerInfoContent,
                calendaringAppointmentContent = intention.calendaringAppointmentContent,
                appointmentInfoContent = intention.appointmentInfoContent,
                applicationStatus = intention.applicationStatus
            )
        )
    }

    /**
     * Fires the detail event, then sets the appointment refresh flag, so the next ViewResume
     * reloads appointments.
     */
    private fun onConnectWithUsLenderTileClick(
        intention: ConnectWithUsLenderTileClick
    ) {
        homeBuyingSummaryAnalytics.logAnalyticsOnConnectWithUsLenderTileClick()
        fireEvent(
            ShowLenderDetailCompose(
                lenderPanelContent = intention.lenderPanelContent,
                lender = intention.lender,
                lenderInfoContent = intention.lenderInfoContent,
                calendaringAppointmentContent = intention.calendaringAppointmentContent,
                appointmentInfoContent = intention.appointmentInfoContent,
                applicationStatus = intention.applicationStatus
            )
        )

        shouldRefreshAppointmentPanel.set(true)
    }

    /**
     * Logs with the submitted and purchaser flags from the panel, then navigates to the given url.
     */
    private fun onDigitalApplicationPanelClick(
        url: String,
        isApplicationSubmitted: Boolean,
        isPurchaser: Boolean,
        digitalApplicationInfoContent: DigitalApplicationInfoContent?
    ) {
        homeBuyingSummaryAnalytics.logAnalyticsOnDigitalApplicationPanelClick(
            isApplicationSubmitted = isApplicationSubmitted,
            isPurchaser = isPurchaser,
            digitalApplicationInfoContent = digitalApplicationInfoContent
        )
        fireEvent(NavigateToDeepLink(url))
    }

    private fun onDismissToConfirmCancelAppointmentClick(interactionKey: String) {
        homeBuyingSummaryAnalytics.logAnalyticsOnDismissToConfirmCancelAppointmentClick(interactionKey)
    }

    /**
     * Nothing happens without a url. Navigation fires first, and analytics is logged only when the
     * tile also has an interaction key.
     */
    private fun onDynamicTileClick(intention: DynamicTileClick) {
        val tile = intention.dynamicTilePanelContent
        tile.url?.let { url ->
            logInvalidHomeInParameter(url)
            fireEvent(NavigateToDeepLink(url))
            tile.interactionKey?.let {
                homeBuyingSummaryAnalytics.logAnalyticsOnDynamicTileClick(it)
            }
        }
    }

    /**
     * Cancel and close change nothing stored. Remind-me-later stores the dismiss time, the link
     * CTA navigates, and delete turns the should-show flag off. canShowHomeInNudgeTile reads the
     * stored values on the next tiles build.
     */
    private fun onHomeInNudgeTileClick(intention: HomeInNudgeTileClick) {
        when (intention.homeInNudgeTileStatus) {
            HomeInNudgeTileStatus.CancelClicked, HomeInNudgeTileStatus.CloseClicked -> Unit
            HomeInNudgeTileStatus.RemindMeLaterClicked -> onHomeInNudgeTileRemindMeLaterClicked(
                interactionKey = intention.interactionKey
            )

            HomeInNudgeTileStatus.LinkCtaClicked -> onHomeInNudgeTileLinkCtaClicked(
                interactionKey = intention.interactionKey,
                url = intention.url
            )

            HomeInNudgeTileStatus.DeleteNotificationClicked -> onHomeInNudgeTileDeleteClicked(
                interactionKey = intention.interactionKey
            )
        }
    }

    /**
     * Persists in viewModelScope without waiting. The visible tile is only re-evaluated when tiles
     * data is next rebuilt.
     */
    private fun onHomeInNudgeTileDeleteClicked(interactionKey: String) {
        homeBuyingSummaryAnalytics.logAnalyticsOnRemindMeLaterHomeInNudgeTileClick(interactionKey)
        viewModelScope.launch {
            homeBuyingModel.setShouldShowHomeInNudgeTile(false)
        }
    }

    private fun onHomeInNudgeTileLinkCtaClicked(interactionKey: String, url: String) {
        homeBuyingSummaryAnalytics.logAnalyticsOnCtaHomeInNudgeTileClick(interactionKey)
        fireEvent(NavigateToDeepLink(url))
    }

    /**
     * Stores the current epoch milliseconds. canShowHomeInNudgeTile counts whole days from this
     * value, so the tile returns after daysToReappear days.
     */
    private fun onHomeInNudgeTileRemindMeLaterClicked(interactionKey: String) {
        homeBuyingSummaryAnalytics.logAnalyticsOnRemindMeLaterHomeInNudgeTileClick(interactionKey)
        viewModelScope.launch {
            homeBuyingModel.setHomeInNudgeTileDismissTime(Instant.now().toEpochMilli())
        }
    }

    /**
     * Logs analytics by action type and sets refresh flags for the calculator and expert-booking
     * actions. The deep link is always fired afterwards. A null type logs the generic navigation
     * interaction.
     */
    private fun onNavigateToUrl(
        url: String,
        interactionKey: String,
        tileActionType: TileActionType?
    ) {
        when (tileActionType) {
            null -> homeBuyingSummaryAnalytics.logAnalyticsOnNavigateToUrlInteraction(interactionKey)
            TileActionType.AppointmentNudgeBookAppointment -> {
                homeBuyingSummaryAnalytics.logAnalyticsOnAppointmentNudgeClicked(interactionKey)
            }

            TileActionType.Calculator -> {
                // Marks the calculator for reload on the next ViewResume.
                shouldRefreshCalculatorPanel.set(true)
                homeBuyingSummaryAnalytics.logAnalyticsOnCalculatorClick(interactionKey)
            }

            TileActionType.CoPilot -> {
                homeBuyingSummaryAnalytics.coPilotEntryPointActionClick(interactionKey)
            }

            TileActionType.ContactAnExpertBookAppointment -> {
                homeBuyingSummaryAnalytics.logAnalyticsOnBookAppointmentCTAFromExpertTileClick(interactionKey)
                // Marks appointments for reload on the next ViewResume, the same as the lender
                // tile click.
                shouldRefreshAppointmentPanel.set(true)
            }

            TileActionType.ApplyOnlineDialogAction -> {
                homeBuyingSummaryAnalytics.logAnalyticsOnApplyOnlineDialogActionClick(interactionKey)
            }

            TileActionType.ExploreProducts -> {
                homeBuyingSummaryAnalytics.logAnalyticsOnExploreProductsClick(interactionKey)
            }

            TileActionType.ApplyNowPersonalisation -> {
                homeBuyingSummaryAnalytics.logAnalyticsOnApplyNowPersonalisationClick(interactionKey)
            }
        }
        fireEvent(NavigateToDeepLink(url))
    }

    /**
     * Both the interaction key and the url must be present; otherwise the click is ignored.
     */
    private fun onNextStepTileClick(tile: DynamicTilePanelContent) {
        val interactionKey = tile.interactionKey
        val url = tile.url
        if (interactionKey != null && url != null) {
            fireEvent(NavigateToDeepLink(url))
            homeBuyingSummaryAnalytics.logAnalyticsOnNextStepTileClick(interactionKey)
        }
    }

    /**
     * Uses the ids and status carried on the intention, not this view model's saved-state fields.
     */
    private fun onPersonalisationChangeGoalClick(intention: PersonalisationChangeGoalClick) {
        homeBuyingSummaryAnalytics.logAnalyticsOnPersonalisationChangeGoalClick(intention.interactionKey)
        fireEvent(
            ShowPersonalisation(
                pendingConsentId = intention.pendingConsentId,
                actionUrl = intention.actionUrl,
                applicationStatus = intention.applicationStatus
            )
        )
    }

    /**
     * Routes by the status set when the panel was built. Both paths navigate to the property url
     * and differ only in analytics.
     */
    private fun onPropertyClick(intention: PropertyClick) {
        when (intention.propertyStatus) {
            PropertyStatus.Purchased -> onPurchasePropertyClick(
                propertyUrl = intention.propertyUrl,
                interactionKey = intention.interactionKey
            )

            PropertyStatus.PropertyInsight -> onSearchPropertyClick(
                interactionKey = intention.interactionKey,
                url = intention.propertyUrl
            )
        }
    }

    /**
     * The analytics call and the uplift event are independent; each runs only when its own value
     * is present.
     */
    private fun onPropertyInsightSearchClick(intention: PropertyInsightSearchClick) {
        intention.interactionKey?.let { interactionKey ->
            homeBuyingSummaryAnalytics.onPropertyInsightSearchClick(interactionKey)
        }

        intention.infoContent?.let { infoContent ->
            fireEvent(PropertyInsightsUpliftClick(infoContent))
        }
    }

    private fun onPurchasePropertyClick(
        propertyUrl: String,
        interactionKey: String?
    ) {
        // Analytics is skipped when the key is null, but navigation still happens.
        interactionKey?.let { homeBuyingSummaryAnalytics.logAnalyticsOnPurchasePropertyClick(it) }
        fireEvent(NavigateToDeepLink(propertyUrl))
    }

    private fun onSearchPropertyClick(
        interactionKey: String?,
        url: String
    ) {
        interactionKey?.let {
            homeBuyingSummaryAnalytics.logAnalyticsOnShortlistedPropertyInteraction(it)
        }
        fireEvent(NavigateToDeepLink(url))
    }

    private fun onTrackYourApplicationClick(
        intention: TrackerTrackYourApplicationClick
    ) {
        fireEvent(
            ShowStrategicAppStatusTrackerDetails(
                applicationNumber = intention.applicationNumber,
                lenderDetails = intention.lenderDetails,
                trackerHeaderInfo = intention.trackerHeaderInfo,
                isDigiRefiApplication = intention.isDigiRefiApplication
            )
        )
        homeBuyingSummaryAnalytics.logAnalyticsOnTrackYourApplicationClick()
    }

    /**
     * Logs analytics, then hands the document to the view.
     */
    private fun onViewLetterClick(document: ApplicationDocument) {
        homeBuyingSummaryAnalytics.logAnalyticsOnViewLetterClick()
        fireEvent(ShowDocument(document = document))
    }

    /**
     * getAndSet clears each flag while reading it, so one resume sends at most one signal per
     * channel. Sends on these conflated channels do not suspend.
     */
    private fun onViewResume() {
        if (shouldRefreshAppointmentPanel.getAndSet(false)) {
            viewModelScope.launch {
                refreshAppointmentChannel.send(Unit)
            }
        }

        if (shouldRefreshCalculatorPanel.getAndSet(false)) {
            viewModelScope.launch {
                refreshCalculatorChannel.send(Unit)
            }
        }
    }

    /**
     * Handlers run on the caller's thread. Only the cancel and home-in persistence handlers launch
     * coroutines, and the resume handler launches them only when a refresh flag is set.
     */
    override fun onIntention(intention: HomeBuyingSummaryIntention) {
        when (intention) {
            is ApplyOnlineTileClick -> onApplyOnlineTileClick(intention)
            is DynamicTileClick -> onDynamicTileClick(intention)
            is CloseAppointmentNudge -> onCloseAppointmentNudgeClick(intention.closeButtonInteractionKey)
            is NextStepTileClick -> onNextStepTileClick(intention.tilePanel)
            is PropertyInsightSearchClick -> onPropertyInsightSearchClick(intention)
            is ConnectWithUsLenderTileClick -> onConnectWithUsLenderTileClick(intention)
            is ConnectWithUsBrokerTileClick -> onConnectWithUsBrokerTileClick(intention)
            is TrackerCompleteYourApplicationClick -> onCompleteYourApplicationClick(intention)
            is TrackerTrackYourApplicationClick -> onTrackYourApplicationClick(intention)
            is ViewLetterClick -> onViewLetterClick(intention.document)
            is CancelAppointmentClick -> onCancelAppointmentClick(intention.interactionKey)
            is ConfirmCancelAppointmentClick -> onConfirmCancelAppointmentClick(
                intention.appointmentId,
                intention.interactionKey,
                intention.errorContent
            )

            is DismissConfirmCancelAppointmentClick -> onDismissToConfirmCancelAppointmentClick(intention.interactionKey)
            is PropertyClick -> onPropertyClick(intention)
            is AcceptDigitalConsentClick -> onAcceptDigitalConsentClick(
                consentProcessId = intention.consentProcessId,
                interactionKey = intention.interactionKey
            )

            is DigitalApplicationPanelCtaClick -> onDigitalApplicationPanelClick(
                url = intention.url,
                isApplicationSubmitted = intention.isApplicationSubmitted,
                isPurchaser = intention.isPurchaser,
                digitalApplicationInfoContent = intention.digitalApplicationInfoContent
            )

            is NavigateToUrl -> onNavigateToUrl(
                url = intention.url,
                interactionKey = intention.interactionKey,
                tileActionType = intention.tileActionType
            )

            is ViewResume -> onViewResume()
            is HomeInNudgeTileClick -> onHomeInNudgeTileClick(intention)
            is PersonalisationChangeGoalClick -> onPersonalisationChangeGoalClick(intention)
        }
    }

    /**
     * Suspend because the purchased path fetches tile content before building its flow. The
     * insight path is a single-value flow with hasPurchaseProperty false.
     */
    private suspend fun propertyTilesFlow(
        hubApplication: HomeBuyingApplication,
        hubContent: HomeBuyingContent,
        propertyInsightsInfoContent: PropertyInsightsInfoContent?,
        isPersonalisationRefiStatus: Boolean
    ): Flow<PropertyPanelState> {
        return when (getPropertyStateCategory(hubApplication)) {
            PropertyStatus.Purchased -> purchasePropertyFlow(
                hubApplication = hubApplication,
                hubContent = hubContent,
                propertyInsightsInfoContent = propertyInsightsInfoContent,
                isPersonalisationRefiStatus = isPersonalisationRefiStatus
            )

            PropertyStatus.PropertyInsight -> flow {
                emit(
                    getPropertyInsightsTileViewState(
                        hubContent = hubContent,
                        propertyInsightsInfoContent = propertyInsightsInfoContent,
                        hasPurchaseProperty = false,
                        isPersonalisationRefiStatus = isPersonalisationRefiStatus
                    )
                )
            }
        }
    }

    /**
     * The tile content is fetched eagerly, outside the returned flow, so a failure here escapes
     * its catch and ends in UnexpectedError. Inside the flow the order is shimmer, then the
     * purchased tile with the purchase property and an embedded insights tile. A failure inside
     * the flow gives a disabled panel.
     */
    private suspend fun purchasePropertyFlow(
        hubApplication: HomeBuyingApplication,
        hubContent: HomeBuyingContent,
        propertyInsightsInfoContent: PropertyInsightsInfoContent?,
        isPersonalisationRefiStatus: Boolean
    ): Flow<PropertyPanelState> {
        val content = homeBuyingModel.getPurchasePropertyTileContent()
        return flowOf(content)
            .transform<_, PropertyPanelState> { purchasePropertyTileContent ->
                val propertyInsightsTile = getPropertyInsightsTileViewState(
                    hubContent = hubContent,
                    propertyInsightsInfoContent = propertyInsightsInfoContent,
                    hasPurchaseProperty = true,
                    isPersonalisationRefiStatus = isPersonalisationRefiStatus
                )
                // The safe cast yields null when insights content was missing and a disabled panel
                // was built instead.
                emit(
                    PropertyPanelState.PurchasedPropertyTile(
                        purchasePropertyTileContent,
                        homeBuyingModel.getPurchaseProperty(),
                        isPurchaser(hubApplication),
                        propertyInsightsTile as? PropertyPanelState.PropertyInsightsTile,
                        buyAHomeLumenMigrationFlag.variation()
                    )
                )
            }
            .onStart {
                emit(PropertyPanelState.ShimmerPanel(PropertyStatus.Purchased, buyAHomeLumenMigrationFlag.variation()))
            }
            .catch {
                emit(PropertyPanelState.DisablePropertiesPanel(buyAHomeLumenMigrationFlag.variation()))
            }
    }

    /**
     * Emits exactly one state. With tracker content it logs analytics and emits the MVP tracker
     * with the application details and broker flag; otherwise it emits a disabled tracker.
     */
    internal suspend fun FlowCollector<ApplicationTrackerState>.setUpMvpTracker(
        homeBuyingInfoContent: HomeBuyingInfoContent,
        hubApplication: HomeBuyingApplication,
        isBrokerApplication: Boolean
    ) {
        val appStatusTrackerContent = homeBuyingInfoContent.appStatusTrackerContent
        val trackerState = if (appStatusTrackerContent != null) {
            homeBuyingSummaryAnalytics.logAnalyticsForMvpTracker()
            ApplicationTrackerState.MVPTrackerState(
                appStatusTrackerContent,
                hubApplication.application.details,
                isBrokerApplication,
                buyAHomeLumenMigrationFlag.variation()
            )
        } else {
            ApplicationTrackerState.ApplicationTrackerDisableState(buyAHomeLumenMigrationFlag.variation())
        }
        emit(trackerState)
    }

    /**
     * Sends ineligible applications to the expert panel even with an assigned lender, when they
     * are unsubmitted digital refinances or CBA_ONLINE purchasers.
     */
    private fun shouldShowCEBATile(hubApplication: HomeBuyingApplication): Boolean {
        val cebaApplicationNotSubmitted = isDigiRefiApplication(hubApplication.application.details) &&
            !hubApplication.application.details.isSubmitted

        val cebaApplicationWithPurchaser = isDigitalLoanApplication(hubApplication.application) &&
            isPurchaser(hubApplication)

        return isApplicationStatusInEligible(hubApplication.application.details.status) &&
            (cebaApplicationNotSubmitted || cebaApplicationWithPurchaser)
    }

    /**
     * Builds the application tracker state; falls back to the strategic tracker error state on failure.
     */
    private fun windowCompactTrackerFlow(
        hubApplication: HomeBuyingApplication,
        homeBuyingInfoContent: HomeBuyingInfoContent,
        isHomeSaver: Boolean,
        isBrokerApplication: Boolean,
        isStrategicTracker: Boolean
    ): Flow<ApplicationTrackerState> {
        return flow {
            // The strategic tracker is used only for applications that are neither home saver nor
            // broker and use the strategic tracker; all others take the MVP path.
            if (!isHomeSaver && !isBrokerApplication && isStrategicTracker) {
                emitWindowCompactTrackerStates(
                    isHomeSaver, isBrokerApplication, isStrategicTracker,
                    this@HomeBuyingSummaryViewModel, hubApplication, homeBuyingInfoContent
                )
            } else {
                setUpMvpTracker(homeBuyingInfoContent, hubApplication, isBrokerApplication)
            }
        }.catch {
            emit(
                ApplicationTrackerState.AppStrategicTracker.ErrorState(buyAHomeLumenMigrationFlag.variation())
            )
        }
    }

    companion object {
        /**
         * Tag for the Timber debug and error logs written by this class.
         */
        private val TAG = HomeBuyingSummaryViewModel::class.java.simpleName
    }
}
