/*
 * Builds the body of a transactions request: account number, product code, transaction type,
 * paging key and an optional filter, with JSON names set by Gson @SerializedName.
 */
package com.fenletra.netbank.model;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

public class TransactionsRequest {

    @SerializedName("accountNumber")
    private final String mAccountNumber;

    @SerializedName("productCode")
    private final String mProductCode;

    // The transaction type
    @SerializedName("transactionType")
    private final String mType;

    @SerializedName("pagingKey")
    private final String mNextPagingKey;

    /**
     * The only non-final field; it stays null until setFilter is called.
     */
    @SerializedName("filter")
    public TransactionsFilter mFilter;

    public TransactionsRequest(String accountNumber, String productCode, String type,
                               String nextPagingKey) {
        this.mAccountNumber = accountNumber;
        this.mProductCode = productCode;
        this.mType = type;
        // An empty or null paging key is stored as null, so with default Gson settings the key is
        // left out of the JSON rather than sent as an empty string.
        this.mNextPagingKey = TextUtils.isEmpty(nextPagingKey) ? null : nextPagingKey;
    }

    public void setFilter(TransactionsFilter filter) {
        mFilter = filter;
    }
}
