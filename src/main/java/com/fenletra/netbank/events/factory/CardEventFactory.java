package com.fenletra.netbank.events.factory;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

/**
 * Represents the event to handle card services events.
 */
public class CardEventFactory implements EventFactory {

    public static final String EVENT_NAME_GET_CARDS = "getCards";
    public static final String EVENT_NAME_GET_CARDS_NEW = "getCardsNew";
    public static final String EVENT_NAME_SET_CARD_PIN = "SetCardPin";
    public static final String EVENT_NAME_RETRIEVE_INACTIVE_CARDS = "retrieveInactiveCards";
    public static final String EVENT_NAME_RETRIEVE_SECONDARY_CARDS = "retrieveSecondaryCards";
    public static final String EVENT_NAME_ACTIVATION_CARD = "cardActivation";
    public static final String EVENT_NAME_GET_CARD_ACTIVATION_DETAILS = "getCardActivationDetail";

    public CardEventFactory() {
    }

    /**
     * Create EventBus object base on input eventName and data
     * @param event  the name of the event. e.g 'getCardsNew'
     * @param data  The jsonObject from server
     * @param requestParam  the Bundle object
     * @return the event matching the given name
     * @throws InvalidEventException when the input evenName is not valid
     */
    @Override
    public Event createEvent(String event, JSONObject data, Bundle requestParam) throws InvalidEventException {

        // Names are matched ignoring case, so "GETCARDSNEW" also reaches this branch.
        if (event.equalsIgnoreCase(EVENT_NAME_GET_CARDS_NEW)) {
            return new GetCardsEvent(event, data, requestParam);
        } else if (event.equalsIgnoreCase(EVENT_NAME_GET_CARDS)) {
            return new GetCardsEvent(event, data, requestParam);
        } else if (event.equalsIgnoreCase(EVENT_NAME_SET_CARD_PIN)) {
            return new SetCardPINEvent(event, data, requestParam);
        } else if (event.equalsIgnoreCase(EVENT_NAME_RETRIEVE_INACTIVE_CARDS)) {
            return new RetrieveInactiveCardsEvent(event, data, requestParam);
        } else if (event.equalsIgnoreCase(EVENT_NAME_RETRIEVE_SECONDARY_CARDS)) {
            return new RetrieveSecondaryCardsEvent(event, data, requestParam);
        } else if (event.equalsIgnoreCase(EVENT_NAME_ACTIVATION_CARD)) {
            return new CardActivationEvent(event, data, requestParam);
        } else if (event.equalsIgnoreCase(EVENT_NAME_GET_CARD_ACTIVATION_DETAILS)) {
            return new GetCardActivationDetails(event, data, requestParam);
        }

        // Reached only when no name matched; a null event name fails earlier with a
        // NullPointerException at the first comparison.
        throw new InvalidEventException("Can not find match any event "
                + event);
    }

    /**
     * Returns all available event names.
     */
    @Override
    public String[] getNames() {
        // Every name listed here must have a matching branch in createEvent, or a registered name
        // routes here and then throws InvalidEventException.
        final String[] names = {EVENT_NAME_SET_CARD_PIN,
                EVENT_NAME_RETRIEVE_INACTIVE_CARDS, EVENT_NAME_GET_CARDS,
                EVENT_NAME_GET_CARDS_NEW, EVENT_NAME_RETRIEVE_SECONDARY_CARDS,
                EVENT_NAME_ACTIVATION_CARD, EVENT_NAME_GET_CARD_ACTIVATION_DETAILS};
        return names;
    }

    /**
     * GetCardsEvent extends GenericEvent for the getCards and getCardsNew responses from the server
     */
    public static class GetCardsEvent extends GenericEvent {

        public GetCardsEvent(String event, JSONObject data, Bundle requestParam) {
            super(event, data, requestParam);
        }
    }

    /**
     * CardActivationEvent extends GenericEvent for the cardActivation response from the server
     */
    public static class CardActivationEvent extends GenericEvent {

        public CardActivationEvent(String event, JSONObject data, Bundle requestParam) {
            super(event, data, requestParam);
        }
    }

    /**
     * SetCardPINEvent extends GenericEvent to parse the jsonObjectEvent from server
     */
    public static class SetCardPINEvent extends GenericEvent {
        public SetCardPINEvent(String event, JSONObject data, Bundle requestParam) {
            super(event, data, requestParam);
        }
    }

    /**
     *RetrieveInactiveCardsEvent extends GenericEvent to parse the jsonObjectEvent from server
     */
    public static class RetrieveInactiveCardsEvent extends GenericEvent {
        public RetrieveInactiveCardsEvent(String event, JSONObject data, Bundle requestParam) {
            super(event, data, requestParam);
        }
    }

    /**
     * RetrieveSecondaryCardsEvent extends GenericEvent to parse the jsonObjectEvent from server
     */
    public static class RetrieveSecondaryCardsEvent extends GenericEvent {
        public RetrieveSecondaryCardsEvent(String event, JSONObject data, Bundle requestParam) {
            super(event, data, requestParam);
        }
    }

    /**
     * GetCardActivationDetails extends GenericEvent to parse the jsonObjectEvent from server
     */
    public static class GetCardActivationDetails extends GenericEvent {
        public GetCardActivationDetails(String event, JSONObject data, Bundle requestParam) {
            super(event, data, requestParam);
        }
    }
}
