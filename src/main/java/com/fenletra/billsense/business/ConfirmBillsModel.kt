/*
 * Sends bill status updates to the bill hub service and separately signals the cache lifetime to
 * clear cached bills. Neither call triggers the other, so callers that need fresh bills after an
 * update must call both.
 */
package com.fenletra.billsense.business

import io.reactivex.Completable
import com.fenletra.billsense.data.cache.BillsCacheLifetime
import com.fenletra.billsense.data.model.BillsUpdateRequest
import com.fenletra.billsense.data.service.BillHubService
import javax.inject.Inject

class ConfirmBillsModel @Inject constructor(
    private val service: BillHubService,
    private val cacheLifetime: BillsCacheLifetime
) {

    fun updateBillStatuses(request: BillsUpdateRequest): Completable {
        return service.updateBills(request)
    }

    fun clearBillsCache() {
        cacheLifetime.notifyInvalidationEvent(BillsCacheLifetime.ClearBillsCache)
    }
}
