/*
 * A priced quote. It holds a quotation number, an expiry timestamp and a signature, together with
 * the sender, recipient, payment and pricing it covers. It arrives in IMTQuoteResult and goes back
 * inside ImtSubmitPaymentRequest. It can be made with the seven-argument constructor or through
 * the Builder, whose package-private static getters let Quote(Builder) copy the builder's private
 * fields one by one. Two helpers read promo information from the payment and pricing parts.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Quote implements Serializable {

    @SerializedName("quotationNumber")
    public final String quotationNumber;

    @SerializedName("expiryTimestamp")
    public final String expiryTimestamp;

    @SerializedName("signature")
    public final String signature;


    @SerializedName("sender")
    public final IMTSender sender;

    @SerializedName("recipient")
    public final ImtRecipient recipient;

    @SerializedName("payment")
    public final IMTPayment payment;

    @SerializedName("pricing")
    public final IMTPricing pricing;

    /**
     * Copies each builder value through its static getter; values never set on the builder stay
     * null, and a null builder throws NullPointerException at the first getter.
     */
    public Quote(Builder builder) {
        quotationNumber = Quote.Builder.getQuotationNumber(builder);
        expiryTimestamp = Quote.Builder.getExpiryTimestamp(builder);
        signature = Builder.getSignature(builder);
        sender = Builder.getSender(builder);
        recipient = Builder.getRecipient(builder);
        payment = Builder.getPayment(builder);
        pricing = Builder.getPricing(builder);
    }

    /**
     * The first three parameters are all Strings, so swapping quotationNumber, expiryTimestamp and
     * signature still compiles but stores the wrong values.
     */
    public Quote(String quotationNumber,
                 String expiryTimestamp,
                 String signature,
                 IMTSender sender,
                 ImtRecipient recipient,
                 IMTPayment payment,
                 IMTPricing pricing) {

        this.quotationNumber = quotationNumber;
        this.expiryTimestamp = expiryTimestamp;
        this.signature = signature;
        this.sender = sender;
        this.recipient = recipient;
        this.payment = payment;
        this.pricing = pricing;
    }

    /**
     * Null when there is no payment or the payment carries no promo code; otherwise it returns
     * that code.
     */
    public String getPromoCode() {
        return payment != null && payment.promoCode != null ? payment.promoCode : null;
    }

    /**
     * Missing pricing counts as valid: with pricing null the result is true, and otherwise it is
     * the pricing's isPromoCodeValid flag. A quote without pricing therefore reports a valid promo
     * code even when getPromoCode returns null.
     */
    public boolean isPromoCodeValid() {
        return pricing == null || pricing.isPromoCodeValid;
    }

    @Override
    public String toString() {
        return "Quote{" +
            ", quotationNumber='" + quotationNumber + '\'' +
            ", expiryTimestamp='" + expiryTimestamp + '\'' +
            ", signature='" + signature + '\'' +
            ", sender=" + sender +
            ", recipient=" + recipient +
            ", payment=" + payment +
            ", pricing=" + pricing +
            '}';
    }

    /**
     * Setters may be called in any order and more than once, and the last value wins. Each build()
     * returns a new Quote made from the current values.
     */
    public static final class Builder {

        private String expiryTimestamp;
        private IMTPayment payment;
        private IMTPricing pricing;
        private String quotationNumber;
        private ImtRecipient recipient;
        private IMTSender sender;
        private String signature;

        /**
         * The getters are package-private and static; they exist so that Quote(Builder) can reach
         * the builder's private state.
         */
        static String getExpiryTimestamp(Builder builder) {
            return builder.expiryTimestamp;
        }

        static IMTPayment getPayment(Builder builder) {
            return builder.payment;
        }

        static IMTPricing getPricing(Builder builder) {
            return builder.pricing;
        }

        static String getQuotationNumber(Builder builder) {
            return builder.quotationNumber;
        }

        static ImtRecipient getRecipient(Builder builder) {
            return builder.recipient;
        }

        static IMTSender getSender(Builder builder) {
            return builder.sender;
        }

        static String getSignature(Builder builder) {
            return builder.signature;
        }

        public Quote build() {
            return new Quote(this);
        }

        public Builder setExpiryTimestamp(String expiryTimestamp) {

            this.expiryTimestamp = expiryTimestamp;
            return this;
        }

        public Builder setPayment(IMTPayment payment) {

            this.payment = payment;
            return this;
        }

        public Builder setPricing(IMTPricing pricing) {

            this.pricing = pricing;
            return this;
        }

        public Builder setQuotationNumber(String quotationNumber) {

            this.quotationNumber = quotationNumber;
            return this;
        }

        public Builder setRecipient(ImtRecipient recipient) {

            this.recipient = recipient;
            return this;
        }

        public Builder setSender(IMTSender sender) {

            this.sender = sender;
            return this;
        }

        public Builder setSignature(String signature) {

            this.signature = signature;
            return this;
        }

    }

}
