/*
 * Retrofit interface for the drill-down service. One POST fetches details for a
 * TransactionDetailsRequest; the other submits a CaptureMerchantFeedbackRequest and emits its
 * isSuccess reply. Both return RxJava Observables.
 */
package com.fenletra.helix.services.transactions;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface TransactionsDetailsService
{
    @POST("/Neon/Apps/ESD.Transactions.Drilldown/v1/App/DrillDown/GetDetails")
    Observable<TransactionDetailsResponse> getDrillDownDetails(@Body TransactionDetailsRequest request);

    @POST("/Neon/Apps/ESD.Transactions.Drilldown/v1/App/DrillDown/CaptureMerchantFeedback")
    Observable<CaptureMerchantFeedbackResponse> captureMerchantFeedBack
            (@Body CaptureMerchantFeedbackRequest request);

}
