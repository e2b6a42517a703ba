/*
 * Maps FenleTra API response names to GenericEvent subclasses: getNames reports the names to
 * register, and createEvent picks the event class through an exact switch on the name, throwing
 * InvalidEventException for anything else. The resilience case builds the top-level
 * GetResilienceMessageEvent. The other three cases build nested subclasses that only pass the
 * name, JSON and Bundle through.
 */
package com.fenletra.netbank.events.factory;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

/**
 * Represents the event to handle FenleTra API events.
 */
public class FenleTraApiEventFactory implements EventFactory {

    /**
     * createEvent matches these names case-sensitively, so the exact spelling matters; for
     * example, "resiliencemessages" is rejected.
     */
    public static final String EVENT_NAME_RESILIENCE_MESSAGES = "ResilienceMessages";
    public static final String EVENT_NAME_CUSTOMER_HAS_NO_ACCOUNTS = "CustomerHasNoAccounts";
    public static final String EVENT_NAME_CUSTOMER_HAS_NO_CARDS = "CustomerHasNoCards";
    public static final String EVENT_NAME_UPDATE_PAYMENT_LIMITS = "UpdatePaymentLimits";
    public static final String EVENT_NAME_UPDATE_CARD_WITHDRAWAL_LIMITS = "UpdateDailyWithdrawalLimit";
    public static final String EVENT_NAME_CARD_WITHDRAWAL_LIMITS = "RetrieveDailyWithdrawalLimit";

    public FenleTraApiEventFactory() {
    }

    /**
     * Create EventBus object base on input eventName and data
     * @param event  the name of the event. e.g 'ResilienceMessages'
     * @param data   The jsonObject from server
     * @param requestParam  the Bundle object
     * @return the event matching the given name
     * @throws InvalidEventException when the input event name is not valid
     */
    @Override
    public Event createEvent(String event, JSONObject data, Bundle requestParam) throws InvalidEventException,
            ErrorEventException {

        // A switch on a String compares with equals and throws NullPointerException for a null
        // event, unlike the equalsIgnoreCase checks in the sibling factories.
        switch (event) {
            case EVENT_NAME_RESILIENCE_MESSAGES:
                return new GetResilienceMessageEvent(event, data, requestParam);
            case EVENT_NAME_UPDATE_PAYMENT_LIMITS:
                return new GetUpdatePaymentsLimitsEvent(event, data, requestParam);
            case EVENT_NAME_UPDATE_CARD_WITHDRAWAL_LIMITS:
                return new GetUpdateCardWithdrawalLimitsEvent(event, data, requestParam);
            case EVENT_NAME_CARD_WITHDRAWAL_LIMITS:
                return new GetRetrieveCardWithdrawalLimitsEvent(event, data, requestParam);
            default:
                break;
        }
        // Reached for every name without a case, including CustomerHasNoAccounts and
        // CustomerHasNoCards, even though getNames lists them.
        throw new InvalidEventException("Can not find match any event " + event);
    }

    /**
     * Returns all available event names.
     */
    @Override
    public String[] getNames() {
        // These five names are what a registry associates with this factory;
        // UpdateDailyWithdrawalLimit has a switch case but is not in this list.
        return new String[]{EVENT_NAME_RESILIENCE_MESSAGES, EVENT_NAME_CUSTOMER_HAS_NO_ACCOUNTS, EVENT_NAME_CUSTOMER_HAS_NO_CARDS, EVENT_NAME_UPDATE_PAYMENT_LIMITS, EVENT_NAME_CARD_WITHDRAWAL_LIMITS};
    }

    /**
     * Wraps the response through GenericEvent with no extra fields or parsing, like the three
     * classes below.
     */
    public static class GetCustomerHasNoAccountsEvent extends GenericEvent {

        public GetCustomerHasNoAccountsEvent(String event, JSONObject data, Bundle requestParam) {
            super(event, data, requestParam);
        }
    }

    public static class GetUpdatePaymentsLimitsEvent extends GenericEvent {

        public GetUpdatePaymentsLimitsEvent(String event, JSONObject data, Bundle requestParam) {
            super(event, data, requestParam);
        }
    }

    public static class GetUpdateCardWithdrawalLimitsEvent extends GenericEvent {

        public GetUpdateCardWithdrawalLimitsEvent(String event, JSONObject data, Bundle requestParam) {
            super(event, data, requestParam);
        }
    }

    public static class GetRetrieveCardWithdrawalLimitsEvent extends GenericEvent {

        public GetRetrieveCardWithdrawalLimitsEvent(String event, JSONObject data, Bundle requestParam) {
            super(event, data, requestParam);
        }
    }
}
