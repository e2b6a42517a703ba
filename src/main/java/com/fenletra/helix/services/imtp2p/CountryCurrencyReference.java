/*
 * Holds one country, currency and delivery method combination as a Serializable record whose
 * public final fields Gson fills from the JSON keys named in each @SerializedName.
 * CountryCurrencyReferencesResponse keeps a list of these. It matches entries by currencyCode
 * without regard to case, and it picks a default by defaultFlag first, then a USD currency code,
 * then the lowest positive rank, then the first entry. The transaction limits and transfer fee
 * stay as strings; nothing here parses or checks them.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Object that represents the R2P Payees. It contains all country and currency details,
 * plus delivery methods that can be used.
 */
public class CountryCurrencyReference implements Serializable {

    /**
     * Country -> Currency IDs (Traded Currency ID)
     */
    @SerializedName("tradedCurrencyId")
    public final int tradedCurrencyId;

    /**
     * Country -> Delivery IDs (Country Delivery Method ID)
     */
    @SerializedName("countryDeliveryMethodId")
    public final int countryDeliveryMethodId;

    /**
     * Currency Code
     */
    @SerializedName("currencyCode")
    public final String currencyCode;

    /**
     * Currency Name
     */
    @SerializedName("currencyName")
    public final String currencyName;

    /**
     * Currency Precision
     */
    @SerializedName("currencyPrecision")
    public final int currencyPrecision;

    /**
     * Country Code
     */
    @SerializedName("countryCode")
    public final String countryCode;

    /**
     * Country Name
     */
    @SerializedName("countryName")
    public final String countryName;

    /**
     * Currency Display Name
     */
    @SerializedName("currencyDisplayName")
    public final String currencyDisplayName;

    /**
     * Correspondent Bank Code
     */
    @SerializedName("correspondentBankCode")
    public final String correspondentBankCode;

    /**
     * Minimum Transaction limit
     */
    @SerializedName("minTransactionLimit")
    public final String minTransactionLimit;

    /**
     * Maximum Transaction limit
     */
    @SerializedName("maxTransactionLimit")
    public final String maxTransactionLimit;

    /**
     * Default flag
     */
    @SerializedName("defaultFlag")
    public final boolean defaultFlag;

    /**
     * Rank
     */
    @SerializedName("rank")
    public final int rank;

    /**
     * Delivery method ID
     */
    @SerializedName("deliveryMethodId")
    public final int deliveryMethodId;

    /**
     * Country -> Delivery method Code
     */
    @SerializedName("deliveryMethod")
    public final String deliveryMethodCode;

    /**
     * Transfer Fee
     */
    @SerializedName("transferFee")
    public final String transferFee;

    /**
     * Overseas flag
     */
    @SerializedName("overseasFlag")
    public final boolean overseasFlag;

    /**
     * Arguments are positional and many share a type, so swapping two Strings or two ints, such as
     * minTransactionLimit and maxTransactionLimit, still compiles but stores values in the wrong
     * fields; the order must match the parameter list exactly.
     */
    public CountryCurrencyReference(
            int tradedCurrencyId, int countryDeliveryMethodId, String currencyCode, String currencyName,
            int currencyPrecision, String countryCode, String countryName, String currencyDisplayName,
            String correspondentBankCode, String minTransactionLimit, String maxTransactionLimit, boolean defaultFlag, int rank,
            int deliveryMethodId, String deliveryMethodCode, String transferFee, boolean overseasFlag) {

        this.tradedCurrencyId = tradedCurrencyId;
        this.countryDeliveryMethodId = countryDeliveryMethodId;

        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.currencyPrecision = currencyPrecision;

        this.countryCode = countryCode;
        this.countryName = countryName;

        this.currencyDisplayName = currencyDisplayName;

        this.correspondentBankCode = correspondentBankCode;

        // Kept as text; a caller comparing an amount against these must parse them first, and an
        // empty or non-numeric value reaches it unchanged.
        this.minTransactionLimit = minTransactionLimit;
        this.maxTransactionLimit = maxTransactionLimit;

        // A true defaultFlag wins the default selection outright: the response loop stops at the
        // first flagged entry, ahead of any USD or ranked entry.
        this.defaultFlag = defaultFlag;

        // Only ranks above zero count toward the default, and the lowest one wins; with no flag
        // and no USD entry, ranks 0, 3 and 1 select the rank 1 entry.
        this.rank = rank;

        this.deliveryMethodId = deliveryMethodId;
        // The Java name differs from its JSON key, deliveryMethod, so renaming either side must
        // keep the annotation in step.
        this.deliveryMethodCode = deliveryMethodCode;
        this.transferFee = transferFee;
        this.overseasFlag = overseasFlag;
    }

    @Override
    public String toString() {
        // Both boolean flags are printed inside quotes, for example defaultFlag='true', and each
        // field appears once in declaration order.
        return "CountryCurrencyReference{" +
                "tradedCurrencyId=" + tradedCurrencyId +
                ", countryDeliveryMethodId=" + countryDeliveryMethodId +
                ", currencyCode='" + currencyCode + '\'' +
                ", currencyName='" + currencyName + '\'' +
                ", currencyPrecision=" + currencyPrecision +
                ", countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                ", currencyDisplayName='" + currencyDisplayName + '\'' +
                ", correspondentBankCode='" + correspondentBankCode + '\'' +
                ", minTransactionLimit='" + minTransactionLimit + '\'' +
                ", maxTransactionLimit='" + maxTransactionLimit + '\'' +
                ", defaultFlag='" + defaultFlag + '\'' +
                ", rank=" + rank +
                ", deliveryMethodId=" + deliveryMethodId +
                ", deliveryMethodCode='" + deliveryMethodCode + '\'' +
                ", transferFee='" + transferFee + '\'' +
                ", overseasFlag='" + overseasFlag + '\'' +
                '}';
    }
}
