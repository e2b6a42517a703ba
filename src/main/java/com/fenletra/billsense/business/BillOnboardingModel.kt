/*
 * Runs the auto-confirm call and the biller content lookup together, then merges them. zipWith
 * emits only after both Singles succeed, and an error from either one fails the returned Single
 * instead of giving Result.failure().
 */
package com.fenletra.billsense.business

import io.reactivex.Single
import com.fenletra.billsense.data.model.AutoConfirmationResponse
import com.fenletra.billsense.data.service.BillHubService
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import javax.inject.Inject

class BillOnboardingModel @Inject constructor(
    private val service: BillHubService,
    private val contentManager: BillHubContentManager
) {

    // Replaces each unconfirmed bill's biller name with the one from the biller content, when present.
    fun autoConfirmBills(): Single<Result<AutoConfirmationResponse, Reason.None>> =
        service.autoConfirmBills().zipWith(
            contentManager.retrieveBillerContent()
        ) { autoConfirmationResponse, billerContent ->
            autoConfirmationResponse.takeIf { it.isSuccessful }
                ?.body()
                ?.let { response ->
                    val unconfirmedBills = response.unconfirmedBills?.map { billInfo ->
                        billInfo.copy(
                            billerName = billerContent[billInfo.billerId]?.billerName
                                ?: billInfo.billerName
                        )
                    }
                    // An unsuccessful response or a null body gives Result.failure(). A null
                    // unconfirmedBills list stays null, and a bill whose billerId is missing from
                    // the content keeps its own name.
                    Result.success(response.copy(unconfirmedBills = unconfirmedBills))
                } ?: Result.failure()
        }
}
