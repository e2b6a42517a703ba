/*
 * Converts copy objects from the Helix content service into this module's PaymentMandatesContent
 * model, with one mapToContent extension per source type that builds the matching nested Content
 * type. Conversion starts at PaymentMandatesCopy, unwraps its contentDocument, and then maps each
 * section on the document through the section's own extension. Sections are reached with safe
 * calls, so a missing section becomes a null field instead of failing the whole conversion. Values
 * that are not sections are handed across unchanged. The functions keep no state, so they can be
 * called in any order and repeated.
 */
package com.fenletra.paymentmandates.business.model

import com.fenletra.helix.services.content.AgreementDetails
import com.fenletra.helix.services.content.AgreementDetailsError
import com.fenletra.helix.services.content.AgreementDialogAuthorise
import com.fenletra.helix.services.content.AgreementDialogDecline
import com.fenletra.helix.services.content.AgreementDialogReauthorise
import com.fenletra.helix.services.content.AgreementDialogReauthoriseDecline
import com.fenletra.helix.services.content.ConfirmationAuthorisation
import com.fenletra.helix.services.content.ConfirmationDecline
import com.fenletra.helix.services.content.ConfirmationReauthorisation
import com.fenletra.helix.services.content.ConfirmationReauthorisationDecline
import com.fenletra.helix.services.content.DetailsFrequency
import com.fenletra.helix.services.content.EmptyHub
import com.fenletra.helix.services.content.InactiveOnlyHub
import com.fenletra.helix.services.content.MandateHub
import com.fenletra.helix.services.content.MandateHubError
import com.fenletra.helix.services.content.MandateHubPartialError
import com.fenletra.helix.services.content.PauseInformation
import com.fenletra.helix.services.content.PaymentMandatesContentDocument
import com.fenletra.helix.services.content.PaymentMandatesCopy
import com.fenletra.helix.services.content.TransactionDrilldown
import com.fenletra.helix.services.content.UnlimitedAmountAndDurationWarning
import com.fenletra.helix.services.content.WarningDialog
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.AgreementDetailsContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.AgreementDetailsErrorContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.AgreementDialogAuthoriseContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.AgreementDialogDeclineContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.AgreementDialogReauthoriseContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.AgreementDialogReauthoriseDeclineContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.ConfirmationAuthorisationContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.ConfirmationDeclineContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.ConfirmationReauthorisationContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.ConfirmationReauthorisationDeclineContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.DetailsFrequencyContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.EmptyHubContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.InactiveOnlyHubContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.MandateHubContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.MandateHubErrorContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.MandateHubPartialErrorContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.PauseInformationContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.TransactionDrilldownContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.UnlimitedAmountAndDurationWarningContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.WarningDialogContent

/**
 * The declared nullable return type is needed only because contentDocument may be absent, in which
 * case the result is null. When a document is present, the result is never null, because the
 * document mapping always builds a PaymentMandatesContent.
 */
fun PaymentMandatesCopy.mapToContent(): PaymentMandatesContent? = contentDocument?.mapToContent()

/**
 * Arguments are passed by position, so their order must follow PaymentMandatesContent's
 * constructor parameters exactly. Section objects go through their own mapToContent with ?., so
 * each one can be null on its own. For example, a document with mandateHub but no emptyHub
 * produces a non-null hub field and a null empty-hub field. Other properties, such as frequency,
 * pointInTimeFormat, detailsPurpose, declineReasons, status, mandateParty,
 * agreementDetailsErrorDialog and statusSecondaryInformation, are copied without conversion.
 */
fun PaymentMandatesContentDocument.mapToContent() =
    PaymentMandatesContent(
        agreementDetails?.mapToContent(),
        mandateHub?.mapToContent(),
        agreementDialogAuthorise?.mapToContent(),
        agreementDialogDecline?.mapToContent(),
        agreementDialogReauthorise?.mapToContent(),
        agreementDialogReauthoriseDecline?.mapToContent(),
        confirmationAuthorisation?.mapToContent(),
        confirmationDecline?.mapToContent(),
        confirmationReauthorisation?.mapToContent(),
        confirmationReauthorisationDecline?.mapToContent(),
        frequency,
        pointInTimeFormat,
        detailsFrequency?.mapToContent(),
        detailsPurpose,
        emptyHub?.mapToContent(),
        inactiveOnlyHub?.mapToContent(),
        declineReasons,
        declineReasonsReauthorisation,
        status,
        mandateParty,
        agreementDetailsError?.mapToContent(),
        unlimitedAmountAndDurationWarning?.mapToContent(),
        mandateHubError?.mapToContent(),
        mandateHubPartialError?.mapToContent(),
        agreementDetailsErrorDialog,
        statusSecondaryInformation,
        pauseInformation?.mapToContent(),
        transactionDrilldown?.mapToContent()
    )

