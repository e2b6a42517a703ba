/*
 * Immutable request body with four string fields, each sent under the JSON key named in its
 * SerializedName annotation. Values are gathered on the nested Builder, and build() copies them
 * into the final fields in one step. A field that is never set on the builder stays null.
 */
package com.fenletra.netbank.services.dto;

import com.google.gson.annotations.SerializedName;

public class CreateLockRequest {

    @SerializedName("HashedCardNumber")
    public final String hashedCardNumber;

    @SerializedName("AtcReferenceId")
    public final String atcReferenceId;

    @SerializedName("Amount")
    public final String amount;

    @SerializedName("LockTypeName")
    public final String lockTypeName;

    /**
     * Private, so build() is the only way to get an instance. Later changes to the builder do not
     * reach a request that is already built.
     */
    private CreateLockRequest(Builder builder) {
        this.hashedCardNumber = builder.hashedCardNumber;
        this.atcReferenceId = builder.atcReferenceId;
        this.amount = builder.amount;
        this.lockTypeName = builder.lockTypeName;
    }

    public static final class Builder {
        private String hashedCardNumber;
        private String atcReferenceId;
        private String amount;
        private String lockTypeName;

        public CreateLockRequest build() {
            return new CreateLockRequest(this);
        }

        public Builder withHashedCardNumber(String hashedCardNumber) {
            this.hashedCardNumber = hashedCardNumber;
            return this;
        }

        public Builder withAtcReferenceId(String atcReferenceId) {
            this.atcReferenceId = atcReferenceId;
            return this;
        }

        /**
         * The amount is stored as text, and zero or negative input becomes "0": withAmount(-5)
         * gives "0", and withAmount(250) gives "250".
         */
        public Builder withAmount(int amount) {
            this.amount = amount > 0 ? String.valueOf(amount) : "0";
            return this;
        }

        public Builder withLockTypeName(String lockTypeName) {
            this.lockTypeName = lockTypeName;
            return this;
        }
    }
}
