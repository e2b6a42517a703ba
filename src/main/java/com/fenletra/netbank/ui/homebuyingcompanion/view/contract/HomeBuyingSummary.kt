/*
 * Models the home buying summary screen as plain data. View states describe what to render,
 * intentions carry user actions in, and events carry one-off actions out, all nested under the
 * HomeBuyingSummary sealed interface. A HomeBuyingSummaryViewState is Initial, UnexpectedError or
 * one of three content states, and each content state is built from per-panel sealed states such
 * as CalculatorPanelState or PropertyPanelState that select one variant per panel. Many intentions
 * carry exactly the fields of an event, for example ConnectWithUsBrokerTileClick and
 * ShowBrokerDetailCompose, so a tile's data can be passed on unchanged. Nearly every variant
 * carries isComposeUpliftEnabled, so the flag travels with each panel rather than living in one
 * shared place.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppStatusTrackerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusTileCompactInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowTypeInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CoPilotTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ContactAnExpertContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalLoanInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderPanelContent
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.core.viewmodel.Event
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ErrorContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import kotlin.time.Duration
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalApplicationInfoContent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileContent
import androidx.compose.runtime.Immutable
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ProductsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TileInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent

/**
 * Acts as a namespace: the nested types implement their own parents, such as
 * ApplicationTrackerState, Event, Intention, ViewState or BuyAHomeViewItem, not HomeBuyingSummary
 * itself.
 */
sealed interface HomeBuyingSummary {

    /**
     * Tracker panel state held by ApprovedViewState and
     * ConditionallyPreApprovalAndApprovalViewState; InEligibleViewState has no tracker. Every
     * variant carries isComposeUpliftEnabled, even the disabled, error and shimmer ones.
     */
    sealed interface ApplicationTrackerState {

        // Groups the strategic tracker states; they implement ApplicationTrackerState directly.
        sealed class AppStrategicTracker : ApplicationTrackerState {
            /**
             * windowCompactTileContent and lender may be null, while applicationDetails is
             * required, so a success state cannot be built without application data.
             */
            data class SuccessState(
                val windowCompactTileContent: WindowStatusTileCompactInfoContent?,
                val applicationDetails: ApplicationDetails,
                val isBrokerApplication: Boolean,
                val lender: Lender?,
                val isComposeUpliftEnabled: Boolean
            ) : ApplicationTrackerState

            data class ErrorState(
                val isComposeUpliftEnabled: Boolean
            ) : ApplicationTrackerState

            data class ShimmerState(
                val isComposeUpliftEnabled: Boolean
            ) : ApplicationTrackerState
        }

        /**
         * MVP variant takes AppStatusTrackerContent in place of the strategic SuccessState's
         * window tile and lender; details is required here too.
         */
        data class MVPTrackerState(
            val appStatusTrackerContent: AppStatusTrackerContent,
            val details: ApplicationDetails,
            val isBrokerApplication: Boolean,
            val isComposeUpliftEnabled: Boolean
        ) : ApplicationTrackerState

        /**
         * Tracker switched off; carries nothing but the uplift flag.
         */
        data class ApplicationTrackerDisableState(
            val isComposeUpliftEnabled: Boolean
        ) : ApplicationTrackerState
    }

    /**
     * Two stages: Shimmer, which carries no data and no uplift flag, then Loaded.
     */
    sealed interface AppointmentPanel {

        // Placeholder shown while the appointment content is loading
        data object Shimmer : AppointmentPanel

        /**
         * Every field is nullable, so a Loaded panel may hold any mix of the three contents,
         * including none, and the view has to cope with each being absent.
         */
        data class Loaded(
            val calendaringAppointmentContent: CalendaringAppointmentContent?,
            val appointmentInfoContent: AppointmentInfoContent?,
            val appointmentTileMappedContent: AppointmentTileMappedContent?,
        ) : AppointmentPanel
    }

    /**
     * Apply online panel state, held only by InEligibleViewState.
     */
    sealed interface ApplyOnlinePanelState {
        data object Disabled : ApplyOnlinePanelState

        /**
         * isComposeUpliftEnabled defaults to false here and in DigitalRefinanceSubmitted, so a
         * caller that omits it gets false.
         */
        data class NonDigitalRefinanceSubmitted(val homeSaverInfoContent: HomeSaverInfoContent, val isComposeUpliftEnabled: Boolean = false) :
            ApplyOnlinePanelState

