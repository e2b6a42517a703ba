package com.fenletra.helix.services.customerpreferences;

import com.fenletra.helix.services.dto.BaseHelixDto;

/**
 * The only payload is a single flag; messages and security fields come from the base Dto.
 */
public class MyContactDetailsResponse extends BaseHelixDto {
    /**
     * Kill switch value for the address view and update feature.
     */
    public final boolean isSuccess;

    /**
     * The flag decides whether the address view and update feature is shown.
     */
    public MyContactDetailsResponse(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
