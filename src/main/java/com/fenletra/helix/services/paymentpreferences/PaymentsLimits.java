package com.fenletra.helix.services.paymentpreferences;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

/**
 * The customer's daily payment limits, one per payment type; messages mean the limits could not be read.
 */
public class PaymentsLimits extends BaseHelixDto {

    @SerializedName(value = "paymentLimits", alternate = "PaymentLimits")
    private PaymentsLimitType paymentLimits;

    public PaymentsLimitType getPaymentLimits() {
        return paymentLimits;
    }
}
