package com.fenletra.netbank.events.factory;

import android.os.Bundle;

import com.fenletra.netbank.business.payments.utils.ContactType;
import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

/**
 * {@link EventFactory} for PayContact flow
 */
public class PayContactEventFactory implements EventFactory {

    public final static String EVENT_NAME_PAY_VALIDATE = "validatePayContact";
    public final static String EVENT_NAME_PAY_CONFIRM = "confirmPayContact";

    /**
     * Creates <code>PayContact</code> events used to broadcast either
     * <code>validatePayContact</code> or <code>confirmPayContact</code> response
     * from the server.
     * @param eventName to determine which event type to create i.e.
     *            <code>validatePayContact</code> or
     *            <code>confirmPayContact</code>
     * @param data containing event JSON data.
     * @param requestParam add bundle request parameters.
     * @return event to broadcast.
     */
    @Override
    public Event createEvent(String eventName, JSONObject data, Bundle requestParam)
            throws InvalidEventException, ErrorEventException
    {
        // Matching ignores case; a null eventName throws NullPointerException.
        if (eventName.equalsIgnoreCase(EVENT_NAME_PAY_VALIDATE))
        {
            return new ValidatePayContactEvent(eventName, data, requestParam);
        }
        else if (eventName.equalsIgnoreCase(EVENT_NAME_PAY_CONFIRM))
        {
            return new ProcessPayContactEvent(eventName, data, requestParam);
        }

        throw new InvalidEventException("Can not find match any event " +
                                        eventName);
    }

    /**
     * Returns all available event names.
     */
    @Override
    public String[] getNames()
    {
        final String[] names = { EVENT_NAME_PAY_VALIDATE, EVENT_NAME_PAY_CONFIRM };
        return names;
    }

    /**
     * <code>ValidatePayContactEvent</code> extends {@link GenericEvent}
     * containing the <code>validatePayContact</code> response from the server.
     */
    public static class ValidatePayContactEvent extends GenericEvent
    {
        private String processRequestToken;
        private String receiptNumber;
        private String fee;
        /**
         * The constructor does not set paymentInfo; it stays null until setPaymentInfo is called.
         */
        private PaymentInfo paymentInfo;

        public ValidatePayContactEvent(String event, JSONObject data, Bundle requestParam)
        {
            super(event, data, requestParam);

            // optString returns "" when the key is missing, so receiptNumber and the token are
            // never null.
            receiptNumber = data.optString("receiptNumber");
            processRequestToken = data.optString("processRequestToken");

            // A missing key or a JSON null both leave fee null, so callers can tell "no fee" apart
            // from an empty string.
            if (data.isNull("fee"))
            {
                fee = null;
            }
            else
            {
                fee = data.optString("fee");
            }
        }

        /**
         * @return processRequestToken from <code>validatePayContact</code>
         *         response.
         */
        public String getProcessRequestToken()
        {
            return processRequestToken;
        }

        /**
         * @return receiptNumber from <code>validatePayContact</code> response.
         */
        public String getReceiptNumber()
        {
            return receiptNumber;
        }

        /**
         * @return fee from validatePayContact response.
         */
        public String getFee()
        {
            return fee;
        }

        /**
         * @return payment information containing contact details i.e. name etc.
         */
        public PaymentInfo getPaymentInfo()
        {
            return paymentInfo;
        }

        /**
         * Set parsed contact information.
         * @param info the payment information
         */
        public void setPaymentInfo(PaymentInfo info)
        {
            this.paymentInfo = info;
        }
    }

    /**
     * <code>ProcessPayContactEvent</code> extends {@link GenericEvent}
     * containing the <code>confirmPayContact</code> response from the server.
     */
    public static class ProcessPayContactEvent extends GenericEvent
    {
        private String receiptNumber;
        private String collectionCode;
        private String fee;
        private String transactionDateTime;
        private PaymentInfo paymentInfo;

        public ProcessPayContactEvent(String event, JSONObject data, Bundle requestParam)
        {
            super(event, data, requestParam);

            // collectionCode becomes "" when the key is missing; transactionDateTime and
            // paymentInfo are filled only by their setters.
            receiptNumber = data.optString("receiptNumber");
            collectionCode = data.optString("collectionCode");

            // As in ValidatePayContactEvent, a missing key or a JSON null fee yields null rather
            // than "".
            if (data.isNull("fee")) {
                fee = null;
            } else {
                fee = data.optString("fee");
            }
        }

        /**
         * @return receiptNumber from <code>confirmPayContact</code> response.
         */
        public String getReceiptNumber() {
            return receiptNumber;
        }

        /**
         * @return collectionCode from <code>confirmPayContact</code> response.
         */
        public String getCollectionCode() {
            return collectionCode;
        }

        /**
         * @return fee from <code>confirmPayContact</code> response.
         */
        public String getFee() {
            return fee;
        }

        /**
         * @return payment information contains contact details, i.e. name etc.
         */
        public PaymentInfo getPaymentInfo() {
            return paymentInfo;
        }

        /**
         * @return receipt date and time.
         */
        public String getTransactionDateTime() {
            return transactionDateTime;
        }

        /**
         * @param collectionCode set collectionCode to class variable.
         */
        public void setCollectionCode(String collectionCode) {
            this.collectionCode = collectionCode;
        }

        /**
         * @param fee set fee charged to the class variable.
         */
        public void setFee(String fee) {
            this.fee = fee;
        }

        /**
         * @param paymentInfo Set parsed contact information.
         */
        public void setPaymentInfo(PaymentInfo paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        /**
         * @param receiptNumber set receiptNumber to class variable.
         */
        public void setReceiptNumber(String receiptNumber) {
            this.receiptNumber = receiptNumber;
        }

        /**
         * @param transactionDateTime set receipt date and time to class variable.
         */
        public void setTransactionDateTime(String transactionDateTime) {
            this.transactionDateTime = transactionDateTime;
        }
    }

    /**
     * PaymentInfo class to store payment and contact information for
     * <code>ValidatePayContactEvent</code> or <code>ProcessPayContactEvent</code>.
     */
    public static class PaymentInfo {
        /**
         * A plain holder with public fields; the constructors never fill it.
         */
        public int acountId;
        public String productCode;
        public String accountNumber;
        public ContactType contactType;
        public String contactName;
        public String contactIdentifier;
        public String amount;
        public String description;
    }
}
