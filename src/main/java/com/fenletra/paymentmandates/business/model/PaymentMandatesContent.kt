package com.fenletra.paymentmandates.business.model

import com.fenletra.helix.services.content.DeclineReason
import com.fenletra.helix.services.content.ErrorDialogData
import com.fenletra.helix.services.content.StatusSecondaryInformation
import com.fenletra.helix.services.content.ContentLink
import com.fenletra.helix.services.content.PauseInfoContent

/**
 * Data class representing content for the payment mandates flow.
 *
 * This class encapsulates various content elements used throughout the payment mandates process:
 * UI text, labels, dialog contents, and other textual resources required by the payment mandates feature.
 *
 * @property agreementDetails Content for the agreement details screen
 * @property mandateHub Content for the mandate hub screen
 * @property agreementDialogAuthorise Content for the authorisation dialog
 * @property agreementDialogDecline Content for the decline dialog
 * @property agreementDialogReauthorise Content for the reauthorisation dialog
 * @property agreementDialogReauthoriseDecline Content for the reauthorisation decline dialog
 * @property confirmationAuthorisation Content for the authorisation confirmation screen
 * @property confirmationDecline Content for the decline confirmation screen
 * @property confirmationReauthorisation Content for the reauthorisation confirmation screen
 * @property confirmationReauthorisationDecline Content for the reauthorisation decline confirmation screen
 * @property frequency Map of frequency values to their display labels
 * @property pointInTimeFormat Map of point-in-time formats to their display labels
 * @property detailsFrequency Content for the frequency details screen
 * @property detailsPurpose Map of purpose codes to their display labels
 * @property declineReasons Map of decline reason codes to their content
 * @property declineReasonsReauthorisation Map of reauthorisation decline reason codes to their content
 */
