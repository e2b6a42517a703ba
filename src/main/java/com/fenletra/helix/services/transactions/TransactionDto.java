/*
 * Gson target for one entry of a transactions reply. Each field is final and starts as null, so
 * only Gson fills it, and a key missing from the JSON leaves its field null. The alternate names
 * let the same class read either lower-case or capitalised spellings of the description, date,
 * amount and currency keys.
 */
package com.fenletra.helix.services.transactions;

import com.google.gson.annotations.SerializedName;

public class TransactionDto
{
    public final String transactionId = null;

    @SerializedName(alternate = "Description", value = "description")
    public final String description = null;

    @SerializedName(alternate = "EffectiveDate", value = "transactionDate")
    public final String transactionDate = null;

    @SerializedName(alternate = "SourceAmount", value = "amount")
    public final String amount = null;

    @SerializedName(alternate = "SourceCurrencyCode", value = "amountCurrencyCode")
    public final String amountCurrencyCode = null;

    @SerializedName(value = "runningTotal")
    public final String runningTotal = null;

    @SerializedName(value = "runningTotalCurrencyCode")
    public final String runningTotalCurrencyCode = null;

    /**
     * Unlike the fields above, the exchange rate and the two Destination fields accept only their
     * capitalised key.
     */
    @SerializedName(value = "ExchangeRate")
    public final String exchangeRate = null;

    @SerializedName(value = "DestinationAmount")
    public final String targetAmount = null;

    @SerializedName(value = "DestinationCurrencyCode")
    public final String targetCurrencyCode = null;

    public final String receiptNumber = null;

    public final String typeCode = null;

    @SerializedName("Status")
    public final String status = null;

    public final TransactionDrillDownInfo drillDownInfo = null;
}
