/*
 * Gson-mapped list of a user's registered devices, plus the flag saying whether registration slots
 * are exceeded, on top of BaseHelixDto.
 */
package com.fenletra.helix.services.registrations;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;
import com.fenletra.netbank.feature.registration.model.RegisteredDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The response data for retrieving the devices registered to a user.
 */
public class GetRegistrationsResponse extends BaseHelixDto {

    /**
     * Begins as an empty ArrayList when built through the constructor, so that path yields an
     * empty list rather than null.
     */
    @SerializedName("devices") public final List<RegisteredDevice> devices = new ArrayList<>();
    @SerializedName("hasRegistrationSlotsExceeded") public final boolean hasRegistrationSlotsExceeded;

    public GetRegistrationsResponse(final boolean hasRegistrationSlotsExceeded) {
        this.hasRegistrationSlotsExceeded = hasRegistrationSlotsExceeded;
    }
}
