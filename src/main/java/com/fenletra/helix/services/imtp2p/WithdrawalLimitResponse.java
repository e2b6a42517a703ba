package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

/**
 * The customer's daily limit for international money transfers; messages mean it could not be read.
 */
public class WithdrawalLimitResponse extends BaseHelixDto {

    @SerializedName(value = "withdrawalLimit", alternate = "WithdrawalLimit")
    public final WithdrawalLimit withdrawalLimit;

    public WithdrawalLimitResponse(WithdrawalLimit withdrawalLimit) {
        this.withdrawalLimit = withdrawalLimit;
    }
}
