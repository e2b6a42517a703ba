package com.fenletra.helix.services.imtp2p;

import json.JsonFieldName;

import java.io.Serializable;

/**
 * Transfer pricing quote read from JSON, with every value fixed when the object is made.
 */
public class IMTPricing implements Serializable {

    @JsonFieldName("actualOverseasFee")
    public final double actualOverseasFee;

    @JsonFieldName("actualOverseasFeeDebit")
    public final double actualOverseasFeeDebit;

    @JsonFieldName("actualTransferFee")
    public final double actualTransferFee;

    @JsonFieldName("actualTransferFeeDebit")
    public final double actualTransferFeeDebit;

    @JsonFieldName("actualTransferRate")
    public final double actualTransferRate;

    @JsonFieldName("dealerCode")
    public final String dealerCode;

    @JsonFieldName("feeConversionRate")
    public final double feeConversionRate;

    @JsonFieldName("isDefaultOffer")
    public final boolean isDefaultOffer;

    @JsonFieldName("isPromoCodeValid")
    public final boolean isPromoCodeValid;

    @JsonFieldName("overseasFee")
    public final double overseasFee;

    @JsonFieldName("overseasFeeDebit")
    public final double overseasFeeDebit;

    @JsonFieldName("overseasFeeFlag")
    public final boolean overseasFeeFlag;

    @JsonFieldName("priceOptionDescription")
    public final String priceOptionDescription;

    @JsonFieldName("priceOptionId")
    public final int priceOptionId;

    @JsonFieldName("priceOptionName")
    public final String priceOptionName;

    @JsonFieldName("sourceAmount")
    public final double sourceAmount;

    @JsonFieldName("sourceAmountInAud")
    public final double sourceAmountInAud;

    @JsonFieldName("sourceAmountInRate")
    public final double sourceAmountInRate;

    @JsonFieldName("targetAmount")
    public final double targetAmount;

    @JsonFieldName("totalAmount")
    public final double totalAmount;

    @JsonFieldName("totalSavedAmount")
    public final double totalSavedAmount;

    @JsonFieldName("transferFee")
    public final double transferFee;

    @JsonFieldName("transferFeeDebit")
    public final double transferFeeDebit;

    @JsonFieldName("transferRate")
    public final double transferRate;

    /**
     * Many double parameters stand next to each other, so swapping two compiles without error;
     * keep the order of arguments in sync with any caller.
     */
    public IMTPricing(final boolean defaultOffer, final String dealerCode, final boolean promoCodeValid,
            final int priceOptionId, final String priceOptionName, final String priceOptionDescription,
            final double transferFee, final double transferFeeDebit, final double overseasFee,
            final double overseasFeeDebit, final boolean overseasFeeFlag, final double transferRate,
            final double actualTransferFee, final double actualTransferFeeDebit, final double actualOverseasFee,
            final double actualOverseasFeeDebit, final double actualTransferRate, final double feeConversionRate,
            final double sourceAmount, final double targetAmount, final double totalAmount,
            final double totalSavedAmount, final double sourceAmountInAud, final double sourceAmountInRate) {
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
