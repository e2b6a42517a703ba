/*
 * Maps scheduled-transaction action names from the server to event types. Validate actions for
 * delete, suspend and update produce ModifiedScheduledTransactionEvent subclasses, which parse the
 * modified payment from the response on first request. Confirm suspend and confirm update produce
 * plain GenericEvent wrappers. Names are matched case-insensitively, and unmatched names raise
 * InvalidEventException. ScheduledTransactionsUpdatedEvent and ScheduledTransactionDeleteEvent are
 * plain classes that createEvent never builds.
 */
package com.fenletra.netbank.events.factory;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;
import com.fenletra.netbank.model.ScheduledTransaction;

import org.json.JSONObject;

public class ScheduledTransactionsEventFactory implements EventFactory
{
    // Serverside transaction action names.
    public static final String GET_SCHEDULED_TRANSACTIONS = "GetAll";
    /**
     * Listed by getNames, like GetAll, but createEvent has no branch for it, so creating it
     * throws.
     */
    public static final String CONFIRM_DELETE_SCHEDULED_TRANSACTION = "ConfirmDelete";
    public static final String CONFIRM_SUSPEND_SCHEDULED_TRANSACTION = "ConfirmSuspend";
    public static final String CONFIRM_UPDATE_SCHEDULED_TRANSACTION = "ConfirmUpdate";
    public static final String VALIDATE_DELETE_SCHEDULED_TRANSACTION = "ValidateDelete";
    public static final String VALIDATE_SUSPEND_SCHEDULED_TRANSACTION = "ValidateSuspend";
    public static final String VALIDATE_UPDATE_SCHEDULED_TRANSACTION = "ValidateUpdate";

    @Override
    public Event createEvent(String eventName, JSONObject jsonObjectEvent, Bundle requestParam) throws InvalidEventException
    {
        // eventName must be non-null; otherwise this first equalsIgnoreCase call throws
        // NullPointerException.
        if (eventName.equalsIgnoreCase(VALIDATE_DELETE_SCHEDULED_TRANSACTION))
        {
            return new ValidateDeleteScheduledTransactionEvent(eventName, jsonObjectEvent, requestParam);
        }
        else if (eventName.equalsIgnoreCase(VALIDATE_SUSPEND_SCHEDULED_TRANSACTION))
        {
            return new ValidateSuspendScheduledTransactionEvent(eventName, jsonObjectEvent, requestParam);
        }
        else if (eventName.equalsIgnoreCase(CONFIRM_SUSPEND_SCHEDULED_TRANSACTION))
        {
            return new ConfirmSuspendScheduledTransactionEvent(eventName, jsonObjectEvent, requestParam);
        }
        else if (eventName.equalsIgnoreCase(VALIDATE_UPDATE_SCHEDULED_TRANSACTION))
        {
            return new ValidateUpdateScheduledTransactionEvent(eventName, jsonObjectEvent, requestParam);
        }
        else if (eventName.equalsIgnoreCase(CONFIRM_UPDATE_SCHEDULED_TRANSACTION))
        {
            return new ConfirmUpdateScheduledTransactionEvent(eventName, jsonObjectEvent, requestParam);
        }

        // Reached by GetAll, ConfirmDelete and any unregistered name.
        throw new InvalidEventException("Cannot recognise event " + eventName);
    }

    public String[] getNames() {

        // A new array is built on each call, so a caller may modify it without affecting later
        // results.
        return new
                String[] { GET_SCHEDULED_TRANSACTIONS,
                   VALIDATE_DELETE_SCHEDULED_TRANSACTION, CONFIRM_DELETE_SCHEDULED_TRANSACTION,
                   VALIDATE_SUSPEND_SCHEDULED_TRANSACTION, CONFIRM_SUSPEND_SCHEDULED_TRANSACTION,
                   VALIDATE_UPDATE_SCHEDULED_TRANSACTION, CONFIRM_UPDATE_SCHEDULED_TRANSACTION
                };
    }

    /**
     * Adds nothing beyond the lazy scheduled-transaction parsing inherited from
     * ModifiedScheduledTransactionEvent.
     */
    public static class ValidateDeleteScheduledTransactionEvent extends ModifiedScheduledTransactionEvent
    {
        public ValidateDeleteScheduledTransactionEvent(String eventName, JSONObject jsonObjectEvent, Bundle requestParam)
        {
            super(eventName, jsonObjectEvent, requestParam);
        }
    }

