/*
 * Gson-mapped server reply carrying a single stpEnabled flag, read from the JSON key of that name.
 */
package com.fenletra.helix.services.registration.dto;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

public class StpStatusResponse extends BaseHelixDto {

    @SerializedName("stpEnabled")
    public final boolean stpEnabled;

    public StpStatusResponse(final boolean stpEnabled) {
        this.stpEnabled = stpEnabled;
    }
}
