/*
 * Defines the immutable states and the one UI event behind a home-buying screen. Every panel is a
 * small state hierarchy implementing BuyAHomeViewItem, so it can be a typed field of one of the
 * three composite screen states or a value in the Loaded map keyed by BuyAHomeViewItemKey. Which
 * composite state is built decides which panels exist at all, while each panel's own empty,
 * disable or shimmer variant covers a panel that exists but has nothing to show yet. Nearly all
 * variants are data classes or data objects, so states compare by content rather than identity.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppStatusTrackerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowTypeInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusTileCompactInfoContent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.BuyAHomeViewTile
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.homebuyingcompanion.BuyAHomeViewItemKey
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CoPilotTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ContactAnExpertContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalLoanInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderPanelContent
import kotlin.time.Duration
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ProductsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TileInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent

/**
 * Acts purely as a namespace: it declares no members of its own, so each type is written as
 * BuyAHomeView.X and implementing the interface adds nothing.
 */
interface BuyAHomeView {

    /**
     * Unlike most panel hierarchies here this interface is not sealed, so a when over it needs an
     * else branch and the compiler will not report a variant added later.
     */
    interface ApplyOnlinePanelState : BuyAHomeViewItem {
        data object Disabled : ApplyOnlinePanelState

        data class PersonalisationApplyNow(
            val headerText: String,
            val applyNowInfoContent: ApplyNowTypeInfoContent
        ) : ApplyOnlinePanelState

        /**
         * The two refinance variants hold identical fields and differ only by type, so the digital
         * versus non-digital choice is carried by which class is built, not by a flag.
         */
        data class DigitalRefinanceSubmitted(
            val homeSaverInfoContent: HomeSaverInfoContent
        ) : ApplyOnlinePanelState

        data class NonDigitalRefinanceSubmitted(
            val homeSaverInfoContent: HomeSaverInfoContent
        ) : ApplyOnlinePanelState
    }

    /**
     * Sealed, so a when over it is checked for completeness; its five concrete states are the
     * three nested under AppStrategicTracker, MVPTrackerState and ApplicationTrackerDisableState.
     */
    sealed interface ApplicationTrackerState : BuyAHomeViewItem {

        /**
         * The nested states implement ApplicationTrackerState directly rather than extending this
         * class, so they are matched by their own names (AppStrategicTracker.ShimmerState and so
         * on) and an is AppStrategicTracker check does not match them.
         */
        sealed class AppStrategicTracker : ApplicationTrackerState {
            data object ShimmerState : ApplicationTrackerState

            data object ErrorState : ApplicationTrackerState

            /**
             * windowCompactTileContent and lender are nullable, so a success state can be built
             * without the compact window tile or a lender; isBrokerApplication is passed beside
             * the details rather than read from them here.
             */
            data class SuccessState(
                val windowCompactTileContent: WindowStatusTileCompactInfoContent?,
                val applicationDetails: ApplicationDetails,
                val isBrokerApplication: Boolean,
                val lender: Lender?
            ) : ApplicationTrackerState
        }

        /**
         * Unlike SuccessState, its tracker content is non-null and it holds no lender, so
         * switching between the two trackers means building a different class, not changing a
         * field.
         */
        data class MVPTrackerState(
            val appStatusTrackerContent: AppStatusTrackerContent,
            val details: ApplicationDetails,
            val isBrokerApplication: Boolean
        ) : ApplicationTrackerState

        data object ApplicationTrackerDisableState : ApplicationTrackerState
    }

    /**
     * A renderer has to cope with a Loaded panel whose three contents are all null, not only with
     * Shimmer.
     */
    sealed interface AppointmentPanel : BuyAHomeViewItem {
        data object Shimmer : AppointmentPanel

        data class Loaded(
            val calendaringAppointmentContent: CalendaringAppointmentContent?,
            val appointmentInfoContent: AppointmentInfoContent?,
            val appointmentTileMappedContent: AppointmentTileMappedContent?
        ) : AppointmentPanel
    }

    sealed interface BuyAHomeUiEvent : BaseUiEvent {

        /**
         * Carries the whole BuyAHomeViewTile, so whatever handles the click gets the tile's data
         * without a lookup by key.
         */
        data class OnTileClick(val tileData: BuyAHomeViewTile) : BuyAHomeUiEvent
    }

