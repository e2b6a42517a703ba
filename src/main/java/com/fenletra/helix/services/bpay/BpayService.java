/*
 * Sends BPAY biller lookup, bill validation, and bill or donation payment requests by passing a
 * fixed endpoint path, the caller's JSON body and a listener to the inherited doRequest, and
 * returns its int as is. It follows the same pattern as BillsService, but every method here
 * forwards a caller-supplied body.
 */
package com.fenletra.helix.services.bpay;

import io.reactivex.Scheduler;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.AppServiceBase;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

import org.json.JSONObject;

public class BpayService extends AppServiceBase {

    private static final String BPAY_BILLER_DETAILS = "/Neon/Apps/ESD.Payments.BPAY/v1/App/BillerDetails";

    private static final String BPAY_PROCESS_PAY_BILL = "/Neon/Apps/ESD.Payments.BPAY/v1/App/ProcessPayBill";

    private static final String BPAY_PROCESS_PAY_DONATION = "/Neon/Apps/ESD.Payments.BPAY/v1/App/ProcessDonationPayment";

    private static final String BPAY_VALIDATE_PAY_BILL = "/Neon/Apps/ESD.Payments.BPAY/v1/App/ValidatePayBill";

    public BpayService(GenericHelixService helixService, HelixServiceExceptionHandler helixServiceExceptionHandler, String urlBase, Scheduler mainThreadScheduler) {
        super(helixService, helixServiceExceptionHandler, urlBase, mainThreadScheduler);
    }

    public int billerDetails(JSONObject request, AppServiceListener listener) {
        return doRequest(BPAY_BILLER_DETAILS, request, listener);
    }

    public int processPayBill(JSONObject request, AppServiceListener listener) {
        return doRequest(BPAY_PROCESS_PAY_BILL, request, listener);
    }

    public int processPayDonation(JSONObject request, AppServiceListener listener) {
        return doRequest(BPAY_PROCESS_PAY_DONATION, request, listener);
    }

    /**
     * validatePayBill and processPayBill call separate paths, and this class neither requires nor
     * tracks a validation before a payment, so any ordering is up to the caller.
     */
    public int validatePayBill(JSONObject request, AppServiceListener listener) {
        return doRequest(BPAY_VALIDATE_PAY_BILL, request, listener);
    }

}
