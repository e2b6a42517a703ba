/*
 * Sends pay-to-account JSON requests to one of two endpoints through the inherited doRequest. The
 * listener gets the outcome, and each method hands back the int that doRequest gives.
 */
package com.fenletra.helix.services.payments;

import io.reactivex.Scheduler;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.AppServiceBase;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

import org.json.JSONObject;

/**
 * Posts the pay-to-account requests TransferBucket builds to the PayAccount endpoints and returns
 * the request id that doRequest returns.
 */
public class PayAccountService extends AppServiceBase {

    /**
     * Validate and submit share the PayAccount base path and differ only in the last segment.
     */
    private static final String PAY_ACCOUNT = "/Neon/Apps/ESD.Payments.PayAccount/v1/App/PayAccount";

    private static final String VALIDATE_PAY_ACCOUNT = "/Neon/Apps/ESD.Payments.PayAccount/v1/App/ValidatePayAccount";

    /**
     * All dependencies go straight to AppServiceBase; this class adds only the two paths.
     */
    public PayAccountService(GenericHelixService helixService, HelixServiceExceptionHandler helixServiceExceptionHandler, String genericErrorMessage, Scheduler mainThreadScheduler) {
        super(helixService, helixServiceExceptionHandler, genericErrorMessage, mainThreadScheduler);
    }

    /**
     * The request object is passed on as given; nothing here checks its contents.
     */
    public int payAccount(JSONObject request, AppServiceListener listener) {
        return doRequest(PAY_ACCOUNT, request, listener);
    }

    /**
     * Takes the same argument types as payAccount, but posts to the validate endpoint.
     */
    public int validatePayAccount(JSONObject request, AppServiceListener listener) {
        return doRequest(VALIDATE_PAY_ACCOUNT, request, listener);
    }
}
