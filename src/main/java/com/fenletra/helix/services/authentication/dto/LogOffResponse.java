package com.fenletra.helix.services.authentication.dto;

import Na.c_2;

import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto;

public class LogOffResponse extends BaseHelixRollingKeyDto {

    @c_2("logOffReason")
    public final String logOffReason;

    /**
     * The JSON key starts with a capital "IsLoggedOff", unlike the other fields, and must match
     * the server's spelling.
     */
    @c_2("IsLoggedOff")
    public final boolean isLoggedOff;

    public LogOffResponse(String logOffReason, boolean isLoggedOff) {
        this.logOffReason = logOffReason;
        this.isLoggedOff = isLoggedOff;
    }
}
