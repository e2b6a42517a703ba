package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The daily international transfer limit in AUD and how much of it is left today; a total of 0 means
 * no limit has been set.
 */
public class WithdrawalLimit implements Serializable {

    @SerializedName(value = "dailyWithdrawalLimitTotal", alternate = "DailyWithdrawalLimitTotal")
    public final double dailyWithdrawalLimitTotal;

    @SerializedName(value = "dailyWithdrawalLimitAvailable", alternate = "DailyWithdrawalLimitAvailable")
    public final double dailyWithdrawalLimitAvailable;

    public WithdrawalLimit(double dailyWithdrawalLimitTotal, double dailyWithdrawalLimitAvailable) {
        this.dailyWithdrawalLimitTotal = dailyWithdrawalLimitTotal;
        this.dailyWithdrawalLimitAvailable = dailyWithdrawalLimitAvailable;
    }
}