    public static class ValidateSuspendScheduledTransactionEvent extends ModifiedScheduledTransactionEvent
    {
        /**
         * Both values come from the request Bundle, not from the server response.
         */
        private int numberToSuspend;
        private String suspendUntilDate;

        public ValidateSuspendScheduledTransactionEvent(String eventName, JSONObject jsonObjectEvent, Bundle requestParam)
        {
            super(eventName, jsonObjectEvent, requestParam);

            // requestParam must be non-null. getInt yields 0 when NumberToSuspend is absent, and a
            // missing SuspendUntilDate gives null, which makes the equals call below throw
            // NullPointerException.
            numberToSuspend = requestParam.getInt("NumberToSuspend");
            suspendUntilDate = requestParam.getString("SuspendUntilDate");

            if (suspendUntilDate.equals(JSONObject.NULL))
            {
                suspendUntilDate = null;
            }
        }

        public int getNumberToSuspend()
        {
            return this.numberToSuspend;
        }

        public String getSuspendUntilDate()
        {
            return this.suspendUntilDate;
        }
    }

    /**
     * Extends GenericEvent directly, so unlike the validate events it offers no
     * getScheduledTransaction.
     */
    public static class ConfirmSuspendScheduledTransactionEvent extends GenericEvent
    {
        public ConfirmSuspendScheduledTransactionEvent(String eventName, JSONObject jsonObjectEvent, Bundle requestParam)
        {
            super(eventName, jsonObjectEvent, requestParam);
        }
    }

    public static class ValidateUpdateScheduledTransactionEvent extends ModifiedScheduledTransactionEvent
    {
        public ValidateUpdateScheduledTransactionEvent(String eventName, JSONObject jsonObjectEvent, Bundle requestParam)
        {
            super(eventName, jsonObjectEvent, requestParam);
        }
    }

    public static class ConfirmUpdateScheduledTransactionEvent extends GenericEvent
    {
        public ConfirmUpdateScheduledTransactionEvent(String eventName, JSONObject jsonObjectEvent, Bundle requestParam)
        {
            super(eventName, jsonObjectEvent, requestParam);
        }
    }

    public static class ModifiedScheduledTransactionEvent extends GenericEvent
    {
        /**
         * Package-private cache of the parsed transaction; it is null until the first successful
         * getScheduledTransaction or a setScheduledTransaction call.
         */
        ScheduledTransaction scheduledTransaction;

        public ModifiedScheduledTransactionEvent(String eventName, JSONObject jsonObjectEvent, Bundle requestParam)
        {
            super(eventName, jsonObjectEvent, requestParam);
        }

        public ScheduledTransaction getScheduledTransaction()
        {
            // Parsing happens once, and later calls return the cached object. If getJSON is null,
            // the field stays null and the next call tries again.
            if (scheduledTransaction == null)
            {
                JSONObject jsonObject = getJSON();

                if (jsonObject != null)
                {
                    // optJSONObject returns null when "ModifiedScheduledPayment" is missing or is
                    // not an object, and that null is passed to the ScheduledTransaction
                    // constructor.
                    scheduledTransaction = new ScheduledTransaction(jsonObject.optJSONObject("ModifiedScheduledPayment"));
                }
            }

            return this.scheduledTransaction;
        }

        /**
         * Replaces the cache, so a later get returns this value without parsing the JSON.
         */
        public void setScheduledTransaction(ScheduledTransaction transaction)
        {
            this.scheduledTransaction = transaction;
        }
    }

    /**
     * Carries no data; it is not an Event, so it goes through neither the factory nor the Event
     * constructor logging.
     */
    public static class ScheduledTransactionsUpdatedEvent
    {
    }

    public static class ScheduledTransactionDeleteEvent
    {
        /**
         * Fixed at construction; no setter exists.
         */
        private boolean mIsSuccessful;

        public ScheduledTransactionDeleteEvent(boolean isSuccessful)
        {
            this.mIsSuccessful = isSuccessful;
        }

        public boolean isSuccessful()
        {
            return this.mIsSuccessful;
        }
    }
}