/**
 * This is the widest mapping in the file, and every argument is positional. The blank lines only
 * group related labels and formats for reading and have no effect on binding. If two neighbouring
 * parameters share a type, a swapped pair such as labelStartDate and labelEndDate would still
 * compile and would silently show each label in the other's place. When adding or removing a
 * field, change AgreementDetailsContent and this call together, in the same position.
 */
fun AgreementDetails.mapToContent() =
    AgreementDetailsContent(
        labelActionRequired,
        labelDetailActionRequired,
        labelDetailActionRequiredReauthorisation,
        titleLabelActionRequired,
        titleLabelActionRequiredReauthorisation,
        titleLabelActive,
        titleLabelPaused,
        titleLabelCancelled,
        titleLabelCancelledDeclined,
        titleLabelCancelledRecalled,
        titleLabelCancelledTimedOut,
        labelStatus,

        labelAmount,
        detailFormatMaximumAmount,
        detailFormatBothAmounts,
        detailFormatAmountBalnFixe,
        detailFormatAmountVariUsgb,

        labelFrequency,

        labelStartDate,
        labelEndDate,

        labelFirstPaymentAmount,
        labelFirstPaymentDate,

        labelLastPaymentAmount,
        labelLastPaymentDate,

        buttonLabelAuthorise,
        buttonLabelDecline,
        buttonLabelAuthoriseChanges,
        buttonLabelDeclineChanges,

        labelAutomaticRenewal,
        detailAutomaticRenewalTrue,
        detailAutomaticRenewalFalse,

        detailNoLimitSpecified,
        detailUpToUnlimitedAmount,
        detailNoAmountSpecified,

        labelLinkedAccount,
        labelLinkedPayId,
        labelCustomerReference,
        labelDescription,
        labelPayerName,
        labelUltimatePayerName,
        labelPurpose,
        labelConditionsOfPayment,
        labelAdditionalInformation,

        labelPaymentAmountType,
        labelViewFullDetails,

        buttonLabelPause,
        buttonLabelResume,
        buttonLabelCancel,

        detailFormatCurrentValue,
        detailFormatRemoveValue,
        detailFormatNoCurrentValue,

        detailPaymentAmountTypeBaln,
        detailPaymentAmountTypeFixe,
        detailPaymentAmountTypeUsgb,
        detailPaymentAmountTypeVari,
        titleLabelDeclineReasons,
        titleLabelDeclineReasonsReauthorisation,
        statusWithStatusChangedByAndResolutionTimeFormat,
        statusWithResolutionTimeFormat,
        statusWithStatusChangedByFormat,
        labelOnBehalfOf,
        reauthStatusFormat
    )

/**
 * Copies the four authorise-dialog strings in constructor order. The Content type receives
 * messageFormat as it is and does not fill it in here.
 */
fun AgreementDialogAuthorise.mapToContent() =
    AgreementDialogAuthoriseContent(
        title,
        messageFormat,
        buttonTermsAndConditions,
        buttonConfirm
    )

/**
 * The decline dialog has no terms-and-conditions button, so only title, message format and confirm
 * label are carried.
 */
fun AgreementDialogDecline.mapToContent() =
    AgreementDialogDeclineContent(
        title,
        messageFormat,
        buttonConfirm
    )

/**
 * Carries a separate message for an active agreement and for each suspension source (customer,
 * merchant, other). The caller picks among them, because this mapping keeps all of them.
 */
fun AgreementDialogReauthorise.mapToContent() =
    AgreementDialogReauthoriseContent(
        title,
        activeMessage,
        suspendedByCustomerMessage,
        suspendedByMerchantMessage,
        suspendedByOtherMessage,
        buttonConfirm
    )

/**
 * Unlike the reauthorise dialog, the decline variant has a single suspendedMessage for every
 * suspension source.
 */
fun AgreementDialogReauthoriseDecline.mapToContent() =
    AgreementDialogReauthoriseDeclineContent(
        title,
        activeMessage,
        suspendedMessage,
        buttonConfirm
    )

/**
 * Copies the five confirmation-screen strings in order. Title and message are formats and stay
 * unformatted here.
 */
fun ConfirmationAuthorisation.mapToContent() =
    ConfirmationAuthorisationContent(
        header,
        titleFormat,
        messageFormat,
        subtext,
        secondaryButtonText
    )

/**
 * Matches the authorisation confirmation except that it has no subtext field.
 */