        /**
         * Unlike the refinance variants, carries a header string and ApplyNowTypeInfoContent and
         * has no uplift flag.
         */
        data class PersonalisationApplyNow(val headerText: String, val applyNowInfoContent: ApplyNowTypeInfoContent) :
            ApplyOnlinePanelState

        /**
         * Same fields as NonDigitalRefinanceSubmitted; only the type tells the two apart, since
         * instances of different data classes never compare equal even with equal fields.
         */
        data class DigitalRefinanceSubmitted(val homeSaverInfoContent: HomeSaverInfoContent, val isComposeUpliftEnabled: Boolean = false) :
            ApplyOnlinePanelState
    }

    /**
     * Broker panel state; EmptyBrokerPanel is its only variant without an uplift flag.
     */
    sealed interface BrokerPanelState {
        /**
         * Generic connect-with-us broker state with a tile title and bubble text.
         */
        data class ConnectWithUsBrokerGenericState(
            val tileTitle: String,
            val bubbleText: String,
            val isComposeUpliftEnabled: Boolean,
        ) : BrokerPanelState

        /**
         * Broker state when a broker is assigned.
         * 
         * All fields except contactDetails and companyName are required.
         */
        data class ConnectWithUsBrokerAssignedState(
            val tileTitle: String,
            val brokerName: String,
            val brokerTitle: String,
            val bubbleText: String,
            val isBrokerDetailsAvailable: Boolean,
            val brokerInfoContent: BrokerInfoContent,
            val contactDetails: ContactDetails?,
            val companyName: String?,
            val applicationStatus: ApplicationStatus,
            val isComposeUpliftEnabled: Boolean,
        ) : BrokerPanelState

        /**
         * Empty broker panel state.
         */
        data object EmptyBrokerPanel : BrokerPanelState
    }

    /**
     * Two families, HomeSaver and HomeSeekerAndPurchaser, each with a shimmer, a generic and a
     * success variant, plus EmptyCalculatorPanel shared by both.
     */
    sealed interface CalculatorPanelState {
        /**
         * State for the homesaver calculator with its content.
         */
        data class HomeSaverGenericCalculatorState(
            val homeSaverContent: HomeSaver,
            val personalisationGoalType: PersonalisationGoalType?,
            val isComposeUpliftEnabled: Boolean,
        ) : CalculatorPanelState

        /**
         * State object for the loading state of the homesaver calculator.
         */
        data class HomeSaverShimmerState(
            val isComposeUpliftEnabled: Boolean,
        ) : CalculatorPanelState

        /**
         * Empty calculator panel state.
         */
        data class EmptyCalculatorPanel(
            val isComposeUpliftEnabled: Boolean,
        ) : CalculatorPanelState

        /**
         * Loading variant for the seeker and purchaser family, the counterpart of
         * HomeSaverShimmerState.
         */
        data class HomeSeekerAndPurchaserShimmerState(
            val isComposeUpliftEnabled: Boolean
        ) : CalculatorPanelState

        /**
         * Carries the HomeSaver content together with its HomeSaverCalculations and
         * shouldShowAppointmentNudge; unlike HomeSaverSuccessState it has no personalisation goal
         * type.
         */
        data class HomeSeekerAndPurchaserSuccessState(
            val homeSaverContent: HomeSaver,
            val homeSaverCalculations: HomeSaverCalculations,
            val shouldShowAppointmentNudge: Boolean,
            val isComposeUpliftEnabled: Boolean
        ) : CalculatorPanelState

        /**
         * Content without calculations, as opposed to the success variant.
         */
        data class HomeSeekerAndPurchaserGenericCalculatorState(
            val homeSaverContent: HomeSaver,
            val isComposeUpliftEnabled: Boolean
        ) : CalculatorPanelState

        /**
         * Same fields as HomeSeekerAndPurchaserSuccessState plus a PersonalisationGoalType that
         * may be null.
         */
        data class HomeSaverSuccessState(
            val homeSaverContent: HomeSaver,
            val homeSaverCalculations: HomeSaverCalculations,
            val shouldShowAppointmentNudge: Boolean,
            val isComposeUpliftEnabled: Boolean,
            val personalisationGoalType: PersonalisationGoalType?
        ) : CalculatorPanelState
    }

