/*
 * Carries one page of transactions, together with the response status and the token used to ask
 * for the following page.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.transaction;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Represents a paginated list of transactions (hence the nextPageToken item)
 */
public class TransactionsResponse {
    /**
     * Shared empty page with empty status and token; its list comes from Collections.emptyList, so
     * any attempt to add to it throws UnsupportedOperationException.
     */
    public static final TransactionsResponse EMPTY =
            new TransactionsResponse("", "", Collections.emptyList());

    @SerializedName("status")
    public final String status;
    @SerializedName("nextPageToken")
    public final String nextPageToken;
    @SerializedName("transactions")
    public final List<TransactionItem> transactionItems;

    public TransactionsResponse(String status, String nextPageToken, List<TransactionItem> transactionItems) {
        this.status = status;
        this.nextPageToken = nextPageToken;
        this.transactionItems = transactionItems;
    }
}
