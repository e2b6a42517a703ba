package com.fenletra.buynowpaylater.business.paynow.repaymentselector

import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.AccountInCollectionContent
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.MinInstalmentThresholdContent
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentAccountDomainResult
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentContents
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentSelectorDomainContainer
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentSelectorItem
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentStatus
import com.fenletra.buynowpaylater.data.service.model.inlife.api.InstalmentData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.InstalmentStatus
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentsData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.TransactionData
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLaterInLifeContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.CollectionsAccountStatusMessage
import com.fenletra.buynowpaylater.data.service.model.inlife.content.MinInstalmentThreshold
import com.fenletra.netbank.domain.Account

import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * A mapper to map the data from the API to the exposed UI model
 */
class RepaymentSelectorMapper @Inject constructor() {

    /**
     * Grab the necessary text contents from the AEM response of the BuyNowPayLater inLife journey
     * including headers, descriptions and other messages to display to UI including error,
     * caution and empty states of the [RepaymentSelectorItem]
     *
     * @param aemContent the AEM content response of the journey
     *
     * @return a [RepaymentContents] object contains all repayment selector related text contents
     */
    private fun getRepaymentContents(aemContent: BuyNowPayLaterInLifeContent?): RepaymentContents? {
        // Null AEM content yields null contents, but present content missing any required text
        // throws; only the secondary insufficient-funds message and the two nested content blocks
        // may be absent.
        return aemContent?.let { content ->
            RepaymentContents(
                header =
                    content.repaymentSelectorContent?.header
                        ?: throw IllegalStateException("Required value was null."),
                description =
                    content.repaymentSelectorContent?.description
                        ?: throw IllegalStateException("Required value was null."),
                insufficientFundsMessage =
                    content.repaymentSelectorContent?.insufficientFundsMessage
                        ?: throw IllegalStateException("Required value was null."),
                maxLimitSelected =
                    content.repaymentSelectorContent?.maxSelectableInstalments?.toInt()
                        ?: throw IllegalStateException("Required value was null."),
                maxLimitSelectedHeader =
                    content.repaymentSelectorContent?.maxSelectableInstalmentsHeader
                        ?: throw IllegalStateException("Required value was null."),
                maxLimitSelectedMessage =
                    content.repaymentSelectorContent?.maxSelectableInstalmentsMessage
                        ?: throw IllegalStateException("Required value was null."),
                loadMoreInstalmentsMessage =
                    content.repaymentSelectorContent?.loadMoreInstalmentsMessage
                        ?: throw IllegalStateException("Required value was null."),
                repaymentBuilderEmptyState =
                    content.repaymentSelectorContent?.repaymentBuilderEmptyState
                        ?: throw IllegalStateException("Required value was null."),
                noRepaymentsSelectedMessage =
                    content.repaymentSelectorContent?.noRepaymentsSelectedMessage
                        ?: throw IllegalStateException("Required value was null."),
                insufficientFundsSecondaryMessage =
                    content.repaymentSelectorContent?.insufficientFundsSecondaryMessage,
                accountInCollection =
                    mapToAccountInCollectionContent(
                        collectionsAccountStatusMessage = content.collectionsAccountStatusMessage
                    ),
                minInstalmentThreshold =
                    mapToMinInstalmentThresholdContent(
                        minInstalmentThreshold = content.minInstalmentThreshold
                    )
            )
        }
    }

