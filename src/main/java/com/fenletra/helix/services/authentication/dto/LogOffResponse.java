/*
 * Log-off result holding a reason string and a logged-off flag, on top of BaseHelixRollingKeyDto.
 */
package com.fenletra.helix.services.authentication.dto;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto;

public class LogOffResponse extends BaseHelixRollingKeyDto {

    @SerializedName("logOffReason")
    public final String logOffReason;

    /**
     * Gson matches keys case-sensitively, so the JSON must spell this "IsLoggedOff" with a capital
     * I.
     */
    @SerializedName("IsLoggedOff")
    public final boolean isLoggedOff;

    public LogOffResponse(String logOffReason, boolean isLoggedOff) {
        this.logOffReason = logOffReason;
        this.isLoggedOff = isLoggedOff;
    }
}
