/*
 * Turns home-buying application responses into UI models. The two public entry points build a
 * HomeBuyingApplication and pass the raw application to mapApplicationDataToUi. That method hands
 * the broker, lender, details, status content and digital content to the smaller mappers. Required
 * fields go through requireNotNull or checkNotNull, so a missing required value throws and no
 * partly filled model is returned. A null application becomes the ineligible state instead. The
 * only shared state is the injected locale and date formatter, which only the expiry mapping uses.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.homebuyingcompanion.data.dto.Action
import com.fenletra.homebuyingcompanion.data.dto.application.Application
import com.fenletra.homebuyingcompanion.data.dto.application.ApplicationContent
import com.fenletra.homebuyingcompanion.data.dto.application.ApplicationDetails
import com.fenletra.homebuyingcompanion.data.dto.application.Contact
import com.fenletra.homebuyingcompanion.data.dto.application.DigitalApplicationStatusContent
import com.fenletra.homebuyingcompanion.data.dto.application.Expiry
import com.fenletra.homebuyingcompanion.data.dto.application.HomeBuyingApplicationResponse
import com.fenletra.homebuyingcompanion.data.dto.application.HomeBuyingApplicationV3Response
import com.fenletra.homebuyingcompanion.data.dto.application.LenderDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationStatusContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ExpiryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.NudgeAction
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TransitionalStageContent
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Mapper class for converting the data transfer object (DTO) of the HomeBuyingApplication
 * to a UI data class
 */
