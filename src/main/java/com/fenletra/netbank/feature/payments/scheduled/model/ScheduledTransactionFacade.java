/*
 * Sends scheduled-payment requests (list, delete, suspend, update) to the scheduled transactions
 * service and turns each reply into EventBus events. Each public static method builds a JSONObject
 * of request params and hands it with a new listener to the service; all but the list call first
 * show the activity's progress dialog, and delete, suspend and update each have a validate and a
 * confirm method. The private listener routes the reply by request name, updating the transaction
 * list held in CustomerInfo and clearing SessionCache entries on success. ErrorEvent is posted
 * when building a request throws or a response carries error messages, and all outcomes go to
 * subscribers of the default EventBus.
 */
package com.fenletra.netbank.feature.payments.scheduled.model;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.os.Bundle;

import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.factory.ScheduledTransactionsEventFactory;
import com.fenletra.netbank.feature.payments.scheduled.events.ScheduledTransactionEvent;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.BaseServiceFacade;
import com.fenletra.storage.SessionCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScheduledTransactionFacade extends BaseServiceFacade {

    /**
     * Registers the instance with the default EventBus, so destroy() must be called later to
     * unregister it or the bus keeps a reference; the request methods are static and need no
     * instance.
     */
    public ScheduledTransactionFacade() {
        EventBus.getDefault().register(this);
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests every scheduled payment with empty params and shows no progress dialog; the
     * listener's last branch handles the reply and replaces the list held in CustomerInfo.
     */
    public static void getScheduledTransactions() {

        try {
            JSONObject requestParams = new JSONObject();
            ScheduledTransactionAppServiceListener listener = new ScheduledTransactionAppServiceListener(requestParams, "getAll");
            FenleTraApplication.getInstance().getAppComponent().getScheduledTransactionsService().getAll(listener);
        } catch (Exception ex) {
            EventBus.getDefault().post(new ErrorEvent("getScheduledTransactions", getErrorMessage(), null));
        }
    }

    /**
     * First step of deletion: sends the id, BPay flag and payment type for validation. The
     * activity must be a BaseMvpActivity; any other type throws ClassCastException before any
     * request is sent, and the catch turns it into an ErrorEvent.
     */
    public static void validateDeleteScheduledTransaction(final Activity activity, ScheduledTransaction scheduledTransaction) {
        try {
            BaseMvpActivity act = (BaseMvpActivity) activity;
            act.showProgressDialog();

            JSONObject requestParams = new JSONObject();
            requestParams.put("Id", scheduledTransaction.getId());
            requestParams.put("IsBPay", scheduledTransaction.isBPay());
            // PaymentType is sent so the listener can read it back from these same params and set
            // it on the transaction inside the validation event.
            requestParams.put("PaymentType", scheduledTransaction.getPaymentType());
            ScheduledTransactionAppServiceListener listener = new ScheduledTransactionAppServiceListener(requestParams, "validateDelete");

            FenleTraApplication.getInstance().getAppComponent().getScheduledTransactionsService().validateDelete(requestParams, listener);
        } catch (Exception ex) {
            EventBus.getDefault().post(new ErrorEvent("validateDeleteScheduledTransaction", getErrorMessage(), null));
        }
    }

    /**
     * Second step of deletion, sending only the id and BPay flag; on success the listener removes
     * the matching entry from the list held in CustomerInfo.
     */
    public static void confirmDeleteScheduledTransaction(final Activity activity, ScheduledTransaction scheduledTransaction) {
        try {
            BaseMvpActivity act = (BaseMvpActivity) activity;
            act.showProgressDialog();

            JSONObject requestParams = new JSONObject();
            requestParams.put("Id", scheduledTransaction.getId());
            requestParams.put("IsBPay", scheduledTransaction.isBPay());
            ScheduledTransactionAppServiceListener listener = new ScheduledTransactionAppServiceListener(requestParams, "confirmDelete");

            FenleTraApplication.getInstance().getAppComponent().getScheduledTransactionsService().confirmDelete(requestParams, listener);
        } catch (Exception ex) {
            EventBus.getDefault().post(new ErrorEvent("confirmDeleteScheduledTransaction", getErrorMessage(), null));
        }
    }

    /**
     * Validates a suspension described by a count, an end date or both. Example: count 3 with a
     * null date sends NumberToSuspend 3 and no SuspendUntilDate, while count 0 with a date sends
     * only the date. The payee fields are sent so the listener can put them back on the
     * transaction in the validation event.
     */
    public static void validateSuspendScheduledTransaction(final Activity activity, ScheduledTransaction scheduledTransaction, String suspendUntilDate, int numberOfTransactionsToSuspend) {
        try {
            BaseMvpActivity act = (BaseMvpActivity) activity;
            act.showProgressDialog();

            JSONObject requestParams = new JSONObject();
            requestParams.put("Id", scheduledTransaction.getId());
            requestParams.put("IsBPay", scheduledTransaction.isBPay());
            if (numberOfTransactionsToSuspend > 0) {
                requestParams.put("NumberToSuspend", numberOfTransactionsToSuspend);
            }
            if (suspendUntilDate != null) {
                requestParams.put("SuspendUntilDate", suspendUntilDate);
            }
            requestParams.put("ToBillerNickName", scheduledTransaction.getToBillerNickName());
            requestParams.put("ToBillerName", scheduledTransaction.getToBillerName());
            requestParams.put("ToBillerCode", scheduledTransaction.getToBillerCode());
            requestParams.put("ToBillerCrn", scheduledTransaction.getToBillerCrn());
            requestParams.put("ToAccountName", scheduledTransaction.getToAccountName());
            requestParams.put("ToAccountNumber", scheduledTransaction.getToAccountNumber());
            ScheduledTransactionAppServiceListener listener = new ScheduledTransactionAppServiceListener(requestParams, "validateSuspend");

            FenleTraApplication.getInstance().getAppComponent().getScheduledTransactionsService().validateSuspend(requestParams, listener);
        } catch (Exception ex) {
            EventBus.getDefault().post(new ErrorEvent("validateSuspendScheduledTransaction", getErrorMessage(), null));
        }
    }

    /**
     * Unlike validation, both suspend fields are put unconditionally: a count of 0 is sent as 0,
     * and a null date leaves the key out, because Android's JSONObject.put removes the key when
     * the value is null.
     */
    public static void confirmSuspendScheduledTransaction(final Activity activity, ScheduledTransaction scheduledTransaction, String suspendUntilDate, int numberOfTransactionsToSuspend) {
        try {
            BaseMvpActivity act = (BaseMvpActivity) activity;
            act.showProgressDialog();

            JSONObject requestParams = new JSONObject();
            requestParams.put("Id", scheduledTransaction.getId());
            requestParams.put("IsBPay", scheduledTransaction.isBPay());
            requestParams.put("NumberToSuspend", numberOfTransactionsToSuspend);
            requestParams.put("SuspendUntilDate", suspendUntilDate);

            ScheduledTransactionAppServiceListener listener = new ScheduledTransactionAppServiceListener(requestParams, "confirmSuspend");

            FenleTraApplication.getInstance().getAppComponent().getScheduledTransactionsService().confirmSuspend(requestParams, listener);
        } catch (Exception ex) {
            EventBus.getDefault().post(new ErrorEvent("confirmSuspendScheduledTransaction", getErrorMessage(), null));
        }
    }

    /**
     * Sends the edited schedule plus payee details for validation; here the amount is sent as a
     * string made by String.valueOf, whereas confirmUpdate puts the raw value.
     */
    public static void validateUpdateScheduledTransaction(final Activity activity, ScheduledTransaction scheduledTransaction, int numberOfPaymentsOverride) {
        try {
            BaseMvpActivity act = (BaseMvpActivity) activity;
            act.showProgressDialog();

            JSONObject requestParams = new JSONObject();
            requestParams.put("Id", scheduledTransaction.getId());
            requestParams.put("IsBPay", scheduledTransaction.isBPay());
            requestParams.put("FromAccountNumberHash", scheduledTransaction.getFromAccountNumberHash());
            requestParams.put("FromAccountDescription", scheduledTransaction.getFromAccountDescription());
            requestParams.put("BillerName", scheduledTransaction.getToBillerName());
            requestParams.put("Amount", String.valueOf(scheduledTransaction.getAmount()));
            requestParams.put("Frequency", scheduledTransaction.getTransferFrequency());

            // A schedule with a next transfer date sends that as FirstDate; one without it falls
            // back to its first transfer date.
            String firstDate = scheduledTransaction.getNextTransferDate() == null ? scheduledTransaction.getFirstTransferDate() : scheduledTransaction.getNextTransferDate();
            requestParams.put("FirstDate", firstDate);

            // The case-insensitive match on "once only" drops the end date and count for a one-off
            // payment, and it clears the last transfer date on the caller's own transaction
            // object. A null frequency throws here, and the request ends as an ErrorEvent.
            if (scheduledTransaction.getTransferFrequency().equalsIgnoreCase("once only")) {
                scheduledTransaction.setLastTransferDate(null);
                numberOfPaymentsOverride = 0;
            }

            // Example: frequency "Monthly" with override 6 sends NumberOfPayments 6; an override
            // of 0 or less, or a once-only frequency, puts null, which removes the key so the
            // request carries no count.
            if (numberOfPaymentsOverride > 0) {
                requestParams.put("NumberOfPayments", numberOfPaymentsOverride);
            } else {
                requestParams.put("NumberOfPayments", null);
            }
            // A null last date likewise leaves LastDate out of the request.
            requestParams.put("LastDate", scheduledTransaction.getLastTransferDate());

            requestParams.put("ToBillerNickName", scheduledTransaction.getToBillerNickName());
            requestParams.put("ToBillerName", scheduledTransaction.getToBillerName());
            requestParams.put("ToBillerCode", scheduledTransaction.getToBillerCode());
            requestParams.put("ToBillerCrn", scheduledTransaction.getToBillerCrn());
            requestParams.put("ToAccountName", scheduledTransaction.getToAccountName());
            requestParams.put("ToAccountNumber", scheduledTransaction.getToAccountNumber());

            ScheduledTransactionAppServiceListener listener = new ScheduledTransactionAppServiceListener(requestParams, "validateUpdate");

            FenleTraApplication.getInstance().getAppComponent().getScheduledTransactionsService().validateUpdate(requestParams, listener);
        } catch (Exception ex) {
            EventBus.getDefault().post(new ErrorEvent("validateUpdateScheduledTransaction", getErrorMessage(), null));
        }
    }

    /**
     * Sends the same schedule as validateUpdate, with the to-account description added and the
     * payee detail fields left out, and applies the same FirstDate and once-only rules.
     */
    public static void confirmUpdateScheduledTransaction(final Activity activity, ScheduledTransaction scheduledTransaction, int numberOfPaymentsOverride) {
        try {
            BaseMvpActivity act = (BaseMvpActivity) activity;
            act.showProgressDialog();
            JSONObject requestParams = new JSONObject();
            requestParams.put("Id", scheduledTransaction.getId());
            requestParams.put("IsBPay", scheduledTransaction.isBPay());
            requestParams.put("FromAccountNumberHash", scheduledTransaction.getFromAccountNumberHash());
            requestParams.put("FromAccountDescription", scheduledTransaction.getFromAccountDescription());
            requestParams.put("ToAccountDescription", scheduledTransaction.getToAccountDescription());
            requestParams.put("BillerName", scheduledTransaction.getToBillerName());

            requestParams.put("Amount", scheduledTransaction.getAmount());
            requestParams.put("Frequency", scheduledTransaction.getTransferFrequency());

            String firstDate = scheduledTransaction.getNextTransferDate() == null ? scheduledTransaction.getFirstTransferDate() : scheduledTransaction.getNextTransferDate();
            requestParams.put("FirstDate", firstDate);

            if (scheduledTransaction.getTransferFrequency().equalsIgnoreCase("once only")) {
                scheduledTransaction.setLastTransferDate(null);
                numberOfPaymentsOverride = 0;
            }

            if (numberOfPaymentsOverride > 0) {
                requestParams.put("NumberOfPayments", numberOfPaymentsOverride);
            } else {
                requestParams.put("NumberOfPayments", null);
            }
            requestParams.put("LastDate", scheduledTransaction.getLastTransferDate());

            ScheduledTransactionAppServiceListener listener = new ScheduledTransactionAppServiceListener(requestParams, "confirmUpdate");

            FenleTraApplication.getInstance().getAppComponent().getScheduledTransactionsService().confirmUpdate(requestParams, listener);
        } catch (Exception ex) {
            EventBus.getDefault().post(new ErrorEvent("confirmUpdateScheduledTransaction", getErrorMessage(), null));
        }
    }

    /**
     * One listener per request. It keeps the request's params and name so the reply can be routed
     * by name and tagged with the request's id and BPay flag.
     */
    private static class ScheduledTransactionAppServiceListener implements AppServiceListener {

        private JSONObject requestParams;
        private String requestName;

        ScheduledTransactionAppServiceListener(JSONObject requestParams, String requestName) {
            this.requestName = requestName;
            this.requestParams = requestParams;
        }

        @Override
        public void onAppServiceResponse(int responseCode, JSONObject response, String errorMessage) {
            if (response == null) {
                EventBus.getDefault().post(new ScheduledTransactionEvent(requestName, requestParams, null));
            } else {
                JSONArray errorMessages = response.optJSONArray("ErrorMessages");

                if (errorMessages != null && errorMessages.length() > 0) {
                    String error = errorMessages.optString(0);

                    EventBus.getDefault().post(new ErrorEvent(requestName, error, null));
                } else {
                    // Clear the cache
                    SessionCache.getInstance().clear("ScheduledPaymentsCache");
                    // Every successful reply clears the scheduled payments cache before routing,
                    // validation replies included. Id and IsBPay are copied from the request
                    // params into the Bundle, and a missing Id reads as 0 through optInt.
                    Bundle data = new Bundle();
                    data.putBoolean("IsBPay", requestParams.optBoolean("IsBPay"));
                    data.putInt("Id", requestParams.optInt("Id"));

                    // Routes on the name given at construction; any name not matched below, such
                    // as "getAll", falls to the last branch, which parses the full list.
                    if (requestName.equals("validateDelete")) {
                        ScheduledTransactionsEventFactory.ValidateDeleteScheduledTransactionEvent event = new ScheduledTransactionsEventFactory.ValidateDeleteScheduledTransactionEvent(requestName, response, data);
                        // Puts the payment type sent with the request onto the transaction that
                        // the event built from the response.
                        String paymentType = requestParams.optString("PaymentType");
                        if (paymentType != null) {
                            event.getScheduledTransaction().setPaymentType(paymentType);
                        }
                        EventBus.getDefault().post(event);
                    } else if (requestName.equals("confirmDelete")) {
                        CustomerInfo customerInfo = FenleTraApplication.getInstance().getAppComponent().getCustomerInfo();
                        List<ScheduledTransaction> scheduledTransactions = customerInfo.getScheduledTransactions();
                        // The deleted payment's id comes from ModifiedScheduledPayment in the
                        // response, not from the request params.
                        ScheduledTransaction modifiedScheduledTransaction = new ScheduledTransaction(response.optJSONObject("ModifiedScheduledPayment"));

                        boolean isRemoved = false;
                        if (scheduledTransactions != null) {
                            // Removes the first entry with that id from the list held in
                            // CustomerInfo and breaks at once, so the for-each never advances its
                            // iterator after the list has changed. isRemoved stays false when the
                            // list is null or no id matches, and the delete event carries that
                            // flag.
                            for (ScheduledTransaction st : scheduledTransactions) {
                                if (st.getId() == modifiedScheduledTransaction.getId()) {
                                    scheduledTransactions.remove(st);
                                    customerInfo.setScheduledTransactions(scheduledTransactions);

                                    SessionCache.getInstance().clear("mySpendUseCachedFutureTransaction");
                                    isRemoved = true;
                                    break;
                                }
                            }
                        }
                        EventBus.getDefault().post(new ScheduledTransactionsEventFactory.ScheduledTransactionDeleteEvent(isRemoved));
                    } else if (requestName.equals("validateSuspend")) {
                        // The suspend values are taken from the request; optInt and optString give
                        // 0 and an empty string for keys the request left out.
                        data.putInt("NumberToSuspend", requestParams.optInt("NumberToSuspend"));
                        data.putString("SuspendUntilDate", requestParams.optString("SuspendUntilDate"));
                        ScheduledTransactionsEventFactory.ValidateSuspendScheduledTransactionEvent event = new ScheduledTransactionsEventFactory.ValidateSuspendScheduledTransactionEvent(requestName, response, data);
                        ScheduledTransaction scheduledTransaction = event.getScheduledTransaction();
                        // Payee fields are copied from the request onto the transaction built from
                        // the response, and that transaction is set back on the event before it is
                        // posted.
                        scheduledTransaction.setToBillerName(requestParams.optString("ToBillerName"));
                        scheduledTransaction.setToBillerNickName(requestParams.optString("ToBillerNickName"));
                        scheduledTransaction.setToBillerCode(requestParams.optString("ToBillerCode"));
                        scheduledTransaction.setToBillerCrn(requestParams.optString("ToBillerCrn"));
                        scheduledTransaction.setToAccountName(requestParams.optString("ToAccountName"));
                        scheduledTransaction.setToAccountNumber(requestParams.optString("ToAccountNumber"));
                        event.setScheduledTransaction(scheduledTransaction);
                        EventBus.getDefault().post(event);
                    } else if (requestName.equals("confirmSuspend")) {
                        // Copies the same suspend values as the validateSuspend branch; the
                        // response and data go to the confirm event unchanged.
                        data.putInt("NumberToSuspend", requestParams.optInt("NumberToSuspend"));
                        data.putString("SuspendUntilDate", requestParams.optString("SuspendUntilDate"));
                        EventBus.getDefault().post(new ScheduledTransactionsEventFactory.ConfirmSuspendScheduledTransactionEvent(requestName, response, data));
                    } else if (requestName.equals("validateUpdate")) {
                        ScheduledTransactionsEventFactory.ValidateUpdateScheduledTransactionEvent event = new ScheduledTransactionsEventFactory.ValidateUpdateScheduledTransactionEvent(requestName, response, data);
                        ScheduledTransaction scheduledTransaction = event.getScheduledTransaction();
                        // Same payee copy as in the validateSuspend branch; confirmUpdate sends no
                        // payee fields, and its branch copies none.
                        scheduledTransaction.setToBillerName(requestParams.optString("ToBillerName"));
                        scheduledTransaction.setToBillerNickName(requestParams.optString("ToBillerNickName"));
                        scheduledTransaction.setToBillerCode(requestParams.optString("ToBillerCode"));
                        scheduledTransaction.setToBillerCrn(requestParams.optString("ToBillerCrn"));
                        scheduledTransaction.setToAccountName(requestParams.optString("ToAccountName"));
                        scheduledTransaction.setToAccountNumber(requestParams.optString("ToAccountNumber"));
                        event.setScheduledTransaction(scheduledTransaction);
                        EventBus.getDefault().post(event);
                    } else if (requestName.equals("confirmUpdate")) {
                        EventBus.getDefault().post(new ScheduledTransactionsEventFactory.ConfirmUpdateScheduledTransactionEvent(requestName, response, data));
                    } else {
                        // Rebuilds the whole list from ScheduledPayments, stores it in
                        // CustomerInfo and clears two mySpend cache entries. If the array is
                        // missing, CustomerInfo keeps its old list, but the updated event is still
                        // posted.
                        JSONArray scheduledPayments = response.optJSONArray("ScheduledPayments");

                        if (scheduledPayments != null) {
                            List<ScheduledTransaction> scheduledTransactions = new ArrayList<>();
                            for (int i = 0; i < scheduledPayments.length(); i++) {
                                // optJSONObject returns null for an element that is not an object,
                                // and that null is passed to the ScheduledTransaction constructor
                                // as is.
                                JSONObject paymentJSON = scheduledPayments.optJSONObject(i);
                                ScheduledTransaction scheduledTransaction = new ScheduledTransaction(paymentJSON);
                                scheduledTransactions.add(scheduledTransaction);
                            }
                            FenleTraApplication.getInstance().getAppComponent().getCustomerInfo().setScheduledTransactions(scheduledTransactions);

                            SessionCache.getInstance().clear("mySpendUseCachedFutureTransaction");
                            SessionCache.getInstance().clear("mySpendCachedScheduledTransactions");
                        }
                        EventBus.getDefault().post(new ScheduledTransactionsEventFactory.ScheduledTransactionsUpdatedEvent());
                    }
                }
            }
        }
    }
}
