/*
 * Turns service responses into domain objects by walking each nested structure: repayments, then
 * next payment and transactions, then the instalments of each transaction. Required fields are
 * checked on the spot, and a null throws IllegalStateException. One missing field anywhere in the
 * tree fails the whole mapping rather than dropping that entry. Optional fields stay null or get
 * plain defaults, and the data-layer enums are turned into their domain twins by exhaustive when
 * expressions.
 */
package com.fenletra.buynowpaylater.business.accountdetails.mapper

import com.fenletra.buynowpaylater.business.accountdetails.model.BuyNowPayLaterAccountDetailContent
import com.fenletra.buynowpaylater.business.accountdetails.model.CellStyle
import com.fenletra.buynowpaylater.business.accountdetails.model.CollectionsAccountStatusContent
import com.fenletra.buynowpaylater.business.accountdetails.model.ExtraRepaymentKeys
import com.fenletra.buynowpaylater.business.accountdetails.model.IconType
import com.fenletra.buynowpaylater.business.accountdetails.model.Instalment
import com.fenletra.buynowpaylater.business.accountdetails.model.MinInstalmentThresholdStatusContent
import com.fenletra.buynowpaylater.business.accountdetails.model.NextPayment
import com.fenletra.buynowpaylater.business.accountdetails.model.NextPaymentHeadingStyle
import com.fenletra.buynowpaylater.business.accountdetails.model.PayNowContent
import com.fenletra.buynowpaylater.business.accountdetails.model.Repayments
import com.fenletra.buynowpaylater.business.accountdetails.model.Transaction
import com.fenletra.buynowpaylater.data.service.model.inlife.api.InstalmentData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.InstalmentStatus
import com.fenletra.buynowpaylater.data.service.model.inlife.api.NextPaymentData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.PayNowActionSheetContent
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentsData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.TransactionData
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLaterInLifeContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.CollectionsAccountStatusMessage
import com.fenletra.buynowpaylater.data.service.model.inlife.content.MinInstalmentThreshold

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class BuyNowPayLaterAccountDetailsMapperImpl @Inject constructor() : BuyNowPayLaterAccountDetailsMapper {

    /**
     * A null input gives null. Each of the three optional sections is mapped only when present and
     * otherwise stays null in the result.
     */
    override fun mapBuyNowPayLaterInLifeContentToDomain(buyNowPayLaterInLifeContent: BuyNowPayLaterInLifeContent?): BuyNowPayLaterAccountDetailContent? {
        return buyNowPayLaterInLifeContent?.let {
            BuyNowPayLaterAccountDetailContent(
                collectionsAccountStatusMessage = it.collectionsAccountStatusMessage?.toCollectionAccountStatusContent(),
                minInstalmentThreshold = it.minInstalmentThreshold?.toMinInstalmentThresholdContent(),
                payNowActionSheet = it.payNowActionSheet?.toPayNowContent()
            )
        }
    }

    /**
     * Because this when is an expression over an enum, adding a constant to the data-layer
     * InstalmentStatus stops compilation until a branch is added here.
     */
    override fun mapInstalmentStatusToDomain(instalmentStatus: InstalmentStatus) = when (instalmentStatus) {
        InstalmentStatus.OVERDUE -> com.fenletra.buynowpaylater.business.accountdetails.model.InstalmentStatus.OVERDUE
        InstalmentStatus.DUE -> com.fenletra.buynowpaylater.business.accountdetails.model.InstalmentStatus.DUE
        InstalmentStatus.PENDING -> com.fenletra.buynowpaylater.business.accountdetails.model.InstalmentStatus.PENDING
    }

    /**
     * Throws when repaymentsData or its transactions list is null, and any failure from a nested
     * transaction or instalment passes up to the caller. An empty transactions list is accepted
     * and maps to an empty list.
     */
    override fun mapRepaymentsDataToDomain(
        repaymentsData: RepaymentsData?,
        buyNowPayLaterInLifeContent: BuyNowPayLaterInLifeContent?
    ): Repayments {
        return repaymentsData?.let {
            Repayments(
                emptyState = it.emptyState,
                emptyStateV2 = it.emptyStateV2,
                emptyStateReminder = buyNowPayLaterInLifeContent?.minInstalmentThreshold?.emptyState,
                endOfListMessage = it.endOfListMessage,
                morePagesAvailable = it.pageToken != null,
                nextPayment = mapToNextPaymentData(it.nextPayment),
                transactions = it.transactions?.map { transaction ->
                    mapTransactionDataToDomain(transaction)
                } ?: throw IllegalStateException("transactions null")
            )
        } ?: throw IllegalStateException("repayments data null")
    }

    /**
     * Throws when repaymentsData is null, so callers must have the same non-null data that
     * mapRepaymentsDataToDomain needs.
     */
    override fun mapToExtraRepaymentKeys(repaymentsData: RepaymentsData?): ExtraRepaymentKeys {
        return repaymentsData?.let {
            ExtraRepaymentKeys(
                isAccountInCollections = it.isAccountInCollections
            )
        } ?: throw IllegalStateException("repaymentsData null from keys")
    }

    /**
     * The input is non-null, so every value maps to a domain style, with no null branch.
     */
    private fun mapCellStyleToDomain(cellStyle: com.fenletra.buynowpaylater.data.service.model.inlife.api.CellStyle) = when (cellStyle) {
        com.fenletra.buynowpaylater.data.service.model.inlife.api.CellStyle.ALERT -> CellStyle.ALERT
        com.fenletra.buynowpaylater.data.service.model.inlife.api.CellStyle.REGULAR -> CellStyle.REGULAR
    }

    /**
     * A null icon passes through as null and is not turned into NONE.
     */
    private fun mapIconTypeToDomain(iconType: com.fenletra.buynowpaylater.data.service.model.inlife.api.IconType?) = when (iconType) {
        com.fenletra.buynowpaylater.data.service.model.inlife.api.IconType.ALERT -> IconType.ALERT
        com.fenletra.buynowpaylater.data.service.model.inlife.api.IconType.NONE -> IconType.NONE
        null -> null
    }

    private fun mapNextPaymentHeadingStyleToDomain(nextPaymentHeadingStyle: com.fenletra.buynowpaylater.data.service.model.inlife.api.NextPaymentHeadingStyle?) =
        when (nextPaymentHeadingStyle) {
            com.fenletra.buynowpaylater.data.service.model.inlife.api.NextPaymentHeadingStyle.ALERT -> NextPaymentHeadingStyle.ALERT
            com.fenletra.buynowpaylater.data.service.model.inlife.api.NextPaymentHeadingStyle.REGULAR -> NextPaymentHeadingStyle.REGULAR
            null -> null
        }

    /**
     * Every field except lateFeeMessage is required. Both dates must be plain ISO year-month-day
     * text, and any other format makes LocalDate.parse throw DateTimeParseException. The
     * checkNotNull call also throws IllegalStateException, but with the generic message "Required
     * value was null.".
     */
    private fun mapToInstalmentDataDomain(instalmentData: InstalmentData): Instalment {
        return Instalment(
            id = instalmentData.id
                ?: throw IllegalStateException("instalmentData id null"),
            instalmentDate = LocalDate.parse(
                instalmentData.instalmentDate
                    ?: throw IllegalStateException("instalmentDate null"),
                DateTimeFormatter.ISO_LOCAL_DATE
            ),
            instalmentNumber = instalmentData.instalmentNumber?.toInt()
                ?: throw IllegalStateException("instalmentNumber null"),
            dateDescription = instalmentData.dateDescription
                ?: throw IllegalStateException("dateDescription null"),
            instalmentDescription = instalmentData.instalmentDescription
                ?: throw IllegalStateException("instalmentDescription null"),
            instalmentAmount = instalmentData.instalmentAmount
                ?: throw IllegalStateException("instalmentAmount null"),
            instalmentStatus = mapInstalmentStatusToDomain(
                instalmentData.bnplInstalmentStatus
                    ?: throw IllegalStateException("bnplInstalmentStatus null")
            ),
            originalInstalmentDueDate = LocalDate.parse(
                checkNotNull(instalmentData.originalInstalmentDueDate),
                DateTimeFormatter.ISO_LOCAL_DATE
            ),
            lateFeeMessage = instalmentData.lateFeeMessage
        )
    }

    /**
     * A missing next payment gives null, but a present one must have a heading, cell style, total
     * and an instalment id list in which every id is set. The two pay-now texts fall back to an
     * empty string instead of failing.
     */
    private fun mapToNextPaymentData(
        nextPaymentData: NextPaymentData?
    ): NextPayment? {
        return nextPaymentData?.let {
            NextPayment(
                heading = it.heading ?: throw IllegalStateException("heading null"),
                cellStyle = mapCellStyleToDomain(
                    it.cellStyle ?: throw IllegalStateException("cellstyle null")
                ),
                total = it.total ?: throw IllegalStateException("total null"),
                subheading = it.subheading,
                subheadingIcon = mapIconTypeToDomain(it.subheadingIcon),
                subheadingStyle = mapNextPaymentHeadingStyleToDomain(it.subheadingStyle),
                paymentInstalmentIds = it.paymentInstalmentIds?.map { instalmentId ->
                    instalmentId.id ?: throw IllegalStateException("id null")
                } ?: throw IllegalStateException("Required value was null."),
                overdueSubheadingPayNow = it.overdueSubheadingPayNow ?: "",
                gracePeriodPayNow = it.gracePeriodPayNow ?: ""
            )
        }
    }

    /**
     * Several checks here share the message "Required value was null.", so only the stack trace
     * shows which field was missing. A missing underInstalmentThreshold counts as false.
     */
    private fun mapTransactionDataToDomain(transaction: TransactionData): Transaction {
        return Transaction(
            description = transaction.description
                ?: throw IllegalStateException("Required value was null."),
            transactionId = transaction.transactionId
                ?: throw IllegalStateException("Required value was null."),
            underInstalmentThreshold = transaction.underInstalmentThreshold ?: false,
            instalments = transaction.instalments?.map {
                // A bad instalment throws and fails the whole repayments mapping, not just this
                // transaction.
                mapToInstalmentDataDomain(it)
            } ?: throw IllegalStateException("Required value was null.")
        )
    }

    /**
     * Copies the three fields one-to-one, and any of them may be null in the content class.
     */
    private fun CollectionsAccountStatusMessage.toCollectionAccountStatusContent() =
        CollectionsAccountStatusContent(
            header = header,
            description = description,
            buttonTitle = buttonTitle
        )

    /**
     * When actionSheet is missing, both the header and the description are null.
     */
    private fun MinInstalmentThreshold.toMinInstalmentThresholdContent() =
        MinInstalmentThresholdStatusContent(
            actionSheetHeader = actionSheet?.header,
            actionSheetDescription = actionSheet?.description
        )

    /**
     * The field names change on the way: description becomes actionSheetTitle, payNow becomes
     * payInstalment and selectRepayment becomes selectRepayments.
     */
    private fun PayNowActionSheetContent.toPayNowContent() =
        PayNowContent(
            actionSheetTitle = description,
            payRepaymentTotal = payRepaymentTotal,
            payInstalment = payNow,
            selectRepayments = selectRepayment
        )
}
