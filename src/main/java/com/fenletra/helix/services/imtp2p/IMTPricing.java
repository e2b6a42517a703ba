/*
 * Holds one price quote as immutable public fields: transfer and overseas fees with their debit
 * and actual variants, transfer and fee conversion rates, source, target, total and saved amounts,
 * price option details, a dealer code and offer flags. Gson maps each field to the key in its
 * @SerializedName. The class does no calculation of its own, so every value is exactly what was
 * deserialized or passed in. When Gson builds an instance from JSON, a missing key leaves its
 * field at the type default: 0.0, 0, false or null.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMTPricing implements Serializable {

    @SerializedName("actualOverseasFee")
    public final double actualOverseasFee;

    @SerializedName("actualOverseasFeeDebit")
    public final double actualOverseasFeeDebit;

    @SerializedName("actualTransferFee")
    public final double actualTransferFee;

    @SerializedName("actualTransferFeeDebit")
    public final double actualTransferFeeDebit;

    @SerializedName("actualTransferRate")
    public final double actualTransferRate;

    @SerializedName("dealerCode")
    public final String dealerCode;

    @SerializedName("feeConversionRate")
    public final double feeConversionRate;

    /**
     * The Java names keep the is prefix and match their JSON keys, while the constructor takes
     * these values as defaultOffer and promoCodeValid.
     */
    @SerializedName("isDefaultOffer")
    public final boolean isDefaultOffer;

    @SerializedName("isPromoCodeValid")
    public final boolean isPromoCodeValid;

    @SerializedName("overseasFee")
    public final double overseasFee;

    @SerializedName("overseasFeeDebit")
    public final double overseasFeeDebit;

    @SerializedName("overseasFeeFlag")
    public final boolean overseasFeeFlag;

    @SerializedName("priceOptionDescription")
    public final String priceOptionDescription;

    @SerializedName("priceOptionId")
    public final int priceOptionId;

    @SerializedName("priceOptionName")
    public final String priceOptionName;

    @SerializedName("sourceAmount")
    public final double sourceAmount;

    @SerializedName("sourceAmountInAud")
    public final double sourceAmountInAud;

    @SerializedName("sourceAmountInRate")
    public final double sourceAmountInRate;

    @SerializedName("targetAmount")
    public final double targetAmount;

    @SerializedName("totalAmount")
    public final double totalAmount;

    @SerializedName("totalSavedAmount")
    public final double totalSavedAmount;

    @SerializedName("transferFee")
    public final double transferFee;

    @SerializedName("transferFeeDebit")
    public final double transferFeeDebit;

    @SerializedName("transferRate")
    public final double transferRate;

    /**
     * Takes twenty-four arguments by position, in an order unlike the field order. Most are
     * doubles, so two swapped fees or rates compile and end up in each other's fields.
     */
    public IMTPricing(final boolean defaultOffer, final String dealerCode, final boolean promoCodeValid,
            final int priceOptionId, final String priceOptionName, final String priceOptionDescription,
            final double transferFee, final double transferFeeDebit, final double overseasFee,
            final double overseasFeeDebit, final boolean overseasFeeFlag, final double transferRate,
            final double actualTransferFee, final double actualTransferFeeDebit, final double actualOverseasFee,
            final double actualOverseasFeeDebit, final double actualTransferRate, final double feeConversionRate,
            final double sourceAmount, final double targetAmount, final double totalAmount,
            final double totalSavedAmount, final double sourceAmountInAud, final double sourceAmountInRate) {
        // No this. is needed because the parameter names differ from the field names. A parameter
        // renamed to isDefaultOffer would shadow the field and leave it unassigned, which the
        // compiler rejects for a final field.
        isDefaultOffer = defaultOffer;
        this.dealerCode = dealerCode;
        isPromoCodeValid = promoCodeValid;
        this.priceOptionId = priceOptionId;
        this.priceOptionName = priceOptionName;
        this.priceOptionDescription = priceOptionDescription;
        this.transferFee = transferFee;
        this.transferFeeDebit = transferFeeDebit;
        this.overseasFee = overseasFee;
        this.overseasFeeDebit = overseasFeeDebit;
        this.overseasFeeFlag = overseasFeeFlag;
        this.transferRate = transferRate;
        this.actualTransferFee = actualTransferFee;
        this.actualTransferFeeDebit = actualTransferFeeDebit;
        this.actualOverseasFee = actualOverseasFee;
        this.actualOverseasFeeDebit = actualOverseasFeeDebit;
        this.actualTransferRate = actualTransferRate;
        this.feeConversionRate = feeConversionRate;
        this.sourceAmount = sourceAmount;
        this.targetAmount = targetAmount;
        this.totalAmount = totalAmount;
        this.totalSavedAmount = totalSavedAmount;
        this.sourceAmountInAud = sourceAmountInAud;
        this.sourceAmountInRate = sourceAmountInRate;
    }

}
