/*
 * Holds one cached credit card statement with the account it belongs to (account number hash and
 * product code), an expiry time and a message. Instances sort by the statement's due date, parsed
 * as an ISO date string. hasExpired checks the current time against the stored expiry in
 * milliseconds.
 */
package com.fenletra.managecreditcard.statements.data.model;

import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.netbank.business.Format;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public class CachedCreditCardStatement implements Comparable<CachedCreditCardStatement> {

    private CreditCardStatement creditCardStatement;

    /**
     * Time in milliseconds after which the cached statement has expired.
     */
    private long expiryDate;

    /**
     * Account number (hashed)
     */
    private String accountNumberHash;

    /**
     * Product code of the account
     */
    private String accountProductCode;

    /**
     * Message attached to the cached statement.
     */
    private String message;

    /**
     * Returns 0, meaning equal, when either side has no statement or no due date, or when a date
     * fails to parse. That way sorting never throws on bad data. Otherwise the earlier due date
     * sorts first.
     */
    @Override
    public int compareTo(CachedCreditCardStatement another) {
        if (getCreditCardStatement() == null || getCreditCardStatement().getDueDate() == null
                || another.getCreditCardStatement() == null || another.getCreditCardStatement().getDueDate() == null) {
            return 0;
        } else {
            try {
                Date due = DateFormatter.parseIsoDateString(getCreditCardStatement().getDueDate());
                Date anotherDue = DateFormatter.parseIsoDateString(another.getCreditCardStatement().getDueDate());
                return due.compareTo(anotherDue);
            } catch (ParseException e) {
                Timber.e(e);
                return 0;
            }
        }
    }

    public String getAccountNumberHash() {
        return accountNumberHash;
    }

    public String getAccountProductCode() {
        return accountProductCode;
    }

    public CreditCardStatement getCreditCardStatement() {
        return creditCardStatement;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasExpired() {
        // Epoch milliseconds do not depend on the calendar's time zone, so the Netbank zone does
        // not shift this value. An expiry that was never set stays 0, so such a statement always
        // counts as expired. The comparison is strict, so a statement is still valid at the exact
        // expiry millisecond.
        long currentTime = Calendar.getInstance(Format.getNetbankTimeZone()).getTime().getTime();

        return currentTime > expiryDate;
    }

    public void setAccountNumberHash(String accountNumberHash) {
        this.accountNumberHash = accountNumberHash;
    }

    public void setAccountProductCode(String accountProductCode) {
        this.accountProductCode = accountProductCode;
    }

    public void setCreditCardStatement(CreditCardStatement creditCardStatement) {
        this.creditCardStatement = creditCardStatement;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
