/*
 * Base for responses that carry a context string, read from the lowercase "context" key, on top of
 * BaseHelixRollingKeyDto.
 */
package com.fenletra.helix.services.authentication.dto;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto;

public class BaseHelixContextResponse extends BaseHelixRollingKeyDto {

    @SerializedName("context")
    public final String context;

    public BaseHelixContextResponse() {
        // The no-argument form leaves context null; when Gson builds through it, the value from a
        // present "context" key replaces that null.
        this(null);
    }

    public BaseHelixContextResponse(String context) {
        this.context = context;
    }

    @Override
    public String toString() {
        return "BaseHelixContextResponse{" +
                "context='" + context + '\'' +
                "} " + super.toString();
    }
}