    /**
     * Map the [InstalmentData] API dto of each instalment items into a [RepaymentSelectorItem]
     * object
     *
     * @param instalmentData the instalment item of the API dto
     * @param dollarFormatter the currency formatter
     * @param transactionData the transaction data the instalment belongs to
     *
     * @return a [RepaymentSelectorItem] object including instalment amount and instalment information
     */
    private fun getRepaymentSelectorItem(
        instalmentData: InstalmentData,
        dollarFormatter: NumberFormat,
        transactionData: TransactionData
    ): RepaymentSelectorItem {
        // Every required field throws IllegalStateException when null, so one incomplete
        // instalment fails the whole mapping rather than being skipped.
        return RepaymentSelectorItem(
            repaymentId =
                instalmentData.id ?: throw IllegalStateException("Required value was null."),
            repaymentAmount =
                dollarFormatter.parse(
                    instalmentData.instalmentAmount
                        ?: throw IllegalStateException("Required value was null.")
                )?.toDouble() ?: ZERO_VALUE,
            repaymentTitle =
                transactionData.description ?: throw IllegalStateException("Required value was null."),
            repaymentDescription =
                instalmentData.instalmentDescription
                    ?: throw IllegalStateException("Required value was null."),
            repaymentDateDescription =
                instalmentData.dateDescription ?: throw IllegalStateException("Required value was null."),
            repaymentStatus =
                when (instalmentData.bnplInstalmentStatus
                    ?: throw IllegalStateException("Required value was null.")) {
                    // Status is mapped explicitly for the two selectable states; any other status
                    // becomes PENDING.
                    InstalmentStatus.OVERDUE -> RepaymentStatus.OVERDUE
                    InstalmentStatus.DUE -> RepaymentStatus.DUE
                    else -> RepaymentStatus.PENDING
                },
            repaymentTransactionId =
                transactionData.transactionId ?: throw IllegalStateException("Required value was null."),
            repaymentOriginalDueDate =
                LocalDate.parse(
                    instalmentData.originalInstalmentDueDate
                        ?: throw IllegalStateException("Required value was null."),
                    DateTimeFormatter.ISO_LOCAL_DATE
                )
        )
    }

    /**
     * Convert the [CollectionsAccountStatusMessage] into [AccountInCollectionContent] object
     * with header, description and button title
     *
     * @param collectionsAccountStatusMessage the message object for Account in Collection flow
     *
     * @return [AccountInCollectionContent] object with the header, description, button title
     */
    private fun mapToAccountInCollectionContent(
        collectionsAccountStatusMessage: CollectionsAccountStatusMessage?
    ): AccountInCollectionContent? {
        // Fields are copied as they are; a null message block yields null content.
        return collectionsAccountStatusMessage?.let { content ->
            AccountInCollectionContent(
                header = content.header,
                description = content.description,
                buttonTitle = content.buttonTitle
            )
        }
    }

    /**
     * Convert the [MinInstalmentThreshold] into [MinInstalmentThresholdContent] object
     * with the action sheet header, description and the empty state
     *
     * @param minInstalmentThreshold the message object for Minimum Instalment Threshold
     *
     * @return [MinInstalmentThresholdContent] object with the header, description of empty state
     */
    private fun mapToMinInstalmentThresholdContent(
        minInstalmentThreshold: MinInstalmentThreshold?
    ): MinInstalmentThresholdContent? {
        // A missing action sheet leaves header and description null while the empty state is still
        // kept.
        return minInstalmentThreshold?.let { content ->
            MinInstalmentThresholdContent(
                actionSheetHeader = content.actionSheet?.header,
                actionSheetDescription = content.actionSheet?.description,
                emptyState = content.emptyState
            )
        }
    }

    /**
     * Maps a customer account to a simplified account to display in UI
     * @param account the current repayment account, may be null
     * @return a [RepaymentAccountDomainResult] object
     */
    internal fun mapToPreferredDomainAccount(account: Account?): RepaymentAccountDomainResult {
        // A null account is reported as a failure result instead of throwing, unlike the repayment
        // mapping.
        return if (account == null) {
            RepaymentAccountDomainResult.CurrentRepaymentAccountFailure("Null current repayment account!!!")
        } else {
            RepaymentAccountDomainResult.Success(
                accountName = account.accountName,
                accountNumber = (
                    if (account.isNumberMasked) {
                        // The masked or plain formatted number is chosen by the account's masking
                        // flag, and a null result becomes an empty string.
                        account.formattedMaskedAccountNumber
                    } else {
                        account.formattedAccountNumber
                    }
                    ) ?: "",
                availableFunds = account.availableFunds.firstOrNull()?.amount?.toDouble() ?: ZERO_VALUE,
                isAccountNumberMasked = account.isNumberMasked
            )
        }
    }

