/*
 * Adds the authentication flag and rolling-key seed, read from the "isAuthenticated" and
 * "rollingKeySeed" keys, on top of BaseHelixRollingKeyDto; AuthResponse builds on it.
 */
package com.fenletra.helix.services.authentication.dto;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto;

public class BaseHelixAuthResponse extends BaseHelixRollingKeyDto {
    @SerializedName("rollingKeySeed")
    public final String rollingKeySeed;

    @SerializedName("isAuthenticated")
    public final boolean isAuthenticated;

    public BaseHelixAuthResponse(boolean isAuthenticated, String rollingKeySeed) {
        this.isAuthenticated = isAuthenticated;
        this.rollingKeySeed = rollingKeySeed;
    }

    @Override
    public String toString() {
        // Produces, for example, BaseHelixAuthResponse{isAuthenticated=true, rollingKeySeed='abc'}
        // followed by the parent's toString.
        return "BaseHelixAuthResponse{" +
                "isAuthenticated=" + isAuthenticated +
                ", rollingKeySeed='" + rollingKeySeed + '\'' +
                "} " + super.toString();
    }
}
