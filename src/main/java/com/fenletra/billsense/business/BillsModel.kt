/*
 * Fetches bills, billers and BillHub data from the service and returns a Result, with biller names
 * replaced from the content manager's map wherever it has an entry for the biller id. Each network
 * call is zipped with retrieveBillerContent, so both must emit before anything is mapped. The
 * session cache holds the mapped BillHub data: retrieveBillHubDataV3 reads and fills it, and
 * updateBills empties it. Content lookups that need no network mapping pass straight through to
 * the content manager.
 */
package com.fenletra.billsense.business

import io.reactivex.Completable
import io.reactivex.Single
import com.fenletra.billsense.data.cache.BillsCache
import com.fenletra.billsense.data.cache.BillsCacheLifetime
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillChartSummary
import com.fenletra.billsense.data.model.BillHubCardData
import com.fenletra.billsense.data.model.BillHubData
import com.fenletra.billsense.data.model.BillHubResponse
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.BillerContent
import com.fenletra.billsense.data.model.BillerListResponse
import com.fenletra.billsense.data.model.BillsUpdateRequest
import com.fenletra.billsense.data.model.CardOnFileInfo
import com.fenletra.billsense.data.model.DirectDebitInfo
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.data.model.GetBillRequest
import com.fenletra.billsense.data.model.LoanDeferralInfoContent
import com.fenletra.billsense.data.model.PredictedBPayInfo
import com.fenletra.billsense.data.model.PredictionsHelpContent
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.data.service.BillHubService
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import javax.inject.Inject
import kotlin.Pair

/**
 * The session cache holds state shared between calls on this model, while the cache lifetime only
 * receives invalidation events and is never read here.
 */