    sealed interface BrokerPanelState : BuyAHomeViewItem {
        data object EmptyBrokerPanel : BrokerPanelState

        /**
         * Name, title and bubble text are always present while contactDetails and companyName are
         * nullable, so the assigned tile can be built for a broker with no contact details.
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
        ) : BrokerPanelState

        /**
         * Holds only a title and bubble text, for showing the panel when no broker-specific data
         * goes with it.
         */
        data class ConnectWithUsBrokerGenericState(
            val tileTitle: String,
            val bubbleText: String,
        ) : BrokerPanelState
    }

    /**
     * Not sealed, so a when over screen states needs an else branch; the composite states embed
     * panels as typed fields, whereas Loaded holds them in a map.
     */
    interface BuyAHomeViewState : ViewState {

        /**
         * Nullable fields such as coPilotEntryPoint and dynamicTiles mean the panel is absent,
         * while non-null panels express "nothing to show" through their own empty, disable or
         * shimmer variant.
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
        ) : BuyAHomeViewState

        /**
         * Has every field of ApprovedViewState plus digitalConsentUiState and the optional
         * homeInNudgeTile.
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
        ) : BuyAHomeViewState

        /**
         * Has no applicationTrackerState or homeInNudgeTile, but adds the apply-online panel, the
         * home saver next step, the digital application panel and both personalisation states.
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
        ) : BuyAHomeViewState

        data object Initial : BuyAHomeViewState

        /**
         * A key with no entry means that item is absent; putting a second item under an existing
         * key replaces the first, and two Loaded states are equal only when their whole maps are
         * equal.
         */
        data class Loaded(
            val buyAHomeViewItems: Map<BuyAHomeViewItemKey, BuyAHomeViewItem>,
        ) : BuyAHomeViewState

        data object UnexpectedError : BuyAHomeViewState
    }

    /**
     * Represents the various UI states associated with Home buying calculator.
     */
    sealed interface CalculatorPanelState : BuyAHomeViewItem {

        /**
         * Chosen when the calculator panel should not render, as distinct from the shimmer states
         * used while its data is loading.
         */
        data object EmptyCalculatorPanel : CalculatorPanelState

        /**
         * Each audience has its own shimmer, matching the HomeSaver and HomeSeekerAndPurchaser
         * loaded variants below; only the HomeSaver variants carry a personalisationGoalType.
         */
        data object HomeSaverShimmerState : CalculatorPanelState

        data object HomeSeekerAndPurchaserShimmerState : CalculatorPanelState

        /**
         * Displays the general home calculator (without values) for home seekers and first-time
         * buyers and purchasers.
         */
        data class HomeSeekerAndPurchaserGenericCalculatorState(
            /**
             * The [HomeSaver] holder.
             */
            val homeSaverContent: HomeSaver,
        ) : CalculatorPanelState

        /**
         * Displays the home saver panel with values.
         *
         * @property homeSaverContent [HomeSaver] holder.
         * @property homeSaverCalculations [HomeSaverCalculations] holder.
         * @property shouldShowAppointmentNudge set to true if appointment nudge should be
         * displayed.
         */
        data class HomeSeekerAndPurchaserSuccessState(
            val homeSaverContent: HomeSaver,
            val homeSaverCalculations: HomeSaverCalculations,
            val shouldShowAppointmentNudge: Boolean,
        ) : CalculatorPanelState

        /**
         * Displays the generic home calculator (without values) for prospective home buyers.
         *
         * @property homeSaverContent [HomeSaver] holder.
         * @property personalisationGoalType The home buyer goal which helps in mapping the home
         * buyer to a set of configuration values.
         */
        data class HomeSaverGenericCalculatorState(
            val homeSaverContent: HomeSaver,
            val personalisationGoalType: PersonalisationGoalType?,
        ) : CalculatorPanelState

        /**
         * Displays the success state of the Home saver panel for prospective home buyers.
         *
         * @property homeSaverContent [HomeSaver] holder.
         * @property homeSaverCalculations [HomeSaverCalculations] holder.
         * @property shouldShowAppointmentNudge set to true if appointment nudge should be
         * displayed.
         * @property personalisationGoalType The home buyer goal which helps in mapping the home
         * buyer to a set of configuration values.
         */
        data class HomeSaverSuccessState(
            val homeSaverContent: HomeSaver,
            val homeSaverCalculations: HomeSaverCalculations,
            val shouldShowAppointmentNudge: Boolean,
            val personalisationGoalType: PersonalisationGoalType?,
        ) : CalculatorPanelState
    }

