/*
 * Response holding a rolling-key seed from the "rollingKeySeed" key; it extends
 * BaseHelixRollingKeyDto directly, not BaseHelixAuthResponse, so it has no isAuthenticated flag.
 */
package com.fenletra.helix.services.authentication.dto;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto;

public class SendNetCodeResponse extends BaseHelixRollingKeyDto {

    @SerializedName("rollingKeySeed")
    public final String rollingKeySeed;

    public SendNetCodeResponse(String rollingKeySeed) {
        this.rollingKeySeed = rollingKeySeed;
    }
}
