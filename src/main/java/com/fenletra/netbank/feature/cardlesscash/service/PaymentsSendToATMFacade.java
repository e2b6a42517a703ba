/*
 * Starts cardless send-to-ATM payment requests (initiate, status and cancel) and turns each
 * response into an EventBus event. Each public method shows the caller's progress dialog, then
 * calls the payment service from the application's AppComponent. It passes a listener tagged with
 * the request name and holding the account balance-change lifetime. An exception thrown while
 * starting a request is posted as an ErrorEvent with that request name. The listener checks, in
 * order: session timeout, forced update, unsafe action, cancel, server error messages, then status
 * or initiate results. It posts at most one event.
 */
package com.fenletra.netbank.feature.cardlesscash.service;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.Context;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent;
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.R;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.ForcedUpdateEvent;
import com.fenletra.netbank.events.SessionTimeoutEvent;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.feature.cardlesscash.events.CardlessPaymentEventFactory;
import com.fenletra.netbank.feature.stepup.event.UnsafeActionEvent;
import com.fenletra.netbank.services.AppServiceListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentsSendToATMFacade {

    /**
     * These names serve both as the tags on posted events and as the keys the listener uses to
     * pick a branch.
     */
    private final static String REQUEST_NAME_INITIATE_CARDLESS_PAYMENT = "initiate";
    private final static String REQUEST_NAME_GET_CARDLESS_PAYMENT_STATUS = "getStatus";
    private final static String REQUEST_NAME_CANCEL_CARDLESS_PAYMENT = "cancel";

    public static void cancelCardlessPayment(Activity activity, String transactionId) {
        // The cast to BaseMvpActivity is unchecked here. Any other activity throws
        // ClassCastException, which the catch turns into an ErrorEvent.
        try {
            ((BaseMvpActivity) activity).showProgressDialog();
            FenleTraApplication.getInstance().getAppComponent().getPaymentsSendToATMService().cancel(transactionId, new PaymentsSendToATMAppServiceListener(REQUEST_NAME_CANCEL_CARDLESS_PAYMENT, FenleTraApplication.getInstance().getAppComponent().getAccountsBalanceChangeLifetime()));
        } catch (Exception e) {
            // e.getMessage() can be null, in which case the ErrorEvent carries a null message.
            EventBus.getDefault().post(new ErrorEvent(REQUEST_NAME_CANCEL_CARDLESS_PAYMENT, e.getMessage(), null));
        }
    }

    public static void getCardlessPaymentStatus(Activity activity) {

        try {
            ((BaseMvpActivity) activity).showProgressDialog();
            FenleTraApplication.getInstance().getAppComponent().getPaymentsSendToATMService().getStatus(new PaymentsSendToATMAppServiceListener(REQUEST_NAME_GET_CARDLESS_PAYMENT_STATUS, FenleTraApplication.getInstance().getAppComponent().getAccountsBalanceChangeLifetime()));
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(REQUEST_NAME_GET_CARDLESS_PAYMENT_STATUS, e.getMessage(), null));
        }

    }

    public static void initiateCardlessPayment(Context context, String account, String amount, String currency, String recipientFirstName, String recipientLastName, String recipientMobileNumber, String referenceNumber) {

        try {
            // Unlike the other two methods, this one checks the type first, so a plain Context
            // starts the request with no progress dialog.
            if (context instanceof BaseMvpActivity) {
                ((BaseMvpActivity) context).showProgressDialog();
            }
            // The recipient's names are joined with a single space, so "Ana" and "Lee" become "Ana
            // Lee". A null referenceNumber throws NullPointerException at trim(), which is caught
            // and posted as an ErrorEvent.
            FenleTraApplication.getInstance().getAppComponent().getPaymentsSendToATMService().initiate("Self", account, recipientMobileNumber, referenceNumber.trim(), amount, currency, recipientFirstName + " " + recipientLastName, new PaymentsSendToATMAppServiceListener(REQUEST_NAME_INITIATE_CARDLESS_PAYMENT, FenleTraApplication.getInstance().getAppComponent().getAccountsBalanceChangeLifetime()));

        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(REQUEST_NAME_INITIATE_CARDLESS_PAYMENT, e.getMessage(), null));
        }
    }


    private static class PaymentsSendToATMAppServiceListener implements AppServiceListener {

        private final String requestName;
        private final AccountsBalanceChangeLifetime accountsBalanceChangeLifetime;

        PaymentsSendToATMAppServiceListener(String requestName, AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {

            this.requestName = requestName;
            this.accountsBalanceChangeLifetime = accountsBalanceChangeLifetime;
        }

        @Override
        public void onAppServiceResponse(int httpResponseCode, JSONObject jsonObject, String errorMessage) {

            // jsonObject must not be null, because the first check calls optBoolean on it.
            Event event = null;
            // Session timeout takes precedence over every other outcome. The message is the first
            // ErrorMessages entry, or the generic timeout string when that array is missing or
            // empty.
            if (jsonObject.optBoolean("IsSessionTimeout", false)) {
                JSONArray errorMessageArray = jsonObject.optJSONArray("ErrorMessages");
                try {
                    String message = ((errorMessageArray != null) && (errorMessageArray.length() > 0))
                            ? errorMessageArray.getString(0)
                            : FenleTraApplication.getInstance().getString(R.string.generic_session_timeout_error);
                    event = new SessionTimeoutEvent(message, requestName);
                } catch (JSONException e) {
                    // No event is posted when the message can't be read
                }

            } else if (!jsonObject.isNull("AppVersionVerified")
                    && !jsonObject.optString("AppVersionVerified", "Y").equalsIgnoreCase("Y")) {
                // Reached only when AppVersionVerified is present and not "Y" (case-insensitive).
                // A missing key or a JSON null skips this branch.
                event = new ForcedUpdateEvent();

            } else if (jsonObject.optBoolean("IsUnsafeActionDetected", false)) {
                event = new UnsafeActionEvent();

            } else if (requestName.equals(REQUEST_NAME_CANCEL_CARDLESS_PAYMENT)) {
                // A cancel response reaching this branch always invalidates balances and posts the
                // cancel event, whether or not it carries ErrorMessages.
                accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.TransactionOccurred.INSTANCE);
                event = new CardlessPaymentEventFactory.CancelCardlessPaymentEvent(requestName, jsonObject, null);

            } else {

                // Server error messages are checked before the status and initiate results, so a
                // response with errors posts only an ErrorEvent carrying the first message.
                JSONArray errorMessageArray = jsonObject.optJSONArray("ErrorMessages");
                if ((errorMessageArray != null) && (errorMessageArray.length() > 0)) {
                    event = new ErrorEvent(requestName, errorMessageArray.optString(0), null);
                } else {
                    if (requestName.equals(REQUEST_NAME_GET_CARDLESS_PAYMENT_STATUS)) {
                        event = new CardlessPaymentEventFactory.GetCardlessPaymentStatusEvent(requestName, jsonObject, null);

                    } else if (requestName.equals(REQUEST_NAME_INITIATE_CARDLESS_PAYMENT)) {
                        // Balances are invalidated only for an initiate response with no error
                        // messages.
                        accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.TransactionOccurred.INSTANCE);
                        event = new CardlessPaymentEventFactory.InitiateCardlessPaymentEvent(requestName, jsonObject, null);
                    }
                }
            }

            // When no branch produced an event, for example after a JSONException in the timeout
            // branch, nothing is posted.
            if (event != null) {
                EventBus.getDefault().post(event);
            }
        }
    }
}