    /**
     * Displays the `Co-Pilot` entry point to assist home buyers navigate their home ownership
     * journey.
     *
     * @property coPilotEntryPointInfo [CoPilotTileContent] holder.
     */
    data class CoPilotEntryPoint(
        val coPilotEntryPointInfo: CoPilotTileContent,
    ) : BuyAHomeViewItem

    /**
     * Besides the empty state there are three content states; the lender and expert states carry
     * an ApplicationStatus, the submitted state does not.
     */
    sealed interface ConnectWithUsPanelState : BuyAHomeViewItem {
        data object EmptyConnectWithUsPanelState : ConnectWithUsPanelState

        /**
         * lender is non-null here, unlike in the tracker's SuccessState, so this state cannot be
         * built until a lender is known.
         */
        data class ConnectWithUsLenderState(
            val lenderPanelContent: LenderPanelContent,
            val lender: Lender,
            val lenderInfoContent: LenderInfoContent,
            val applicationStatus: ApplicationStatus
        ) : ConnectWithUsPanelState

        /**
         * showBookAppointmentCta switches the booking button on or off independently of what
         * contactAnExpertContent holds.
         */
        data class ConnectWithUsExpertState(
            val contactAnExpertContent: ContactAnExpertContent,
            val headerTitle: String,
            val showBookAppointmentCta: Boolean,
            val applicationStatus: ApplicationStatus
        ) : ConnectWithUsPanelState

        data class ConnectWithUsSubmittedState(
            val headerTitle: String,
            val asyncMessagingTileContent: CtaContent
        ) : ConnectWithUsPanelState
    }

    /**
     * loanAmount is held as a String, so no arithmetic happens on it here; the panel is a nullable
     * field of InEligibleViewState, where null means the panel is absent.
     */
    data class DigitalApplicationPanel(
        val isApplicationSubmitted: Boolean,
        val isPurchaser: Boolean,
        val token: String?,
        val loanAmount: String?,
        val digitalLoanInfoContent: DigitalLoanInfoContent
    ) : BuyAHomeViewItem

    /**
     * Two parallel sets of states, one for home savers and one for home seekers and purchasers;
     * among the home saver states all but disable carry a nullable nextStepCardTitle, and none of
     * the home seeker and purchaser states carry one.
     */
    sealed interface DigitalConsentTileState : BuyAHomeViewItem {

        data object HomeSaverDisableState : DigitalConsentTileState

        data class HomeSaverShimmerState(val nextStepCardTitle: String?) : DigitalConsentTileState

        /**
         * consentProcessId is non-null in both success variants, so neither can be built before a
         * consent process id exists.
         */
        data class HomeSaverSuccessState(
            val digitalConsentContent: DigitalConsentContent,
            val consentProcessId: String,
            val nextStepCardTitle: String?
        ) : DigitalConsentTileState

        data class HomeSaverErrorState(val nextStepCardTitle: String?) : DigitalConsentTileState

        data object HomeSeekerAndPurchaserShimmerState : DigitalConsentTileState

        data object HomeSeekerAndPurchaserErrorState : DigitalConsentTileState

        data object HomeSeekerAndPurchaserDisableState : DigitalConsentTileState

        data class HomeSeekerAndPurchaserSuccessState(
            val digitalConsentContent: DigitalConsentContent,
            val consentProcessId: String
        ) : DigitalConsentTileState
    }

    /**
     * The header may be null, and an empty hubContent list is allowed by the type, so a consumer
     * has to handle a DynamicTiles with no tiles.
     */
    data class DynamicTiles(
        val additionalInfoHeader: String?,
        val hubContent: List<DynamicTilePanelContent>
    ) : BuyAHomeViewItem

    sealed interface FeedbackState : BuyAHomeViewItem {
        data object NoFeedback : FeedbackState

        /**
         * afterDelay is a kotlin.time.Duration, so the unit travels with the value; 3.seconds and
         * 3000.milliseconds compare equal, which makes two ShowFeedback states built from them
         * equal.
         */
        data class ShowFeedback(val afterDelay: Duration) : FeedbackState
    }

