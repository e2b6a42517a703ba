/*
 * Receives one API response for a named request and turns it into EventBus events. The response
 * handler first checks the JSON for session timeout, unsafe action, biometric step-up and error or
 * warning messages. When it finds nothing, the switch on requestName updates the rolling key where
 * needed and posts the request-specific result event; otherwise the handler's event is posted.
 * Update requests whose rolling-key update fails post an ErrorEvent instead of their result.
 */
package com.fenletra.netbank.ui.legacycardsettings.services;

import de.greenrobot.event.EventBus;

import android.os.Bundle;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent;
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.factory.ApplicationEventFactory;
import com.fenletra.netbank.events.factory.CardEventFactory;
import com.fenletra.netbank.events.factory.FenleTraApiEventFactory;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.dto.EmptyEvent;

import org.json.JSONObject;

public class FenleTraApiServiceListener implements AppServiceListener {

    /**
     * Must equal one of the case labels in onAppServiceResponse; any other name posts nothing when
     * the response has no error condition.
     */
    private String requestName;
    private Bundle requestParams;
    private final DeviceRegistrationHandler deviceRegistrationHandler;
    private FenletraApiResponseHandler fenletraApiResponseHandler;
    private final ApplicationEventFactory eventFactory;
    private final AccountsBalanceChangeLifetime accountsBalanceChangeLifetime;

    /* package private */FenleTraApiServiceListener(String requestName,
                                      DeviceRegistrationHandler deviceRegistrationHandler,
                                      FenletraApiResponseHandler fenletraApiResponseHandler,
                                      ApplicationEventFactory eventFactory,
                                      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
        // Gives requestParams an empty bundle, so it is not null when this constructor is used.
        this(requestName,
                new Bundle(),
                deviceRegistrationHandler,
                fenletraApiResponseHandler,
                eventFactory,
                accountsBalanceChangeLifetime);
    }

    /* package private */FenleTraApiServiceListener(String requestName,
                                      Bundle requestParams,
                                      DeviceRegistrationHandler deviceRegistrationHandler,
                                      FenletraApiResponseHandler fenletraApiResponseHandler,
                                      ApplicationEventFactory eventFactory,
                                      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
        this.requestName = requestName;
        this.requestParams = requestParams;
        this.deviceRegistrationHandler = deviceRegistrationHandler;
        this.fenletraApiResponseHandler = fenletraApiResponseHandler;
        this.eventFactory = eventFactory;
        this.accountsBalanceChangeLifetime = accountsBalanceChangeLifetime;
    }

    @Override
    public void onAppServiceResponse(int statusCode, JSONObject json, String responseBody) {

        Event actionEvent;
        // blockingGet waits on the calling thread; the handler's Observables emit synchronously,
        // so this returns at once, and any failure other than a JSONException is thrown from here.
        actionEvent = fenletraApiResponseHandler.processPossibleErrorEvents(json, requestName, requestParams).blockingGet();

        // an EmptyEvent means no error condition was found in the response
        boolean isErrorEvent = actionEvent instanceof EmptyEvent;

        // The labels repeat the facade's request-name constants as literals.
        switch (requestName) {
            case "UpdateDailyWithdrawalLimit": {
                // Runs before the check, so an authVector in the response updates the rolling key
                // even when the handler found an error.
                boolean authAvailable = updateRollingKey(json);
                // Example: a response with no error condition whose authVector update returns
                // false gives authAvailable false, so the fixed ErrorEvent is posted and the
                // withdrawal result event is not.
                if (isErrorEvent) {
                    actionEvent = handleUpdateRollingKeyFailureError(actionEvent, authAvailable);
                    if (!authAvailable) {
                        EventBus.getDefault().post(actionEvent);
                    } else {
                        EventBus.getDefault().post(new FenleTraApiEventFactory.GetUpdateCardWithdrawalLimitsEvent(requestName, json, null));
                    }
                }
                break;
            }
            case "RetrieveDailyWithdrawalLimit":
                if (isErrorEvent) {
                    EventBus.getDefault().post(new FenleTraApiEventFactory.GetRetrieveCardWithdrawalLimitsEvent(requestName, json, null));
                }
                break;
            case "ActivateCard":
                if (isErrorEvent) {
                    // The return value is ignored here, so a failed rolling-key update still posts
                    // the activation event and the CardActivated balance invalidation.
                    updateRollingKey(json);
                    EventBus.getDefault().post(new CardEventFactory.CardActivationEvent(requestName, json, requestParams));
                    accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.CardActivated.INSTANCE);
                }
                break;
            case "UpdatePaymentLimits": {
                // Boxed, but used like the boolean in the first case; updateRollingKey returns a
                // primitive, so this is not null.
                Boolean authAvailable = updateRollingKey(json);
                if (isErrorEvent) {
                    actionEvent = handleUpdateRollingKeyFailureError(actionEvent, authAvailable);
                    if (!authAvailable) {
                        EventBus.getDefault().post(actionEvent);
                    } else {
                        EventBus.getDefault().post(new FenleTraApiEventFactory.GetUpdatePaymentsLimitsEvent(requestName, json, null));
                    }
                }
                break;
            }
            case "SetCardPin":
                if(isErrorEvent) {
                    updateRollingKey(json);
                    EventBus.getDefault().post(new CardEventFactory.SetCardPINEvent(requestName, json, requestParams));
                }
                break;
            case "GetCardActivationDetails":
                if(isErrorEvent) {
                    EventBus.getDefault().post(new CardEventFactory.GetCardActivationDetails(requestName, json, requestParams));
                }
                break;
            default:
                break;
        }
        // Posts the handler's event only when it found something, after attaching the full
        // response JSON if it is an ErrorEvent; timeout, step-up, unsafe-action and resilience
        // events are posted as created.
        if (!isErrorEvent) {
            if (actionEvent instanceof ErrorEvent) {
                 ((ErrorEvent)actionEvent).setJson(json);
            }
            EventBus.getDefault().post(actionEvent);
        }
    }

    /**
     * Replaces the event only when the rolling-key update failed. The result is assigned back in
     * onAppServiceResponse and posted in place of the result event on that path.
     */
    private Event handleUpdateRollingKeyFailureError(Event actionEvent, Boolean authAvailable) {
        if (!authAvailable) {
            actionEvent = eventFactory.createErrorEvent(this.requestName, "Something has gone wrong. Please call 13 2221 at any time. ", this.requestParams);
        }
        return actionEvent;
    }

    /**
     * Returns true when the response has no authVector, because optString yields an empty string
     * for a missing key, so absence counts as authentication still available; otherwise the device
     * handler's result is returned.
     */
    private boolean updateRollingKey(JSONObject json) {
        String authVector = json.optString("authVector");
        if (authVector != null && authVector.length() > 0) {
            return deviceRegistrationHandler.updateRollingKey(authVector);
        }
        return true;
    }
}