class BillsModel @Inject constructor(
    private val service: BillHubService,
    private val sessionCache: BillsCache,
    private val cacheLifeTime: BillsCacheLifetime,
    private val contentManager: BillHubContentManager
) {

    fun clearBillsCache() {
        // Unlike updateBills, this does not clear the session cache directly; it only sends the
        // ClearBillsCache event to the lifetime object.
        cacheLifeTime.notifyInvalidationEvent(BillsCacheLifetime.ClearBillsCache)
    }

    fun clearUnconfirmedBills() {
        sessionCache.clearUnconfirmedBills()
    }

    /**
     * Unlike the biller calls, this one is not zipped with biller content, so the returned bill
     * keeps the names the service sent.
     */
    fun getBillInstance(billRequest: GetBillRequest): Single<Result<Bill, Reason.None>> =
        service.getBillInstance(billRequest).map { response ->
            if (response.isSuccessful) {
                // A successful response with no body maps to a failure.
                response.body()?.let { Result.success(it) } ?: Result.failure()
            } else {
                // Any non-successful HTTP status becomes a failure with Reason.None, so callers
                // cannot tell status codes apart.
                Result.failure()
            }
        }

    /**
     * Passes the whole confirmed status constant as a single status argument.
     */
    fun getConfirmedBillers(): Single<Result<BillerListResponse, Reason.None>> =
        getBillers(BILLS_STATUS_CONFIRMED)

    fun getDroppedBillsContent(): Single<DroppedBillsContent?> = contentManager.retrieveDroppedBillsContent()

    fun getLoanDeferralInfoContent(): Single<LoanDeferralInfoContent?> = contentManager.retrieveLoanDeferralInfoContent()

    fun getPredictionsHelpContent(): Single<PredictionsHelpContent?> = contentManager.retrievePredictionsHelpContent()

    fun getUnconfirmedBillers(): Single<Result<BillerListResponse, Reason.None>> =
        getBillers(BILLS_STATUS_UNCONFIRMED)

    /**
     * Uses its own endpoint rather than getBillers, but renames billers through mapBillInfo in the
     * same way; if either zipped source errors, the Single errors instead of returning a failure
     * Result.
     */
    fun getUnconfirmedBills(): Single<Result<BillerListResponse, Reason.None>> =
        service.getUnconfirmedBills().zipWith(
            contentManager.retrieveBillerContent()
        ) { billerListResponse, billerContent ->
            if (billerListResponse.isSuccessful) {
                // A missing body gives a failure, but a body whose billers list is null stays a
                // success with billers still null.
                billerListResponse.body()?.let { response ->
                    Result.success(
                        response.copy(
                            billers = response.billers?.map { mapBillInfo(it, billerContent) }
                        )
                    )
                } ?: Result.failure()
            } else {
                Result.failure()
            }
        }

    /**
     * BillHub call for V3 of the BillHub model.
     * Served from the session cache when present; the Boolean tells whether the data came from the cache.
     */
    fun retrieveBillHubDataV3(): Single<Result<Pair<BillHubData, Boolean>, Reason.None>> = Single.defer {
        // Inside defer, the cache is checked on each subscription rather than when the Single is
        // built, so a reused Single sees a cache filled in the meantime.
        when (val billHubDataCache = sessionCache.getBillHubDataCache()) {
            // On a cache miss the service and biller content are fetched together, and the Boolean
            // is false.
            null -> service.getBillHubV3().zipWith(
                contentManager.retrieveBillerContent()
            ) { response, billerContent ->
                if (response.isSuccessful) {
                    // Only successfully mapped data is cached, before it is wrapped, so the next
                    // call returns it with true; failures leave the cache empty and are retried
                    // next time.
                    response.body()?.let { billsResponse ->
                        mapBillsResponse(billsResponse, billerContent)
                            .also { sessionCache.setBillHubDataCache(it) }
                            .let { Result.success(it to false) }
                    } ?: Result.failure()
                } else {
                    // A failed status is not cached, so each call repeats the network request
                    // until one succeeds.
                    Result.failure()
                }
            }
            else -> Single.just(Result.success(billHubDataCache to true))
        }
    }

    /**
     * The cache is cleared only when the update completes; if it errors, the older cached BillHub
     * data is still served.
     */
    fun updateBills(request: BillsUpdateRequest): Completable =
        service.updateBills(request).doOnComplete {
            sessionCache.setBillHubDataCache(null)
        }

    /**
     * Called without a flag, this passes false to the session cache.
     */
    fun updateShowMandatoryBillRead(billId: String, showMandatoryBillRead: Boolean = false) {
        sessionCache.updateShowMandatoryBillRead(billId, showMandatoryBillRead)
    }

    /**
     * For each biller the content name wins and the service name is the fallback: content mapping
     * "B1" to "X" turns biller B1 named "Y" into "X", while a biller with an id missing from the
     * map keeps "Y".
     */
    private fun getBillers(status: String): Single<Result<BillerListResponse, Reason.None>> =
        service.getBillersByStatus(status).zipWith(
            contentManager.retrieveBillerContent()
        ) { billerListResponse, billerContent ->
            if (billerListResponse.isSuccessful) {
                billerListResponse.body()?.let { response ->
                    Result.success(
                        response.copy(
                            billers = response.billers?.map { billerInfo ->
                                billerInfo.copy(
                                    billerName = billerContent[billerInfo.billerId]?.billerName
                                        ?: billerInfo.billerName
                                )
                            }
                        )
                    )
                } ?: Result.failure()
            } else {
                Result.failure()
            }
        }

    /**
     * A null chart stays null, and null month lists or details pass through; for usual and extra
     * bills, the content name or the existing name is passed as the first positional argument of
     * copy.
     */
    private fun mapBillChart(
        billChartSummary: BillChartSummary?,
        billerContent: Map<String, BillerContent>
    ): BillChartSummary? = billChartSummary?.copy(
        monthCalendars = billChartSummary.monthCalendars?.map { monthCalendarSummary ->
            monthCalendarSummary.copy(
                detail = monthCalendarSummary.detail?.copy(
                    usualBills = monthCalendarSummary.detail?.usualBills?.map { billCalendarSummary ->
                        billCalendarSummary.copy(
                            billerContent[billCalendarSummary.billerId]?.billerName
                                ?: billCalendarSummary.name
                        )
                    },
                    extraBills = monthCalendarSummary.detail?.extraBills?.map { billCalendarSummary ->
                        billCalendarSummary.copy(
                            billerContent[billCalendarSummary.billerId]?.billerName
                                ?: billCalendarSummary.name
                        )
                    }
                )
            )
        }
    )

    /**
     * Shared by unconfirmed bills and inactive BillHub bills; an id missing from the map keeps the
     * service's biller name.
     */
    private fun mapBillInfo(
        billInfo: BillInfo,
        billerContent: Map<String, BillerContent>
    ) = billInfo.copy(
        billerName = billerContent[billInfo.billerId]?.billerName ?: billInfo.billerName
    )

    /**
     * When the response omits isPartialFailure it is treated as true; credit card bills and
     * lost-frequency bills are copied across without renaming.
     */
    private fun mapBillsResponse(
        response: BillHubResponse,
        billerContent: Map<String, BillerContent>
    ) = BillHubData(
        overdueBillsCard = mapCardData(response.overdueBillsCard, billerContent),
        upcomingBillsCard = mapCardData(response.upcomingBillsCard, billerContent),
        futureBillsCard = mapCardData(response.futureBillsCard, billerContent),
        billChart = mapBillChart(response.billChart, billerContent),
        creditCardBills = response.creditCardBills,
        inactiveBills = response.inactiveBills?.map { mapBillInfo(it, billerContent) },
        isPartialFailure = response.isPartialFailure ?: true,
        lostFrequencyBills = response.lostFrequencyBills,
        currentMonthBillsCard = mapCardData(response.currentMonthBillsCard, billerContent),
        nextMonthBillsCard = mapCardData(response.nextMonthBillsCard, billerContent)
    )

    /**
     * A null card stays null, but bills is read without a null check; only card-on-file, predicted
     * BPAY and direct debit bills are renamed, and any other type is returned unchanged.
     */
    private fun mapCardData(card: BillHubCardData?, billerContent: Map<String, BillerContent>) =
        card?.copy(
            bills = card.bills.map { bill ->
                when (bill.type) {
                    Type.CARD_ON_FILE -> bill.copy(
                        cardOnFileInfo = mapCardOnFileInfo(bill.cardOnFileInfo, billerContent)
                    )
                    Type.PREDICTED_BPAY_BILL -> bill.copy(
                        predictedBPayInfo = mapPredictedBPayInfo(bill.predictedBPayInfo, billerContent)
                    )
                    Type.DIRECT_DEBIT -> bill.copy(
                        directDebitInfo = mapDirectDebitInfo(bill.directDebitInfo, billerContent)
                    )
                    else -> bill
                }
            }
        )

    /**
     * When the info or its billerId is null, the same object is returned unchanged.
     */
    private fun mapCardOnFileInfo(
        cardOnFileInfo: CardOnFileInfo?,
        billerContent: Map<String, BillerContent>
    ) = cardOnFileInfo?.billerId?.let { billerId ->
        cardOnFileInfo.copy(
            billerName = billerContent[billerId]?.billerName
                ?: cardOnFileInfo.billerName
        )
    } ?: cardOnFileInfo

    /**
     * Same rule as mapCardOnFileInfo: a null info or billerId passes through as is.
     */
    private fun mapDirectDebitInfo(
        directDebitInfo: DirectDebitInfo?,
        billerContent: Map<String, BillerContent>
    ) = directDebitInfo?.billerId?.let { billerId ->
        directDebitInfo.copy(
            billerName = billerContent[billerId]?.billerName
                ?: directDebitInfo.billerName
        )
    } ?: directDebitInfo

    /**
     * Same fallback as the other info mappers, applied to predicted BPAY details.
     */
    private fun mapPredictedBPayInfo(
        predictedBPayInfo: PredictedBPayInfo?,
        billerContent: Map<String, BillerContent>
    ) = predictedBPayInfo?.billerId?.let { billerId ->
        predictedBPayInfo.copy(
            billerName = billerContent[billerId]?.billerName
                ?: predictedBPayInfo.billerName
        )
    } ?: predictedBPayInfo
}