class HomeBuyingApplicationMapper(
    private val usLocale: Locale,
    private val dateTimeFormatter: DateTimeFormatter
) {
    /**
     * Entry point for the non-V3 response: its content is used as is, and there is no digital
     * status content to map. Null favourite and purchase-property flags become false.
     */
    fun mapHomeBuyingApplicationDataToUi(application: HomeBuyingApplicationResponse) =
        HomeBuyingApplication(
            application = mapApplicationDataToUi(
                application = application.application,
                applicationContent = application.content,
                digitalApplicationStatusContent = null
            ),
            hasFavourites = application.hasFavourites ?: false,
            hasPurchaseProperty = application.hasPurchaseProperty ?: false
        )

    /**
     * V3 entry point: the tracker content is picked by mapApplicationContent, and the digital
     * status content is passed on. If the response has no content, both content arguments are
     * null.
     */
    fun mapHomeBuyingApplicationV3DataToUi(application: HomeBuyingApplicationV3Response) =
        HomeBuyingApplication(
            application = mapApplicationDataToUi(
                application.application,
                mapApplicationContent(application),
                application.content?.digitalApplicationStatusContent
            ),
            hasFavourites = application.hasFavourites ?: false,
            hasPurchaseProperty = application.hasPurchaseProperty ?: false
        )

    /**
     * Only an explicit true selects the strategic content. A null application, null details, or a
     * false or null flag all fall through to the MVP content.
     */
    private fun mapApplicationContent(application: HomeBuyingApplicationV3Response): ApplicationContent? =
        if (application.application?.details?.isUsingStrategicTracker == true) {
            // Null when content or its strategic block is missing. For non-INELIGIBLE statuses,
            // mapApplicationStatusContentDataToUi then throws.
            application.content?.strategicTrackerContent
        } else {
            application
                .content
                ?.mvpTrackerContent
        }

    /**
     * Needs a non-null application with details and a details status, or it throws
     * IllegalArgumentException. A null application maps to the ineligible state, never to null.
     */
    private fun mapApplicationDataToUi(
        application: Application?,
        applicationContent: ApplicationContent?,
        digitalApplicationStatusContent: DigitalApplicationStatusContent?
    ) =
        application?.let {
            // A null chlStatus becomes an empty string, so it counts as not applied.
            com.fenletra.netbank.business.homebuyingcompanion.dto.application.Application(
                broker = mapBrokerDataToUi(application.broker),
                details = mapApplicationDetailsDataToUi(
                    requireNotNull(application.details),
                    application.lender,
                    application.broker
                ),
                lender = mapLenderDataToUi(application.lender),
                applicationContent = mapApplicationContentDataToUi(
                    content = applicationContent,
                    status = requireNotNull(application.details?.status),
                    application.details?.chlStatus.orEmpty().isChlStatusApplied()
                ),
                digitalApplicationContent = mapDigitalApplicationStatusContent(digitalApplicationStatusContent)
            )
        } ?: com.fenletra.netbank.business.homebuyingcompanion.dto.application.Application.createIneligibleState()

    /**
     * Balance, expiry, loan term and a status that findByValue recognises are mandatory. If any is
     * missing, checkNotNull throws IllegalStateException. Lender contact is available only when at
     * least one contact has a non-null value; a lender with an empty or null contact list yields
     * false.
     */
    private fun mapApplicationDetailsDataToUi(
        details: ApplicationDetails,
        lender: com.fenletra.homebuyingcompanion.data.dto.application.Lender?,
        broker: com.fenletra.homebuyingcompanion.data.dto.application.Broker?
    ) = com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails(
        balance = checkNotNull(getAmountString(details.balance)),
        expiry = mapExpiryDataToUi(checkNotNull(details.expiry)),
        loanTerm = checkNotNull(details.loanTerm),
        status = checkNotNull(ApplicationStatus.findByValue(details.status)),
        isLenderAssigned = lender != null,
        isLenderContactAvailable = lender?.contacts?.find { it.value != null } != null,
        isBrokerAssigned = broker != null,
        isThirdPartyApplication = details.isThirdPartyBankingApplication,
        document = mapApplicationDocumentDataToUi(details),
        loanType = mapLoanType(details),
        loanTypes = details.loanTypes,
        buyerType = details.buyerType,
        isInTransition = details.isInTransition ?: false,
        isUsingStrategicTracker = details.isUsingStrategicTracker ?: false,
        chlStatus = details.chlStatus,
        showLoanTerm = mapChlStatusToExpiry(
            details.chlStatus ?: "",
            ApplicationStatus.findByValue(details.status)
        ),
        originatingChannel = details.originatingChannel,
        isSubmitted = details.isSubmitted ?: false,
        digitalHomeLoanToken = details.digitalHomeLoanToken
    )

    /**
     * Refinance takes priority. If loanTypes holds the refinance value anywhere, that value is
     * returned. Otherwise the first entry is returned. A null or empty list gives null.
     */
    private fun mapLoanType(details: ApplicationDetails) =
        if (details.loanTypes.isNullOrEmpty().not()) {
            // The refinance match is exact and case-sensitive, so a differently cased value falls
            // back to the first entry.
            details.loanTypes?.find { it == LoanType.REFINANCE.value }
                ?: details.loanTypes?.getOrNull(0)
        } else {
            null
        }

    /**
     * A missing number or document type id becomes an empty string, so the document object is
     * always built.
     */
    private fun mapApplicationDocumentDataToUi(details: ApplicationDetails) =
        ApplicationDocument(
            number = details.number.orEmpty(),
            documentTypeId = details.documentTypeId.orEmpty()
        )

    /**
     * A null lender stays null. A present lender must have contacts and details. Each contact must
     * map cleanly, so one contact with an unknown type or null value fails the whole mapping.
     */
    private fun mapLenderDataToUi(lender: com.fenletra.homebuyingcompanion.data.dto.application.Lender?) =
        lender?.let {
            com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender(
                contacts = checkNotNull(lender.contacts?.map { mapContactDataToUi(contact = it) }),
                details = mapLenderDetailsDataToUi(details = checkNotNull(lender.details))
            )
        }

    /**
     * First name, last name and photo URL are all required. fullName joins first and last name
     * with a single space.
     */
    private fun mapLenderDetailsDataToUi(details: LenderDetails) =
        com.fenletra.netbank.business.homebuyingcompanion.dto.application.LenderDetails(
            firstName = checkNotNull(details.firstName),
            lastName = checkNotNull(details.lastName),
            fullName = details.firstName + ' ' + details.lastName,
            photoUrl = checkNotNull(details.photoUrl)
        )

    /**
     * The type must resolve through HomeBuyingMapperUtils.getActionType, or checkNotNull throws.
     */
    private fun mapContactDataToUi(contact: Contact) =
        com.fenletra.netbank.business.homebuyingcompanion.dto.application.Contact(
            type = checkNotNull(HomeBuyingMapperUtils.getActionType(contact.type)),
            value = checkNotNull(contact.value)
        )

    /**
     * A null broker stays null. A present broker needs both names. A null actions list stays null
     * rather than becoming empty.
     */
    private fun mapBrokerDataToUi(broker: com.fenletra.homebuyingcompanion.data.dto.application.Broker?) =
        broker?.let {
            // ContactDetails is always created, even when the broker has no contact details; email
            // and phone are then null.
            com.fenletra.netbank.business.homebuyingcompanion.dto.application.Broker(
                firstName = checkNotNull(broker.firstName),
                lastName = checkNotNull(broker.lastName),
                actions = broker.actions?.map { action -> mapNudgeActionDataToUi(action) },
                contactDetails = com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails(
                    email = broker.contactDetails?.email,
                    phone = broker.contactDetails?.phone
                ),
                companyName = broker.companyName
            )
        }

    /**
     * Public, so callers outside this mapper can map a single action. The id and label are
     * required. The action type may stay null here, unlike in contacts. A null interactionKey
     * becomes an empty string.
     */
    fun mapNudgeActionDataToUi(action: Action): NudgeAction =
        NudgeAction(
            id = checkNotNull(action.id),
            isDefault = action.default.toBoolean(),
            action =
            com.fenletra.netbank.business.homebuyingcompanion.dto.Action(
                label = checkNotNull(action.label),
                actionType = HomeBuyingMapperUtils.getActionType(action.type),
                value = action.value,
                interactionKey = action.interactionKey.orEmpty()
            )
        )

    /**
     * Parses the date as an ISO-8601 instant and shifts it to the device's default zone. The
     * resulting local date and its formatted string therefore depend on where the code runs. A
     * missing date throws IllegalStateException, and a malformed one makes Instant.parse throw.
     */
    private fun mapExpiryDataToUi(expiry: Expiry): com.fenletra.netbank.business.homebuyingcompanion.dto.application.Expiry {
        val dateTime = expiry.date?.run {
            Instant.parse(this).atZone(ZoneId.systemDefault()).toLocalDateTime()
        } ?: throw IllegalStateException()

        // The string always uses the injected formatter with the injected locale, whatever the
        // device locale is. remainingDays is required and is converted to Int.
        return com.fenletra.netbank.business.homebuyingcompanion.dto.application.Expiry(
            date = dateTime,
            dateString = dateTime.format(dateTimeFormatter.withLocale(usLocale)),
            remainingDays = checkNotNull(expiry.remainingDays).toInt()
        )
    }

    /**
     * Null content yields null. Otherwise both day counts are required. The transitional stage is
     * optional, but if present, its title and description must both be set.
     */
    private fun mapApplicationContentDataToUi(
        content: ApplicationContent?,
        status: String,
        chlStatusApplied: Boolean
    ) = content?.run {
        // Inside run, this is the nullable-safe content. It is passed on so the status mapper can
        // read the block that matches the status.
        com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationContent(
            daysToExpiration = requireNotNull(daysToExpiration),
            daysToActionCompletion = requireNotNull(daysToActionCompletion).toInt(),
            autoAddDescription = autoAddDescription,
            showAutoAddDescription = showAutoAddDescription.toBoolean(),
            applicationStatusContent = mapApplicationStatusContentDataToUi(
                this,
                status,
                chlStatusApplied
            ),
            transitionalStageContent = transitionalStage?.run {
                TransitionalStageContent(
                    title = requireNotNull(title),
                    description = requireNotNull(description)
                )
            }
        )
    }

    /**
     * The status string must match a known ApplicationStatus, or requireNotNull throws. Every
     * branch except INELIGIBLE requires its own content block, despite the nullable parameter.
     */
    private fun mapApplicationStatusContentDataToUi(
        content: ApplicationContent?,
        status: String,
        chlStatusApplied: Boolean
    ) = when (requireNotNull(ApplicationStatus.findByValue(status))) {
        // Ineligible status needs no content at all, so missing content is acceptable only here.
        ApplicationStatus.INELIGIBLE -> ApplicationStatusContent.InEligibleContent
        ApplicationStatus.CONDITIONAL_ELIGIBLE -> mapConditionalEligibleContentDataToUi(content = content)
        ApplicationStatus.CONDITIONAL_PRE_APPROVAL -> mapPreApprovedContentDataToUi(content = content)
        // Only this branch uses chlStatusApplied; the other statuses ignore it.
        ApplicationStatus.CONDITIONAL_APPROVAL -> mapConditionalApprovalContentDataToUi(
            content = content,
            chlStatusApplied = chlStatusApplied
        )
        // Approved content needs only a title and a description.
        ApplicationStatus.APPROVED -> mapApprovedContentDataToUi(content = content)
    }

    private fun mapApprovedContentDataToUi(content: ApplicationContent?) =
        ApplicationStatusContent.ApprovedContent(
            title = requireNotNull(content?.approvedContent?.title),
            description = requireNotNull(content?.approvedContent?.description)
        )

    /**
     * Title, description and loan term description are required. The expiry content is optional,
     * unlike in the pre-approved and conditionally eligible cases.
     */
    private fun mapConditionalApprovalContentDataToUi(content: ApplicationContent?, chlStatusApplied: Boolean) =
        ApplicationStatusContent.ConditionalApprovalContent(
            title = requireNotNull(content?.conditionalApprovalContent?.title),
            description = requireNotNull(content?.conditionalApprovalContent?.description),
            loanTermDescription = requireNotNull(content?.conditionalApprovalContent?.loanTermDescription),
            chlStatus = chlStatusApplied,
            expiryContent = mapExpiryContentConditionalApproval(content)
        )

    /**
     * Expiry content is built only when both the due-to-expiry and expired subtitles exist. A
     * missing due-today subtitle then becomes an empty string. If either of the first two is
     * absent, the result is null.
     */
    private fun mapExpiryContentConditionalApproval(content: ApplicationContent?) =
        if (content?.conditionalApprovalContent?.dueToExpirySubtitle != null &&
            content.conditionalApprovalContent?.expiredSubtitle != null
        ) {
            ExpiryContent(
                dueToExpirySubtitle = content.conditionalApprovalContent?.dueToExpirySubtitle ?: "",
                dueToExpiryTodaySubtitle = content.conditionalApprovalContent?.dueToExpiryTodaySubtitle ?: "",
                expiredSubtitle = content.conditionalApprovalContent?.expiredSubtitle ?: ""
            )
        } else {
            null
        }

    /**
     * All five text fields are required, so a partial pre-approved block throws instead of leaving
     * out the expiry content.
     */
    private fun mapPreApprovedContentDataToUi(content: ApplicationContent?) =
        ApplicationStatusContent.PreApprovedContent(
            title = requireNotNull(content?.preApprovedContent?.title),
            description = requireNotNull(content?.preApprovedContent?.description),
            expiryContent = ExpiryContent(
                dueToExpirySubtitle = requireNotNull(content?.preApprovedContent?.dueToExpirySubtitle),
                dueToExpiryTodaySubtitle = requireNotNull(content?.preApprovedContent?.dueToExpiryTodaySubtitle),
                expiredSubtitle = requireNotNull(content?.preApprovedContent?.expiredSubtitle)
            )
        )

    /**
     * Same rule as the pre-approved mapping: every title, description and subtitle must be
     * present.
     */
    private fun mapConditionalEligibleContentDataToUi(content: ApplicationContent?) =
        ApplicationStatusContent.ConditionalEligibleContent(
            title = requireNotNull(content?.conditionalEligibleContent?.title),
            description = requireNotNull(content?.conditionalEligibleContent?.description),
            expiryContent = ExpiryContent(
                dueToExpirySubtitle = requireNotNull(content?.conditionalEligibleContent?.dueToExpirySubtitle),
                dueToExpiryTodaySubtitle = requireNotNull(content?.conditionalEligibleContent?.dueToExpiryTodaySubtitle),
                expiredSubtitle = requireNotNull(content?.conditionalEligibleContent?.expiredSubtitle)
            )
        )

    /**
     * Null input yields null. If present, all four sub-contents (refinance and purchase, started
     * and submitted) are required, so one missing block fails the whole object.
     */
    private fun mapDigitalApplicationStatusContent(digitalApplicationStatusContent: DigitalApplicationStatusContent?) =
        digitalApplicationStatusContent?.run {
            com.fenletra.netbank.business.homebuyingcompanion.dto.application.DigitalApplicationStatusContent(
                refinanceStartedContent = mapDigitalApplicationContent(requireNotNull(refinanceStartedContent)),
                refinanceSubmittedContent = mapDigitalApplicationContent(requireNotNull(refinanceSubmittedContent)),
                purchaseStartedContent = mapDigitalApplicationContent(requireNotNull(purchaseStartedContent)),
                purchaseSubmittedContent = mapDigitalApplicationContent(requireNotNull(purchaseSubmittedContent))
            )
        }

    /**
     * Title and description are both required.
     */
    private fun mapDigitalApplicationContent(
        digitalApplicationContent: com.fenletra.homebuyingcompanion.data.dto.application.DigitalApplicationContent
    ) =
        com.fenletra.netbank.business.homebuyingcompanion.dto.application.DigitalApplicationContent(
            title = requireNotNull(digitalApplicationContent.title),
            description = requireNotNull(digitalApplicationContent.description)
        )

    /**
     * Null money returns null, which the checkNotNull on balance then rejects. The amount is
     * wrapped in a BigDecimal and formatted with no fraction digits.
     */
    private fun getAmountString(money: CurrencyAmount?) =
        money?.let {
            CurrencyFormatter
                .builder()
                .maxFractionDigits(0)
                .format(BigDecimal(money.amount))
        }

    /**
     * This drives showLoanTerm and matches the shouldShowExpiry rule used for conditional
     * approval content.
     */
    private fun mapChlStatusToExpiry(
        chlStatus: String,
        status: ApplicationStatus?
    ) = status == ApplicationStatus.CONDITIONAL_APPROVAL &&
        chlStatus.isChlStatusApplied()

    /**
     * Compares case-insensitively against two phrases. For example, "confirmed to proceed" and
     * "FULFILMENT - IN PROGRESS" both return true, and anything else, including an empty string,
     * returns false.
     */
    private fun String.isChlStatusApplied() =
        this.equals("Confirmed To Proceed", ignoreCase = true).or(
            this.equals("Fulfilment - In Progress", ignoreCase = true)
        )
}
