/*
 * Describes one payment as immutable fields that Gson maps to the keys in each @SerializedName.
 * The nested Builder gathers values from direct setters and from two aggregate objects, an
 * IMTPaymentDetails and a ReasonDetails, then build() calls the eighteen-argument constructor.
 * That call passes null for deliveryMethod, remittanceReasonCode and remittanceReason and 0 for
 * both currency precisions, so every built payment carries those values.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.feature.imtmobilepayments.model.ReasonDetails;

import java.io.Serializable;

public class IMTPayment implements Serializable {

    @SuppressWarnings("unused")
    @SerializedName("deliveryMethod")
    public final String deliveryMethod;

    @SuppressWarnings("unused")
    @SerializedName("deliveryMethodId")
    public final int deliveryMethodId;

    @SuppressWarnings("unused")
    @SerializedName("deliveryMethodCode")
    public final String deliveryMethodCode;

    @SuppressWarnings("unused")
    @SerializedName("doNotConvertFlag")
    public final boolean doNotConvertFlag;

    @SuppressWarnings("unused")
    @SerializedName("isFxRate")
    public final boolean isFxRate;

    @SuppressWarnings("unused")
    @SerializedName("promoCode")
    public final String promoCode;

    @SuppressWarnings("unused")
    @SerializedName("sourceCurrencyCode")
    public final String sourceCurrencyCode;

    @SuppressWarnings("unused")
    @SerializedName("sourceCurrencyPrecision")
    public final int sourceCurrencyPrecision;

    @SuppressWarnings("unused")
    @SerializedName("remittanceOtherReason")
    public final String remittanceOtherReason;

    @SuppressWarnings("unused")
    @SerializedName("remittanceReason")
    public final String remittanceReason;

    @SuppressWarnings("unused")
    @SerializedName("remittanceReasonCode")
    public final String remittanceReasonCode;

    @SuppressWarnings("unused")
    @SerializedName("remittanceReasonId")
    public final int remittanceReasonId;

    @SuppressWarnings("unused")
    @SerializedName("remittanceRecipientMessage")
    public final String remittanceRecipientMessage;

    @SuppressWarnings("unused")
    @SerializedName("targetCountryCode")
    public final String targetCountryCode;

    @SuppressWarnings("unused")
    @SerializedName("targetCountryName")
    public final String targetCountryName;

    @SuppressWarnings("unused")
    @SerializedName("targetCurrencyCode")
    public final String targetCurrencyCode;

    @SuppressWarnings("unused")
    @SerializedName("targetCurrencyPrecision")
    public final int targetCurrencyPrecision;

    /**
     * Filled by the Builder from the payment details' source amount.
     */
    @SuppressWarnings("unused")
    @SerializedName("transferAmount")
    public final double transferAmount;

    /**
     * Arguments are taken by position, and several neighbours share a type, such as the two int
     * precisions or the run of Strings. A swapped pair therefore compiles and silently lands in
     * the wrong field.
     */
    public IMTPayment(final int deliveryMethodId, final String deliveryMethodCode, final String deliveryMethod,
            final String promoCode, final String targetCountryName, final String targetCountryCode,
            final String sourceCurrencyCode, final String targetCurrencyCode, final int sourceCurrencyPrecision,
            final int targetCurrencyPrecision, final boolean doNotConvertFlag, final double transferAmount,
            String remittanceRecipientMessage, final String remittanceReasonCode,
            final String remittanceReason, final int remittanceReasonId, final String remittanceOtherReason,
            final boolean isFxRate) {
        this.deliveryMethodId = deliveryMethodId;
        this.deliveryMethodCode = deliveryMethodCode;
        this.deliveryMethod = deliveryMethod;
        this.promoCode = promoCode;
        this.targetCountryName = targetCountryName;
        this.targetCountryCode = targetCountryCode;
        this.sourceCurrencyCode = sourceCurrencyCode;
        this.targetCurrencyCode = targetCurrencyCode;
        this.sourceCurrencyPrecision = sourceCurrencyPrecision;
        this.targetCurrencyPrecision = targetCurrencyPrecision;
        this.doNotConvertFlag = doNotConvertFlag;
        this.transferAmount = transferAmount;
        this.remittanceRecipientMessage = remittanceRecipientMessage;
        this.remittanceReasonCode = remittanceReasonCode;
        this.remittanceReason = remittanceReason;
        this.remittanceReasonId = remittanceReasonId;
        this.remittanceOtherReason = remittanceOtherReason;
        this.isFxRate = isFxRate;
    }

    /**
     * Mutable collector: when build() runs, unset Strings are null, ints are 0, booleans are false
     * and transferAmount is 0.0.
     */
    public static class Builder {
        private String deliveryMethodCode;
        private int deliveryMethodId;
        private boolean doNotConvertFlag;
        private boolean isFxRate;
        private String promoCode;
        private String remittanceOtherReason;
        private int remittanceReasonId;
        private String remittanceRecipientMessage;
        private String sourceCurrencyCode;
        private String targetCountryCode;
        private String targetCountryName;
        private String targetCurrencyCode;
        private double transferAmount;

        public Builder() {
        }

        /**
         * Each call makes a new payment from the builder's current values, so the builder can be
         * reused.
         */
        public IMTPayment build() {
            return new IMTPayment(deliveryMethodId, deliveryMethodCode, null, promoCode
                    , targetCountryName, targetCountryCode, sourceCurrencyCode, targetCurrencyCode, 0, 0
                    , doNotConvertFlag, transferAmount, remittanceRecipientMessage, null, null, remittanceReasonId
                    , remittanceOtherReason, isFxRate);
        }

        /**
         * The Boolean argument is unboxed into the primitive field, so passing null throws
         * NullPointerException.
         */
        public Builder setFxRate(Boolean fxRate) {
            isFxRate = fxRate;
            return this;
        }

        /**
         * Overwrites four fields at once: transferAmount from the source amount, deliveryMethodId
         * from the target country currency reference, and both currency codes. The reference must
         * be set on the details first, because its field is read directly and a null reference
         * throws. Call order matters: a setSourceCurrencyCode or setTargetCurrencyCode made before
         * this call is replaced, while one made after it wins.
         */
        public Builder setPaymentDetails(IMTPaymentDetails paymentDetails) {
            transferAmount = paymentDetails.getSourceAmount();
            deliveryMethodId = paymentDetails.getTargetCountryCurrencyReference().deliveryMethodId;
            sourceCurrencyCode = paymentDetails.getSourceCurrencyCode();
            targetCurrencyCode = paymentDetails.getTargetCurrencyCode();
            return this;
        }

        public Builder setPromoCode(String promoCode) {
            this.promoCode = promoCode;
            return this;
        }

        /**
         * Copies the message, the chosen reason's id and the custom reason text. getChosenReason()
         * must return non-null, because reasonId is read from it directly.
         */
        public Builder setReasonDetails(ReasonDetails details) {
            remittanceRecipientMessage = details.getMessage();
            remittanceReasonId = details.getChosenReason().reasonId;
            remittanceOtherReason = details.getCustomReason();
            return this;
        }

        /**
         * setPaymentDetails also writes this field; whichever of the two runs last sets the code.
         */
        public Builder setSourceCurrencyCode(final String sourceCurrencyCode) {
            this.sourceCurrencyCode = sourceCurrencyCode;
            return this;
        }

        public Builder setTargetCountryCode(final String targetCountryCode) {
            this.targetCountryCode = targetCountryCode;
            return this;
        }

        public Builder setTargetCountryName(final String targetCountryName) {
            this.targetCountryName = targetCountryName;
            return this;
        }

        /**
         * The same ordering rule with setPaymentDetails applies as for setSourceCurrencyCode.
         */
        public Builder setTargetCurrencyCode(final String targetCurrencyCode) {
            this.targetCurrencyCode = targetCurrencyCode;
            return this;
        }
    }
}
