/*
 * Builds JSON request bodies for scheduled payment operations and passes each one, with the
 * caller's listener, to the inherited doRequest method along with a fixed endpoint path. Delete,
 * suspend and update each have a validate method and a confirm method, and each pair builds the
 * same body, except that confirmSuspend always sends SuspendUntilDate. Input is read with the
 * org.json opt getters, so a missing key becomes an empty string, false or 0 rather than an error.
 * The class keeps no state of its own beyond what it hands to AppServiceBase, and getAll sends an
 * empty body.
 */
package com.fenletra.netbank.services;

import io.reactivex.Scheduler;

import android.text.TextUtils;

import com.fenletra.helix.services.GenericHelixService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Services for scheduled transaction operations.
 *
 */
public class ScheduledTransactionsService extends AppServiceBase {
    /**
     * Relative endpoint paths under one scheduled-payments route; each path is used by exactly one
     * method below, which passes it to doRequest.
     */
    private static final String CONFIRM_DELETE_ENDPOINT = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ConfirmDelete";
    private static final String CONFIRM_SUSPEND_ENDPOINT = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ConfirmSuspend";
    private static final String CONFIRM_UPDATE_ENDPOINT = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ConfirmUpdate";
    private static final String GET_SCHEDULED_PAYMENTS_ENDPOINT = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/GetAll";
    private static final String VALIDATE_DELETE_ENDPOINT = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ValidateDelete";
    private static final String VALIDATE_SUSPEND_ENDPOINT = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ValidateSuspend";
    private static final String VALIDATE_UPDATE_ENDPOINT = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ValidateUpdate";

    /**
     * Hands all four dependencies straight to AppServiceBase; this class adds no fields of its
     * own.
     */
    public ScheduledTransactionsService(GenericHelixService helixService,
                                        HelixServiceExceptionHandler serviceExceptionsHandler,
                                        String applicationId, Scheduler mainThreadScheduler) {
       super(helixService, serviceExceptionsHandler, applicationId, mainThreadScheduler);
    }

    /**
     * Confirms deletion of a scheduled payment.
     *
     * @param payload delete payload.
     * @param callback callback of results.
     */
    public void confirmDelete(JSONObject payload, AppServiceListener callback) {
        // optString yields an empty string and optBoolean yields false when the key is absent, so
        // a payload without Id still produces a request, with an empty Id.
        String id = payload.optString("Id");
        boolean isBPay = payload.optBoolean("IsBPay");

        JSONObject requestData = new JSONObject();
        try {
            requestData.put("Id", id);
            requestData.put("IsBPay", isBPay);

            // doRequest is reached only after both puts succeed; a JSONException while building
            // the body goes to the catch below, which returns without further work.
            doRequest(CONFIRM_DELETE_ENDPOINT, requestData, callback);
        } catch (JSONException e) {
            return;
        }
    }

    /**
     * Confirms suspension of a scheduled payment.
     *
     * @param payload suspend payload.
     * @param callback callback of results.
     */
    public void confirmSuspend(JSONObject payload, AppServiceListener callback) {
        String id = payload.optString("Id");
        boolean isBPay = payload.optBoolean("IsBPay");
        // optInt returns 0 when the key is missing or not numeric, and the check below treats 0 or
        // a negative count as not supplied.
        int numberToSuspend = payload.optInt("NumberToSuspend");
        String suspendUntilDate = payload.optString("SuspendUntilDate");

        JSONObject requestData = new JSONObject();
        try {
            requestData.put("Id", id);
            requestData.put("IsBPay", isBPay);
            if (numberToSuspend > 0) {
                requestData.put("NumberToSuspend", numberToSuspend);
            }
            // Unlike NumberToSuspend, this is always put, so a missing date is sent as an empty
            // string; validateSuspend omits it in that case.
            requestData.put("SuspendUntilDate", suspendUntilDate);

            doRequest(CONFIRM_SUSPEND_ENDPOINT, requestData, callback);
        } catch (JSONException e) {
            return;
        }
    }

    /**
     * Updates a scheduled payment.
     *
     * @param payload update payload.
     * @param callback callback of results.
     */
    public void confirmUpdate(JSONObject payload, AppServiceListener callback) {
        String id = payload.optString("Id");
        boolean isBPay = payload.optBoolean("IsBPay");
        String accountHash = payload.optString("FromAccountNumberHash");
        String accountDescription = payload.optString("FromAccountDescription");
        String amount = payload.optString("Amount");
        String frequency = payload.optString("Frequency");
        String firstDate = payload.optString("FirstDate");
        String lastDate = payload.optString("LastDate");
        String biller = payload.optString("BillerName");
        // Defaults to 0 when absent; later steps may set it to 0 so that at most one of LastDate
        // and NumberOfPayments reaches the request.
        int numberOfPayments = payload.optInt("NumberOfPayments");

        JSONObject requestData = new JSONObject();
        try {
            requestData.put("Id", id);
            requestData.put("IsBPay", isBPay);

            // The account hash and description arrive at the top level of the payload but are sent
            // nested under FromAccount.
            JSONObject fromAccount = new JSONObject();
            fromAccount.put("AccountNumberHash", accountHash);
            fromAccount.put("Description", accountDescription);
            requestData.put("FromAccount", fromAccount);

            requestData.put("BillerName", biller);
            requestData.put("Amount", amount);
            requestData.put("FirstDate", firstDate);
            requestData.put("Frequency", frequency);
            // optString never returns null, so this comparison cannot throw; the match ignores
            // case, so OnceOnly and ONCEONLY also count.
            if (frequency.equalsIgnoreCase("onceonly")) {
                // Clear out last date/no. payments for only once frequency.
                lastDate = null;
            }

            // TextUtils.isEmpty is true for both null and an empty string, which covers the value
            // cleared above and a missing key. A non-empty LastDate wins over a count: for Weekly
            // with LastDate set and NumberOfPayments 5, only LastDate is sent.
            if (!TextUtils.isEmpty(lastDate)) {
                requestData.put("LastDate", lastDate);
                numberOfPayments = 0;
            }

            // Only a positive count is sent. For OnceOnly with NumberOfPayments 3, the count is
            // still sent, because the step above clears only the last date.
            if (numberOfPayments > 0) {
                requestData.put("NumberOfPayments", numberOfPayments);
            }

            doRequest(CONFIRM_UPDATE_ENDPOINT, requestData, callback);
        } catch (JSONException e) {
            return;
        }
    }