    /**
     * CoPilot entry points value item for the CoPilot Entry Point section
     *
     * @property coPilotEntryPointInfo top level object of CoPilot entry points
     */
    data class CoPilotEntryPoint(
        val coPilotEntryPointInfo: CoPilotTileContent
    ) : BuyAHomeViewItem

    /**
     * Data class representing the state of the digital application panel.
     */
    data class DigitalApplicationPanel(
        val isApplicationSubmitted: Boolean,
        val isPurchaser: Boolean,
        val token: String?,
        val loanAmount: String?,
        val digitalLoanInfoContent: DigitalLoanInfoContent,
        val isComposeUpliftEnabled: Boolean
    ) : BuyAHomeViewItem

    /**
     * Interface representing different types of Digital Consent Tile States.
     */
    interface DigitalConsentTileState {

        /**
         * Data class representing the state when Home Saver is disabled.
         */
        data class HomeSaverDisableState(val isComposeUpliftEnabled: Boolean) : DigitalConsentTileState

        /**
         * DigitalConsentTileState is a plain interface, so a when over it is not exhaustive and
         * needs an else branch. The HomeSaver variants carry a nullable nextStepCardTitle in the
         * shimmer, success and error states alike.
         */
        data class HomeSaverShimmerState(
            val nextStepCardTitle: String?,
            val isComposeUpliftEnabled: Boolean
        ) : DigitalConsentTileState

        /**
         * consentProcessId is non-null and is the same value AcceptDigitalConsentClick requires,
         * so a success tile holds what the accept intention takes.
         */
        data class HomeSaverSuccessState(
            val digitalConsentContent: DigitalConsentContent,
            val consentProcessId: String,
            val nextStepCardTitle: String?,
            val isComposeUpliftEnabled: Boolean
        ) :
            DigitalConsentTileState

        data class HomeSaverErrorState(
            val nextStepCardTitle: String?,
            val isComposeUpliftEnabled: Boolean
        ) : DigitalConsentTileState

        /**
         * The seeker and purchaser variants mirror the HomeSaver ones but drop nextStepCardTitle.
         */
        data class HomeSeekerAndPurchaserShimmerState(
            val isComposeUpliftEnabled: Boolean
        ) : DigitalConsentTileState

        data class HomeSeekerAndPurchaserSuccessState(
            val digitalConsentContent: DigitalConsentContent,
            val consentProcessId: String,
            val isComposeUpliftEnabled: Boolean
        ) : DigitalConsentTileState

        data class HomeSeekerAndPurchaserErrorState(
            val isComposeUpliftEnabled: Boolean
        ) : DigitalConsentTileState

        data class HomeSeekerAndPurchaserDisableState(
            val isComposeUpliftEnabled: Boolean
        ) : DigitalConsentTileState
    }

    /**
     * Interface representing different types of Connect With Us Panel States.
     */
    interface ConnectWithUsPanelState {
        /**
         * Data class representing the state for connecting with an expert.
         */
        data class ConnectWithUsExpertState(
            val contactAnExpertContent: ContactAnExpertContent,
            val headerTitle: String,
            val showBookAppointmentCta: Boolean,
            val applicationStatus: ApplicationStatus,
            val isComposeUpliftEnabled: Boolean
        ) : ConnectWithUsPanelState

        /**
         * Data class representing the state for connecting with a lender.
         */
        data class ConnectWithUsLenderState(
            val lenderPanelContent: LenderPanelContent,
            val lender: Lender,
            val lenderInfoContent: LenderInfoContent,
            val applicationStatus: ApplicationStatus,
            val isComposeUpliftEnabled: Boolean
        ) : ConnectWithUsPanelState

        /**
         * Data class representing the submitted state of the connect-with-us panel.
         */
        data class ConnectWithUsSubmittedState(
            val headerTitle: String,
            val asyncMessagingTileContent: CtaContent,
            val isComposeUpliftEnabled: Boolean
        ) : ConnectWithUsPanelState

        /**
         * Empty variant with no uplift flag; like DigitalConsentTileState, ConnectWithUsPanelState
         * is not sealed, so a when over it needs an else branch.
         */
        data object EmptyConnectWithUsPanelState : ConnectWithUsPanelState
    }

    // for additional information item
    data class DynamicTiles(
        val additionalInfoHeader: String?,
        val hubContent: List<DynamicTilePanelContent>,
        val isComposeUpliftEnabled: Boolean
    ) : BuyAHomeViewItem

