package com.fenletra.helix.services.transactions;

import http.Body2;
import http.POST;

import reactive.Observable;

/**
 * Drill-down endpoints, returned as observables rather than calls.
 */
public interface TransactionsDetailsService
{
    @POST("/Neon/Apps/ESD.Transactions.Drilldown/v1/App/DrillDown/GetDetails")
    Observable<TransactionDetailsResponse> getDrillDownDetails(@Body2 TransactionDetailsRequest request);

    /**
     * Sends an old/new merchant name pair for one merchant.
     */
    @POST("/Neon/Apps/ESD.Transactions.Drilldown/v1/App/DrillDown/CaptureMerchantFeedback")
    Observable<CaptureMerchantFeedbackResponse> captureMerchantFeedBack
            (@Body2 CaptureMerchantFeedbackRequest request);

}
