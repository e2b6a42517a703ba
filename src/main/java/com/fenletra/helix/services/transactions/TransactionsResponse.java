/*
 * Gson target for a transactions reply; getTransactions turns its DTOs into domain Transaction
 * objects. The alternate names let one class read replies that label the list transactions,
 * TransactionEntries or Transactions, and the paging key NextPagingKey or pagingKey, so both
 * TransactionService calls can use it. The paging key, the pending flag and the messages are
 * returned as parsed.
 */
package com.fenletra.helix.services.transactions;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import com.fenletra.helix.services.dto.Message;
import com.fenletra.netbank.domain.Transaction;
import com.fenletra.netbank.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TransactionsResponse
{
    /**
     * Final and null at start so that only Gson fills it; if the reply has none of the three keys,
     * it stays null.
     */
    @SerializedName(value = "transactions", alternate = { "TransactionEntries", "Transactions" })
    private final List<TransactionDto> mTransactions = null;

    @SerializedName(value = "NextPagingKey", alternate = "pagingKey")
    private final String mNextPagingKey = null;

    @SerializedName(value = "hasPendingTransactions")
    private boolean pendingTransactionsAvailable;

    @SerializedName(value = "messages")
    private List<Message> messages;

    public TransactionsResponse()
    {
    }

    public List<Message> getMessages()
    {
        return messages;
    }

    public String getNextPagingKey()
    {
        return mNextPagingKey;
    }

    /**
     * Builds a new list on each call, with one Transaction per DTO in the same order. When
     * ListUtils.isEmpty reports the DTO list empty, the result is an empty list rather than null.
     * The isPending argument is applied to every entry, because the DTOs carry no pending flag of
     * their own.
     */
    public List<Transaction> getTransactions(final boolean isPending)
    {
        List<Transaction> transactions = new ArrayList<>();

        if (!ListUtils.isEmpty(mTransactions))
        {
            for (TransactionDto transaction : mTransactions)
            {
                // A null or whitespace-only rate becomes 1.0, while "0.65" gives 0.65. A
                // non-numeric rate makes Double.parseDouble throw NumberFormatException, which
                // ends the whole conversion. The target fallbacks test only for empty, so a target
                // amount of "  " is kept as it is.
                Transaction.Builder builder = new Transaction.Builder();
                // Missing exchange rate means no conversion; missing target values fall back to the source values
                builder.setId(transaction.transactionId)
                        .setDescription(transaction.description)
                        .setTransactionDate(transaction.transactionDate)
                        .setIsPending(isPending)
                        .setReceiptNumber(transaction.receiptNumber)
                        .setTypeCode(transaction.typeCode)
                        .setDrillDownInfo(transaction.drillDownInfo)
                        .setExchangeRate(transaction.exchangeRate == null
                                || TextUtils.getTrimmedLength(transaction.exchangeRate) == 0 ?
                                1.0 : Double.parseDouble(transaction.exchangeRate))
                        .setAmountCurrency(transaction.amountCurrencyCode)
                        .setAmount(transaction.amount)
                        .setTargetAmount(TextUtils.isEmpty(transaction.targetAmount) ?
                                transaction.amount : transaction.targetAmount)
                        .setTargetCurrency(TextUtils.isEmpty(transaction.targetCurrencyCode) ?
                                transaction.amountCurrencyCode : transaction.targetCurrencyCode)
                        .setStatus(transaction.status);

                transactions.add(builder.build());
            }
        }

        return transactions;
    }

    public boolean isPendingTransactionsAvailable()
    {
        return pendingTransactionsAvailable;
    }
}
