package com.fenletra.helix.services.imtp2p;

import Na.c_2;

import java.io.Serializable;

/**
 * Object that represents the R2P Payees. It contains all country and currency details,
 * plus delivery methods that can be used.
 */
public class CountryCurrencyReference implements Serializable {

    /**
     * Country -> Currency IDs (Traded Currency ID)
     */
    @c_2("tradedCurrencyId")
    public final int tradedCurrencyId;

    /**
     * Country -> Delivery IDs (Country Delivery Method ID)
     */
    @c_2("countryDeliveryMethodId")
    public final int countryDeliveryMethodId;

    /**
     * Currency Code
     */
    @c_2("currencyCode")
    public final String currencyCode;

    /**
     * Currency Name
     */
    @c_2("currencyName")
    public final String currencyName;

    /**
     * Currency Precision
     */
    @c_2("currencyPrecision")
    public final int currencyPrecision;

    /**
     * Country Code
     */
    @c_2("countryCode")
    public final String countryCode;

    /**
     * Country Name
     */
    @c_2("countryName")
    public final String countryName;

    /**
     * Currency Display Name
     */
    @c_2("currencyDisplayName")
    public final String currencyDisplayName;

    /**
     * Correspondent Bank Code
     */
    @c_2("correspondentBankCode")
    public final String correspondentBankCode;

    /**
     * Minimum Transaction limit
     */
    @c_2("minTransactionLimit")
    public final String minTransactionLimit;

    /**
     * Maximum Transaction limit
     */
    @c_2("maxTransactionLimit")
    public final String maxTransactionLimit;

    /**
     * Default flag
     */
    @c_2("defaultFlag")
    public final boolean defaultFlag;

    /**
     * Rank
     */
    @c_2("rank")
    public final int rank;

    /**
     * Delivery method ID
     */
    @c_2("deliveryMethodId")
    public final int deliveryMethodId;

    /**
     * Country -> Delivery method Code
     */
    @c_2("deliveryMethod")
    public final String deliveryMethodCode;

    /**
     * Transfer Fee
     */
    @c_2("transferFee")
    public final String transferFee;

    /**
     * Overseas flag
     */
    @c_2("overseasFlag")
    public final boolean overseasFlag;

    /**
     * The ids and precision are primitives and default to 0 when absent. The limits and fee stay
     * as the strings the service sends.
     */
    public CountryCurrencyReference(
            int tradedCurrencyId, int countryDeliveryMethodId, String currencyCode, String currencyName,
            int currencyPrecision, String countryCode, String countryName, String currencyDisplayName,
            String correspondentBankCode, String minTransactionLimit, String maxTransactionLimit, boolean defaultFlag, int rank,
            int deliveryMethodId, String deliveryMethodCode, String transferFee, boolean overseasFlag) {

        // Both ids come from the country relation, kept separate from deliveryMethodId below.
        this.tradedCurrencyId = tradedCurrencyId;
        this.countryDeliveryMethodId = countryDeliveryMethodId;

        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.currencyPrecision = currencyPrecision;

        this.countryCode = countryCode;
        this.countryName = countryName;

        this.currencyDisplayName = currencyDisplayName;

        this.correspondentBankCode = correspondentBankCode;

        this.minTransactionLimit = minTransactionLimit;
        this.maxTransactionLimit = maxTransactionLimit;

        // Checked first by the default currency selection in the response class.
        this.defaultFlag = defaultFlag;

        // Only positive ranks are considered when choosing the default; 0 or a negative rank is
        // ignored.
        this.rank = rank;

        this.deliveryMethodId = deliveryMethodId;
        this.deliveryMethodCode = deliveryMethodCode;
        this.transferFee = transferFee;
        this.overseasFlag = overseasFlag;
    }

    @Override
    public String toString() {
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
