/*
 * Immutable request body with seven string fields keyed by their SerializedName values. It is
 * built through the nested Builder, whose setters each return the builder so calls can be chained.
 * build() copies every builder field into the final fields at once, and unset fields remain null.
 */
package com.fenletra.netbank.services.dto;

import com.google.gson.annotations.SerializedName;

public class DeleteLockRequest {

    @SerializedName("HashedCardNumber")
    public final String hashedCardNumber;

    @SerializedName("AtcReferenceId")
    public final String atcReferenceId;

    @SerializedName("Amount")
    public final String amount;

    @SerializedName("LockId")
    public final String lockId;

    @SerializedName("LockPeriod")
    public final String lockPeriod;

    @SerializedName("LockTime")
    public final String lockTime;

    @SerializedName("LockTypeName")
    public final String lockTypeName;

    /**
     * Private, so Builder.build() is the only entry point. It reads the builder's current values,
     * so one builder can yield several independent requests.
     */
    private DeleteLockRequest(Builder builder) {
        this.hashedCardNumber = builder.hashedCardNumber;
        this.atcReferenceId = builder.atcReferenceId;
        this.amount = builder.amount;
        this.lockId = builder.lockId;
        this.lockPeriod = builder.lockPeriod;
        this.lockTime = builder.lockTime;
        this.lockTypeName = builder.lockTypeName;
    }

    public static final class Builder {
        private String hashedCardNumber;
        private String atcReferenceId;
        private String amount;
        private String lockId;
        private String lockPeriod;
        private String lockTime;
        private String lockTypeName;

        public DeleteLockRequest build() {
            return new DeleteLockRequest(this);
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
         * Amounts that are not positive collapse to "0": withAmount(0) and withAmount(-1) both
         * store "0", while withAmount(40) stores "40".
         */
        public Builder withAmount(int amount) {
            this.amount = amount > 0 ? String.valueOf(amount) : "0";
            return this;
        }

        public Builder withLockId(String lockId) {
            this.lockId = lockId;
            return this;
        }

        /**
         * Unlike amount and lock time, the lock period is taken as a string and stored unchanged,
         * with no clamping.
         */
        public Builder withLockPeriod(String lockPeriod) {
            this.lockPeriod = lockPeriod;
            return this;
        }

        /**
         * Follows the same rule as amount: withLockTime(-30) stores "0", and withLockTime(30)
         * stores "30".
         */
        public Builder withLockTime(int lockTime) {
            this.lockTime = lockTime > 0 ? String.valueOf(lockTime) : "0";
            return this;
        }

        public Builder withLockTypeName(String lockTypeName) {
            this.lockTypeName = lockTypeName;
            return this;
        }
    }
}
