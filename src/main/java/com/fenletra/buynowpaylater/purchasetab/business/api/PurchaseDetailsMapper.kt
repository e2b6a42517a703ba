/*
 * Contract for turning the network purchase-details response into a RepaymentSchedule;
 * PurchaseDetailsModelImpl passes it only a non-null body.
 */
package com.fenletra.buynowpaylater.purchasetab.business.api

import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.RepaymentSchedule
import com.fenletra.buynowpaylater.purchasetab.data.api.model.details.PurchaseDetailsResponse

interface PurchaseDetailsMapper {

    fun mapToPurchaseDetails(response: PurchaseDetailsResponse): RepaymentSchedule
}