    /**
     * Present in all three content view states.
     */
    sealed interface FeedbackState {

        data object NoFeedback : FeedbackState

        /**
         * afterDelay is a kotlin.time.Duration, so the wait can be given in any unit; nothing here
         * checks that it is positive.
         */
        data class ShowFeedback(
            val afterDelay: Duration,
        ) : FeedbackState
    }

    /**
     * One-off events; as a sealed class extending Event, a when over its subclasses is exhaustive.
     */
    sealed class HomeBuyingSummaryEvent : Event {
        /**
         * Carries the same ApplicationDocument type as the ViewLetterClick intention.
         */
        data class ShowDocument(
            val document: ApplicationDocument,
        ) : HomeBuyingSummaryEvent()

        /**
         * The target is a plain string; nothing here checks its form.
         */
        data class NavigateToDeepLink(
            val url: String,
        ) : HomeBuyingSummaryEvent()

        /**
         * Same fields as ConnectWithUsBrokerTileClick. contactDetails and appointmentInfoContent
         * are required here, although BrokerPanelState and AppointmentPanel.Loaded hold them as
         * nullable, so both must be non-null before this event can be built.
         */
        data class ShowBrokerDetailCompose(
            val brokerName: String,
            val companyName: String?,
            val contactDetails: ContactDetails,
            val brokerInfoContent: BrokerInfoContent,
            val calendaringAppointmentContent: CalendaringAppointmentContent?,
            val appointmentInfoContent: AppointmentInfoContent,
            val applicationStatus: ApplicationStatus,
        ) : HomeBuyingSummaryEvent()

        /**
         * ErrorContent is required, whereas ConfirmCancelAppointmentClick holds it as nullable.
         */
        data class CancelAppointmentError(
            val errorContent: ErrorContent,
        ) : HomeBuyingSummaryEvent()

        /**
         * Same content type as PropertyInsightSearchClick.infoContent, but non-null.
         */
        data class PropertyInsightsUpliftClick(
            val infoContent: PropertyInsightsInfoContent,
        ) : HomeBuyingSummaryEvent()

        /**
         * Carries the same HomeSaverInfoContent type as ApplyOnlineTileClick and the refinance
         * apply-online panel states.
         */
        data class ShowApplyOnlineBottomSheet(
            val homeSaverContent: HomeSaverInfoContent,
        ) : HomeBuyingSummaryEvent()

        /**
         * Carries the uplift flag, while the matching CloseAppointmentNudge intention carries an
         * interaction key instead.
         */
        data class CloseAppointmentNudgeTile(
            val isComposeUpliftEnabled: Boolean,
        ) : HomeBuyingSummaryEvent()

        /**
         * Same four fields as both tracker click intentions; lenderDetails may be null.
         */
        data class ShowStrategicAppStatusTrackerDetails(
            val applicationNumber: String,
            val lenderDetails: StrategicTrackerLenderDetails?,
            val trackerHeaderInfo: TrackerHeaderInfo,
            val isDigiRefiApplication: Boolean
        ) : HomeBuyingSummaryEvent()

        /**
         * Mirrors ConnectWithUsLenderTileClick field for field.
         */
        data class ShowLenderDetailCompose(
            val lenderPanelContent: LenderPanelContent,
            val lender: Lender,
            val lenderInfoContent: LenderInfoContent,
            val calendaringAppointmentContent: CalendaringAppointmentContent?,
            val appointmentInfoContent: AppointmentInfoContent,
            val applicationStatus: ApplicationStatus
        ) : HomeBuyingSummaryEvent()

        /**
         * The same three nullable values as PersonalisationChangeGoalClick and
         * PersonalisationChangeGoalState.Show, without the interaction key or the goal type.
         */
        data class ShowPersonalisation(
            val pendingConsentId: String?,
            val actionUrl: String?,
            val applicationStatus: String?
        ) : HomeBuyingSummaryEvent()
    }

    /**
     * User actions sent in from the screen; many pair their payload with an interactionKey string.
     */
    sealed interface HomeBuyingSummaryIntention : Intention {

        data class AcceptDigitalConsentClick(
            val consentProcessId: String,
            val interactionKey: String
        ) : HomeBuyingSummaryIntention

        data class CancelAppointmentClick(val interactionKey: String) : HomeBuyingSummaryIntention

        data class ApplyOnlineTileClick(val homeSaverContent: HomeSaverInfoContent) :
            HomeBuyingSummaryIntention

