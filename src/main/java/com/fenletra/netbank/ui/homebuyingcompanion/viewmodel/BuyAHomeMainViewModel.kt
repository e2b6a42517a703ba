/*
 * Builds the home-buying summary screen state from several suspend model calls and publishes it
 * through BaseStateViewModel. In init three flows are combined: an appointment panel that shows a
 * shimmer and then reloads on each signal from a conflated refresh channel, an onboarding flag
 * that checks the dashboard containers, and a tiles flow. The tiles flow reads the summary data
 * once, works out the static tiles, then combines the calculator, tracker, consent and property
 * sub-flows. Each per-status view state (ineligible, conditional, approved) is flattened into a
 * Loaded map of non-null panels, and any uncaught error becomes UnexpectedError. UI events mostly
 * log analytics, but some clicks set refresh flags that onViewResume turns into sends on the
 * refresh channels, which re-runs the appointment or calculator flow.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.assistant.ui.api.flag.GenAIAssistantFlag
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.netbank.business.digiconsent.data.PrivacyNoticeModel
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentStatus
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentType
import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverModel
import com.fenletra.netbank.business.homebuyingcompanion.data.StrategicAppStatusTrackerModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Application
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Broker
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentContent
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
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ProductsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TileInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.mapper.LoanType
import com.fenletra.netbank.business.homebuyingcompanion.mapper.OriginatingChannel
import com.fenletra.netbank.ui.homebuyingcompanion.BuyAHomeViewItemKey
import com.fenletra.netbank.ui.homebuyingcompanion.BuyAHomeViewTile
import com.fenletra.netbank.ui.homebuyingcompanion.BuyAHomeViewTile.*
import com.fenletra.netbank.ui.homebuyingcompanion.HomeBuyingAem
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingSummaryAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.AppointmentPanel
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.ApplicationTrackerState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.ApplyOnlinePanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.BrokerPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.BuyAHomeUiEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.BuyAHomeViewState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.CalculatorPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.CoPilotEntryPoint
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.ConnectWithUsPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.DigitalApplicationPanel
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.DigitalConsentTileState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.DynamicTiles
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.FeedbackState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.HomeInNudgeTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.HomeInNudgeTileStatus
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.HomeSaverNextStep
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.NeedToOnBoard
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.PersonalisationChangeGoalState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.PersonalisationExploreProductsState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.PropertyPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.PropertyStatus
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeViewItem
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
 * All collaborators are constructor-injected, and the screen starts in BuyAHomeViewState.Initial
 * until the combined flow in init emits its first state.
 */
class BuyAHomeMainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val homeBuyingModel: HomeBuyingCompanionModel,
    internal val homeSaverModel: HomeSaverModel,
    private val strategicAppStatusTrackerModel: StrategicAppStatusTrackerModel,
    private val calendaringAppointmentModel: CalendaringAppointmentModel,
    private val privacyNoticeModel: PrivacyNoticeModel,
    private val appointmentTileMapper: AppointmentTileMapper,
    private val aemVersion: HomeBuyingAem,
    internal val analytics: HomeBuyingSummaryAnalytics,
    private val dashboardContainersModel: DashboardContainersModel,
    private val genAIAssistantFlag: GenAIAssistantFlag
) : BaseStateViewModel<BuyAHomeViewState, BuyAHomeUiEvent>(BuyAHomeViewState.Initial) {

    /**
     * Read once at construction from the "pendingConsentId" argument. When it is null or empty,
     * digitalConsentTileStateFlow emits a disabled state and never calls privacyNoticeModel. The
     * same value is also passed unchanged into PersonalisationChangeGoalState.Show.
     */
    private val pendingConsentId: String? = savedStateHandle.get<String>("pendingConsentId")

    /**
     * Read once from the "actionUrl" argument. In this class it is only forwarded into
     * PersonalisationChangeGoalState.Show.
     */
    private val actionUrl: String? = savedStateHandle.get<String>("actionUrl")

    /**
     * If the "feedbackStatus" key is missing, the value is false, so getFeedbackState may still
     * offer feedback whenever the widget settings carry a delay.
     */
    private val feedbackWasShown = savedStateHandle.get<Boolean>("feedbackStatus") ?: false

    /**
     * Seeded with one Unit so that the first collection of calendaringAppointmentFlow loads
     * appointments at once, without waiting for a click. Because the channel is CONFLATED, trySend
     * here always succeeds, and several refresh sends made before the collector reads collapse
     * into a single reload.
     */
    private val refreshAppointmentChannel =
        Channel<Unit>(capacity = Channel.CONFLATED).apply { trySend(Unit) }

    /**
     * Pre-seeded the same way, so homeSaverCalculationFlow emits a first calculator state as soon
     * as it is collected. Later sends come only from onViewResume, after a calculator tile click
     * has set shouldRefreshCalculatorPanel.
     */
    private val refreshCalculatorChannel =
        Channel<Unit>(capacity = Channel.CONFLATED).apply { trySend(Unit) }

    /**
     * Set by the book-appointment and lender-tile clicks, then checked and cleared together by
     * onViewResume through getAndSet. One click therefore causes at most one appointment reload,
     * on the next resume.
     */
    private val shouldRefreshAppointmentPanel = AtomicBoolean(false)

    /**
     * Set by onCalculatorTileClick and consumed by onViewResume, following the same
     * check-and-clear rule as the appointment flag.
     */
    private val shouldRefreshCalculatorPanel = AtomicBoolean(false)

    /**
     * A cold flow, so the model is called again on each collection. In this class it is only
     * collected through homeBuyingSummaryDataFlow, which init reads with first(), so one fetch
     * happens per init.
     */
    private val applicationFlow = flow {
        emit(
            homeBuyingModel.getHomeBuyingApplication()
        )
    }

    /**
     * The content version is asked of aemVersion at collection time, not at construction, and is
     * passed straight to getHomeBuyingContent.
     */
    private val contentFlow = flow {
        emit(
            homeBuyingModel.getHomeBuyingContent(aemVersion.getCurrentVersion())
        )
    }

    /**
     * Emits a single null, so the homeSaverContent slot of every BuyAHomeData built here is null.
     */
    private val homeSaverContentFlow = flow {
        emit(null)
    }

    // True when the home buying hub is not yet on the dashboard
    private val onBoardingStatusFlow = flow {
        // Example: if the visible containers hold only account and card types, the filtered list
        // is empty and the flag is true. If reading the containers throws, the catch below emits
        // false, so the screen treats the user as already onboarded.
        emit(
            dashboardContainersModel.getEnabledVisibleContainers()
                .filter { it.item == DashboardContainerType.HOME_BUYING_HUB }
                .isEmpty()
        )
    }
        .catch { emit(false) }

    /**
     * A failure is logged under TAG, and the flow then completes without emitting anything, so a
     * collector receives no value rather than an exception.
     */
    internal val appointmentInfoContentFlow = flow {
        emit(
            homeBuyingModel.getAppointmentInfoContent()
        )
    }
        .catch { Timber.tag(TAG).e(it) }

    /**
     * Each Unit taken from the refresh channel starts one fetch of home-loan appointments whose
     * status is OPEN or CONFLICT. The flow has no end of its own while the channel stays open.
     */
    private val calendaringAppointmentFlow = refreshAppointmentChannel
        .receiveAsFlow()
        .map {
            // The try/catch sits inside map, so one failed fetch does not end the flow: it yields
            // a null result, and the next refresh signal can try again.
            try {
                calendaringAppointmentModel.getCalendaringAppointments(
                    AppointmentType.HOME_LOAN_APPOINTMENT.value,
                    listOf(AppointmentStatus.OPEN.value, AppointmentStatus.CONFLICT.value)
                )
            } catch (e: Exception) {
                // The error is reported to analytics first; returning null then produces
                // CalendaringAppointment(null) through the transform below.
                analytics.setContextDataOnCalendarAppointmentError()
                null
            }
        }
        .transform { appointmentContent -> emit(CalendaringAppointment(appointmentContent)) }
        .catch {
            // This outer catch only sees errors that escape map and transform. It reports them,
            // emits a single empty CalendaringAppointment, and the flow then completes, so later
            // refresh signals are no longer received.
            analytics.setContextDataOnCalendarAppointmentError()
            emit(CalendaringAppointment(null))
        }

    /**
     * Shimmer is emitted first, so the panel shows a loading state before the first appointment
     * fetch finishes. This is also needed because the combine in init cannot emit any view state
     * until this flow has produced a value.
     */
    private val appointmentPanelFlow = flow<AppointmentPanel> {
        emit(
            AppointmentPanel.Shimmer
        )
        // Each CalendaringAppointment is handed to AppointmentPanelFlowCollector, together with
        // this view model and the outer collector it can emit panels into. Since the upstream
        // channel flow normally never completes, this collect keeps running for the life of
        // viewModelScope.
        calendaringAppointmentFlow.collect(AppointmentPanelFlowCollector(this@BuyAHomeMainViewModel, this))
    }

    /**
     * All three sources emit exactly once, so this combine emits a single BuyAHomeData once all
     * three have arrived. The info content is fetched by the application status string, and the
     * analytics context is set before the data goes on to the tiles.
     */
    private val homeBuyingSummaryDataFlow =
        combine(contentFlow, applicationFlow, homeSaverContentFlow) { hubContent, hubApplication, homeSaverContent ->
            val status = hubApplication.application.details.status
            // A suspend model call made inside the combine transform, keyed by the status value of
            // the fetched application.
            val homeBuyingInfoContent = homeBuyingModel.getHomeBuyingInfoContent(status.value)
            analytics.setContextData(
                hubApplication,
                hubContent
            )
            // The arguments are positional, so their order must match the BuyAHomeData
            // constructor: application, content, home saver content, then info content.
            BuyAHomeData(
                hubApplication,
                hubContent,
                homeSaverContent,
                homeBuyingInfoContent
            )
        }

    /**
     * The combine emits only after each of its three sources has emitted once. After that, any new
     * emission rebuilds the whole view state from the latest values; an appointment refresh, for
     * example, reuses the last tiles data.
     */
    init {
        combine(
            appointmentPanelFlow,
            onBoardingStatusFlow,
            flow<BuyAHomeTilesData> {
                // first() takes the single summary emission and stops collecting, so the
                // application and content are fetched once per view model. Only the sub-flows
                // combined below can change the tiles afterwards.
                val hubData = homeBuyingSummaryDataFlow.first()
                // Computes the tiles that depend only on the summary data. An exception here, such
                // as the one getHomeSaverNextStepViewState can throw, reaches the catch in init.
                val infoContentTiles = getHomeBuyingInfoContentTiles(hubData)
                // Forwards every combined tiles emission into this flow through emitAll, so the
                // outer combine re-renders whenever a calculator, consent or property state
                // changes.
                homeBuyingSummaryTilesFlow(hubData, infoContentTiles)
            }
        ) { appointmentPanel, needToOnBoard, buyAHomeTilesData ->
            buildHomeBuyingViewStates(appointmentPanel, needToOnBoard, buyAHomeTilesData)
        }
            .onEach { viewState ->
                updateViewState {
                    // Only the three status-specific states are flattened into a Loaded item map;
                    // any other state is passed through unchanged to updateViewState.
                    when (viewState) {
                        is BuyAHomeViewState.InEligibleViewState -> viewState.toItemMap()
                        is BuyAHomeViewState.ApprovedViewState -> viewState.toItemMap()
                        is BuyAHomeViewState.ConditionallyPreApprovalAndApprovalViewState -> viewState.toItemMap()
                        else -> viewState
                    }
                }
            }
            .catch { throwable ->
                Timber.tag(TAG).e(throwable)
                // The catch sits after onEach, so failures in the upstream flows and in the
                // flattening both end in UnexpectedError. The launched collection then ends, and
                // no later refresh updates the screen.
                updateViewState { BuyAHomeViewState.UnexpectedError }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Written as an extension on FlowCollector so it can emitAll the combined tile states into the
     * builder flow in init. It first fixes the values that come from the single summary snapshot,
     * then builds the four sub-flows that can re-emit.
     */
    private suspend fun FlowCollector<BuyAHomeTilesData>.homeBuyingSummaryTilesFlow(
        hubData: BuyAHomeData,
        buyAHomeInfoContentTiles: BuyAHomeInfoContentTiles
    ) {
        // The goal type is only asked for when personalisation applies, which means an INELIGIBLE
        // application that is not a digital loan. Otherwise it stays null, and every
        // personalisation tile below falls back to its disabled state.
        var type: PersonalisationGoalType? = null
        if (isHomeSaverPersonalisationEnabled(hubData.application.application)) {
            type = PersonalisationGoalType.from(homeBuyingModel.getHomeSaverPersonalisationGoalType())
        }
        // Personalisation analytics context is set only when a goal type was resolved; a null from
        // PersonalisationGoalType.from skips it.
        if (type != null) {
            analytics.setContextDataForPersonalisation(type)
        }
        val status = hubData.application.application.details.status
        // An INELIGIBLE status is what this class passes as isHomeSaver to the calculator, tracker
        // and consent flows.
        val applicationStatusInEligible = isApplicationStatusInEligible(status)
        val homeSaver = hubData.hubInfoContent.homeSaverInfoContent?.homeSaverContent
        // True only for a refinance loan type from the matching originating channel that has also
        // been submitted. Such an application gets a Disabled apply-online panel, unless a
        // personalisation goal other than JUST_BROWSING takes priority.
        val isDigiRefiSubmitted = isDigiRefiApplication(hubData.application.application.details) &&
            hubData.application.application.details.isSubmitted
        // When true, the property tile uses the refinance texts and the shrunk layout.
        val isPersonalisationRefiStatus = type == PersonalisationGoalType.REFINANCE
        // Returns a flow bound to the calculator refresh channel, so it emits once for the seeded
        // Unit and again after each calculator refresh from onViewResume.
        val homeSaverCalculatorStateFlow = homeSaverCalculationFlow(
            isHomeSaver = applicationStatusInEligible,
            homeSaverContent = homeSaver,
            personalisationGoalType = type
        )
        // Emits a single tracker state, with a disabled fallback on error; see
        // windowCompactTrackerFlow.
        val windowCompactTrackerStateFlow = windowCompactTrackerFlow(
            hubApplication = hubData.application,
            homeBuyingInfoContent = hubData.hubInfoContent,
            isHomeSaver = applicationStatusInEligible,
            isBrokerApplication = isBrokerApplication(
                hubData.application
            ),
            isStrategicTracker = isUsingStrategicTracker(
                hubData.application
            )
        )
        val nextStepCardsContent = hubData.content.nextStepCardsContent
        // Emits a disabled state when there is no pending consent; otherwise it emits a shimmer
        // first and then a success or disabled state.
        val digitalConsentTileStateFlow = digitalConsentTileStateFlow(
            isHomeSaver = applicationStatusInEligible,
            nextStepsTitle = nextStepCardsContent?.title
        )
        val propertyInsightsInfoContent = hubData.hubInfoContent.propertyInsightsInfoContent
        // A suspend call, because the purchased-property branch fetches tile content before it
        // returns its flow.
        val propertyPanelStateFlow = propertyTilesFlow(
            hubApplication = hubData.application,
            hubContent = hubData.content,
            propertyInsightsInfoContent = propertyInsightsInfoContent,
            isPersonalisationRefiStatus = isPersonalisationRefiStatus
        )
        // This combine waits until all four sub-flows have emitted. The lambda then runs again on
        // each later emission, and since getHomeInNudgeTile is a suspend call inside it, the nudge
        // flag and dismiss time are re-read each time. A remind-me-later click therefore takes
        // effect on the next combination.
        emitAll(
            combine(
                homeSaverCalculatorStateFlow,
                windowCompactTrackerStateFlow,
                digitalConsentTileStateFlow,
                propertyPanelStateFlow
            ) { calculatorPanelState, applicationTrackerState, digitalConsentTileState, propertyPanelState ->
                val personalisationInfoContent = hubData.hubInfoContent.homeSaverPersonalisationInfoContent
                // The remaining panels are worked out per combination from the fixed snapshot.
                // Only the four lambda parameters and the home-in nudge tile can differ between
                // two emissions.
                BuyAHomeTilesData(
                    applicationStatus = status,
                    calculatorPanelState = calculatorPanelState,
                    homeBuyingInfoTiles = buyAHomeInfoContentTiles,
                    applicationTrackerState = applicationTrackerState,
                    digitalConsentTileState = digitalConsentTileState,
                    nextStepCardTitle = nextStepCardsContent?.title,
                    propertyPanelState = propertyPanelState,
                    feedbackState = getFeedbackState(hubData.content.feedbackWidgetSettings),
                    homeInNudgeTile = getHomeInNudgeTile(
                        hubData.hubInfoContent,
                        hubData.application.application.details.document?.number
                    ),
                    applyOnline = getApplyOnlineViewState(hubData.hubInfoContent, isDigiRefiSubmitted, type),
                    personalisationChangeGoalState = getPersonalisationChangeGoalState(
                        type,
                        personalisationInfoContent?.tileInfo,
                        status.value
                    ),
                    personalisationExploreProductsState = getPersonalisationExploreProductsState(
                        type,
                        personalisationInfoContent?.exploreProductsInfo
                    )
                )
            }
        )
    }

    /**
     * Emits exactly one state. It is MVPTrackerState, with a tracker analytics log, when the info
     * content has tracker content; otherwise it is ApplicationTrackerDisableState.
     */
    private suspend fun FlowCollector<ApplicationTrackerState>.setUpMvpTracker(
        homeBuyingInfoContent: HomeBuyingInfoContent,
        hubApplication: HomeBuyingApplication,
        isBrokerApplication: Boolean
    ) {
        val appStatusTrackerContent = homeBuyingInfoContent.appStatusTrackerContent
        val mVPTrackerState = if (appStatusTrackerContent != null) {
            analytics.logAnalyticsForMvpTracker()
            ApplicationTrackerState.MVPTrackerState(
                appStatusTrackerContent = appStatusTrackerContent,
                details = hubApplication.application.details,
                isBrokerApplication = isBrokerApplication
            )
        } else {
            ApplicationTrackerState.ApplicationTrackerDisableState
        }
        emit(
            mVPTrackerState
        )
    }

    /**
     * Wraps the single-emission tracker setup, so an exception while building it becomes
     * ApplicationTrackerDisableState instead of failing the tiles combine.
     */
    private fun windowCompactTrackerFlow(
        hubApplication: HomeBuyingApplication,
        homeBuyingInfoContent: HomeBuyingInfoContent,
        isHomeSaver: Boolean,
        isBrokerApplication: Boolean,
        isStrategicTracker: Boolean
    ): Flow<ApplicationTrackerState> = flow<ApplicationTrackerState> {
        setUpMvpTracker(homeBuyingInfoContent, hubApplication, isBrokerApplication)
    }
        .catch { emit(ApplicationTrackerState.ApplicationTrackerDisableState) }

    /**
     * Emits one or more consent tile states, chosen by whether a consent id is pending and whether
     * the application is a home saver (INELIGIBLE). Every path emits at least once, which the
     * tiles combine needs before it can produce anything.
     */
    private fun digitalConsentTileStateFlow(
        isHomeSaver: Boolean,
        nextStepsTitle: String?
    ): Flow<DigitalConsentTileState> =
        flow<DigitalConsentTileState> {
            when {
                // Covers both a null and an empty id. In the else branch pendingConsentId is
                // smart-cast to a non-null String for the model call.
                pendingConsentId.isNullOrEmpty() -> {
                    if (isHomeSaver) {
                        emit(DigitalConsentTileState.HomeSaverDisableState)
                    } else {
                        emit(DigitalConsentTileState.HomeSeekerAndPurchaserDisableState)
                    }
                }

                else -> {
                    if (isHomeSaver) {
                        // The shimmer is shown while the consent details load. The home-saver
                        // variant also carries the next-steps title, which its success state keeps
                        // as well.
                        emit(DigitalConsentTileState.HomeSaverShimmerState(nextStepCardTitle = nextStepsTitle))
                    } else {
                        emit(DigitalConsentTileState.HomeSeekerAndPurchaserShimmerState)
                    }

                    // If this fetch throws, the catch below replaces the shimmer with the matching
                    // disabled state, and no analytics are logged.
                    val digitalConsentDetails =
                        privacyNoticeModel.getDigitalConsentDetails(pendingConsentId)

                    // Analytics are logged with the analytic page from the fetched consent
                    // content, before the success state is emitted.
                    analytics.logDigitalConsentTileAnalytics(
                        digitalConsentDetails.digiConsentContent.analyticPage
                    )

                    if (isHomeSaver) {
                        emit(
                            DigitalConsentTileState.HomeSaverSuccessState(
                                digitalConsentContent = digitalConsentDetails,
                                consentProcessId = pendingConsentId,
                                nextStepCardTitle = nextStepsTitle
                            )
                        )
                    } else {
                        emit(
                            DigitalConsentTileState.HomeSeekerAndPurchaserSuccessState(
                                digitalConsentContent = digitalConsentDetails,
                                consentProcessId = pendingConsentId
                            )
                        )
                    }
                }
            }
        }
            .catch {
                if (isHomeSaver) {
                    emit(DigitalConsentTileState.HomeSaverDisableState)
                } else {
                    emit(DigitalConsentTileState.HomeSeekerAndPurchaserDisableState)
                }
            }

    /**
     * True only when both flags are true; for example, deposit achieved on an application that is
     * not a home saver gives false.
     */
    internal fun isEligibleForAppointmentNudge(
        depositAchieved: Boolean,
        isHomeSaver: Boolean
    ) = depositAchieved && isHomeSaver

    /**
     * Matches exactly two statuses; CONDITIONAL_APPROVAL is not one of them.
     */
    private fun isConditionalPreApprovalOrEligible(applicationStatus: ApplicationStatus): Boolean =
        applicationStatus == ApplicationStatus.CONDITIONAL_PRE_APPROVAL ||
            applicationStatus == ApplicationStatus.CONDITIONAL_ELIGIBLE

    /**
     * Only the first appointment is mapped, so callers must pass a non-empty list; an empty one
     * throws IndexOutOfBoundsException.
     */
    internal fun mapAppointmentTileContent(
        appointmentTile: AppointmentTileContent,
        appointments: ArrayList<AppointmentContent>
    ): AppointmentTileMappedContent =
        appointmentTileMapper.mapAppointmentTileContent(appointmentTile, appointments[0])

    /**
     * The persisted show flag is checked first, and once it has been turned off by a delete click
     * this returns false without reading the dismiss time. Otherwise the time since the stored
     * epoch-millisecond dismiss time is truncated to whole days.
     */
    private suspend fun canShowHomeInNudgeTile(homeInInfoContent: HomeInInfoContent?): Boolean {
        if (!homeBuyingModel.shouldShowHomeInNudge()) return false
        val homeInNudgeTileDismissTime = homeBuyingModel.getHomeInNudgeTileDismissTime()
        val daysSinceDismissed = Duration.between(
            Instant.ofEpochMilli(
                homeInNudgeTileDismissTime
            ),
            Instant.now()
        ).toDays()
        // Without a configured reappear period the tile stays hidden
        val daysToReappear =
            homeInInfoContent?.homeInNudgeTile?.dismissAction?.daysToReappear?.toLong() ?: (1L + daysSinceDismissed)
        // Example: dismissed 6 days 23 hours ago, so daysSinceDismissed is 6; with daysToReappear
        // 7 this is false, and one hour later it is true. With no configured value the threshold
        // is daysSinceDismissed + 1, which is never reached.
        return daysSinceDismissed >= daysToReappear
    }

    /**
     * A null nextStepCardsContent gives no panel. Content that is present without a first card's
     * ineligible content throws IllegalArgumentException, which travels up through the tiles flow
     * and turns the whole screen into UnexpectedError.
     */
    private fun getHomeSaverNextStepViewState(hubContent: HomeBuyingContent): HomeSaverNextStep? {
        val nextStepCardsContent = hubContent.nextStepCardsContent
        return if (nextStepCardsContent == null) {
            null
        } else {
            HomeSaverNextStep(
                nextStepCardsContent.firstCard?.inEligibleContent
                    ?: throw IllegalArgumentException(
                        "Required value was null."
                    )
            )
        }
    }

    /**
     * The co-pilot panel is only built when the info content carries co-pilot content; the
     * feature-flag check happens in the caller.
     */
    private fun getCoPilotTileViewState(homeBuyingInfoContent: HomeBuyingInfoContent): CoPilotEntryPoint? {
        val coPilotInfoContent = homeBuyingInfoContent.coPilotInfoContent
        return if (coPilotInfoContent == null) {
            null
        } else {
            CoPilotEntryPoint(
                coPilotInfoContent.coPilotTileContent
            )
        }
    }

    /**
     * A tile is returned only when both the home-in content and its nudge tile content exist, the
     * show and dismiss checks pass, and the application number is non-empty; otherwise it is null,
     * and the item map drops the key.
     */
    private suspend fun getHomeInNudgeTile(
        homeBuyingInfoContent: HomeBuyingInfoContent,
        applicationNumber: String?
    ): HomeInNudgeTile? {
        var homeInNudgeTile: HomeInNudgeTile? = null
        val homeInInfoContent = homeBuyingInfoContent.homeInInfoContent
        if (homeInInfoContent != null) {
            val homeInNudgeTileContent = homeInInfoContent.homeInNudgeTile
            if (homeInNudgeTileContent != null) {
                val canShowHomeInNudgeTile = canShowHomeInNudgeTile(
                    homeInInfoContent = homeBuyingInfoContent.homeInInfoContent
                )
                if (canShowHomeInNudgeTile && !applicationNumber.isNullOrEmpty()) {
                    homeInNudgeTile = HomeInNudgeTile(
                        homeInNudgeTile = homeInNudgeTileContent,
                        applicationNumber = applicationNumber
                    )
                }
            }
        }
        return homeInNudgeTile
    }

    /**
     * Priority order: a goal type other than JUST_BROWSING decides first, using the purchase text
     * for BUY_PROPERTY and the refinance text for REFINANCE. Next, a submitted digital refinance
     * disables the panel. Last, the home-saver info content is used if present.
     */
    private fun getApplyOnlineViewState(
        homeBuyingInfoContent: HomeBuyingInfoContent,
        isDigiRefiSubmitted: Boolean,
        goalType: PersonalisationGoalType?
    ): ApplyOnlinePanelState {
        return if (goalType != null && goalType != PersonalisationGoalType.JUST_BROWSING) {
            val applyNowInfo = homeBuyingInfoContent.homeSaverPersonalisationInfoContent?.applyNowInfo
            if (applyNowInfo != null) {
                ApplyOnlinePanelState.PersonalisationApplyNow(
                    applyNowInfo.header,
                    if (goalType == PersonalisationGoalType.BUY_PROPERTY) applyNowInfo.purchase else applyNowInfo.refinance
                )
            } else {
                ApplyOnlinePanelState.Disabled
            }
        } else if (isDigiRefiSubmitted) {
            ApplyOnlinePanelState.Disabled
        } else {
            val homeSaverInfoContent = homeBuyingInfoContent.homeSaverInfoContent
            if (homeSaverInfoContent != null) {
                ApplyOnlinePanelState.NonDigitalRefinanceSubmitted(homeSaverInfoContent)
            } else {
                ApplyOnlinePanelState.Disabled
            }
        }
    }

    /**
     * Non-home-saver applications use the summary dynamic tiles. Home savers instead get the
     * home-in tile mapped by the model, and a null mapping leaves no panel.
     */
    private fun getDynamicTilesViewState(
        hubApplication: HomeBuyingApplication,
        hubContent: HomeBuyingContent,
        hubInfoContent: HomeBuyingInfoContent,
        isHomeSaver: Boolean
    ): DynamicTiles? {
        var dynamicTiles: DynamicTiles? = null
        if (!isHomeSaver) {
            // Dynamic tiles are not shown for refinance applications
            val dynamicTilesContent = hubContent.summaryContent.dynamicTilesContent
                ?.takeIf {
                    // Example: a non-empty tile list on an application whose loanType equals the
                    // refinance value is rejected here, which gives null and so no panel; an empty
                    // list gives null as well.
                    !(it.isEmpty() || hubApplication.application.details.loanType == LoanType.REFINANCE.value)
                }
            if (dynamicTilesContent != null) {
                dynamicTiles = DynamicTiles(
                    additionalInfoHeader = hubContent.summaryContent.additionalInfoHeader,
                    hubContent = dynamicTilesContent
                )
            }
        } else {
            val homeInInfoContent = hubInfoContent.homeInInfoContent
            if (homeInInfoContent != null) {
                val homeInTile = homeInInfoContent.homeInTile
                if (homeInTile != null) {
                    val mapHomeInToDynamicTilePanelContent =
                        homeBuyingModel.mapHomeInToDynamicTilePanelContent(homeInTile)
                    if (mapHomeInToDynamicTilePanelContent != null) {
                        dynamicTiles = DynamicTiles(
                            additionalInfoHeader = hubContent.summaryContent.additionalInfoHeader,
                            hubContent = mapHomeInToDynamicTilePanelContent
                        )
                    }
                }
            }
        }
        return dynamicTiles
    }

    /**
     * Feedback is offered only when it was not shown before and the settings give a delay; for
     * example, a delay of 5 becomes a 5-second kotlin Duration in ShowFeedback.
     */
    private fun getFeedbackState(feedbackWidgetSettings: FeedbackWidgetSettingsContent?): FeedbackState {
        val delayTimeInSecond = feedbackWidgetSettings?.delayTimeInSecond
        return if (!feedbackWasShown && delayTimeInSecond != null) {
            FeedbackState.ShowFeedback(delayTimeInSecond.toLong().toDuration(DurationUnit.SECONDS))
        } else {
            FeedbackState.NoFeedback
        }
    }

    /**
     * Passes its arguments unchanged to getPropertyInsightsTileUpliftState.
     */
    private fun getPropertyInsightsTileViewState(
        hubContent: HomeBuyingContent,
        propertyInfoContent: PropertyInsightsInfoContent?,
        hasPurchaseProperty: Boolean,
        isPersonalisationRefiStatus: Boolean
    ): PropertyPanelState =
        getPropertyInsightsTileUpliftState(
            hubContent,
            propertyInfoContent,
            hasPurchaseProperty,
            isPersonalisationRefiStatus
        )

    /**
     * Without insights content it returns the disabled panel and logs nothing. Otherwise it logs
     * the tile analytics and takes title, description and call-to-action text from the refinance
     * tile when the refinance goal is active. The interaction key always comes from the standard
     * tile, and the view is shrunk when the property is purchased or the goal is refinance.
     */
    private fun getPropertyInsightsTileUpliftState(
        hubContent: HomeBuyingContent,
        propertyInsightsInfoContent: PropertyInsightsInfoContent?,
        hasPurchaseProperty: Boolean,
        isPersonalisationRefiStatus: Boolean
    ): PropertyPanelState {
        if (propertyInsightsInfoContent == null) return PropertyPanelState.DisablePropertiesPanel
        analytics.logAnalyticsForPropertyInsightTile()
        return PropertyPanelState.PropertyInsightsTile(
            tileContent = PropertyInsightsTileContent(
                title = if (isPersonalisationRefiStatus) propertyInsightsInfoContent.refinanceTile.title else propertyInsightsInfoContent.tile.title,
                description = if (isPersonalisationRefiStatus) propertyInsightsInfoContent.refinanceTile.description else propertyInsightsInfoContent.tile.description,
                searchBarCTA = if (isPersonalisationRefiStatus) propertyInsightsInfoContent.refinanceTile.searchBarCTA.ctaText else propertyInsightsInfoContent.tile.searchBarCTA.ctaText
            ),
            infoContent = propertyInsightsInfoContent,
            url = null,
            interactionKey = propertyInsightsInfoContent.tile.searchBarCTA.interactionKey,
            additionalInfoHeader = hubContent.summaryContent.additionalInfoHeader,
            showShrunkView = hasPurchaseProperty || isPersonalisationRefiStatus
        )
    }

    /**
     * Picks the property flow from the application. Purchased uses a flow that starts with the
     * disabled panel, while PropertyInsight uses a one-emission flow with hasPurchaseProperty set
     * to false.
     */
    private suspend fun propertyTilesFlow(
        hubApplication: HomeBuyingApplication,
        hubContent: HomeBuyingContent,
        propertyInsightsInfoContent: PropertyInsightsInfoContent?,
        isPersonalisationRefiStatus: Boolean
    ): Flow<PropertyPanelState> = when (getPropertyStateCategory(hubApplication)) {
        PropertyStatus.Purchased -> purchasePropertyFlow(
            hubApplication,
            hubContent,
            propertyInsightsInfoContent,
            isPersonalisationRefiStatus
        )
        PropertyStatus.PropertyInsight -> flow {
            emit(
                getPropertyInsightsTileViewState(
                    hubContent,
                    propertyInsightsInfoContent,
                    false,
                    isPersonalisationRefiStatus
                )
            )
        }
    }

    /**
     * getPurchasePropertyTileContent runs once, when this function is called and before the flow
     * is built, so its exceptions are thrown to the caller rather than seen by the catch below.
     * Collectors first receive DisablePropertiesPanel from onStart, then the insights state.
     */
    private suspend fun purchasePropertyFlow(
        hubApplication: HomeBuyingApplication,
        hubContent: HomeBuyingContent,
        propertyInsightsInfoContent: PropertyInsightsInfoContent?,
        isPersonalisationRefiStatus: Boolean
    ): Flow<PropertyPanelState> {
        val purchasePropertyTileContent = homeBuyingModel.getPurchasePropertyTileContent()
        return flowOf(purchasePropertyTileContent)
            .transform {
                emit(
                    getPropertyInsightsTileViewState(
                        hubContent,
                        propertyInsightsInfoContent,
                        hubApplication.hasPurchaseProperty,
                        isPersonalisationRefiStatus
                    )
                )
            }
            .onStart { emit(PropertyPanelState.DisablePropertiesPanel) }
            .catch { emit(PropertyPanelState.DisablePropertiesPanel) }
    }

    /**
     * A submitted-state panel needs both the lender tile header and the async messaging tile; if
     * either is missing, the empty panel is used.
     */
    private fun getConnectWithUsDigiRefiSubmittedViewState(homeBuyingInfoContent: HomeBuyingInfoContent): ConnectWithUsPanelState {
        val header = homeBuyingInfoContent.lenderInfoContent?.tileContent?.header
        return header?.let { str ->
            homeBuyingInfoContent.digitalLoanInfoContent
                ?.digitalApplicationSupportInfoContent?.asyncMessagingTile
                ?.let { ctaContent ->
                    ConnectWithUsPanelState.ConnectWithUsSubmittedState(
                        str,
                        ctaContent
                    )
                }
        } ?: ConnectWithUsPanelState.EmptyConnectWithUsPanelState
    }

    /**
     * Non-broker applications always get the empty broker panel; broker applications go on to the
     * assigned-or-generic choice.
     */
    private fun getConnectWithUsBrokerPanelState(
        isBrokerApplication: Boolean,
        hubApplication: HomeBuyingApplication,
        homeBuyingInfoContent: HomeBuyingInfoContent,
        brokerTileContent: BrokerTileContent?
    ): BrokerPanelState {
        return if (!isBrokerApplication) {
            BrokerPanelState.EmptyBrokerPanel
        } else {
            getConnectWithUsBrokerPanelViewState(
                hubApplication,
                homeBuyingInfoContent,
                brokerTileContent
            )
        }
    }

    /**
     * Fills in the application, info content and broker tile content from the summary snapshot.
     */
    private fun getBrokerPanelState(
        isBrokerApplication: Boolean,
        hubData: BuyAHomeData
    ): BrokerPanelState =
        getConnectWithUsBrokerPanelState(
            isBrokerApplication = isBrokerApplication,
            hubApplication = hubData.application,
            homeBuyingInfoContent = hubData.hubInfoContent,
            brokerTileContent = hubData.hubInfoContent.brokerInfoContent?.brokerTile
        )

    /**
     * A panel exists only for a home saver (INELIGIBLE) whose application comes through the
     * matching originating channel; any other application gets null, and the key is dropped from
     * the item map.
     */
    private fun getDigitalApplicationPanel(
        isHomeSaver: Boolean,
        digitalLoanInfoContent: DigitalLoanInfoContent,
        application: HomeBuyingApplication
    ): DigitalApplicationPanel? {
        val digitalApplication: Application? =
            application.application.takeIf { isHomeSaver && isDigitalLoanApplication(it) }
        return if (digitalApplication != null) {
            DigitalApplicationPanel(
                isApplicationSubmitted = digitalApplication.details.isSubmitted,
                isPurchaser = isPurchaser(
                    application
                ),
                token = digitalApplication.details.digitalHomeLoanToken,
                loanAmount = digitalApplication.details.balance,
                digitalLoanInfoContent = digitalLoanInfoContent
            )
        } else {
            null
        }
    }

    /**
     * Only logs, and only when the deeplink contains both "homein" and a dollar sign; the click
     * itself is not changed.
     */
    private fun logInvalidHomeInParameter(deeplink: String) {
        if (deeplink.contains("homein") && deeplink.contains("\$")) {
            Timber.tag(TAG).e("Home-In url contains invalid parameter in application number. $deeplink")
        }
    }

    /**
     * Personalisation applies only to INELIGIBLE applications that are not digital loans, the same
     * channel test used by the digital application panel.
     */
    private fun isHomeSaverPersonalisationEnabled(application: Application): Boolean =
        application.details.status == ApplicationStatus.INELIGIBLE &&
            !isDigitalLoanApplication(application)

    /**
     * The when covers all three goal types, so every goal maps to exactly one of the product
     * lists.
     */
    private fun getPersonalisationExploreProductList(
        personalisationGoalType: PersonalisationGoalType,
        content: ExploreProductsInfoContent
    ): List<ProductsInfoContent> =
        when (personalisationGoalType) {
            PersonalisationGoalType.JUST_BROWSING -> content.browseProducts
            PersonalisationGoalType.BUY_PROPERTY -> content.purchaseProducts
            PersonalisationGoalType.REFINANCE -> content.refinanceProducts
        }

    /**
     * Every panel of the ineligible state goes under its key. Null panels are removed before the
     * cast, so the cast only sees non-null items. NEED_TO_ONBOARD is always present because it is
     * wrapped fresh each time, and mapOf and filterValues both keep insertion order.
     */
    private fun BuyAHomeViewState.InEligibleViewState.toItemMap(): BuyAHomeViewState.Loaded {
        val itemMap = mapOf(
            BuyAHomeViewItemKey.DIGITAL_APPLICATION_PANEL to digitalApplicationPanel,
            BuyAHomeViewItemKey.APPOINTMENT_PANEL to appointmentPanel,
            BuyAHomeViewItemKey.APPLY_ONLINE_PANEL to applyOnlinePanel,
            BuyAHomeViewItemKey.CALCULATOR_PANEL to calculatorPanelState,
            BuyAHomeViewItemKey.CO_PILOT_ENTRY_POINT_PANEL to coPilotEntryPoint,
            BuyAHomeViewItemKey.HOME_SAVER_NEXT_STEP_PANEL to homeSaverNextStep,
            BuyAHomeViewItemKey.PROPERTY_PANEL to propertyPanel,
            BuyAHomeViewItemKey.DIGITAL_CONSENT_PANEL to digitalConsentUiState,
            BuyAHomeViewItemKey.DYNAMIC_TILES_PANEL to dynamicTiles,
            BuyAHomeViewItemKey.PERSONALISATION_EXPLORE_PRODUCTS_PANEL to personalisationExploreProductsState,
            BuyAHomeViewItemKey.CONNECT_WITH_US_PANEL to connectWithUsPanelState,
            BuyAHomeViewItemKey.BROKER_PANEL to brokerPanelState,
            BuyAHomeViewItemKey.PERSONALISATION_CHANGE_GOAL_PANEL to personalisationChangeGoalState,
            BuyAHomeViewItemKey.NEED_TO_ONBOARD to NeedToOnBoard(needToOnBoard),
            BuyAHomeViewItemKey.FEEDBACK_STATE to feedbackState
        )
        return BuyAHomeViewState.Loaded(
            itemMap.filterValues { it != null }.mapValues { it.value as BuyAHomeViewItem }
        )
    }

    /**
     * The approved layout has no apply-online, consent, next-step, digital application or
     * personalisation keys; null panels are dropped the same way as in the ineligible map.
     */
    private fun BuyAHomeViewState.ApprovedViewState.toItemMap(): BuyAHomeViewState.Loaded {
        val itemMap = mapOf(
            BuyAHomeViewItemKey.APPOINTMENT_PANEL to appointmentPanel,
            BuyAHomeViewItemKey.APPLICATION_TRACKER_PANEL to applicationTrackerState,
            BuyAHomeViewItemKey.CALCULATOR_PANEL to calculatorPanelState,
            BuyAHomeViewItemKey.CO_PILOT_ENTRY_POINT_PANEL to coPilotEntryPoint,
            BuyAHomeViewItemKey.PROPERTY_PANEL to propertyPanel,
            BuyAHomeViewItemKey.DYNAMIC_TILES_PANEL to dynamicTiles,
            BuyAHomeViewItemKey.CONNECT_WITH_US_PANEL to connectWithUsPanelState,
            BuyAHomeViewItemKey.BROKER_PANEL to brokerPanelState,
            BuyAHomeViewItemKey.NEED_TO_ONBOARD to NeedToOnBoard(needToOnBoard),
            BuyAHomeViewItemKey.FEEDBACK_STATE to feedbackState
        )
        return BuyAHomeViewState.Loaded(
            itemMap.filterValues { it != null }.mapValues { it.value as BuyAHomeViewItem }
        )
    }

    /**
     * The conditional layout adds the home-in nudge tile and the consent panel to the approved set
     * of keys; null entries are removed before the cast.
     */
    private fun BuyAHomeViewState.ConditionallyPreApprovalAndApprovalViewState.toItemMap(): BuyAHomeViewState.Loaded {
        val itemMap = mapOf(
            BuyAHomeViewItemKey.APPOINTMENT_PANEL to appointmentPanel,
            BuyAHomeViewItemKey.APPLICATION_TRACKER_PANEL to applicationTrackerState,
            BuyAHomeViewItemKey.HOME_IN_NUDGE_TILE to homeInNudgeTile,
            BuyAHomeViewItemKey.DIGITAL_CONSENT_PANEL to digitalConsentUiState,
            BuyAHomeViewItemKey.CALCULATOR_PANEL to calculatorPanelState,
            BuyAHomeViewItemKey.CO_PILOT_ENTRY_POINT_PANEL to coPilotEntryPoint,
            BuyAHomeViewItemKey.PROPERTY_PANEL to propertyPanel,
            BuyAHomeViewItemKey.DYNAMIC_TILES_PANEL to dynamicTiles,
            BuyAHomeViewItemKey.CONNECT_WITH_US_PANEL to connectWithUsPanelState,
            BuyAHomeViewItemKey.BROKER_PANEL to brokerPanelState,
            BuyAHomeViewItemKey.NEED_TO_ONBOARD to NeedToOnBoard(needToOnBoard),
            BuyAHomeViewItemKey.FEEDBACK_STATE to feedbackState
        )
        return BuyAHomeViewState.Loaded(
            itemMap.filterValues { it != null }.mapValues { it.value as BuyAHomeViewItem }
        )
    }

    /**
     * The first and last name are joined with a single space.
     */
    private fun getBrokerName(broker: Broker): String = "${broker.firstName} ${broker.lastName}"

    /**
     * The goal-change tile is shown only when a goal type was resolved and tile info exists. It
     * carries the saved-state action URL and pending consent id along with the status string.
     */
    private fun getPersonalisationChangeGoalState(
        personalisationGoalType: PersonalisationGoalType?,
        tileInfo: TileInfoContent?,
        applicationStatus: String
    ): PersonalisationChangeGoalState =
        if (personalisationGoalType != null && tileInfo != null) {
            PersonalisationChangeGoalState.Show(
                personalisationGoalType,
                tileInfo,
                actionUrl,
                pendingConsentId,
                applicationStatus
            )
        } else {
            PersonalisationChangeGoalState.Disable
        }

    /**
     * Shown only when the list chosen for the goal is non-empty. For example, a REFINANCE goal
     * whose refinanceProducts list is empty gives Disable even though the other lists have items.
     */
    private fun getPersonalisationExploreProductsState(
        personalisationGoalType: PersonalisationGoalType?,
        exploreProductsInfoContent: ExploreProductsInfoContent?
    ): PersonalisationExploreProductsState =
        if (personalisationGoalType != null && exploreProductsInfoContent != null) {
            if (getPersonalisationExploreProductList(personalisationGoalType, exploreProductsInfoContent).isNotEmpty()) {
                PersonalisationExploreProductsState.Show(
                    exploreProductsInfoContent.header,
                    exploreProductsInfoContent.viewAllCta,
                    getPersonalisationExploreProductList(personalisationGoalType, exploreProductsInfoContent)
                )
            } else {
                PersonalisationExploreProductsState.Disable
            }
        } else {
            PersonalisationExploreProductsState.Disable
        }

    private fun isApplicationStatusInEligible(applicationStatus: ApplicationStatus): Boolean =
        applicationStatus == ApplicationStatus.INELIGIBLE

    /**
     * Only CONDITIONAL_APPROVAL and APPROVED count; together with hasPurchaseProperty this selects
     * the Purchased property branch.
     */
    private fun isEligibleToShowPurchaseProperty(hubApplication: HomeBuyingApplication): Boolean {
        val applicationDetails = hubApplication.application.details
        return (applicationDetails.status == ApplicationStatus.CONDITIONAL_APPROVAL) ||
            applicationDetails.status == ApplicationStatus.APPROVED
    }

    /**
     * The channel is compared without regard to case, and a null channel becomes an empty string,
     * so it never matches.
     */
    private fun isDigitalLoanApplication(application: Application): Boolean =
        application.details.originatingChannel.orEmpty()
            .equals(OriginatingChannel.CBA_ONLINE.value, true)

    /**
     * Null loan types give false; an empty list gives true; any refinance or top-up entry gives
     * false.
     */
    private fun isPurchaser(hubApplication: HomeBuyingApplication): Boolean {
        val loanTypes = hubApplication.application.details.loanTypes
        if (loanTypes == null) return false
        return !loanTypes.any { it == LoanType.REFINANCE.value } &&
            !loanTypes.any { it == LoanType.TOP_UP.value }
    }

    /**
     * Both conditions are required: a refinance entry in loanTypes and the matching originating
     * channel. Null loan types give false.
     */
    private fun isDigiRefiApplication(details: ApplicationDetails): Boolean {
        val loanTypes = details.loanTypes
        if (loanTypes == null || !loanTypes.contains(LoanType.REFINANCE.value)) return false
        return details.originatingChannel.orEmpty().equals(OriginatingChannel.CBA_ONLINE.value, true)
    }

    /**
     * Either a third-party application or an attached broker makes this true.
     */
    private fun isBrokerApplication(hubApplication: HomeBuyingApplication): Boolean {
        val application = hubApplication.application
        if (application.details.isThirdPartyApplication || application.broker != null) {
            return true
        }
        return false
    }

    /**
     * True only for INELIGIBLE applications that are either an unsubmitted digital refinance or a
     * digital-channel purchase. When true, the lender panel switches from the lender state to the
     * expert state.
     */
    private fun shouldShowCEBATile(hubApplication: HomeBuyingApplication): Boolean =
        isApplicationStatusInEligible(hubApplication.application.details.status) &&
            (
                (
                    isDigiRefiApplication(hubApplication.application.details) &&
                        !hubApplication.application.details.isSubmitted
                    ) ||
                    (
                        isDigitalLoanApplication(hubApplication.application) &&
                            isPurchaser(hubApplication)
                        )
                )

    private fun isUsingStrategicTracker(hubApplication: HomeBuyingApplication): Boolean =
        hubApplication.application.details.isUsingStrategicTracker

    /**
     * With an assigned broker, the assigned state needs the lender header, the tile title, the
     * bubble text and the broker info; if any is missing, the panel is empty. Without a broker,
     * the generic state needs only the header and the bubble text.
     */
    private fun getConnectWithUsBrokerPanelViewState(
        hubApplication: HomeBuyingApplication,
        homeBuyingInfoContent: HomeBuyingInfoContent,
        brokerTileContent: BrokerTileContent?
    ): BrokerPanelState {
        val broker = hubApplication.application.broker
        if (broker != null) { // broker is assigned to application
            val lenderHeader =
                homeBuyingInfoContent.lenderInfoContent?.tileContent?.header
            val title = brokerTileContent?.title
            val bubbleText = brokerTileContent?.bubbleText
            val brokerInfo = homeBuyingInfoContent.brokerInfoContent

            return if (lenderHeader == null || title == null || bubbleText == null || brokerInfo == null) {
                BrokerPanelState.EmptyBrokerPanel
            } else {
                // Contact details count as available when either a phone or an email is present.
                BrokerPanelState.ConnectWithUsBrokerAssignedState(
                    brokerTitle = lenderHeader,
                    brokerName = getBrokerName(broker = broker),
                    tileTitle = title,
                    bubbleText = bubbleText,
                    isBrokerDetailsAvailable =
                    broker.contactDetails?.phone != null ||
                        broker.contactDetails?.email != null,
                    brokerInfoContent = brokerInfo,
                    contactDetails = broker.contactDetails,
                    companyName = broker.companyName,
                    applicationStatus = hubApplication.application.details.status
                )
            }
        }
        // Reached only when no broker is attached, which, through isBrokerApplication, means a
        // third-party application.
        return homeBuyingInfoContent.lenderInfoContent?.tileContent?.header
            ?.let { title ->
                brokerTileContent?.bubbleText
                    ?.let { BrokerPanelState.ConnectWithUsBrokerGenericState(title, it) }
            }
            ?: BrokerPanelState.EmptyBrokerPanel
    }

    /**
     * Purchased requires a purchase property and a CONDITIONAL_APPROVAL or APPROVED status; every
     * other case, including purchase on an INELIGIBLE application, uses PropertyInsight.
     */
    private fun getPropertyStateCategory(hubApplication: HomeBuyingApplication): PropertyStatus =
        if (hubApplication.hasPurchaseProperty &&
            isEligibleToShowPurchaseProperty(hubApplication)
        ) {
            PropertyStatus.Purchased
        } else {
            PropertyStatus.PropertyInsight
        }

    /**
     * Broker applications and missing lender info give the empty panel. Otherwise an assigned
     * lender gives the lender state unless shouldShowCEBATile holds, and every other case gives
     * the expert state.
     */
    private fun getLenderPanelWithCalendaringViewState(
        isBrokerApplication: Boolean,
        hubContent: HomeBuyingContent,
        hubApplication: HomeBuyingApplication,
        homeBuyingInfoContent: HomeBuyingInfoContent
    ): ConnectWithUsPanelState =
        homeBuyingInfoContent.lenderInfoContent
            ?.takeIf { !isBrokerApplication }
            ?.let { lenderInfo ->
                val lender = hubApplication.application.lender
                if (lender != null && !shouldShowCEBATile(hubApplication)) {
                    ConnectWithUsPanelState.ConnectWithUsLenderState(
                        hubContent.lenderPanelContent,
                        lender,
                        lenderInfo,
                        hubApplication.application.details.status
                    )
                } else {
                    // The expert state is told whether the application came from a channel other
                    // than the digital one.
                    val isNonDigitalApplication = !isDigitalLoanApplication(hubApplication.application)
                    ConnectWithUsPanelState.ConnectWithUsExpertState(
                        lenderInfo.contactAnExpertContent,
                        lenderInfo.tileContent.header,
                        isNonDigitalApplication,
                        hubApplication.application.details.status
                    )
                }
            }
            ?: ConnectWithUsPanelState.EmptyConnectWithUsPanelState

    /**
     * Works out the panels that depend only on the summary snapshot. This runs once per view
     * model, before any sub-flow starts.
     */
    private fun getHomeBuyingInfoContentTiles(hubData: BuyAHomeData): BuyAHomeInfoContentTiles {
        val applicationStatusInEligible = isApplicationStatusInEligible(
            hubData.application.application.details.status
        )
        val brokerApplication = isBrokerApplication(hubData.application)
        val isDigiRefiSubmitted = isDigiRefiApplication(hubData.application.application.details) &&
            hubData.application.application.details.isSubmitted
        val isDigiRefiEligibleToShowPurchaseProperty =
            isDigiRefiApplication(hubData.application.application.details) &&
                isEligibleToShowPurchaseProperty(hubData.application)
        // The co-pilot entry point is included only when the assistant flag variation is on.
        val coPilotEntryPoint = if (genAIAssistantFlag.variation()) {
            getCoPilotTileViewState(hubData.hubInfoContent)
        } else {
            null
        }
        val dynamicTiles = getDynamicTilesViewState(
            hubApplication = hubData.application,
            hubContent = hubData.content,
            hubInfoContent = hubData.hubInfoContent,
            isHomeSaver = applicationStatusInEligible
        )
        // Example: a submitted digital refinance skips the lender and expert logic and uses the
        // submitted panel, and so does a digital refinance with CONDITIONAL_APPROVAL or APPROVED
        // status even when it is not submitted.
        val connectWithUsPanel = if (!isDigiRefiSubmitted && !isDigiRefiEligibleToShowPurchaseProperty) {
            getLenderPanelWithCalendaringViewState(
                isBrokerApplication = brokerApplication,
                hubContent = hubData.content,
                hubApplication = hubData.application,
                homeBuyingInfoContent = hubData.hubInfoContent
            )
        } else {
            getConnectWithUsDigiRefiSubmittedViewState(hubData.hubInfoContent)
        }
        val homeSaverNextStep = getHomeSaverNextStepViewState(hubData.content)
        val brokerPanelState = getBrokerPanelState(brokerApplication, hubData)
        // No digital loan info content means no digital application panel, whatever the
        // application status.
        val digitalApplicationPanel = hubData.hubInfoContent.digitalLoanInfoContent?.let {
            getDigitalApplicationPanel(
                isHomeSaver = applicationStatusInEligible,
                digitalLoanInfoContent = it,
                application = hubData.application
            )
        }
        return BuyAHomeInfoContentTiles(
            connectWithUsPanel,
            brokerPanelState,
            homeSaverNextStep,
            coPilotEntryPoint,
            dynamicTiles,
            digitalApplicationPanel
        )
    }

    /**
     * The outer combine calls this for every emission; the status in the tiles data picks which
     * state is built.
     */
    private fun buildHomeBuyingViewStates(
        appointmentPanel: AppointmentPanel,
        needToOnBoard: Boolean,
        buyAHomeTilesData: BuyAHomeTilesData
    ): BuyAHomeViewState {
        Timber.i("onBoardedState = $needToOnBoard")
        // The when lists INELIGIBLE, the three conditional statuses and APPROVED, each sent to its
        // own builder.
        return when (buyAHomeTilesData.applicationStatus) {
            ApplicationStatus.INELIGIBLE -> buildIneligibleViewState(
                appointmentPanel = appointmentPanel,
                needToOnBoard = needToOnBoard,
                buyAHomeTiles = buyAHomeTilesData
            )
            ApplicationStatus.CONDITIONAL_PRE_APPROVAL,
            ApplicationStatus.CONDITIONAL_APPROVAL,
            ApplicationStatus.CONDITIONAL_ELIGIBLE -> buildConditionallyPreApprovalAndApprovalViewState(
                appointmentPanel = appointmentPanel,
                needToOnBoard = needToOnBoard,
                buyAHomeTiles = buyAHomeTilesData
            )
            ApplicationStatus.APPROVED -> buildApprovedViewState(
                appointmentPanel = appointmentPanel,
                needToOnBoard = needToOnBoard,
                buyAHomeTiles = buyAHomeTilesData
            )
        }
    }

    /**
     * The arguments are positional, so the order must match the ApprovedViewState constructor.
     */
    private fun buildApprovedViewState(
        appointmentPanel: AppointmentPanel,
        needToOnBoard: Boolean,
        buyAHomeTiles: BuyAHomeTilesData
    ): BuyAHomeViewState = BuyAHomeViewState.ApprovedViewState(
        appointmentPanel,
        buyAHomeTiles.calculatorPanelState,
        buyAHomeTiles.homeBuyingInfoTiles.coPilotEntryPointTile,
        buyAHomeTiles.homeBuyingInfoTiles.connectWithUsPanel,
        buyAHomeTiles.homeBuyingInfoTiles.dynamicTiles,
        buyAHomeTiles.applicationTrackerState,
        buyAHomeTiles.homeBuyingInfoTiles.brokerPanelState,
        buyAHomeTiles.propertyPanelState,
        needToOnBoard,
        buyAHomeTiles.feedbackState
    )

    /**
     * The order must match the ConditionallyPreApprovalAndApprovalViewState constructor; the
     * home-in nudge tile goes last.
     */
    private fun buildConditionallyPreApprovalAndApprovalViewState(
        appointmentPanel: AppointmentPanel,
        needToOnBoard: Boolean,
        buyAHomeTiles: BuyAHomeTilesData
    ): BuyAHomeViewState = BuyAHomeViewState.ConditionallyPreApprovalAndApprovalViewState(
        appointmentPanel,
        buyAHomeTiles.calculatorPanelState,
        buyAHomeTiles.homeBuyingInfoTiles.coPilotEntryPointTile,
        buyAHomeTiles.homeBuyingInfoTiles.connectWithUsPanel,
        buyAHomeTiles.homeBuyingInfoTiles.dynamicTiles,
        buyAHomeTiles.applicationTrackerState,
        buyAHomeTiles.homeBuyingInfoTiles.brokerPanelState,
        buyAHomeTiles.digitalConsentTileState,
        buyAHomeTiles.propertyPanelState,
        needToOnBoard,
        buyAHomeTiles.feedbackState,
        buyAHomeTiles.homeInNudgeTile
    )

    /**
     * The order must match the InEligibleViewState constructor, which is the only state that
     * carries the apply-online, next-step, digital application and personalisation panels.
     */
    private fun buildIneligibleViewState(
        appointmentPanel: AppointmentPanel,
        needToOnBoard: Boolean,
        buyAHomeTiles: BuyAHomeTilesData
    ): BuyAHomeViewState = BuyAHomeViewState.InEligibleViewState(
        appointmentPanel,
        buyAHomeTiles.calculatorPanelState,
        buyAHomeTiles.applyOnline,
        buyAHomeTiles.homeBuyingInfoTiles.coPilotEntryPointTile,
        buyAHomeTiles.homeBuyingInfoTiles.homeSaverNextStep,
        buyAHomeTiles.homeBuyingInfoTiles.connectWithUsPanel,
        buyAHomeTiles.homeBuyingInfoTiles.brokerPanelState,
        buyAHomeTiles.digitalConsentTileState,
        buyAHomeTiles.propertyPanelState,
        buyAHomeTiles.homeBuyingInfoTiles.digitalApplicationPanel,
        needToOnBoard,
        buyAHomeTiles.feedbackState,
        buyAHomeTiles.homeBuyingInfoTiles.dynamicTiles,
        buyAHomeTiles.personalisationChangeGoalState,
        buyAHomeTiles.personalisationExploreProductsState
    )

    private fun onAcceptDigitalConsentClick(interactionKey: String) {
        analytics.logAnalyticsOnAcceptDigitalConsentClick(interactionKey)
    }

    private fun onViewLetterClick() {
        analytics.logAnalyticsOnViewLetterClick()
    }

    /**
     * Sets the flag so that the next onViewResume re-sends on the calculator channel, then logs
     * the click.
     */
    private fun onCalculatorTileClick(interactionKey: String) {
        shouldRefreshCalculatorPanel.set(true)
        analytics.logAnalyticsOnCalculatorClick(interactionKey)
    }

    /**
     * Logs the expert-tile booking click and marks the appointment panel for reload on the next
     * resume.
     */
    private fun onBookAnAppointmentClick(interactionKey: String) {
        analytics.logAnalyticsOnBookAppointmentCTAFromExpertTileClick(interactionKey)
        shouldRefreshAppointmentPanel.set(true)
    }

    /**
     * Also marks the appointment panel for reload on the next resume.
     */
    private fun onConnectWithUsLenderTileClick() {
        analytics.logAnalyticsOnConnectWithUsLenderTileClick()
        shouldRefreshAppointmentPanel.set(true)
    }

    private fun onConnectWithUsBrokerTileClick() {
        analytics.logAnalyticsOnConnectWithUsBrokerTileClick()
    }

    private fun onTrackYourApplicationClick() {
        analytics.logAnalyticsOnTrackYourApplicationClick()
    }

    private fun onCompleteYourApplicationClick() {
        analytics.logAnalyticsOnCompleteYourApplicationClick()
    }

    private fun onDigitalApplicationPanelClick(
        isApplicationSubmitted: Boolean,
        isPurchaser: Boolean,
        digitalApplicationInfoContent: DigitalApplicationInfoContent?
    ) {
        analytics.logAnalyticsOnDigitalApplicationPanelClick(
            isApplicationSubmitted,
            isPurchaser,
            digitalApplicationInfoContent
        )
    }

    private fun onApplyOnlineTileClick(homeSaverContent: HomeSaverInfoContent) {
        analytics.logAnalyticsOnApplyOnlineClick(homeSaverInfoContent = homeSaverContent)
    }

    /**
     * Logs only when the tile has both an interaction key and a URL.
     */
    private fun onNextStepTileClick(tileContent: DynamicTilePanelContent) {
        tileContent.interactionKey?.let { interactionKey ->
            tileContent.url?.let { _ ->
                analytics.logAnalyticsOnNextStepTileClick(interactionKey)
            }
        }
    }

    /**
     * Tiles without a URL are ignored completely; with a URL, the deeplink is checked first, and
     * the click is logged if there is an interaction key.
     */
    private fun onDynamicTileClick(dynamicTilePanelContent: DynamicTilePanelContent) {
        dynamicTilePanelContent.url?.let {
            logInvalidHomeInParameter(
                deeplink = it
            )
            dynamicTilePanelContent.interactionKey?.let { interactionKey ->
                analytics.logAnalyticsOnDynamicTileClick(interactionKey)
            }
        }
    }

    /**
     * Only the link, delete and remind-me-later actions have effects; cancel and close do nothing.
     */
    private fun onHomeInNudgeTileClick(
        homeInNudgeTileStatus: HomeInNudgeTileStatus,
        interactionKey: String
    ) {
        when (homeInNudgeTileStatus) {
            HomeInNudgeTileStatus.LinkCtaClicked -> {
                onHomeInNudgeTileLinkCtaClicked(interactionKey = interactionKey)
            }

            HomeInNudgeTileStatus.DeleteNotificationClicked -> {
                onHomeInNudgeTileDeleteClicked(interactionKey = interactionKey)
            }

            HomeInNudgeTileStatus.RemindMeLaterClicked -> {
                onHomeInNudgeTileRemindMeLaterClicked(interactionKey = interactionKey)
            }

            HomeInNudgeTileStatus.CancelClicked,
            HomeInNudgeTileStatus.CloseClicked -> {}
        }
    }

    private fun onHomeInNudgeTileLinkCtaClicked(interactionKey: String) {
        analytics.logAnalyticsOnCtaHomeInNudgeTileClick(interactionKey = interactionKey)
    }

    /**
     * Turns off the persisted flag in a coroutine, after which canShowHomeInNudgeTile returns
     * false. The tile disappears the next time the tiles combine re-runs.
     */
    private fun onHomeInNudgeTileDeleteClicked(interactionKey: String) {
        analytics.logAnalyticsOnRemindMeLaterHomeInNudgeTileClick(interactionKey = interactionKey)
        viewModelScope.launch {
            homeBuyingModel.setShouldShowHomeInNudgeTile(false)
        }
    }

    /**
     * Stores the current epoch milliseconds as the dismiss time. The tile then stays hidden until
     * the configured number of whole days has passed, as counted in canShowHomeInNudgeTile.
     */
    private fun onHomeInNudgeTileRemindMeLaterClicked(interactionKey: String) {
        analytics.logAnalyticsOnRemindMeLaterHomeInNudgeTileClick(interactionKey = interactionKey)
        viewModelScope.launch {
            homeBuyingModel.setHomeInNudgeTileDismissTime(
                Instant.now().toEpochMilli()
            )
        }
    }

    private fun onPersonalisationChangeGoalClick(interactionKey: String) {
        analytics.logAnalyticsOnPersonalisationChangeGoalClick(interactionKey = interactionKey)
    }

    private fun onCancelAppointmentClick(interactionKey: String) {
        analytics.logAnalyticsOnCancelAppointmentClick(interactionKey)
    }

    private fun onDismissToConfirmCancelAppointmentClick(interactionKey: String) {
        analytics.logAnalyticsOnDismissToConfirmCancelAppointmentClick(interactionKey)
    }

    /**
     * The click is logged before the cancel request. Only a successful cancel sends on the
     * appointment channel, which re-fetches open and conflict appointments through
     * calendaringAppointmentFlow.
     */
    private fun onConfirmCancelAppointmentClick(
        appointmentId: String,
        interactionKey: String,
        errorContent: ErrorContent?
    ) {
        analytics.logAnalyticsOnConfirmCancelAppointmentClick(interactionKey)
        viewModelScope.launch {
            try {
                calendaringAppointmentModel.cancelAppointment(appointmentId)
                refreshAppointmentChannel.send(Unit)
            } catch (e: Exception) {
                // Cancellation failures are ignored here
            }
        }
    }

    private fun onPurchasePropertyClick(interactionKey: String) {
        analytics.logAnalyticsOnPurchasePropertyClick(interactionKey)
    }

    private fun onSearchPropertyClick(interactionKey: String) =
        analytics.logAnalyticsOnShortlistedPropertyInteraction(interactionKey)

    private fun onPropertyInsightSearchClick(interactionKey: String) =
        analytics.onPropertyInsightSearchClick(interactionKey)

    private fun onPropertyClick(interactionKey: String, propertyStatus: PropertyStatus) {
        when (propertyStatus) {
            PropertyStatus.Purchased -> onPurchasePropertyClick(interactionKey = interactionKey)

            PropertyStatus.PropertyInsight -> onSearchPropertyClick(interactionKey = interactionKey)
        }
    }

    private fun onCloseAppointmentNudgeClick(closeButtonInteractionKey: String) {
        analytics.logAnalyticsOnCloseAppointmentNudgeClick(closeButtonInteractionKey)
    }

    /**
     * Dispatches each tile event to its handler. Most branches only log analytics; the exceptions
     * are the refresh flags, ViewResume, the appointment cancel, and the home-in nudge
     * persistence.
     */
    private fun onTileClick(tileData: BuyAHomeViewTile) {
        when (tileData) {
            is AcceptDigitalConsentClick -> onAcceptDigitalConsentClick(tileData.interactionKey)
            is ApplyOnlineTileClick -> onApplyOnlineTileClick(tileData.homeSaverContent)
            is CalculatorTileClick -> onCalculatorTileClick(tileData.interactionKey)
            is ConnectWithUsBrokerTileClick -> onConnectWithUsBrokerTileClick()
            is ConnectWithUsLenderTileClick -> onConnectWithUsLenderTileClick()
            is DigitalApplicationPanelCtaClick -> onDigitalApplicationPanelClick(
                isApplicationSubmitted = tileData.isApplicationSubmitted,
                isPurchaser = tileData.isPurchaser,
                digitalApplicationInfoContent = tileData.digitalApplicationInfoContent
            )

            is DynamicTileClick -> onDynamicTileClick(tileData.dynamicTilePanelContent)
            is TrackerCompleteYourApplicationClick -> onCompleteYourApplicationClick()
            is NextStepTileClick -> onNextStepTileClick(tileData.tilePanel)
            is ViewLetterClick -> onViewLetterClick()
            is TrackerTrackYourApplicationClick -> onTrackYourApplicationClick()
            is ConfirmCancelAppointmentClick -> {
                onConfirmCancelAppointmentClick(
                    appointmentId = tileData.appointmentId,
                    interactionKey = tileData.interactionKey,
                    errorContent = tileData.errorContent
                )
            }

            is CancelAppointmentClick -> onCancelAppointmentClick(tileData.interactionKey)
            is DismissConfirmCancelAppointmentClick -> onDismissToConfirmCancelAppointmentClick(tileData.interactionKey)
            is CloseAppointmentNudge -> onCloseAppointmentNudgeClick(tileData.closeButtonInteractionKey)
            is MvpTrackerTileClick -> {
                analytics.logAnalyticsOnNavigateToUrlInteraction(
                    tileData.interactionKey
                )
            }

            is ViewResume -> {
                // The view reports resume as a tile event, and this is where pending refresh flags
                // are acted on.
                onViewResume()
            }

            is PropertyClick -> onPropertyClick(tileData.interactionKey, tileData.propertyStatus)

            is ConnectWithUsAsyncMessagingTileClick -> {
                analytics.logAnalyticsOnNavigateToUrlInteraction(
                    tileData.interactionKey
                )
            }

            is ContactAnExpertTileCebaClick -> {
                analytics.logAnalyticsOnNavigateToUrlInteraction(
                    tileData.interactionKey
                )
            }

            is ContactAnExpertTileBookAppointmentClick -> {
                onBookAnAppointmentClick(tileData.interactionKey)
            }

            is ApplyOnlineDialogActionClick -> {
                analytics.logAnalyticsOnApplyOnlineDialogActionClick(tileData.interactionKey)
            }

            is PropertyInsightSearchClick -> {
                onPropertyInsightSearchClick(tileData.interactionKey)
            }

            is CoPilotTileClick -> {
                analytics.coPilotEntryPointActionClick(tileData.interactionKey)
            }

            is HomeInNudgeTileClick -> {
                onHomeInNudgeTileClick(
                    homeInNudgeTileStatus = tileData.homeInNudgeTileStatus,
                    interactionKey = tileData.interactionKey
                )
            }

            is PersonalisationApplyNowTileClick -> {
                analytics.logAnalyticsOnApplyNowPersonalisationClick(tileData.interactionKey)
            }

            is PersonalisationChangeGoalClick -> {
                onPersonalisationChangeGoalClick(interactionKey = tileData.interactionKey)
            }

            is PersonalisationExploreProductClick -> {
                analytics.logAnalyticsOnExploreProductsClick(tileData.interactionKey)
            }

            is AppointmentNudgeBookAppointmentClick -> {
                analytics.logAnalyticsOnAppointmentNudgeClicked(tileData.interactionKey)
            }
        }
    }

    /**
     * getAndSet reads and clears each flag in one step, so a flag set once causes exactly one
     * send. The sends run in launch because send suspends, although a conflated channel accepts
     * them at once.
     */
    private fun onViewResume() {
        if (shouldRefreshAppointmentPanel.getAndSet(false)) {
            viewModelScope.launch { refreshAppointmentChannel.send(Unit) }
        }
        if (shouldRefreshCalculatorPanel.getAndSet(false)) {
            viewModelScope.launch { refreshCalculatorChannel.send(Unit) }
        }
    }

    /**
     * BuyAHomeUiEvent is handled only as OnTileClick here.
     */
    override fun onUiEvent(uiEvent: BuyAHomeUiEvent) {
        when (uiEvent) {
            is BuyAHomeUiEvent.OnTileClick -> onTileClick(uiEvent.tileData)
        }
    }

    /**
     * Each Unit from the calculator channel re-runs the block. Without home-saver content it emits
     * the empty panel; otherwise it invokes HomeSaverCalculationLoad with this collector, the
     * home-saver flag and the goal type.
     */
    private fun homeSaverCalculationFlow(
        isHomeSaver: Boolean,
        homeSaverContent: HomeSaver?,
        personalisationGoalType: PersonalisationGoalType?
    ): Flow<CalculatorPanelState> = refreshCalculatorChannel
        .receiveAsFlow()
        .transform {
            if (homeSaverContent == null) {
                emit(CalculatorPanelState.EmptyCalculatorPanel)
            } else {
                HomeSaverCalculationLoad(isHomeSaver, this@BuyAHomeMainViewModel, homeSaverContent, personalisationGoalType)(this)
            }
        }

    /**
     * TAG labels the Timber error logs written by the flow catches and the home-in deeplink check.
     */
    companion object {
        private val TAG = HomeBuyingSummaryViewModel::class.java.simpleName
    }
}
