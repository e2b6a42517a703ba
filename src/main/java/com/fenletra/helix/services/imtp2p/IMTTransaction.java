/*
 * Immutable bundle of sender, recipient and payment, carried as the transaction of
 * IMTQuoteRequest. The Builder stores each part through chained setters, and build() forwards them
 * to the constructor. None of the parts is checked, so anything left unset is null.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describes a transfer (sender, recipient and payment) as sent when requesting a quote.
 */
public class IMTTransaction implements Serializable {

    @SerializedName("sender")
    public final IMTSender sender;

    @SerializedName("recipient")
    public final ImtRecipient recipient;

    @SerializedName("payment")
    public final IMTPayment payment;

    /**
     * Parameter order is recipient, payment, sender, which differs from the field order; the three
     * types differ, so a wrong order fails to compile rather than mixing up values.
     */
    public IMTTransaction(ImtRecipient recipient, IMTPayment payment, IMTSender sender) {

        this.recipient = recipient;
        this.payment = payment;
        this.sender = sender;
    }

    public static class Builder {

        private ImtRecipient recipient;
        private IMTPayment payment;
        private IMTSender sender;

        public Builder setSender(IMTSender sender) {

            this.sender = sender;
            return this;
        }

        public IMTTransaction build() {

            return new IMTTransaction(recipient, payment, sender);
        }

        public Builder setPayment(IMTPayment payment) {

            this.payment = payment;
            return this;
        }

        public Builder setRecipient(ImtRecipient recipient) {

            this.recipient = recipient;
            return this;
        }

    }

}