        data class CloseAppointmentNudge(val closeButtonInteractionKey: String) : HomeBuyingSummaryIntention

        /**
         * The lender panel's fields plus both appointment contents. appointmentInfoContent must be
         * non-null even though AppointmentPanel.Loaded allows null.
         */
        data class ConnectWithUsLenderTileClick(
            val lender: Lender,
            val lenderPanelContent: LenderPanelContent,
            val lenderInfoContent: LenderInfoContent,
            val calendaringAppointmentContent: CalendaringAppointmentContent?,
            val appointmentInfoContent: AppointmentInfoContent,
            val applicationStatus: ApplicationStatus
        ) : HomeBuyingSummaryIntention

        /**
         * contactDetails is non-null here, although ConnectWithUsBrokerAssignedState holds it as
         * nullable, so this click can only be built once contact details exist.
         */
        data class ConnectWithUsBrokerTileClick(
            val brokerName: String,
            val companyName: String?,
            val contactDetails: ContactDetails,
            val brokerInfoContent: BrokerInfoContent,
            val calendaringAppointmentContent: CalendaringAppointmentContent?,
            val appointmentInfoContent: AppointmentInfoContent,
            val applicationStatus: ApplicationStatus
        ) : HomeBuyingSummaryIntention

        data class ConfirmCancelAppointmentClick(
            val appointmentId: String,
            val interactionKey: String,
            val errorContent: ErrorContent?
        ) : HomeBuyingSummaryIntention

        /**
         * tileActionType defaults to null, so plain link taps can omit it; when set, it is one of
         * the TileActionType values.
         */
        data class NavigateToUrl(
            val url: String,
            val interactionKey: String,
            val tileActionType: TileActionType? = null
        ) : HomeBuyingSummaryIntention

        /**
         * homeInNudgeTileStatus records which of the HomeInNudgeTileStatus values applies to this
         * tap.
         */
        data class HomeInNudgeTileClick(
            val interactionKey: String,
            val url: String,
            val homeInNudgeTileStatus: HomeInNudgeTileStatus,
        ) : HomeBuyingSummaryIntention

        /**
         * DynamicTileClick and NextStepTileClick both carry a DynamicTilePanelContent; only the
         * type separates them.
         */
        data class DynamicTileClick(
            val dynamicTilePanelContent: DynamicTilePanelContent
        ) : HomeBuyingSummaryIntention

        data class NextStepTileClick(
            val tilePanel: DynamicTilePanelContent
        ) : HomeBuyingSummaryIntention

        data class DismissConfirmCancelAppointmentClick(
            val interactionKey: String
        ) : HomeBuyingSummaryIntention

        data class PersonalisationChangeGoalClick(
            val interactionKey: String,
            val applicationStatus: String?,
            val pendingConsentId: String?,
            val actionUrl: String?,
        ) : HomeBuyingSummaryIntention

        /**
         * Carries the same isApplicationSubmitted and isPurchaser flags as
         * DigitalApplicationPanel; digitalApplicationInfoContent may be null.
         */
        data class DigitalApplicationPanelCtaClick(
            val url: String,
            val isApplicationSubmitted: Boolean,
            val isPurchaser: Boolean,
            val digitalApplicationInfoContent: DigitalApplicationInfoContent?
        ) : HomeBuyingSummaryIntention

        /**
         * propertyStatus is either Purchased or PropertyInsight; interactionKey may be null.
         */
        data class PropertyClick(
            val propertyUrl: String,
            val interactionKey: String?,
            val propertyStatus: PropertyStatus,
        ) : HomeBuyingSummaryIntention

        /**
         * All three fields are nullable, so a handler has to cope with a missing url or content.
         */
        data class PropertyInsightSearchClick(
            val url: String?,
            val interactionKey: String?,
            val infoContent: PropertyInsightsInfoContent?,
        ) : HomeBuyingSummaryIntention

        /**
         * TrackerCompleteYourApplicationClick and TrackerTrackYourApplicationClick have identical
         * fields; only the type distinguishes them.
         */
        data class TrackerCompleteYourApplicationClick(
            val applicationNumber: String,
            val lenderDetails: StrategicTrackerLenderDetails?,
            val trackerHeaderInfo: TrackerHeaderInfo,
            val isDigiRefiApplication: Boolean
        ) : HomeBuyingSummaryIntention

