/*
 * Carries out manual bill operations by mapping domain objects to request objects with
 * ManualBillDataMapper, calling ManualBillRepository, and mapping responses back where needed.
 * Adding a bill and looking up related accounts map results back, while get, edit and both deletes
 * return the repository result as is.
 */
package com.fenletra.billsense.business

import com.fenletra.billsense.business.mapper.ManualBillDataMapper
import com.fenletra.billsense.business.model.AddManualBillInfo
import com.fenletra.billsense.business.model.EligibleAccounts
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.GetManualBillRequest
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.data.model.ManualBillInfoResponse
import com.fenletra.billsense.data.model.ManualBillRequest
import com.fenletra.billsense.data.repository.ManualBillRepository
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import javax.inject.Inject

class ManualBillModelImpl @Inject constructor(
    private val dataMapper: ManualBillDataMapper,
    private val repository: ManualBillRepository
) : ManualBillModel {

    override suspend fun getRelatedAccounts(): EligibleAccounts {
        val relatedAccounts = repository.getRelatedAccounts()
        return dataMapper.mapRelatedAccounts(relatedAccounts)
    }

    /**
     * Runs three steps in fixed order: the domain bill becomes a ManualBillRequest, the repository
     * adds it, and the response is mapped to AddManualBillInfo.
     */
    override suspend fun addManualBill(bill: ManualBillInfo): AddManualBillInfo {
        val addManualBillRequestData: ManualBillRequest = dataMapper.mapDomainModelToDataRequest(bill)
        val addManualBillResponseData: ManualBillInfoResponse = repository.addManualBill(addManualBillRequestData)
        return dataMapper.mapAddManualBillInfo(addManualBillResponseData)
    }

    override suspend fun getManualBillInstance(billSequenceNo: String): Result<Bill, Reason.None> {
        val req = GetManualBillRequest(billSequenceNo)
        return repository.getManualBillInstance(req)
    }

    /**
     * Only the request is mapped, and the repository's Result comes back unchanged, so any failure
     * it reports reaches the caller unchanged.
     */
    override suspend fun editManualBill(bill: ManualBillInfo): Result<ManualBillInfo, Reason.None> {
        val data = dataMapper.mapEditManualBillInfoToDataRequest(bill)
        return repository.editManualBill(data)
    }

    /**
     * Builds its request with mapManualBillInfoToDataRequest, not the edit mapping, and returns
     * the repository's Boolean unchanged.
     */
    override suspend fun deleteManualBill(bill: ManualBillInfo): Boolean {
        val isDeleted = repository
            .deleteManualBill(dataMapper.mapManualBillInfoToDataRequest(bill))
        return isDeleted
    }

    /**
     * Needs only the sequence number, so there is no mapping step.
     */
    override suspend fun deleteManualBillCurrentOccurrence(billSequenceNo: String): Boolean {
        return repository.deleteManualBillCurrentOccurrence(billSequenceNo)
    }
}
