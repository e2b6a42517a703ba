/*
 * Holds the mutable state of one payment being set up: source account id and currency, source and
 * target amounts, the recipient, two exchange rates, the target country currency reference, and
 * which side, SOURCE or TARGET, is the current intention. Fields change only through plain setters
 * that do no checking and keep no field in step with another; setting sourceAmount, for example,
 * leaves targetAmount as it was. The target currency code is not stored but read from the target
 * reference.
 */
package com.fenletra.helix.services.imtp2p;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IMTPaymentDetails implements Serializable {

    public static final int SOURCE = 0;
    public static final int TARGET = 1;

    private String sourceAccountCurrencyCode;
    private int sourceAccountId = -1; // -1 until a source account is set

    private double sourceAmount;
    private int currentIntention = SOURCE;

    private ImtRecipient recipient;

    private SimpleExchangeRate sourceToAUDExchangeRate;
    private SimpleExchangeRate sourceToTargetExchangeRate;
    private double targetAmount;
    private CountryCurrencyReference targetCountryCurrencyReference;

    public int getCurrentIntention() {
        return currentIntention;
    }

    public ImtRecipient getRecipient() {
        return recipient;
    }

    public int getSourceAccountId() {
        return sourceAccountId;
    }

    public double getSourceAmount() {
        return sourceAmount;
    }

    public String getSourceCurrencyCode() {
        return sourceAccountCurrencyCode;
    }

    public SimpleExchangeRate getSourceToAUDExchangeRate() {
        return sourceToAUDExchangeRate;
    }

    public SimpleExchangeRate getSourceToTargetExchangeRate() {
        return sourceToTargetExchangeRate;
    }

    public double getTargetAmount() {
        return targetAmount;
    }

    public CountryCurrencyReference getTargetCountryCurrencyReference() {
        return targetCountryCurrencyReference;
    }

    /**
     * Returns null until setTargetCountryCurrencyReference gives a non-null reference; after that
     * it follows that reference's currencyCode.
     */
    public String getTargetCurrencyCode() {
        if (targetCountryCurrencyReference != null) {
            return targetCountryCurrencyReference.currencyCode;
        }
        return null;
    }

    public void setCurrentIntention(@IntendedPerson int intendedPerson) {
        this.currentIntention = intendedPerson;
    }

    public void setRecipient(ImtRecipient recipient) {
        this.recipient = recipient;
    }

    /**
     * Sets the account id and its currency code together, replacing the -1 default id.
     */
    public void setSourceAccount(int sourceAccountId, String sourceAccountCurrencyCode) {
        this.sourceAccountId = sourceAccountId;
        this.sourceAccountCurrencyCode = sourceAccountCurrencyCode;
    }

    public void setSourceAmount(double sourceAmount) {
        this.sourceAmount = sourceAmount;
    }

    public void setSourceToAUDExchangeRate(SimpleExchangeRate sourceToAUDExchangeRate) {
        this.sourceToAUDExchangeRate = sourceToAUDExchangeRate;
    }

    public void setSourceToTargetExchangeRate(SimpleExchangeRate sourceToTargetExchangeRate) {
        this.sourceToTargetExchangeRate = sourceToTargetExchangeRate;
    }

    public void setTargetAmount(double targetAmount) {
        this.targetAmount = targetAmount;
    }

    public void setTargetCountryCurrencyReference(CountryCurrencyReference targetCountryCurrencyReference) {
        this.targetCountryCurrencyReference = targetCountryCurrencyReference;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface IntendedPerson {}
}