        data class TrackerTrackYourApplicationClick(
            val applicationNumber: String,
            val lenderDetails: StrategicTrackerLenderDetails?,
            val trackerHeaderInfo: TrackerHeaderInfo,
            val isDigiRefiApplication: Boolean
        ) : HomeBuyingSummaryIntention

        data class ViewLetterClick(
            val document: ApplicationDocument,
        ) : HomeBuyingSummaryIntention

        /**
         * A payload-free object, so there is a single instance and every use of it is equal.
         */
        data object ViewResume : HomeBuyingSummaryIntention
    }

    /**
     * The possible outcomes reported by HomeInNudgeTileClick.
     */
    enum class HomeInNudgeTileStatus {
        LinkCtaClicked,
        CloseClicked,
        CancelClicked,
        DeleteNotificationClicked,
        RemindMeLaterClicked
    }

    /**
     * Values NavigateToUrl.tileActionType can take; null covers taps that match none of them.
     */
    enum class TileActionType {
        AppointmentNudgeBookAppointment,
        Calculator,
        CoPilot,
        ContactAnExpertBookAppointment,
        ApplyOnlineDialogAction,
        ExploreProducts,
        ApplyNowPersonalisation,
    }

    /**
     * Shared by PropertyClick and PropertyPanelState.ShimmerPanel.
     */
    enum class PropertyStatus {
        Purchased,
        PropertyInsight,
    }

    /**
     * Screen-level state: Initial and UnexpectedError carry no data, and each of the other three
     * bundles a full set of panel states.
     */
    sealed interface HomeBuyingSummaryViewState : ViewState {

        /**
         * Has no digital consent tile, home-in nudge, apply-online or personalisation states;
         * coPilotEntryPoint and dynamicTiles may be null.
         */
        data class ApprovedViewState(
            val appointmentPanel: AppointmentPanel,
            val calculatorPanelState: CalculatorPanelState,
            val coPilotEntryPoint: CoPilotEntryPoint?,
            val connectWithUsPanelState: ConnectWithUsPanelState,
            val dynamicTiles: DynamicTiles?,
            val applicationTrackerState: ApplicationTrackerState,
            val brokerPanelState: BrokerPanelState,
            val propertyPanel: PropertyPanelState,
            val needToOnBoard: Boolean,
            val feedbackState: FeedbackState,
        ) : HomeBuyingSummaryViewState


        /**
         * The Approved fields plus digitalConsentUiState and a nullable homeInNudgeTile.
         */
        data class ConditionallyPreApprovalAndApprovalViewState(
            val appointmentPanel: AppointmentPanel,
            val calculatorPanelState: CalculatorPanelState,
            val coPilotEntryPoint: CoPilotEntryPoint?,
            val connectWithUsPanelState: ConnectWithUsPanelState,
            val dynamicTiles: DynamicTiles?,
            val applicationTrackerState: ApplicationTrackerState,
            val brokerPanelState: BrokerPanelState,
            val digitalConsentUiState: DigitalConsentTileState,
            val propertyPanel: PropertyPanelState,
            val needToOnBoard: Boolean,
            val feedbackState: FeedbackState,
            val homeInNudgeTile: HomeInNudgeTile?,
        ): HomeBuyingSummaryViewState

        data object Initial : HomeBuyingSummaryViewState

        /**
         * Has no tracker, but adds applyOnlinePanel, homeSaverNextStep, digitalApplicationPanel
         * and the two personalisation states. Those two use a Disable object rather than null when
         * off.
         */
        data class InEligibleViewState(
            val appointmentPanel: AppointmentPanel,
            val calculatorPanelState: CalculatorPanelState,
            val applyOnlinePanel: ApplyOnlinePanelState,
            val coPilotEntryPoint: CoPilotEntryPoint?,
            val homeSaverNextStep: HomeSaverNextStep?,
            val connectWithUsPanelState: ConnectWithUsPanelState,
            val brokerPanelState: BrokerPanelState,
            val digitalConsentUiState: DigitalConsentTileState,
            val propertyPanel: PropertyPanelState,
            val digitalApplicationPanel: DigitalApplicationPanel?,
            val needToOnBoard: Boolean,
            val feedbackState: FeedbackState,
            val dynamicTiles: DynamicTiles?,
            val personalisationChangeGoalState: PersonalisationChangeGoalState,
            val personalisationExploreProductsState: PersonalisationExploreProductsState,
        ) : HomeBuyingSummaryViewState