data class PaymentMandatesContent(
    val agreementDetails: AgreementDetailsContent,
    val mandateHub: MandateHubContent,
    val agreementDialogAuthorise: AgreementDialogAuthoriseContent,
    val agreementDialogDecline: AgreementDialogDeclineContent,
    val agreementDialogReauthorise: AgreementDialogReauthoriseContent,
    val agreementDialogReauthoriseDecline: AgreementDialogReauthoriseDeclineContent,
    val confirmationAuthorisation: ConfirmationAuthorisationContent,
    val confirmationDecline: ConfirmationDeclineContent,
    val confirmationReauthorisation: ConfirmationReauthorisationContent,
    val confirmationReauthorisationDecline: ConfirmationReauthorisationDeclineContent,
    val frequency: Map<String, String>,
    val pointInTimeFormat: Map<String, String>,
    val detailsFrequency: DetailsFrequencyContent,
    val detailsPurpose: Map<String, String>,
    val emptyHub: EmptyHubContent,
    val inactiveOnlyHub: InactiveOnlyHubContent,
    val declineReasons: Map<String, DeclineReason>,
    val declineReasonsReauthorisation: Map<String, DeclineReason>,
    val status: Map<String, String>,
    val mandateParty : Map <String, String> ,
    val agreementDetailError: AgreementDetailsErrorContent,
    val unlimitedAmountAndDurationWarning: UnlimitedAmountAndDurationWarningContent,
    val mandateHubError: MandateHubErrorContent,
    val mandateHubPartialError: MandateHubPartialErrorContent,
    val agreementDetailsErrorDialog: Map<String, ErrorDialogData>,
    val statusSecondaryInformation: StatusSecondaryInformation,
    val pauseInformation: PauseInformationContent,
    val transactionDrilldown: TransactionDrilldownContent
) {

    /**
     * Content for the agreement dialog in its initial authorisation state.
     *
     * This content is displayed when a user is being prompted to authorise a new payment mandate.
     * It provides the title and body text for the dialog.
     *
     * @property title The heading text for the authorisation dialog
     * @property body Descriptive text explaining what authorisation entails
     */
    data class AgreementDialogAuthoriseContent(
        val title: String,
        val body: String
    )

    /**
     * Content for the agreement dialog in its decline confirmation state.
     *
     * This content is displayed when a user is being asked to confirm that they want to decline a payment mandate.
     * It provides confirmation options and explanatory text for the decline action.
     *
     * @property title The heading text for the decline dialog
     * @property body Descriptive text explaining the consequences of declining
     * @property confirmButtonText Text for the button that confirms the decline action
     * @property cancelButtonText Text for the button that cancels the decline action
     */
    data class AgreementDialogDeclineContent(
        val title: String,
        val body: String,
        val confirmButtonText: String,
        val cancelButtonText: String
    )

    /**
     * Content for the agreement dialog in its reauthorisation state.
     *
     * This content is displayed when a user is being prompted to reauthorise an existing payment mandate.
     * It provides the title and body text for the dialog.
     *
     * @property title The heading text for the reauthorisation dialog
     * @property body Descriptive text explaining what reauthorisation entails
     */
    data class AgreementDialogReauthoriseContent(
        val title: String,
        val body: String
    )

    /**
     * Content for the agreement dialog in its reauthorisation decline confirmation state.
     *
     * This content is displayed when a user is being asked to confirm that they want to decline reauthorising a payment mandate.
     * It provides confirmation options and explanatory text for the reauthorisation decline action.
     *
     * @property title The heading text for the reauthorisation decline dialog
     * @property body Descriptive text explaining the consequences of declining reauthorisation
     * @property confirmButtonText Text for the button that confirms the reauthorisation decline action
     * @property cancelButtonText Text for the button that cancels the reauthorisation decline action
     */
    data class AgreementDialogReauthoriseDeclineContent(
        val title: String,
        val body: String,
        val confirmButtonText: String,
        val cancelButtonText: String
    )

    /**
     * Content for the confirmation screen after an agreement authorisation is completed.
     *
     * This content is displayed to confirm to the user that their authorisation of a payment mandate
     * has been successfully processed. It provides the confirmation message text and specific memos
     * based on the agreement status.
     *
     * @property body Primary message text confirming the authorisation
     * @property active Text providing additional context when the authorisation results in an active agreement
     * @property inactive Text providing additional context when the authorisation results in a non-active agreement
     */
    data class ConfirmationAuthorisationContent(
        val body: String,
        val active: String,
        val inactive: String
    )

    /**
     * Content for the confirmation screen after an agreement decline is completed.
     *
     * This content is displayed to confirm to the user that their decline of a payment mandate
     * has been successfully processed. It provides the confirmation message text.
     *
     * @property body Primary message text confirming the decline action
     */
    data class ConfirmationDeclineContent(
        val body: String
    )

    /**
     * Content for the confirmation screen after an agreement reauthorisation is completed.
     *
     * This content is displayed to confirm to the user that their reauthorisation of a payment mandate
     * has been successfully processed. It provides the confirmation message text.
     *
     * @property body Primary message text confirming the reauthorisation
     */
    data class ConfirmationReauthorisationContent(
        val body: String
    )

    /**
     * Content for the confirmation screen after an agreement reauthorisation decline is completed.
     *
     * This content is displayed to confirm to the user that their decline of a payment mandate reauthorisation
     * has been successfully processed. It provides the confirmation message text.
     *
     * @property body Primary message text confirming the reauthorisation decline action
     */
    data class ConfirmationReauthorisationDeclineContent(
        val body: String
    )

    /**
     * Content for the frequency details screen in the payment mandates flow.
     *
     * This content is displayed when showing detailed information about how frequently
     * a payment mandate will be executed. It provides a title, explanatory body text,
     * and the label for the frequency details button.
     *
     * @property title The heading for the frequency details section
     * @property body Explanatory text describing what the frequency details represent
     * @property frequencyDetailsButtonLabel Text for the button that navigates to frequency details
     */
    data class DetailsFrequencyContent(
        val title: String,
        val body: String,
        val frequencyDetailsButtonLabel: String
    )

    /**
     * Content for the empty hub state in the payment mandates flow.
     *
     * This content is displayed when there are no active, inactive, or draft payment mandates to show.
     * It provides title and body text for the no mandate detected scenario.
     *
     * @property noMandateDetectedTitle The heading text shown when no mandates are found
     * @property noMandateDetectedBody Explanatory text describing the no mandates found state
     */
    data class EmptyHubContent(
        val noMandateDetectedTitle: String,
        val noMandateDetectedBody: String
    )

    /**
     * Content for the inactive-only hub state in the payment mandates flow.
     *
     * This content is displayed when only inactive payment mandates exist and there are no active or draft mandates.
     * It provides title and body text for the only inactive mandates scenario.
     *
     * @property onlyInactiveTitle The heading text shown when only inactive mandates are found
     * @property onlyInactiveBody Explanatory text describing the inactive mandates state and how to access them
     */
    data class InactiveOnlyHubContent(
        val onlyInactiveTitle: String,
        val onlyInactiveBody: String
    )

    /**
     * Content for the mandate hub in the payment mandates flow.
     *
     * This content provides accessibility text and labels for different sections of the payment mandates hub:
     * - Titles and labels for the draft, active, and inactive agreement cards
     *
     * @property draftTitleDescription Accessibility text for draft agreements heading
     * @property draftLabelDescription Accessibility text for draft agreements label
     * @property activeTitleDescription Accessibility text for active agreements heading
     * @property activeLabelDescription Accessibility text for active agreements label
     * @property inactiveTitleDescription Accessibility text for inactive agreements heading
     * @property inactiveLabelDescription Accessibility text for inactive agreements label
     */
    data class MandateHubContent(
        val draftTitleDescription: String,
        val draftLabelDescription: String,
        val activeTitleDescription: String,
        val activeLabelDescription: String,
        val inactiveTitleDescription: String,
        val inactiveLabelDescription: String
    )

    /**
     * Content for the warning shown when a mandate has no limit on its amount or duration.
     */
    data class UnlimitedAmountAndDurationWarningContent(
        val title: String,
        val labelDetailsAmount: String,
        val labelDetailsDuration: String,
        val infoSummaryAmount: String,
        val infoSummaryDuration: String,
        val iconDescription: String,
        val details: String,
    )

    /**
     * Content for displaying error messages on the mandate hub screen.
     *
     * This data class contains text content for when the mandate hub fails to load properly.
     *
     * @property title The main heading text for the error message
     * @property primaryText The main body text explaining the specific error
     * @property secondaryText Additional guidance or instructions for the user
     */
    data class MandateHubErrorContent(
        val title: String,
        val primaryText: String,
        val secondaryText: String
    )

    /**
     * Content for displaying error messages on the agreement details screen.
     *
     * This data class contains text content for when agreement details fail to load properly.
     *
     * @property title The main heading text for the error message
     * @property primaryText The main body text explaining the specific error
     * @property secondaryText Additional guidance or instructions for the user
     */
    data class AgreementDetailsErrorContent(
        val title: String,
        val primaryText: String,
        val secondaryText: String
    )

    /**
     * Content for displaying partial error states on the mandate hub screen.
     *
     * This data class contains text content for when only some mandates fail to load properly.
     *
     * @property errorText Text describing the error condition affecting some mandates
     * @property informationCard Text for an information card explaining the partial error
     */
    data class MandateHubPartialErrorContent(
        val errorText: String,
        val informationCard: String,
        val info: String
    )

    // Groups the three pause-information blocks a mandate screen can draw on. The
    // non-reauthorisable block carries an extra details field that the reauthorisable block lacks,
    // so the two are separate types rather than one shared shape, and content for one cannot be
    // supplied where the other is expected without adding or dropping that field. The URL block is
    // held alongside both so that any pause message can offer the same link dialog, with its own
    // label, title, body and open and cancel texts.
    data class PauseInformationContent(
        val pauseInformationNonReauthorisable: AbstractPauseInformationContent,
        val pauseInformationReauthorisable: AbstractPauseInformationUseContent,
        val pauseInformationURL: AbstractPauseInformationUrlContent
    )

    // Holds the text for the transaction drilldown, split by state. The pending and accepted
    // groups each pair a title and body with a status label, and the total pair labels the overall
    // count. The no-transactions texts come in three parallel sets of title, body, secondary label
    // and secondary body: a general empty state, an empty accepted list, and an error when
    // transactions could not be retrieved. Keeping the empty case and the error case apart means a
    // failed load is never shown with the same wording as an account that simply has no
    // transactions. Every field is a non-null String, so content for all states must be present
    // when this object is built, even for states a given mandate never reaches.
    data class TransactionDrilldownContent(
        val pendingTitle: String,
        val pendingBody: String,
        val pendingStatus: String,
        val acceptedTitle: String,
        val acceptedBody: String,
        val acceptedStatus: String,
        val totalTitle: String,
        val totalTransaction: String,
        val noTransactionsTitle: String,
        val noTransactionsBody: String,
        val noTransactionsSecondaryLabel: String,
        val noTransactionsSecondaryBody: String,
        val noTransactionsAcceptedTitle: String,
        val noTransactionsAcceptedBody: String,
        val noTransactionsAcceptedSecondaryLabel: String,
        val noTransactionsAcceptedSecondaryBody: String,
        val noTransactionsErrorTitle: String,
        val noTransactionsErrorBody: String,
        val noTransactionsErrorSecondaryLabel: String,
        val noTransactionsErrorSecondaryBody: String,
    )

    // Every label here is a non-null String, unlike the nullable sections of the outer class. A
    // details block that lacks any one of these keys cannot be built, so the whole agreement
    // details section is lost rather than a single label. Adding a field therefore means the
    // content source must supply it before it is read, or the section is absent.
    data class AgreementDetailsContent(
        private val labelActionRequired: String,
        private val labelDetailActionRequired: String,
        private val labelDetailActionRequiredReauthorisation: String,
        private val titleLabelActionRequired: String,
        private val titleLabelActionRequiredReauthorisation: String,
        private val titleLabelActive: String,
        private val titleLabelPaused: String,
        private val titleLabelCancelled: String,
        private val titleLabelCancelledDeclined: String,
        private val titleLabelCancelledRecalled: String,
        private val titleLabelCancelledTimedOut: String,
        private val labelStatus: String,
        private val labelAmount: String,
        private val detailFormatMaximumAmount: String,
        private val detailFormatBothAmounts: String,
        private val detailFormatAmountBalnFixe: String,
        private val detailFormatAmountVariUsgb: String,
        private val labelFrequency: String,
        private val labelStartDate: String,
        private val labelEndDate: String,
        private val labelFirstPaymentAmount: String,
        private val labelFirstPaymentDate: String,
        private val labelLastPaymentAmount: String,
        private val labelLastPaymentDate: String,
        val buttonLabelAuthorise: String,
        val buttonLabelDecline: String,
        val buttonLabelAuthoriseChanges: String,
        val buttonLabelDeclineChanges: String,
        private val labelAutomaticRenewal: String,
        private val detailAutomaticRenewalTrue: String,
        private val detailAutomaticRenewalFalse: String,
        private val detailNoLimitSpecified: String,
        private val detailUpToUnlimitedAmount: String,
        private val detailNoAmountSpecified: String,
        private val labelLinkedAccount: String,
        private val labelLinkedPayId: String,
        private val labelCustomerReference: String,
        private val labelDescription: String,
        private val labelPayerName: String,
        private val labelUltimatePayerName: String,
        private val labelPurpose: String,
        private val labelConditionsOfPayment: String,
        private val labelAdditionalInformation: String,
        private val labelPaymentAmountType: String,
        private val labelViewFullDetails: String,
        val buttonLabelPause: String,
        val buttonLabelResume: String,
        val buttonLabelCancel: String,
        private val detailFormatCurrentValue: String,
        private val detailFormatRemoveValue: String,
        private val detailFormatNoCurrentValue: String,
        private val detailPaymentAmountTypeBaln: String,
        private val detailPaymentAmountTypeFixe: String,
        private val detailPaymentAmountTypeUsgb: String,
        private val detailPaymentAmountTypeVari: String,
        private val titleLabelDeclineReasons: String,
        private val titleLabelDeclineReasonsReauthorisation: String,
        val statusWithStatusChangedByAndResolutionTimeFormat: String,
        val statusWithResolutionTimeFormat: String,
        val statusWithStatusChangedByFormat: String,
        private val labelOnBehalfOf: String,
        val reauthStatusFormat: String
    )

    data class DiffAgreementDetailsContent(
        val authorisationHistoryTitle: String?,
        val loopDialogTitle: String?,
        val loopDialogBody: String?,
        val cancelDialogTitle: String?,
        val cancelDialogBody: String?,
        val okButtonText: String?,
        val cancelButtonText: String?
    )

    /**
     * messageFormat, like the other fields named with Format, is a pattern meant to be filled with
     * values before display rather than shown as it stands.
     */
    data class FailDialogContent(
        val messageFormat: String?,
        val buttonTryAgain: String?,
        val buttonCancel: String?
    )

    data class WarningDialogContent(
        val warningDialogHeader: String?,
        val warningDialogMessage: String?,
    )
}

/**
 * Pause content for a mandate that cannot be reauthorised. Beyond the headline and context it
 * carries a details string, which is the only field that sets it apart from the reauthorisable
 * variant. All three fields are non-null, so a missing details value has to be supplied as text
 * rather than left out.
 */
data class AbstractPauseInformationContent(
    val headline : String,
    val context : String,
    val details: String,
)

/**
 * Pause content for a mandate that can be reauthorised. It has only a headline and a context, with
 * no details field, so any extra explanation for this case must fit within those two strings.
 */
data class AbstractPauseInformationUseContent(
    val headline : String,
    val context : String
)

/**
 * Texts for the link shown with pause information. The label names the link itself, while the
 * title and body belong to the prompt raised before it is followed, and the open and cancel
 * strings label that prompt's two buttons. This class holds no address; the destination has to
 * come from elsewhere.
 */
data class AbstractPauseInformationUrlContent(
    val label: String,
    val title: String,
    val body: String,
    val open: String,
    val cancel: String
)