fun ConfirmationDecline.mapToContent() =
    ConfirmationDeclineContent(
        header,
        titleFormat,
        messageFormat,
        secondaryButtonText
    )

/**
 * Each suspension source has a message and its own subtext, passed as adjacent pairs. The active
 * case has a message only.
 */
fun ConfirmationReauthorisation.mapToContent() =
    ConfirmationReauthorisationContent(
        header,
        titleFormat,
        activeMessage,
        suspendedByCustomerMessage,
        suspendedByCustomerSubtext,
        suspendedByMerchantMessage,
        suspendedByMerchantSubtext,
        suspendedByOthersMessage,
        suspendedByOthersSubtext,
        secondaryButtonText
    )

/**
 * Each suspension source has its own message but, unlike the reauthorisation confirmation, no
 * subtext.
 */
fun ConfirmationReauthorisationDecline.mapToContent() =
    ConfirmationReauthorisationDeclineContent(
        header,
        titleFormat,
        activeMessage,
        suspendedByCustomerMessage,
        suspendedByMerchantMessage,
        suspendedByOthersMessage,
        secondaryButtonText
    )

/**
 * Carries the one-off text together with two format strings. Any placeholders in the formats are
 * left for a later step.
 */
fun DetailsFrequency.mapToContent() =
    DetailsFrequencyContent(
        adhocOnce,
        countPerPeriodFormat,
        executeNotBeforeTimeFormat
    )

/**
 * findOutMoreUrl is passed through as it is. No parsing or checking is done in this mapping.
 */
fun EmptyHub.mapToContent() =
    EmptyHubContent(
        title,
        message,
        findOutMoreUrl
    )

/**
 * Copies the title and button text shown when the hub has no active entries.
 */
fun InactiveOnlyHub.mapToContent() =
    InactiveOnlyHubContent(
        title,
        buttonText
    )

/**
 * Takes the hub's status labels, row formats and archive labels across by position. The several
 * amount/frequency formats sit next to each other, so their relative order needs care when it is
 * edited.
 */
fun MandateHub.mapToContent() =
    MandateHubContent(
        titleLabelMandateHub,
        titleLabelArchivedAgreementsHub,
        labelActionRequired,
        labelPaused,
        labelActive,
        labelPorting,
        formatActionBy,
        formatAmountFrequencyBalnFixe,
        formatAmountFrequencyVariUsgb,
        formatNoAmountFrequencyBalnFixe,
        formatNoAmountFrequencyVariUsgb,
        formatMaximumAmountFrequency,
        formatBothAmountsFrequency,
        labelArchivedAgreements,
        labelOnBehalfOf,
        updateToFormat
    )

/**
 * Has the same shape as the MandateHubError mapping. The separate receiver types choose which
 * extension runs, because extension calls are resolved by the static type.
 */
fun AgreementDetailsError.mapToContent() =
    AgreementDetailsErrorContent(
        errorPageTitleDefault,
        errorPageMessageDefault
    )

/**
 * Each of the five warning variants is optional and is mapped on its own through
 * WarningDialog.mapToContent. A null variant stays null, while the shared confirmationButtonText
 * is always copied.
 */
fun UnlimitedAmountAndDurationWarning.mapToContent() =
    UnlimitedAmountAndDurationWarningContent(
        noEndDate?.mapToContent(),
        noAmountAndMaxAmount?.mapToContent(),
        noMaxAmountVariUsgb?.mapToContent(),
        noEndDateAmountAndMaxAmount?.mapToContent(),
        noEndDateMaxAmountVariUsgb?.mapToContent(),
        confirmationButtonText
    )

/**
 * In this file it is called only from the unlimited amount and duration warning mapping, once for
 * each variant that is present.
 */
fun WarningDialog.mapToContent() =
    WarningDialogContent(
        warningDialogHeader,
        warningDialogMessage
    )

/**
 * Supplies the default title and message used when the hub fails to load.
 */
fun MandateHubError.mapToContent() =
    MandateHubErrorContent(
        errorPageTitleDefault,
        errorPageMessageDefault
    )

/**
 * Copies two strings used for a partly loaded hub, one for missing mandates and one for missing
 * pending actions.
 */
fun MandateHubPartialError.mapToContent() =
    MandateHubPartialErrorContent(
        missingMandates,
        missingPendingActions
    )

/**
 * moreInfoLink is copied without checking, like the empty-hub URL.
 */
fun PauseInformation.mapToContent() =
    PauseInformationContent(
        pageTitle,
        pauseInfoContent,
        moreInfoLink
    )

/**
 * A single-field mapping that copies only the call-to-action text.
 */
fun TransactionDrilldown.mapToContent() =
    TransactionDrilldownContent(
        callToAction
    )