    /**
     * Gets all scheduled transactions.
     *
     * @param callback callback of results.
     */
    public void getAll(AppServiceListener callback) {
        // No filters are passed; the empty object is the whole request body.
        JSONObject requestData = new JSONObject();
        doRequest(GET_SCHEDULED_PAYMENTS_ENDPOINT, requestData, callback);
    }

    /**
     * Validate a delete of a scheduled payment.
     *
     * @param payload delete payload.
     * @param callback callback of results.
     */
    public void validateDelete(JSONObject payload, AppServiceListener callback) {
        // Builds the same two-field body as confirmDelete; only the endpoint differs.
        String id = payload.optString("Id");
        boolean isBPay = payload.optBoolean("IsBPay");

        JSONObject requestData = new JSONObject();
        try {
            requestData.put("Id", id);
            requestData.put("IsBPay", isBPay);

            doRequest(VALIDATE_DELETE_ENDPOINT, requestData, callback);
        } catch (JSONException e) {
            return;
        }
    }

    /**
     * Validate a suspend of a scheduled payment.
     *
     * @param payload suspend payload.
     * @param callback callback of results.
     */
    public void validateSuspend(JSONObject payload, AppServiceListener callback) {
        String id = payload.optString("Id");
        boolean isBPay = payload.optBoolean("IsBPay");
        int numberToSuspend = payload.optInt("NumberToSuspend");
        String suspendUntilDate = payload.optString("SuspendUntilDate");

        JSONObject requestData = new JSONObject();
        try {
            requestData.put("Id", id);
            requestData.put("IsBPay", isBPay);
            if (numberToSuspend > 0) {
                requestData.put("NumberToSuspend", numberToSuspend);
            }
            // Both suspend limits are optional here: with NumberToSuspend 0 and no date, the body
            // holds only Id and IsBPay.
            if (!TextUtils.isEmpty(suspendUntilDate)) {
                requestData.put("SuspendUntilDate", suspendUntilDate);
            }

            doRequest(VALIDATE_SUSPEND_ENDPOINT, requestData, callback);
        } catch (JSONException e) {
            return;
        }
    }

    /**
     * Validate an update of a scheduled payment.
     *
     * @param payload update payload.
     * @param callback callback of results.
     */
    public void validateUpdate(JSONObject payload, AppServiceListener callback) {
        // The field reading and the LastDate/NumberOfPayments rules match confirmUpdate exactly,
        // and only the endpoint differs; keeping the two in step keeps the validation and
        // confirmation bodies identical.
        String id = payload.optString("Id");
        boolean isBPay = payload.optBoolean("IsBPay");
        String accountHash = payload.optString("FromAccountNumberHash");
        String accountDescription = payload.optString("FromAccountDescription");
        String amount = payload.optString("Amount");
        String frequency = payload.optString("Frequency");
        String firstDate = payload.optString("FirstDate");
        String lastDate = payload.optString("LastDate");
        String biller = payload.optString("BillerName");
        int numberOfPayments = payload.optInt("NumberOfPayments");

        JSONObject requestData = new JSONObject();
        try {
            requestData.put("Id", id);
            requestData.put("IsBPay", isBPay);

            JSONObject fromAccount = new JSONObject();
            fromAccount.put("AccountNumberHash", accountHash);
            fromAccount.put("Description", accountDescription);
            requestData.put("FromAccount", fromAccount);

            requestData.put("BillerName", biller);
            requestData.put("Amount", amount);
            requestData.put("FirstDate", firstDate);
            requestData.put("Frequency", frequency);
            if (frequency.equalsIgnoreCase("onceonly")) {
                // Clear out last date/no. payments for only once frequency.
                lastDate = null;
            }

            if (!TextUtils.isEmpty(lastDate)) {
                requestData.put("LastDate", lastDate);
                numberOfPayments = 0;
            }

            if (numberOfPayments > 0) {
                requestData.put("NumberOfPayments", numberOfPayments);
            }

            doRequest(VALIDATE_UPDATE_ENDPOINT, requestData, callback);
        } catch (JSONException e) {
            return;
        }
    }
}
