/*
 * Turns named cardless-cash service responses into typed events. getNames lists the three names
 * this factory answers to. createEvent matches the requested name against them case-insensitively
 * and wraps the JSON and bundle in the matching GenericEvent subclass. Any other name throws
 * InvalidEventException. A cancel response that carries error messages is the one case that can
 * become an ErrorEventException instead of an event.
 */
package com.fenletra.netbank.feature.cardlesscash.events;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;
import com.fenletra.netbank.events.factory.ErrorEventException;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.events.factory.EventFactory;
import com.fenletra.netbank.events.factory.InvalidEventException;
import com.fenletra.netbank.feature.payments.model.AccountGroup;
import com.fenletra.netbank.feature.payments.model.IAccountGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardlessPaymentEventFactory implements EventFactory {

    public static final String EVENT_NAME_CARDLESS_PAYMENT_INIT = "initiateCardlessPayment";
    public static final String EVENT_NAME_CARDLESS_PAYMENT_STATUS = "getCardlessPaymentStatus";
    public static final String EVENT_NAME_CARDLESS_PAYMENT_CANCEL = "cancelCardlessPayment";

    /**
     * Key of the JSON array whose first entry is read as the cancel error text.
     */
    private static final String JSON_ERROR_MESSAGES = "ErrorMessages";

    @Override
    public String[] getNames() {
        return new String[]{
                EVENT_NAME_CARDLESS_PAYMENT_CANCEL,
                EVENT_NAME_CARDLESS_PAYMENT_INIT,
                EVENT_NAME_CARDLESS_PAYMENT_STATUS
        };
    }

    /**
     * name must be non-null, because equalsIgnoreCase is called on it directly.
     */
    @Override
    public Event createEvent(String name, JSONObject json, Bundle bundle) throws InvalidEventException, ErrorEventException {
        Event event;

        if (name.equalsIgnoreCase(EVENT_NAME_CARDLESS_PAYMENT_CANCEL)) {

            // For a cancel, only the first error message decides the outcome. Any text other than
            // the already-collected notice fails with ErrorEventException. That notice, an empty
            // array, or a missing ErrorMessages key all fall through to a normal
            // CancelCardlessPaymentEvent.
            if (json != null && json.has(JSON_ERROR_MESSAGES)) {

                JSONArray errorMessages = json.optJSONArray(JSON_ERROR_MESSAGES);

                if (errorMessages.length() > 0) {
                    String message = errorMessages.optString(0);

                    if (!message.equalsIgnoreCase("Your Cardless Cash withdrawal has already been collected.")) {
                        throw new ErrorEventException(name, message, bundle);
                    }

                }

            }
            event = new CancelCardlessPaymentEvent(name, json, bundle);
        } else if (name.equalsIgnoreCase(EVENT_NAME_CARDLESS_PAYMENT_INIT)) {
            event = new InitiateCardlessPaymentEvent(name, json, bundle);
        } else if (name.equalsIgnoreCase(EVENT_NAME_CARDLESS_PAYMENT_STATUS)) {
            event = new GetCardlessPaymentStatusEvent(name, json, bundle);
        } else {
            throw new InvalidEventException("Can not find match any event " + name);
        }

        return event;
    }

    public static class CancelCardlessPaymentEvent extends GenericEvent {

        public static final String JSON_TAG_ACCOUNT_GROUPS = "AccountGroups";
        public static final String JSON_TAG_UPDATED_ACCOUNT_INFO = "UpdatedAccountInfo";
        public CancelCardlessPaymentEvent(String name, JSONObject json, Bundle bundle) {
            super(name, json, bundle);
        }


        /**
         * Returns null when the response has no UpdatedAccountInfo object. Returns an empty list
         * when that object exists but AccountGroups is missing or empty. Otherwise it returns one
         * AccountGroup per array entry, in array order; for example, two group objects in
         * AccountGroups give a list of two.
         */
        public List<IAccountGroup> getUpdatedAccounts() {
            List<IAccountGroup> accountGroups = null;
            JSONObject updatedAccountsInfo = getJSON().optJSONObject(JSON_TAG_UPDATED_ACCOUNT_INFO);
            if (updatedAccountsInfo != null) {
                accountGroups = new ArrayList<>();
                JSONArray accountGroupsJSON = updatedAccountsInfo.optJSONArray(JSON_TAG_ACCOUNT_GROUPS);
                if (accountGroupsJSON != null && accountGroupsJSON.length() > 0) {
                    for (int i = 0; i < accountGroupsJSON.length(); ++i) {
                        accountGroups.add(new AccountGroup(accountGroupsJSON.optJSONObject(i)));
                    }
                }
            }

            return accountGroups;
        }
    }

    /**
     * Carries the initiate response unchanged and adds nothing to GenericEvent.
     */
    public static class InitiateCardlessPaymentEvent extends GenericEvent {
        public InitiateCardlessPaymentEvent(String name, JSONObject json, Bundle bundle) {
            super(name, json, bundle);
        }
    }

    public static class GetCardlessPaymentStatusEvent extends GenericEvent {
        public GetCardlessPaymentStatusEvent(String name, JSONObject json, Bundle bundle) {
            super(name, json, bundle);
        }
    }
}
