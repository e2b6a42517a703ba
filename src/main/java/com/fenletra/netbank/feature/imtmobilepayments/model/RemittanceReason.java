/*
 * Holds one remittance reason as a plain value with four public, mutable fields: a numeric id, a
 * description, a code and free text typed by the user. Every constructor goes through the Builder.
 * The two shorter constructors therefore set only the id and the description, plus the typed text
 * in the second one, and leave the other fields null. Instances are Serializable so they can
 * travel with the rest of the payment model.
 */
package com.fenletra.netbank.feature.imtmobilepayments.model;

import java.io.Serializable;

@SuppressWarnings({"PMD.BeanMembersShouldSerialize", "PMD.DataClass"})
public class RemittanceReason implements Serializable {

    // These fields are public and not final, so callers read and overwrite them directly and any
    // instance can change after it is built.
    public int reasonId;
    public String reasonDescription;
    public String reasonCode;
    public String typedReason;

    public RemittanceReason(int ruleIdentifier, String description) {
        // This delegates to the Builder constructor, and reasonCode and typedReason stay null
        // because this builder never sets them.
        this(new Builder()
                .setReasonDescription(description)
                .setReasonId(ruleIdentifier));
    }

    public RemittanceReason(
            int ruleIdentifier,
            String description,
            String typedReason) {

        this(new Builder()
                .setReasonDescription(description)
                .setReasonId(ruleIdentifier)
                .setTypedReason(typedReason));
    }

    public static class Builder {
        private int reasonId;
        private String reasonDescription;
        private String reasonCode;
        private String typedReason;

        public Builder() {
        }

        public RemittanceReason build() {
            return new RemittanceReason(this);
        }

        public Builder setReasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        public Builder setReasonDescription(String description) {
            this.reasonDescription = description;
            return this;
        }

        public Builder setReasonId(int ruleId) {
            this.reasonId = ruleId;
            return this;
        }

        public Builder setTypedReason(String typedReason) {
            this.typedReason = typedReason;
            return this;
        }

        /**
         * These static readers let the outer constructor copy builder state in one place. Each
         * returns the last value set, or null or 0 if nothing was set.
         */
        private static String getReasonCode(Builder builder) {
            return builder.reasonCode;
        }

        private static String getReasonDescription(Builder builder) {
            return builder.reasonDescription;
        }

        private static int getReasonId(Builder builder) {
            return builder.reasonId;
        }

        private static String getTypedReason(Builder builder) {
            return builder.typedReason;
        }
    }

    // This copies a snapshot of the builder, so later builder calls do not change this instance
    // and one builder can produce several reasons.
    public RemittanceReason(Builder builder) {
        this.reasonId = Builder.getReasonId(builder);
        this.reasonDescription = Builder.getReasonDescription(builder);
        this.reasonCode = Builder.getReasonCode(builder);
        this.typedReason = Builder.getTypedReason(builder);
    }
}
