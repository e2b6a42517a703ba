/*
 * Sends bill and scheduled-payment requests by pairing each public method with a fixed endpoint
 * path and handing the path, an optional JSON body and the caller's listener to the inherited
 * doRequest. Every method returns doRequest's int unchanged, and nothing here inspects the
 * response. Scheduled-payment delete and suspend each come as a validate call and a confirm call,
 * and this class neither orders nor links the two.
 */
package com.fenletra.helix.services.bpay;

import io.reactivex.Scheduler;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.AppServiceBase;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

import org.json.JSONObject;

public class BillsService extends AppServiceBase {

    /**
     * The paths are relative; the urlBase given to the constructor goes to the superclass, which
     * receives these paths through doRequest.
     */
    private static final String CONFIRM_SCHEDULE_DELETE_ENDPOINT = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ConfirmDelete";

    private static final String CONFIRM_SCHEDULE_SUSPEND_ENDPOINT = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ConfirmSuspend";

    private static final String REGISTER_BPAY_BILLER_ENDPOINT = "/Neon/Apps/ESD.Bills.Management/v1/App/BPayBillers/RegisterBPayViewBiller";

    private static final String RETRIEVE_BILLER_DETAILS_ENDPOINT = "/Neon/Apps/ESD.Bills.Management/v1/App/BPayBillers/RetrieveBillerDetails";

    private static final String RETRIEVE_MULTIPLE_BILLER_DETAILS_ENDPOINT = "/Neon/Apps/ESD.Bills.Management/v1/App/BPayBillers/RetrieveMultipleBillersDetails";

    private static final String VALIDATE_BPAY_VIEW_BILL_FOR_PAYMENT_ENDPOINT = "/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/ValidateBPayViewBillForPayment";

    private static final String VALIDATE_SCHEDULE_DELETE_ENDPOINT = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ValidateDelete";

    private static final String VALIDATE_SCHEDULE_SUSPEND_ENDPOINT = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ValidateSuspend";

    /**
     * These two paths are instance fields rather than static ones, but they hold the same fixed
     * text in every instance, so methods use them just like the constants above.
     */
    private final String MY_BILLS_END_POINT = "/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/RetrieveMyBills";

    private final String MARK_BILL_AS_PAID_END_POINT = "/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/MarkBillAsPaid";


    /**
     * All four collaborators, including the scheduler, go straight to AppServiceBase; this class
     * adds no mutable state.
     */
    public BillsService(GenericHelixService helixService, HelixServiceExceptionHandler helixServiceExceptionHandler, String urlBase, Scheduler mainThreadScheduler) {
        super(helixService, helixServiceExceptionHandler, urlBase, mainThreadScheduler);
    }

    /**
     * The caller builds the whole JSON body, and it is passed on without any fields being added or
     * checked.
     */
    public int confirmScheduleDelete(JSONObject request, AppServiceListener listener) {
        return doRequest(CONFIRM_SCHEDULE_DELETE_ENDPOINT, request, listener);
    }

    public int confirmScheduleSuspend(JSONObject request, AppServiceListener listener) {
        return doRequest(CONFIRM_SCHEDULE_SUSPEND_ENDPOINT, request, listener);
    }

    /**
     * Passes null as the body, so this endpoint is called with no request data;
     * retrieveMultipleBillerDetails does the same.
     */
    public int getBills(AppServiceListener listener) {
        return doRequest(MY_BILLS_END_POINT, null, listener);
    }

    public int markBillAsPaid(JSONObject request, AppServiceListener listener) {
        return doRequest(MARK_BILL_AS_PAID_END_POINT, request, listener);
    }

    public int registerBPayBiller(JSONObject request, AppServiceListener listener) {
        return doRequest(REGISTER_BPAY_BILLER_ENDPOINT, request, listener);
    }

    public int retrieveBillerDetails(JSONObject request, AppServiceListener listener) {
        return doRequest(RETRIEVE_BILLER_DETAILS_ENDPOINT, request, listener);
    }

    public int retrieveMultipleBillerDetails(AppServiceListener listener) {
        return doRequest(RETRIEVE_MULTIPLE_BILLER_DETAILS_ENDPOINT, null, listener);
    }

    public int validateBPayViewBillForPayment(JSONObject request, AppServiceListener listener) {
        return doRequest(VALIDATE_BPAY_VIEW_BILL_FOR_PAYMENT_ENDPOINT, request, listener);
    }

    /**
     * Each validate and confirm pair differs only in path, so validating then confirming means two
     * separate doRequest calls, each with the listener passed to it.
     */
    public int validateScheduleDelete(JSONObject request, AppServiceListener listener) {
        return doRequest(VALIDATE_SCHEDULE_DELETE_ENDPOINT, request, listener);
    }

    public int validateScheduleSuspend(JSONObject request, AppServiceListener listener) {
        return doRequest(VALIDATE_SCHEDULE_SUSPEND_ENDPOINT, request, listener);
    }

}
