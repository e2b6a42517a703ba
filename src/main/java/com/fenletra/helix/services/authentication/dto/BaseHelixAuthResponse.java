package com.fenletra.helix.services.authentication.dto;

import Na.c_2;

import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto;

/**
 * Shared base for authentication replies that carry an authentication flag and a rolling key seed.
 */
public class BaseHelixAuthResponse extends BaseHelixRollingKeyDto {
    @c_2("rollingKeySeed")
    public final String rollingKeySeed;

    @c_2("isAuthenticated")
    public final boolean isAuthenticated;

    public BaseHelixAuthResponse(boolean isAuthenticated, String rollingKeySeed) {
        this.isAuthenticated = isAuthenticated;
        this.rollingKeySeed = rollingKeySeed;
    }

    @Override
    public String toString() {
        return "BaseHelixAuthResponse{" +
                "isAuthenticated=" + isAuthenticated +
                ", rollingKeySeed='" + rollingKeySeed + '\'' +
                "} " + super.toString();
    }
}
