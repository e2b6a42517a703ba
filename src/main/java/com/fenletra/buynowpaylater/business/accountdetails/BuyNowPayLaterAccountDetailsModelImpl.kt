/*
 * Builds buy-now-pay-later account detail rows from three sources: repayments from the repository,
 * a transaction flow supplied by the caller, and in-life content from the interactor.
 * getHeaderAccountItems combines all three into hero, next-payment and tab rows.
 * getRepaymentAccountItems combines repayments and content into a pending marker, an error row, or
 * sorted date and instalment rows ending in a paging, end-of-list or empty-state row. Both use
 * combine, so nothing is emitted until every source has emitted once, and each later emission
 * rebuilds the whole list. loadAemContent pushes fetched content into the interactor whose content
 * flow both builders combine.
 */
package com.fenletra.buynowpaylater.business.accountdetails

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.accountdetails.di.RepaymentSorter
import com.fenletra.buynowpaylater.business.accountdetails.interactor.BuyNowPayLaterInteractor
import com.fenletra.buynowpaylater.business.accountdetails.mapper.BuyNowPayLaterAccountDetailsMapper
import com.fenletra.buynowpaylater.business.accountdetails.model.AccountDetailDomainResult
import com.fenletra.buynowpaylater.business.accountdetails.model.AccountDetailsDomainContainer
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.model.BuyNowPayLaterAccountDetailContent
import com.fenletra.buynowpaylater.business.accountdetails.model.CellStyle
import com.fenletra.buynowpaylater.business.accountdetails.model.IconType
import com.fenletra.buynowpaylater.business.accountdetails.model.Instalment
import com.fenletra.buynowpaylater.business.accountdetails.model.InstalmentStatus
import com.fenletra.buynowpaylater.business.accountdetails.model.NextPayment
import com.fenletra.buynowpaylater.business.accountdetails.model.NextPaymentHeadingStyle
import com.fenletra.buynowpaylater.business.accountdetails.model.Repayments
import com.fenletra.buynowpaylater.business.accountdetails.model.Transaction
import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches
import com.fenletra.buynowpaylater.data.cache.event.BuyNowPayLaterEvent
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterRepaymentsCacheLifetime
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentsData
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLaterInLifeContent
import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterPurchaseTabUpliftFlag
import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterRepaymentsEmptyStateUpliftFlag
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.netbank.domain.Account
import com.fenletra.repository.accountdetails.SpendingInsightsRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import timber.log.Timber
import javax.inject.Inject

/**
 * Short weekday, zero-padded day and short month, the same pattern the date header formatter uses,
 * e.g. Mon 03 Jun.
 */
const val DATE_PATTERN = "EEE dd MMM"

/**
 * Full weekday and month names, the same pattern the content-description formatter uses, e.g.
 * Monday 03 June.
 */
const val DATE_PATTERN_DESCRIPTION = "EEEE dd MMMM"