        data object UnexpectedError : HomeBuyingSummaryViewState
    }

    /**
     * Pairs the nudge content with an applicationNumber; HomeInNudgeTileClick does not carry that
     * number.
     */
    data class HomeInNudgeTile(
        val homeInNudgeTile: HomeInNudgeTileContent,
        val applicationNumber: String,
    ) : BuyAHomeViewItem

    @Immutable
    sealed interface PersonalisationGoalOverviewState {
        /**
         * Show is the only variant, so a hidden overview cannot be expressed with this type alone.
         */
        data class Show(
            val goalOverviewTitle: String,
            val goalType: PersonalisationGoalType,
            val isDisplayedOnce: Boolean,
            val linkedGoalCalculationResponse: LinkedGoalCalculationResponse,
            val goalNudges: List<GoalNudgesResponse>,
        ) : PersonalisationGoalOverviewState
    }

    // Home Saver Next Steps
    data class HomeSaverNextStep(
        val dynamicTilePanelContent: DynamicTilePanelContent,
        val isComposeUpliftEnabled: Boolean
    ) : BuyAHomeViewItem

    /**
     * Wraps the same Boolean that each content view state holds directly as needToOnBoard.
     */
    data class NeedToOnBoard(val needToOnBoard: Boolean) : BuyAHomeViewItem

    @Immutable
    sealed interface PersonalisationProgressTileState {
        /**
         * progressPercentage is a Double and nothing here bounds its range.
         */
        data class Show(
            val title: String,
            val subTitle: String,
            val progressPercentage: Double,
            val goalType: PersonalisationGoalType,
        ) : PersonalisationProgressTileState
    }

    @Immutable
    sealed interface PersonalisationChangeGoalState {
        /**
         * actionUrl, pendingConsentId and applicationStatus are all nullable and match the fields
         * of PersonalisationChangeGoalClick.
         */
        data class Show(
            val goalType: PersonalisationGoalType,
            val tileInfoContent: TileInfoContent,
            val actionUrl: String?,
            val pendingConsentId: String?,
            val applicationStatus: String?,
        ) : PersonalisationChangeGoalState

        data object Disable : PersonalisationChangeGoalState
    }

    @Immutable
    sealed interface PersonalisationExploreProductsState {
        /**
         * productsList may be empty; nothing here requires any items.
         */
        data class Show(
            val header: String,
            val viewAllCta: CtaContent,
            val productsList: List<ProductsInfoContent>
        ) : PersonalisationExploreProductsState

        data object Disable : PersonalisationExploreProductsState
    }

    /**
     * PurchasedPropertyTile can nest a PropertyInsightsTile, so a single panel value may hold both
     * tiles.
     */
    sealed interface PropertyPanelState {

        /**
         * Apart from tileContent and the two flags, every field is nullable.
         */
        data class PropertyInsightsTile(
            val tileContent: PropertyInsightsTileContent,
            val infoContent: PropertyInsightsInfoContent?,
            val url: String?,
            val interactionKey: String?,
            val additionalInfoHeader: String?,
            val showShrunkView: Boolean,
            val isComposeUpliftEnabled: Boolean,
        ) : PropertyPanelState

        /**
         * propertyInsightsTile is null when no insights tile accompanies the purchased property.
         */
        data class PurchasedPropertyTile(
            val purchasePropertyTileContent: PurchasePropertyTileContent,
            val purchasePropertyContent: PurchasePropertyContent,
            val isPurchaser: Boolean,
            val propertyInsightsTile: PropertyInsightsTile?,
            val isComposeUpliftEnabled: Boolean,
        ) : PropertyPanelState

        /**
         * Keeps the PurchasePropertyTileContent alongside the error.
         */
        data class PurchasePropertyError(
            val purchasePropertyTileContent: PurchasePropertyTileContent,
            val isComposeUpliftEnabled: Boolean,
        ) : PropertyPanelState

        data class DisablePropertiesPanel(
            val isComposeUpliftEnabled: Boolean,
        ) : PropertyPanelState

        /**
         * isComposeUpliftEnabled defaults to false here, unlike the other property variants, where
         * it must be passed.
         */
        data class ShimmerPanel(
            val propertyStatus: PropertyStatus,
            val isComposeUpliftEnabled: Boolean = false,
        ) : PropertyPanelState
    }
}
