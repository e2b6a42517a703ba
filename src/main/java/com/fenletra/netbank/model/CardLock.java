/*
 * Represents one lock setting on a card, built either field by field or from an org.json object,
 * with Gson annotations naming the same JSON keys. The lock type string says which lock it is, and
 * callers such as CardLockInfo.getCardLock compare it against the LOCK_TYPE_ constants. Only the
 * locked flag can change after construction.
 */
package com.fenletra.netbank.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

public final class CardLock implements Serializable
{

    /**
     * Exact lock type names matched against the LockType value; lookups compare with equals, so
     * case and spacing must match.
     */
    public static final String LOCK_TYPE_TRANSACTION_LIMIT = "Transaction Limits";
    public static final String LOCK_TYPE_INSTORE_INTERNATIONAL = "International In-store";
    public static final String LOCK_TYPE_ONLINE_INTERNATIONAL = "International Online";
    public static final String LOCK_TYPE_CASH_ADVANCES = "ATM Cash Advances";
    public static final String LOCK_TYPE_ONLINE_PAYMENTS = "Online";
    public static final String LOCK_TYPE_CONTACTLESS_PAYMENTS = "Contactless Transaction";
    public static final String LOCK_TYPE_NON_RECURRING = "Non-Recurring Transaction";

    public static final String LOCK_TYPE_CREDIT_CARD_GAMBLING_PAYMENTS = "Credit Card Gambling Lock";
    public static final String LOCK_TYPE_DEBIT_CARD_GAMBLING_PAYMENTS = "LSD Online Gambling Lock";

    @SerializedName("LockType")
    private String lockType;

    @SerializedName("Id")
    private String lockTypeId;

    @SerializedName("TimeLeftToLock")
    private String timeLeftToLock;

    @SerializedName("IsLocked")
    private boolean isLocked = false;

    @SerializedName("IsAlwaysUnlock")
    private boolean isAlwaysUnlock = false;

    @SerializedName("TransactionLimitDollars")
    private int transactionLimitDollars = 0;

    @SerializedName("TimeLeftHours")
    private double timeLeftHours = 0;

    public Boolean getIsAlwaysUnlock()
    {
        return isAlwaysUnlock;
    }

    public Boolean getIsLocked()
    {
        return isLocked;
    }

    public String getLockType()
    {
        return lockType;
    }

    public String getLockTypeId()
    {
        return lockTypeId;
    }

    public String getTimeLeftToLock()
    {
        return timeLeftToLock;
    }

    public int getTransactionLimitDollars()
    {
        return transactionLimitDollars;
    }

    /**
     * Takes boxed values and unboxes them into primitive fields, so every Boolean, Integer and
     * Double argument must be non-null.
     */
    public CardLock(
            final String lockTypeId,
            final String lockType,
            final String timeLeftToLock,
            final Boolean isLocked,
            final Boolean isAlwaysUnlock,
            final Integer transactionLimitDollars,
            final Double timeLeftHours)
    {
        super();
        this.lockTypeId = lockTypeId;
        this.lockType = lockType;
        this.timeLeftToLock = timeLeftToLock;
        this.isLocked = isLocked;
        this.isAlwaysUnlock = isAlwaysUnlock;
        this.transactionLimitDollars = transactionLimitDollars;
        this.timeLeftHours = timeLeftHours;
    }

    /**
     * Missing keys fall back to null for the three strings, false for both flags, -1 for the
     * dollar limit and NaN for the hours, so a limit absent from the JSON shows as -1 rather than
     * 0.
     */
    public CardLock (JSONObject json) {
        lockTypeId = json.optString("Id", null);
        lockType = json.optString("LockType", null);
        timeLeftToLock = json.optString("TimeLeftToLock", null);
        isLocked = json.optBoolean("IsLocked");
        isAlwaysUnlock = json.optBoolean("IsAlwaysUnlock");
        transactionLimitDollars = json.optInt("TransactionLimitDollars", -1);
        timeLeftHours = json.optDouble("TimeLeftHours");
    }

    public void setLocked (boolean locked) {
        isLocked = locked;
    }

    /**
     * Source-only retention: these markers are discarded by the compiler and have no effect at
     * runtime.
     */
    @Retention (RetentionPolicy.SOURCE)
    public @interface CreditCardLockType {}

    @Retention (RetentionPolicy.SOURCE)
    public @interface DebitCardLockType {}

}
