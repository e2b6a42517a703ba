/*
 * Holds three in-memory values for bills: hub data, a bill list and notifications. Callers fill
 * them through the setters, and each getter returns whatever was last set, or null. When the
 * lifetime reports a logout or the bills clear event, all three are dropped together. Two paths
 * edit the cached hub data by copy rather than refetching. One removes unconfirmed predicted bills
 * from the inactive list. The other finds which of the overdue, upcoming or future cards holds a
 * bill id and swaps in a card whose matching bill carries a new read flag.
 */
package com.fenletra.billsense.data.cache

import com.fenletra.billsense.data.model.BillHubCardData
import com.fenletra.billsense.data.model.BillHubData
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.helix.services.billmanagement.Notification
import com.fenletra.netbank.domain.Bill
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

class BillsCache(
    coroutineScope: CoroutineScope,
    cacheLifetime: CacheLifetime
) : Cache(coroutineScope, cacheLifetime) {

    /**
     * Null means nothing has been cached yet, or an invalidation event has cleared it.
     */
    private var billHubDataCache: BillHubData? = null
    private var billsListCache: List<Bill>? = null
    private var billNotificationsCache: List<Notification>? = null

    fun getBillHubDataCache() = billHubDataCache
    fun getBillsListCache() = billsListCache
    fun getBillNotificationsCache() = billNotificationsCache

    fun setBillHubDataCache(billHubData: BillHubData?) {
        billHubDataCache = billHubData
    }

    fun setBillsListCache(billsList: List<Bill>?) {
        billsListCache = billsList
    }

    fun setBillNotificationsCache(billsNotifications: List<Notification>?) {
        billNotificationsCache = billsNotifications
    }

    /**
     * Any other invalidation event type leaves every cached value untouched.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        if (event is LogoutEvent || event is BillsCacheLifetime.ClearBillsCache) {
            billHubDataCache = null
            billsListCache = null
            billNotificationsCache = null
        }
    }

    /**
     * Keeps each inactive bill whose predicted status is not UNCONFIRMED, including bills with no
     * predicted info. Without cached hub data nothing happens, and a null inactive list stays
     * null.
     */
    fun clearUnconfirmedBills() {
        billHubDataCache = billHubDataCache?.let { it.copy(inactiveBills = it.inactiveBills?.filter { bill -> bill.predictedBillInfo?.status != BillStatus.UNCONFIRMED }) }
    }

    /**
     * Cards are checked in the order overdue, upcoming, future, and only the first card that
     * contains the id is rewritten. For example, an id present in both the overdue and future
     * cards updates only the overdue card. If no card matches, the cache is left as it was.
     */
    fun updateShowMandatoryBillRead(billId: String, showMandatoryBillRead: Boolean) {
        if (isOverdueBill(billId)) {
            billHubDataCache =
                getModifiedBillHubDataForOverdueBill(billId, showMandatoryBillRead)
        } else if (isUpcomingBill(billId)) {
            billHubDataCache =
                getModifiedBillHubDataForUpcomingBill(billId, showMandatoryBillRead)
        } else if (isFutureBill(billId)) {
            billHubDataCache =
                getModifiedBillHubDataForFutureBill(billId, showMandatoryBillRead)
        }
    }

    /**
     * Matches on the bill id inside bPayViewInfo, so bills without that info never match. A
     * missing cache, card or bill list yields false.
     */
    private fun isFutureBill(billId: String) =
        billHubDataCache?.futureBillsCard?.bills?.any { it.bPayViewInfo?.billId == billId }
            ?: false

    private fun isOverdueBill(billId: String) =
        billHubDataCache?.overdueBillsCard?.bills?.any { it.bPayViewInfo?.billId == billId }
            ?: false

    private fun isUpcomingBill(billId: String) =
        billHubDataCache?.upcomingBillsCard?.bills?.any { it.bPayViewInfo?.billId == billId }
            ?: false

    /**
     * The rest of the hub data is carried over by copy, and only the overdue card is replaced.
     */
    private fun getModifiedBillHubDataForOverdueBill(
        billId: String,
        showMandatoryBillRead: Boolean
    ): BillHubData? {
        return billHubDataCache?.copy(
            overdueBillsCard = getUpdatedBillsCard(
                billHubCardData = billHubDataCache?.overdueBillsCard,
                billId = billId,
                showMandatoryBillRead = showMandatoryBillRead
            )
        )
    }

    private fun getModifiedBillHubDataForUpcomingBill(
        billId: String,
        showMandatoryBillRead: Boolean
    ): BillHubData? {
        return billHubDataCache?.copy(
            upcomingBillsCard = getUpdatedBillsCard(
                billHubCardData = billHubDataCache?.upcomingBillsCard,
                billId = billId,
                showMandatoryBillRead = showMandatoryBillRead
            )
        )
    }

    private fun getModifiedBillHubDataForFutureBill(
        billId: String,
        showMandatoryBillRead: Boolean
    ): BillHubData? {
        return billHubDataCache?.copy(
            futureBillsCard = getUpdatedBillsCard(
                billHubCardData = billHubDataCache?.futureBillsCard,
                billId = billId,
                showMandatoryBillRead = showMandatoryBillRead
            )
        )
    }

    /**
     * Returns null for a null card. Otherwise it builds a fresh card that keeps the minimum and
     * maximum totals, and maps the bills so that each bill with a matching id is rebuilt and the
     * others are kept as they are.
     */
    private fun getUpdatedBillsCard(
        billHubCardData: BillHubCardData?,
        billId: String,
        showMandatoryBillRead: Boolean
    ): BillHubCardData? {
        return billHubCardData?.let { card ->
            val minTotalAmount = card.minTotalAmount
            val maxTotalAmount = card.maxTotalAmount
            val bills = card.bills.map { bill ->
                val bpayViewInfo = bill.bPayViewInfo
                // Because billId is a non-null String, equality here also proves bpayViewInfo is
                // non-null, which allows the plain copy call below.
                if (bpayViewInfo?.billId == billId) {
                    // Rebuilt from type and payment infos only; remaining fields take their defaults
                    com.fenletra.billsense.data.model.Bill(
                        bill.type,
                        bpayViewInfo.copy(
                            showMandatoryBillRead = showMandatoryBillRead
                        ),
                        bill.scheduledBPayPaymentInfo,
                        bill.scheduledAccountPaymentInfo
                    )
                } else {
                    bill
                }
            }
            return@let BillHubCardData(minTotalAmount, maxTotalAmount, bills)
        }
    }
}
