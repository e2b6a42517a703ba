/*
 * Models one transaction read from JSON, where the server fields are final and the category and
 * description stay changeable. Local data such as the owning account identifier and the credit
 * card flag is attached afterwards through setters that return this, so calls can be chained.
 * getTransactionDateInMS parses the timestamp string on first use and caches the result in
 * transactionDateInMS.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.transaction;

import com.google.gson.annotations.SerializedName;

import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.moneymanagement.cashflow.data.api.myspend.common.Money;

import java.util.Calendar;

/**
 * Represents single transaction item held in transactions list
 */
public class TransactionItem {
    /**
     * Stays false until setCCTransaction changes it.
     */
    private boolean isCCTransaction = false;
    // this field is only filled locally
    // it is used to identify the transactions belonging to which account
    private String accountIdentifier;
    @SerializedName("category")
    private String category;
    @SerializedName("description")
    private String description;

    /**
     * Zero means not yet computed; the getter fills it on first call.
     */
    private long transactionDateInMS = 0;

    @SerializedName("id")
    public final String transactionId;
    @SerializedName("timestamp")
    public final String transactionDate;
    @SerializedName("money")
    public final Money money;
    @SerializedName("status")
    public final String transactionStatus;
    @SerializedName("type")
    public final String transactionType;
    @SerializedName("subtype")
    public final String subtype;
    @SerializedName("feeName")
    public final String feeName;
    @SerializedName("account")
    public final AccountIdentifier account;

    /**
     * Category, description and accountIdentifier are not constructor arguments, so they start
     * null until a setter or Gson fills them.
     */
    public TransactionItem(String transactionId, String transactionDate, Money money,
                           String transactionStatus, String transactionType, String subtype,
                           String feeName, AccountIdentifier account) {
        this.transactionId = transactionId;
        this.transactionDate = transactionDate;
        this.money = money;
        this.transactionStatus = transactionStatus;
        this.transactionType = transactionType;
        this.subtype = subtype;
        this.feeName = feeName;
        this.account = account;

    }

    public String getAccountIdentifier() {
        return accountIdentifier;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public long getTransactionDateInMS() {
        // If the computed value were itself 0, this check would pass again and the date would be
        // reparsed on every call.
        if (transactionDateInMS == 0) {
            // Calendar.getInstance uses the default time zone and locale, so the resulting millis
            // depend on the device settings.
            Calendar curCal = Calendar.getInstance();
            curCal.setTime(DateFormatter.toDate(DateFormatter.MYSPEND_TRANSACTION_DATE_FORMAT, transactionDate));
            // Hour, minute and second are all forced to 1, so two items from the same day, say
            // 09:00 and 22:30, both map to 01:01:01 that day; milliseconds are left as parsed.
            curCal.set(Calendar.HOUR_OF_DAY, 1);
            curCal.set(Calendar.MINUTE, 1);
            curCal.set(Calendar.SECOND, 1);
            transactionDateInMS = curCal.getTimeInMillis();
        }
        return transactionDateInMS;
    }

    public boolean isCCTransaction() {
        return isCCTransaction;
    }

    /**
     * Returns this so calls can chain, for example
     * item.setAccountIdentifier(id).setCCTransaction(true).
     */
    public TransactionItem setAccountIdentifier(String accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
        return this;
    }

    public TransactionItem setCCTransaction(boolean CCTransaction) {
        isCCTransaction = CCTransaction;
        return this;
    }

    public TransactionItem setCategory(String category) {
        this.category = category;
        return this;
    }

    public TransactionItem setDescription(String description) {
        this.description = description;
        return this;
    }
}
