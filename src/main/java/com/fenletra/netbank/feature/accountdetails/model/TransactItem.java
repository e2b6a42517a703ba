/*
 * One row of a transaction list, either a transaction row or a date/month header row; each
 * constructor fills its own fields and sets the others to null, -1 or 0.
 */
package com.fenletra.netbank.feature.accountdetails.model;

import com.fenletra.netbank.domain.Transaction;

public class TransactItem {
    private final Transaction mTransaction;
    private final String mDate;
    private final String mMonth;
    private final int mPosition;
    private final int mPeriod;
    private final int mGroupPos;

    /**
     * Transaction row: date and month null, position -1, period 0; pos is stored as the group
     * position.
     */
    public TransactItem(Transaction transaction, int pos) {
        mTransaction = transaction;
        mGroupPos = pos;

        mDate = null;
        mMonth = null;
        mPosition = -1;
        mPeriod = 0;
    }

    /**
     * Header row: no transaction, group position 0, and pos becomes the position returned by
     * getPosition.
     */
    public TransactItem(String date, int period, String month,  int pos) {
        mDate = date;
        mMonth = month;
        mPeriod = period;
        mGroupPos = 0;
        mPosition = pos;

        mTransaction = null;
    }

    public String getDate() {
        return mDate;
    }

    public String getMonth() {
        return mMonth;
    }

    public int getPeriod() {
        return mPeriod;
    }

    public int getPosition() {
        return mPosition;
    }

    public Transaction getTransaction() {
        return mTransaction;
    }
}