    /**
     * Five constants with no data; none of the states in this namespace hold one, so it is passed
     * around separately from HomeInNudgeTile.
     */
    enum class HomeInNudgeTileStatus {
        LinkCtaClicked,
        CloseClicked,
        CancelClicked,
        DeleteNotificationClicked,
        RemindMeLaterClicked
    }

    /**
     * The property repeats the class name, so access reads tile.homeInNudgeTile; applicationNumber
     * travels with the content because the content type itself is not shown to carry it.
     */
    data class HomeInNudgeTile(
        val homeInNudgeTile: HomeInNudgeTileContent,
        val applicationNumber: String
    ) : BuyAHomeViewItem

    /**
     * Wraps a single DynamicTilePanelContent, the same type DynamicTiles holds in its list, so one
     * tile's content can fill either.
     */
    data class HomeSaverNextStep(
        val dynamicTilePanelContent: DynamicTilePanelContent
    ) : BuyAHomeViewItem

    /**
     * Wraps the flag because a bare Boolean cannot implement BuyAHomeViewItem, and only a
     * BuyAHomeViewItem can be a value in the Loaded map.
     */
    data class NeedToOnBoard(val needToOnBoard: Boolean) : BuyAHomeViewItem

    sealed interface PersonalisationExploreProductsState : BuyAHomeViewItem {
        data object Disable : PersonalisationExploreProductsState

        /**
         * Header, view-all CTA and product list are all required, but the list may still be empty.
         */
        data class Show(val header: String,
                        val viewAllCta: CtaContent,
                        val productsList: List<ProductsInfoContent>
        ) : PersonalisationExploreProductsState
    }

    sealed interface PersonalisationChangeGoalState : BuyAHomeViewItem {
        data object Disable : PersonalisationChangeGoalState

        /**
         * Only goalType is required; applicationStatus is a plain String here rather than the
         * ApplicationStatus type the connect-with-us and broker states use.
         */
        data class Show(
            val goalType: PersonalisationGoalType,
            val tileInfoContent: TileInfoContent,
            val actionUrl: String?,
            val pendingConsentId: String?,
            val applicationStatus: String?
        ) : PersonalisationChangeGoalState
    }

    // States the property panel of the view can be in.
    sealed interface PropertyPanelState : BuyAHomeViewItem {

        /**
         * Carries a PropertyStatus so the placeholder records which of the two property tiles,
         * purchased or insights, it stands in for.
         */
        data class ShimmerPanel(
            val propertyStatus: PropertyStatus
        ) : PropertyPanelState

        data class PropertyInsightsTile(
            val tileContent: PropertyInsightsTileContent,
            val infoContent: PropertyInsightsInfoContent?,
            val url: String?,
            val interactionKey: String?,
            val additionalInfoHeader: String?,
            val showShrunkView: Boolean
        ) : PropertyPanelState

        /**
         * Embeds an optional PropertyInsightsTile, so a purchased property and its insights can be
         * shown from one panel state.
         */
        data class PurchasedPropertyTile(
            val purchasePropertyTileContent: PurchasePropertyTileContent,
            val purchasePropertyContent: PurchasePropertyContent,
            val isPurchaser: Boolean,
            val propertyInsightsTile: PropertyInsightsTile?
        ) : PropertyPanelState

        /**
         * Keeps the tile content on error so the tile can still render its own text instead of
         * disappearing.
         */
        data class PurchasePropertyError(
            val purchasePropertyTileContent: PurchasePropertyTileContent
        ) : PropertyPanelState

        data object DisablePropertiesPanel : PropertyPanelState
    }

    /**
     * Used by ShimmerPanel to name the tile a placeholder stands in for.
     */
    enum class PropertyStatus {
        Purchased,
        PropertyInsight
    }

    /**
     * Seven data-free constants; no state in this namespace holds a TileActionType, so it is
     * matched separately from the panel states.
     */
    enum class TileActionType {
        AppointmentNudgeBookAppointment,
        Calculator,
        CoPilot,
        ContactAnExpertBookAppointment,
        ApplyOnlineDialogAction,
        ExploreProducts,
        ApplyNowPersonalisation
    }
}
