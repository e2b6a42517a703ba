/*
 * Holds the receipt details shown after a payment as display strings plus one promo-code validity
 * flag. Values are set on the nested Builder through chained setters or its public fields. build()
 * then passes the builder to the constructor, which copies each field across. Every field on both
 * classes is public and non-final, so a built model can still be changed afterwards.
 */
package com.fenletra.netbank.feature.imtmobilepayments.contract;

/**
 * Instances are snapshots: reassigning a builder field after build() leaves earlier models
 * untouched, because each field is copied at construction.
 */
public class ReceiptDetailsViewModel {
    // All values should be pre-formatted for display on screen.
    public String preciseTargetAmount;
    public String preciseOverseasFeeDebit;
    public String preciseActualTransferFeeDebit;
    public String payToMobileNumber;
    public String expiryDate;
    public String collectionCode;
    public String preciseTotalAmount;
    public String promoCode;
    /**
     * Defaults to false, so a model built without setIsPromoCodeValid reads false here.
     */
    public boolean isPromoCodeValid;
    public String preciseTotalSavedAmount;
    public String sourceAccountName;
    public String sourceFormattedAccountNumber;
    public String receiptNumber;
    public String formattedDateCreated;
    public String reason;
    public String message;
    public String transactionStatus;

    /**
     * Reads every field straight from the builder, so a null builder throws NullPointerException;
     * fields never set stay null, and isPromoCodeValid stays false.
     */
    public ReceiptDetailsViewModel(final Builder builder) {
        preciseTargetAmount = builder.preciseTargetAmount;
        preciseOverseasFeeDebit = builder.preciseOverseasFeeDebit;
        preciseActualTransferFeeDebit = builder.preciseActualTransferFeeDebit;
        payToMobileNumber = builder.payToMobileNumber;
        expiryDate = builder.expiryDate;
        collectionCode = builder.collectionCode;
        preciseTotalAmount = builder.preciseTotalAmount;
        promoCode = builder.promoCode;
        isPromoCodeValid = builder.isPromoCodeValid;
        preciseTotalSavedAmount = builder.preciseTotalSavedAmount;
        sourceAccountName = builder.sourceAccountName;
        sourceFormattedAccountNumber = builder.sourceFormattedAccountNumber;
        receiptNumber = builder.receiptNumber;
        formattedDateCreated = builder.formattedDateCreated;
        reason = builder.reason;
        message = builder.message;
        transactionStatus = builder.transactionStatus;
    }

    /**
     * Mutable collector of receipt values with no checks or required fields, so build() succeeds
     * with any subset set, including none.
     */
    public static final class Builder {
        /**
         * Public like the model's fields, so values can also be assigned directly without the
         * setters.
         */
        public String preciseTargetAmount;
        public String preciseOverseasFeeDebit;
        public String preciseActualTransferFeeDebit;
        public String payToMobileNumber;
        public String expiryDate;
        public String collectionCode;
        public String preciseTotalAmount;
        public String promoCode;
        public boolean isPromoCodeValid;
        public String preciseTotalSavedAmount;
        public String sourceAccountName;
        public String sourceFormattedAccountNumber;
        public String receiptNumber;
        public String formattedDateCreated;
        public String reason;
        public String message;
        public String transactionStatus;

        /**
         * Starts with all strings null and the flag false.
         */
        public Builder() {
        }

        /**
         * Each setter assigns one field and returns this, so calls chain, e.g. new
         * Builder().setReceiptNumber(r).setMessage(m).build(); setting a field twice keeps the
         * last value.
         */
        public Builder setPreciseTargetAmount(final String preciseTargetAmount) {
            this.preciseTargetAmount = preciseTargetAmount;
            return this;
        }

        public Builder setPreciseOverseasFeeDebit(final String preciseOverseasFeeDebit) {
            this.preciseOverseasFeeDebit = preciseOverseasFeeDebit;
            return this;
        }

        public Builder setPreciseActualTransferFeeDebit(final String preciseActualTransferFeeDebit) {
            this.preciseActualTransferFeeDebit = preciseActualTransferFeeDebit;
            return this;
        }

        public Builder setPayToMobileNumber(final String payToMobileNumber) {
            this.payToMobileNumber = payToMobileNumber;
            return this;
        }

        public Builder setExpiryDate(final String expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public Builder setCollectionCode(final String collectionCode) {
            this.collectionCode = collectionCode;
            return this;
        }

        public Builder setPreciseTotalAmount(final String preciseTotalAmount) {
            this.preciseTotalAmount = preciseTotalAmount;
            return this;
        }

        public Builder setPromoCode(final String promoCode) {
            this.promoCode = promoCode;
            return this;
        }

        /**
         * Unlike the string setters, this takes a primitive, so the value can't be cleared back to
         * null; calling it with false resets it.
         */
        public Builder setIsPromoCodeValid(final boolean isPromoCodeValid) {
            this.isPromoCodeValid = isPromoCodeValid;
            return this;
        }

        public Builder setPreciseTotalSavedAmount(final String preciseTotalSavedAmount) {
            this.preciseTotalSavedAmount = preciseTotalSavedAmount;
            return this;
        }

        public Builder setSourceAccountName(final String sourceAccountName) {
            this.sourceAccountName = sourceAccountName;
            return this;
        }

        public Builder setSourceFormattedAccountNumber(final String sourceFormattedAccountNumber) {
            this.sourceFormattedAccountNumber = sourceFormattedAccountNumber;
            return this;
        }

        public Builder setReceiptNumber(final String receiptNumber) {
            this.receiptNumber = receiptNumber;
            return this;
        }

        public Builder setFormattedDateCreated(final String formattedDateCreated) {
            this.formattedDateCreated = formattedDateCreated;
            return this;
        }

        public Builder setReason(final String reason) {
            this.reason = reason;
            return this;
        }

        public Builder setMessage(final String message) {
            this.message = message;
            return this;
        }

        public Builder setTransactionStatus(final String transactionStatus) {
            this.transactionStatus = transactionStatus;
            return this;
        }

        /**
         * Creates a new model on each call, so one builder can produce several models; a later
         * build after more setters reflects the changes, while earlier models keep their old
         * values.
         */
        public ReceiptDetailsViewModel build() {
            return new ReceiptDetailsViewModel(this);
        }
    }
}