    /**
     * Map the [RepaymentsData] API dto to the [RepaymentSelectorDomainContainer] container that host
     * all information including repayment contents (text/messages/errors/cautions),
     * repayment items, paging token from repayments api, current
     * instalment ids of next payment plan and account in collection boolean
     *
     * @param data an API response dto [RepaymentsData] object
     * @param content an AEM content response dto [BuyNowPayLaterInLifeContent]
     *
     * @return a [RepaymentSelectorDomainContainer] object contains all UI model including repayment
     * contents (text/messages/errors/cautions), repayment items, paging token from repayments api,
     * current instalment ids of next payment plan and account in
     * collection boolean
     */
    fun mapToRepaymentItem(
        data: RepaymentsData,
        content: BuyNowPayLaterInLifeContent?
    ): RepaymentSelectorDomainContainer {
        // The formatter is US-locale currency, so instalment amounts are expected like
        // "$1,234.50", which parses to 1234.5; a string without the dollar sign makes parse throw
        // ParseException rather than return null.
        val dollarFormatter = NumberFormat.getCurrencyInstance(Locale.US)
        val repaymentContents = getRepaymentContents(content)
        val pageToken = data.pageToken
        val nextPayment = data.nextPayment
        // Stays null when there is no next payment, which differs from an empty list when the next
        // payment has no instalment ids; a null id inside the list throws.
        val currentInstalmentIds =
            nextPayment?.paymentInstalmentIds?.mapTo(ArrayList()) {
                it.id ?: throw IllegalStateException("Required value was null.")
            }
        val isAccountInCollection = data.isAccountInCollections
        val repaymentSelectorItems = arrayListOf<RepaymentSelectorItem>()
        // A null transaction list throws, while null entries inside it are dropped by
        // filterNotNull below.
        val transactions = data.transactions ?: throw IllegalStateException("Required value was null.")

        transactions
            .filterNotNull()
            .forEach { transactionData ->
                val instalments =
                    transactionData.instalments ?: throw IllegalStateException("Required value was null.")
                val selectorItems =
                    instalments
                        .filter {
                            val status =
                                it.bnplInstalmentStatus ?: throw IllegalStateException("Required value was null.")
                            // Only OVERDUE and DUE instalments are selectable, so every item
                            // reaching getRepaymentSelectorItem maps to OVERDUE or DUE and never
                            // falls to PENDING; a null status throws here before any mapping
                            // happens.
                            status == InstalmentStatus.OVERDUE || status == InstalmentStatus.DUE
                        }.map { instalmentItem ->
                            getRepaymentSelectorItem(
                                instalmentData = instalmentItem,
                                dollarFormatter = dollarFormatter,
                                transactionData = transactionData
                            )
                        }
                repaymentSelectorItems.addAll(selectorItems)
            }

        // Items are ordered by original due date across all transactions, with transaction id
        // breaking ties so instalments of one purchase due the same day stay together in a stable
        // order.
        val sortedItems =
            repaymentSelectorItems.sortedWith(
                compareBy<RepaymentSelectorItem> { it.repaymentOriginalDueDate }
                    .thenBy { it.repaymentTransactionId }
            )
        return RepaymentSelectorDomainContainer(
            contents = repaymentContents,
            items = sortedItems,
            pageToken = pageToken,
            instalmentIds = currentInstalmentIds,
            isAccountInCollections = isAccountInCollection
        )
    }

    companion object {
        /**
         * Fallback when an amount or balance cannot be read.
         */
        private const val ZERO_VALUE = 0.0
    }
}