class BuyNowPayLaterAccountDetailsModelImpl @Inject constructor(
    private val repository: BuyNowPayLaterRepository,
    private val spendingInsightsRepository: SpendingInsightsRepository,
    @RepaymentSorter private val repaymentsSorter: Comparator<BaseAccountDetailsModel>,
    private val mapper: BuyNowPayLaterAccountDetailsMapper,
    private val buyNowPayLaterRepaymentsLifetime: BuyNowPayLaterRepaymentsCacheLifetime,
    private val buyNowPayLaterSwitch: BuyNowPayLaterSwitches,
    private val buyNowPayLaterPurchaseTabUpliftFlag: BuyNowPayLaterPurchaseTabUpliftFlag,
    private val interactor: BuyNowPayLaterInteractor,
    private val transactionCategoriesManager: TransactionCategoriesManager,
    private val repaymentsEmptyStateUpliftFlag: BuyNowPayLaterRepaymentsEmptyStateUpliftFlag
) : BuyNowPayLaterAccountDetailsModel {

    /**
     * Timber tags: one for account-detail build failures, one for spending-insight failures.
     */
    companion object {
        /**
         * simpleName has a nullable type in Kotlin, so the literal class name serves as the
         * fallback.
         */
        private val ACCOUNT_DETAILS_LOG_TAG = BuyNowPayLaterAccountDetailsModelImpl::class.simpleName ?: "BuyNowPayLaterAccountDetailsModelImpl"
        private const val SPENDING_INSIGHTS_LOG_TAG = "BuyNowPayLaterSpendingInsights"
    }

    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException; the builders below take the account or account number
     * as parameters instead of reading it.
     */
    override lateinit var account: Account

    /**
     * Emits the header section: a hero row when balances parse, a next-payment row when one can be
     * built, and always a tab row, so the item list is never empty.
     */
    override fun getHeaderAccountItems(
        account: Account,
        transactionsFlow: Flow<Result<List<BaseAccountDetailsModel>, Reason.None>>,
        refreshingScope: CoroutineScope
    ): Flow<AccountDetailDomainResult> {
        // combine waits until the repayments, transactions and content flows have each emitted
        // once, then reruns this block with the latest value of all three on every new emission.
        return combine(
            repository.getRepayments(accountNumber = account.accountNumber, refreshingScope = refreshingScope),
            transactionsFlow,
            interactor.getInLifeContentFlow()
        ) { repaymentsResponse, transactionsResult, aemContentResponse ->
            val accountDetailsContent = aemContentResponse?.data?.let {
                mapper.mapBuyNowPayLaterInLifeContentToDomain(buyNowPayLaterInLifeContent = it)
            }

            // The order of additions fixes the display order: hero, then next payment, then tab.
            val items = mutableListOf<BaseAccountDetailsModel>()

            // Hero item
            getHeroItem(
                account,
                repaymentsResponse,
                transactionsResult
            )?.let { items.add(it) }

            // Next payment item
            getNextPaymentItem(repaymentsResponse, aemContentResponse)
                ?.let { items.add(it) }

            // Show Tab/Show Uplift Tab depending on flag
            items.add(getTabItem())

            // Extra repayment keys come from the repayments data; a null repayments result leaves
            // them null.
            val keys = repaymentsResponse?.let { mapper.mapToExtraRepaymentKeys(it.data) }
            // Unlike getRepaymentAccountItems, this always yields Processed, even with null
            // repayments or content, because each row builder handles missing inputs itself.
            AccountDetailDomainResult.Processed(
                AccountDetailsDomainContainer(
                    contents = accountDetailsContent,
                    items = items,
                    extraRepayments = keys
                )
            )
        }
    }

    /**
     * Emits the repayments list section, rebuilt whenever repayments or content emit.
     */
    override fun getRepaymentAccountItems(
        accountNumber: String,
        refreshingScope: CoroutineScope
    ): Flow<AccountDetailDomainResult> {
        return combine(
            repository.getRepayments(
                accountNumber = accountNumber,
                refreshingScope = refreshingScope
            ),
            interactor.getInLifeContentFlow()
        ) { repaymentsResponse, aemContentResponse ->
            val accountDetailsContent = aemContentResponse?.data?.let {
                mapper.mapBuyNowPayLaterInLifeContentToDomain(buyNowPayLaterInLifeContent = it)
            }

            // Either result being null yields Pending, so rows or an error appear only once both
            // results are present.
            if (repaymentsResponse == null || aemContentResponse == null) {
                buildPendingItem()
            } else if (repaymentsResponse.data == null) {
                buildErrorItem(repayment = repaymentsResponse, content = accountDetailsContent)
            } else {
                // Both results are present and repayments carry data, so they are mapped into
                // sorted instalment rows.
                buildRepaymentAccountItem(
                    repayment = repaymentsResponse,
                    content = accountDetailsContent,
                    aemContent = aemContentResponse
                )
            }
        }
    }

    /**
     * Picks one insight in priority order: overspend, then a resolved top category, then the
     * legacy top category, otherwise empty; any failure other than cancellation becomes ErrorItem.
     */
    override suspend fun getSpendingInsight(accountNumberHash: String): BaseAccountDetailsModel.SpendingInsight {
        return try {
            val spendingInsightsResponse = spendingInsightsRepository.getSpendingInsights(accountNumberHash)

            val overspendDelta = spendingInsightsResponse.overspendDeltaAmount
            val legacyTopCategory = spendingInsightsResponse.getLegacyTopCategory()
            val categorySpend = spendingInsightsResponse.categorySpend
            // Resolved only when a name identifier is present; a lookup that finds nothing leaves
            // topCategory null, and evaluation falls through to the legacy branch.
            val topCategory = spendingInsightsResponse.topCategory
                ?.let { nameIdentifier ->
                    transactionCategoriesManager.getTransactionCategoryByNameIdentifier(
                        categoryName = nameIdentifier
                    )
                }

            when {
                // abs keeps only the size of the delta, so -25 and 25 both give an
                // OverSpendingItem of 25.
                overspendDelta != null -> BaseAccountDetailsModel.SpendingInsight.OverSpendingItem(
                    deltaAmount = abs(overspendDelta)
                )
                // Needs both a resolved category and categorySpend; without a spend amount every
                // category branch is skipped and EmptyItem results.
                topCategory != null && categorySpend != null -> BaseAccountDetailsModel.SpendingInsight.TopCategoryItem(
                    transactionCategory = topCategory,
                    amount = categorySpend
                )
                // Reached only when there is no overspend delta and no resolved top category
                // paired with a spend amount.
                legacyTopCategory != null && categorySpend != null -> BaseAccountDetailsModel.SpendingInsight.LegacyTopCategoryItem(
                    category = legacyTopCategory,
                    amount = categorySpend
                )

                else -> BaseAccountDetailsModel.SpendingInsight.EmptyItem
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being reported as an
            // ErrorItem.
            throw cancellation
        } catch (error: Throwable) {
            // Covers repository and category lookup failures alike and logs them at warning level.
            Timber.tag(SPENDING_INSIGHTS_LOG_TAG).w(error)
            BaseAccountDetailsModel.SpendingInsight.ErrorItem
        }
    }

    /**
     * Fetches the content first, then publishes it through the interactor whose
     * getInLifeContentFlow both builders combine; there is no catch, so a failing fetch throws to
     * the caller and nothing is published.
     */
    override suspend fun loadAemContent() {
        val buyNowPayLaterInLifeContent = repository.getInLifeContent()
        interactor.notifyInLifeContentEvent(buyNowPayLaterInLifeContent)
    }

    /**
     * Asks the repository for the next page; it returns nothing and builds no rows here.
     */
    override suspend fun loadMoreRepaymentAccountItems(accountNumber: String) {
        repository.getMoreRepayments(accountNumber)
    }

    /**
     * Sends a cache invalidation event, scoped to this account number, to the repayments cache
     * lifetime.
     */
    override fun notifyRepaymentsCacheInvalidation(accountNumber: String) {
        buyNowPayLaterRepaymentsLifetime.notifyInvalidationEvent(BuyNowPayLaterEvent.StepPayAccountCacheClearRequired(accountNumber = accountNumber))
    }

    /**
     * Returns null when the first balance or first available-funds amount is missing or not
     * numeric; e.g. "12.50" parses to 12.5, while "N/A" gives null and no hero row.
     */
    private fun getHeroItem(
        account: Account,
        repaymentsResponse: Result<RepaymentsData, Reason.None>?,
        transactionsResult: Result<List<BaseAccountDetailsModel>, Reason.None>?
    ): BaseAccountDetailsModel.AccountHeroItem? {
        val balance = account.balances.firstOrNull()?.amount?.toDoubleOrNull()
        val availableFunds = account.availableFunds.firstOrNull()?.amount?.toDoubleOrNull()

        return if (balance == null || availableFunds == null) {
            null
        } else {
            // Sums the amounts of pending transaction rows only, counting a missing amount as 0.0;
            // e.g. pending 10.0, null and 5.5 give 15.5. A null result or null data gives null,
            // while an empty list gives 0.0.
            val pendingTransactionsAmount =
                transactionsResult?.data
                    ?.filterIsInstance<BaseAccountDetailsModel.TransactionItem>()
                    ?.filter { it.isPending }
                    ?.sumOf {
                        it.currencyAmount?.amount ?: 0.0
                    }

            BaseAccountDetailsModel.AccountHeroItem(
                pendingAmount = pendingTransactionsAmount,
                availableAmount = availableFunds,
                balanceAmount = balance,
                transactionsFailedToLoad = !(transactionsResult?.isSuccessful ?: true),
                repaymentsFailedToLoad = !(repaymentsResponse?.isSuccessful ?: true)
            )
        }
    }

    /**
     * Returns null unless both results are present; failures while building never escape this
     * method.
     */
    private fun getNextPaymentItem(
        repaymentsResponse: Result<RepaymentsData, Reason.None>?,
        aemResponse: Result<BuyNowPayLaterInLifeContent, ReasonStatus>?
    ): BaseAccountDetailsModel.NextPaymentItem? {
        return if (repaymentsResponse == null || aemResponse == null) {
            null
        } else {
            try {
                buildNextPaymentItem(
                    repaymentsResponse = repaymentsResponse,
                    aemResponse = aemResponse
                )
            } catch (illegalAccessException: IllegalStateException) {
                // An IllegalStateException ends here with null and is not logged, unlike the other
                // failures below.
                null
            } catch (error: Throwable) {
                // Log the error rather than propagating it in this context.
                Timber.tag(ACCOUNT_DETAILS_LOG_TAG).e(error)

                // When this row is dropped, the hero and tab rows are still emitted by
                // getHeaderAccountItems.
                null
            }
        }
    }

    /**
     * Maps repayments together with content when data exists and wraps the resulting next payment;
     * no next payment gives null.
     */
    private fun buildNextPaymentItem(
        repaymentsResponse: Result<RepaymentsData, Reason.None>,
        aemResponse: Result<BuyNowPayLaterInLifeContent, ReasonStatus>
    ): BaseAccountDetailsModel.NextPaymentItem? {
        val repaymentDomainData = repaymentsResponse.data?.let {
            mapper.mapRepaymentsDataToDomain(
                repaymentsData = it,
                buyNowPayLaterInLifeContent = aemResponse.data
            )
        }
        val nextPayment = repaymentDomainData?.nextPayment

        val nextPaymentItem = nextPayment?.let {
            // Overdue and grace period each require the pay-now switch, so with the switch off
            // both flags are false.
            BaseAccountDetailsModel.NextPaymentItem(
                nextPayment = nextPayment,
                payNowEnabled = buyNowPayLaterSwitch.isBuyNowPayLaterPayNowEnabled(),
                isOverdue = isOverdue(
                    model = nextPayment,
                    payNowSwitch = buyNowPayLaterSwitch.isBuyNowPayLaterPayNowEnabled()
                ),
                isGracePeriod = isGracePeriod(
                    model = nextPayment,
                    payNowSwitch = buyNowPayLaterSwitch.isBuyNowPayLaterPayNowEnabled()
                )
            )
        }

        // Overwrites the icon on the mapped NextPayment in place. This must run after the item is
        // created, because the icon choice inspects the built item; with the switch off, the
        // mapped icon is written back unchanged.
        nextPaymentItem?.nextPayment?.subheadingIcon =
            getSubheadingIconForNextPaymentItem(
                model = nextPaymentItem,
                payNowSwitch = buyNowPayLaterSwitch.isBuyNowPayLaterPayNowEnabled()
            )

        return nextPaymentItem
    }

    /**
     * If the next payment is overdue or within a grace period, the subheading icon is ALERT.
     * Otherwise it keeps the subheading icon set in the domain model.
     */
    private fun getSubheadingIconForNextPaymentItem(
        model: BaseAccountDetailsModel.NextPaymentItem?,
        payNowSwitch: Boolean
    ): IconType? =
        if (model == null) {
            // No item means there is no icon to set.
            null
        } else if (
            isOverdue(model = model.nextPayment, payNowSwitch = payNowSwitch) ||
            isGracePeriod(model = model.nextPayment, payNowSwitch = payNowSwitch)
        ) {
            // The alert icon replaces the mapper's icon whenever either state applies.
            IconType.ALERT
        } else {
            // At this point, we can refer to the subheading icon that
            // the instalment is set to
            model.nextPayment.subheadingIcon
        }

    /**
     * Only called once the repayments data is known to be non-null, while the content result may
     * still lack data.
     */
    private fun buildRepaymentAccountItem(
        repayment: Result<RepaymentsData, Reason.None>,
        aemContent: Result<BuyNowPayLaterInLifeContent, ReasonStatus>?,
        content: BuyNowPayLaterAccountDetailContent?
    ): AccountDetailDomainResult.Processed {
        val repaymentDomainData = mapper.mapRepaymentsDataToDomain(
            repaymentsData = repayment.data,
            buyNowPayLaterInLifeContent = aemContent?.data
        )
        // Rows come back sorted, followed by an empty-state or load-more row, or by an end-of-list
        // row when copy exists.
        val items = toRepaymentAccountItems(repayments = repaymentDomainData)
        val keys = repayment.data?.let { mapper.mapToExtraRepaymentKeys(it) }
        return AccountDetailDomainResult.Processed(
            AccountDetailsDomainContainer(
                contents = content,
                items = items,
                extraRepayments = keys
            )
        )
    }

    /**
     * Folds transactions that share a transactionId into their first occurrence, which keeps its
     * position; e.g. [A(i1), B(i2), A(i1, i3)] becomes [A(i1, i3), B(i2)].
     */
    private fun mergeTransactions(transactions: List<Transaction>): List<Transaction> {
        // Holds the first index seen for each transaction id.
        val transactionToIndexMap = mutableMapOf<String, Int>()
        val itemIndicesToRemove = mutableSetOf<Int>()

        transactions.forEachIndexed { index, transaction ->
            val existingIndex = transactionToIndexMap[transaction.transactionId]
            if (existingIndex != null) {
                val existingTransaction = transactions[existingIndex]
                // Existing instalments come first, so distinctBy keeps the earlier copy of a
                // repeated instalment id.
                val mergedInstalments = (existingTransaction.instalments + transaction.instalments)
                val uniqueInstalments = mergedInstalments.distinctBy { it.id }
                // Mutates the first Transaction object itself, which is the same instance kept in
                // the returned list.
                existingTransaction.instalments = uniqueInstalments
                // Duplicates merged into an earlier entry are dropped below.
                itemIndicesToRemove.add(index)
            } else {
                transactionToIndexMap[transaction.transactionId] = index
            }
        }

        // Works on a new list so removals leave the input list intact; the Transaction objects are
        // still the same instances.
        val mergedTransactions = transactions.toMutableList()

        // Removes the highest index first so no removal shifts a position still pending; removing
        // index 2 before index 4 would drop the wrong item.
        itemIndicesToRemove.toList().sortedDescending().forEach { idxToRemove ->
            mergedTransactions.removeAt(idxToRemove)
        }
        return mergedTransactions.toList()
    }

    /**
     * Each transaction contributes one date row per instalment plus its instalment rows, and the
     * combined list is then ordered by the injected repayment comparator.
     */
    private fun toRepaymentAccountItems(repayments: Repayments): List<BaseAccountDetailsModel> {
        val mergedTransactions = mergeTransactions(transactions = repayments.transactions)
        return mergedTransactions
            .flatMap { transaction ->
                val dateItems = transaction.instalments.map { instalment: Instalment ->
                    BaseAccountDetailsModel.RepaymentsDateItem(
                        date = instalment.instalmentDate,
                        dateDescription = instalment.dateDescription,
                        dateContentDescription = getDateContentDescriptionForRepaymentsDateItem(
                            instalmentDate = instalment.instalmentDate
                        ),
                        dateHeader = getDateHeaderForRepaymentsDateItem(
                            instalmentDate = instalment.instalmentDate
                        )
                    )
                }
                // Sorted by date so index 0 is the transaction's earliest instalment, the only one
                // that can be offered for payment.
                val instalmentItems = transaction.instalments
                    .sortedBy { it.instalmentDate }
                    .mapIndexed { index, instalment: Instalment ->
                        createInstalmentItem(
                            instalment = instalment,
                            transaction = transaction,
                            shouldBePaidNext = index == 0
                        )
                    }

                dateItems + instalmentItems
            }.sortedWith(repaymentsSorter).toMutableList().apply {
                // Empty only when no transaction has any instalments, which includes an empty
                // transactions list.
                if (isEmpty()) {
                    addEmptyStateItem(this, repayments)
                } else {
                    // More pages add the load-more row; otherwise an end-of-list row is added only
                    // when its copy exists.
                    if (repayments.morePagesAvailable) {
                        add(BaseAccountDetailsModel.RepaymentsLoadMoreItem)
                    } else {
                        // No more pages available: show the end of the list message if we have it
                        addNoMorePagesItemIfCopyAvailable(this, repayments.endOfListMessage)
                    }
                }
            }
    }

    /**
     * Null and empty messages both become null, so a row never carries an empty string.
     */
    private fun getLateFeeMessage(instalment: Instalment): String? {
        return if (isLateFeeMessageAvailable(instalment = instalment)) {
            instalment.lateFeeMessage
        } else {
            null
        }
    }

    private fun isLateFeeMessageAvailable(instalment: Instalment): Boolean {
        return !instalment.lateFeeMessage.isNullOrEmpty()
    }

    /**
     * Copies instalment and parent transaction fields into one row; isFullRepayment comes from the
     * transaction's underInstalmentThreshold.
     */
    private fun createInstalmentItem(
        instalment: Instalment,
        transaction: Transaction,
        shouldBePaidNext: Boolean
    ) = BaseAccountDetailsModel.InstalmentItem(
        instalmentId = instalment.id,
        transactionId = transaction.transactionId,
        description = transaction.description,
        instalmentNumber = instalment.instalmentNumber,
        instalmentDate = instalment.instalmentDate,
        instalmentDescription = instalment.instalmentDescription,
        instalmentAmount = instalment.instalmentAmount,
        instalmentStatus = instalment.instalmentStatus,
        originalInstalmentDueDate = instalment.originalInstalmentDueDate,
        payInstalmentAllowed = isPayInstalmentAllowed(
            instalment = instalment,
            shouldBePaidNext = shouldBePaidNext
        ),
        lateFeeMessage = getLateFeeMessage(instalment = instalment),
        isFullRepayment = transaction.underInstalmentThreshold
    )

    /**
     * All three conditions must hold: pay-now is on, this is the earliest instalment of its
     * transaction, and the status is OVERDUE or DUE; e.g. a DUE second instalment gives false.
     */
    private fun isPayInstalmentAllowed(
        instalment: Instalment,
        shouldBePaidNext: Boolean
    ): Boolean {
        return buyNowPayLaterSwitch.isBuyNowPayLaterPayNowEnabled() &&
                (shouldBePaidNext) &&
                (
                    instalment.instalmentStatus == InstalmentStatus.OVERDUE ||
                        instalment.instalmentStatus == InstalmentStatus.DUE
                    )
    }

    /**
     * Fixed to Locale.US, so day and month names stay English whatever the device locale, e.g.
     * Monday 03 June.
     */
    private fun getDateContentDescriptionForRepaymentsDateItem(
        instalmentDate: LocalDate
    ): String = instalmentDate.format(DateTimeFormatter.ofPattern("EEEE dd MMMM").withLocale(Locale.US))

    /**
     * Short US-locale form used as the row header, e.g. Mon 03 Jun.
     */
    private fun getDateHeaderForRepaymentsDateItem(
        instalmentDate: LocalDate
    ): String = instalmentDate.format(DateTimeFormatter.ofPattern("EEE dd MMM").withLocale(Locale.US))

    // Grace period: regular cell style with an alert subheading, only while pay now is enabled.
    private fun isGracePeriod(model: NextPayment, payNowSwitch: Boolean) =
        model.cellStyle == CellStyle.REGULAR &&
            model.subheadingStyle == NextPaymentHeadingStyle.ALERT &&
            payNowSwitch

    /**
     * Differs from the grace period only by the ALERT cell style; both also need the pay-now
     * switch.
     */
    private fun isOverdue(model: NextPayment, payNowSwitch: Boolean) =
        model.cellStyle == CellStyle.ALERT &&
            model.subheadingStyle == NextPaymentHeadingStyle.ALERT &&
            payNowSwitch

    /**
     * Returned whenever the repayments or content result is null.
     */
    private fun buildPendingItem() = AccountDetailDomainResult.Pending

    /**
     * Builds a single error row; its only caller passes a result without data, so the keys come
     * out null on that path.
     */
    private fun buildErrorItem(
        repayment: Result<RepaymentsData, Reason.None>,
        content: BuyNowPayLaterAccountDetailContent?
    ): AccountDetailDomainResult.Processed {
        val items = listOf(BaseAccountDetailsModel.ErrorItem())
        val keys = repayment.data?.let { mapper.mapToExtraRepaymentKeys(it) }
        return AccountDetailDomainResult.Processed(
            AccountDetailsDomainContainer(
                contents = content,
                items = items,
                extraRepayments = keys
            )
        )
    }

    /**
     * The flag selects either the V2 message alone or the legacy message with its reminder.
     */
    private fun addEmptyStateItem(
        target: MutableList<BaseAccountDetailsModel>,
        repayments: Repayments
    ) {
        if (isRepaymentsEmptyStateUpliftEnabled()) {
            target.add(
                BaseAccountDetailsModel.RepaymentsEmptyStateItemUplift(
                    message = repayments.emptyStateV2
                )
            )
        } else {
            target.add(
                BaseAccountDetailsModel.RepaymentsEmptyStateItem(
                    message = repayments.emptyState,
                    reminder = repayments.emptyStateReminder
                )
            )
        }
    }

    /**
     * Reads the flag on every rebuild, so a changed variation applies from the next emission.
     */
    private fun getTabItem(): BaseAccountDetailsModel {
        return if (isPurchaseTabUpliftEnabled()) {
            BaseAccountDetailsModel.UpliftTabItem
        } else {
            BaseAccountDetailsModel.LegacyTabItem
        }
    }

    private fun isPurchaseTabUpliftEnabled(): Boolean {
        return buyNowPayLaterPurchaseTabUpliftFlag.variation()
    }

    /**
     * Read each time an empty list is built, not cached.
     */
    private fun isRepaymentsEmptyStateUpliftEnabled(): Boolean {
        return repaymentsEmptyStateUpliftFlag.variation()
    }

    /**
     * A null copy adds nothing, leaving the list ending with its last sorted row.
     */
    private fun addNoMorePagesItemIfCopyAvailable(
        target: MutableList<BaseAccountDetailsModel>,
        endOfListMessage: String?
    ) {
        endOfListMessage?.let {
            target.add(BaseAccountDetailsModel.RepaymentsNoMorePagesItem(copy = it))
        }
    }
}
