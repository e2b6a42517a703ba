/*
 * Sender side of a transfer, combining personal details, an account and an address into one object
 * that Gson writes under the names shown. It serves as the sender in both IMTTransaction and
 * Quote. The Builder takes the three parts in any order through chained setters, and build() hands
 * whatever was set, nulls included, to the constructor.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The sender of a transfer; the personal details are held in {@link IMTSenderProfile}.
 * */
public class IMTSender implements Serializable {

    @SerializedName("senderDetails")
    public final IMTSenderProfile senderDetails;

    @SerializedName("account")
    public final IMTAccount account;

    @SerializedName("address")
    public final Address address;

    public IMTSender(IMTSenderProfile senderDetails, IMTAccount account, Address address) {
        this.senderDetails = senderDetails;
        this.account = account;
        this.address = address;
    }

    @Override
    public String toString() {
        return "IMTSender{" +
            "senderDetails=" + senderDetails +
            ", account=" + account +
            ", address=" + address +
            '}';
    }

    /**
     * Setters here have no "set" prefix, unlike the other builders in this package. A builder can
     * be reused: each build() returns a new IMTSender made from the current values.
     */
    public static class Builder {
        private IMTSenderProfile senderDetails;

        private IMTAccount account;

        private Address address;

        public Builder account(IMTAccount account) {
            this.account = account;
            return this;
        }

        public Builder address(Address address) {
            this.address = address;
            return this;
        }

        public IMTSender build() {

            return new IMTSender(senderDetails, account, address);
        }

        public Builder senderDetails(IMTSenderProfile senderDetails) {
            this.senderDetails = senderDetails;
            return this;
        }

    }

}
