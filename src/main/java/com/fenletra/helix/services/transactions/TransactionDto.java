package com.fenletra.helix.services.transactions;

import json.JsonFieldName;

/**
 * Fields are null-initialised finals, so values are expected to be filled in by the JSON mapper
 * rather than by a constructor.
 */
public class TransactionDto
{
    public final String transactionId = null;

    /**
     * Either key name is accepted, so both response formats map onto the same field.
     */
    @JsonFieldName(alternate = "Description", value = "description")
    public final String description = null;

    @JsonFieldName(alternate = "EffectiveDate", value = "transactionDate")
    public final String transactionDate = null;

    @JsonFieldName(alternate = "SourceAmount", value = "amount")
    public final String amount = null;

    @JsonFieldName(alternate = "SourceCurrencyCode", value = "amountCurrencyCode")
    public final String amountCurrencyCode = null;

    @JsonFieldName(value = "runningTotal")
    public final String runningTotal = null;

    @JsonFieldName(value = "runningTotalCurrencyCode")
    public final String runningTotalCurrencyCode = null;

    /**
     * Kept as a string; it is parsed into a number when converted to a Transaction.
     */
    @JsonFieldName(value = "ExchangeRate")
    public final String exchangeRate = null;

    @JsonFieldName(value = "DestinationAmount")
    public final String targetAmount = null;

    @JsonFieldName(value = "DestinationCurrencyCode")
    public final String targetCurrencyCode = null;

    public final String receiptNumber = null;

    public final String typeCode = null;

    @JsonFieldName("Status")
    public final String status = null;

    /**
     * Nested drill-down info, passed on unchanged to each built Transaction.
     */
    public final TransactionDrillDownInfo drillDownInfo = null;
}
