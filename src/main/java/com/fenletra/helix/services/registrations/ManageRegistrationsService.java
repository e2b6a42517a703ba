package com.fenletra.helix.services.registrations;

import Jg.a_2;
import Jg.o;

import ad.r_2;

import com.fenletra.helix.services.dto.BaseHelixDto;

/**
 * Provides endpoints to list and remove device registrations.
 */
public interface ManageRegistrationsService {

    /**
     * De-registers a device.
     */
    @o("/Neon/Apps/ESD.Device.Registration/v1/App/unregisterDevice")
    r_2<BaseHelixDto> deRegisterDevice(@a_2 final DeRegisterRequest deregisterRequest);

    /**
     * Retrieves a list of registered devices.
     */
    @o("/Neon/Apps/ESD.Device.Registration/v1/App/getRegisteredDevices")
    r_2<GetRegistrationsResponse> getRegisteredDevices();
}
