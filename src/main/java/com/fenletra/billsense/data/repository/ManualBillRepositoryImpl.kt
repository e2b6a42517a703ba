/*
 * Implements the manual bill repository by passing each request to BillHubService and turning its
 * responses into plain values. Eligible accounts are read from ManualBillCache first, fetched only
 * on a miss and then stored for later calls. The other calls go straight to the service, and no
 * call catches service errors, so exceptions reach the caller.
 */
package com.fenletra.billsense.data.repository

import com.fenletra.billsense.data.cache.ManualBillCache
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.EligibleAccountsResponse
import com.fenletra.billsense.data.model.GetManualBillRequest
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.data.model.ManualBillInfoResponse
import com.fenletra.billsense.data.model.ManualBillRequest
import com.fenletra.billsense.data.service.BillHubService
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import javax.inject.Inject

class ManualBillRepositoryImpl @Inject constructor(private val billHubService: BillHubService, private val manualBillCache: ManualBillCache) : ManualBillRepository {

    override suspend fun getRelatedAccounts(): EligibleAccountsResponse {
        val cacheResponse = manualBillCache.getEligibleAccountResponseDto()

        // A non-null cached value is returned as is, so later calls skip the service until the
        // cache holds null again.
        if (cacheResponse != null) return cacheResponse

        val response = billHubService.getRelatedAccounts()
        manualBillCache.setEligibleAccountResponseDto(response)

        return response
    }

    override suspend fun addManualBill(request: ManualBillRequest): ManualBillInfoResponse {
        return billHubService.manualBill(request)
    }

    override suspend fun deleteManualBill(request: ManualBillRequest): Boolean {
        val response = billHubService.updateManualBill(request)
        // Only the response's success flag is reported, and any returned body is ignored.
        return response.isSuccessful
    }

    override suspend fun editManualBill(request: ManualBillRequest): Result<ManualBillInfo, Reason.None> {
        val response = billHubService.editManualBill(request)
        val body = response.body()?.manualBillInfo
        // Failure covers both an unsuccessful response and a successful one whose body or
        // manualBillInfo is null.
        return if (response.isSuccessful && body != null) {
            Result.success(body)
        } else {
            Result.failure()
        }
    }

    override suspend fun getManualBillInstance(request: GetManualBillRequest): Result<Bill, Reason.None> {
        val response = billHubService.getManualBillInstance(request)
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            Result.success(body)
        } else {
            Result.failure()
        }
    }

    /**
     * Returns only the success flag for deleting the occurrence identified by billSequenceNo.
     */
    override suspend fun deleteManualBillCurrentOccurrence(billSequenceNo: String): Boolean {
        val response = billHubService.deleteManualBillOccurrence(billSequenceNo)
        return response.isSuccessful
    }
}
