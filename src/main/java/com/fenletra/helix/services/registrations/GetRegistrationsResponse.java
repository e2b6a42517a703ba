package com.fenletra.helix.services.registrations;

import Na.c_2;

import com.fenletra.helix.services.dto.BaseHelixDto;
import com.fenletra.netbank.feature.registration.model.RegisteredDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The response data for retrieving the devices registered to a user.
 */
public class GetRegistrationsResponse extends BaseHelixDto {

    /**
     * Starts as an empty list, so the field is non-null unless the parser replaces it.
     */
    @c_2("devices") public final List<RegisteredDevice> devices = new ArrayList<>();
    /**
     * Set only through the constructor; the devices list is filled separately.
     */
    @c_2("hasRegistrationSlotsExceeded") public final boolean hasRegistrationSlotsExceeded;

    public GetRegistrationsResponse(final boolean hasRegistrationSlotsExceeded) {
        this.hasRegistrationSlotsExceeded = hasRegistrationSlotsExceeded;
    }
}
