package com.fenletra.helix.services.registrations;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

import com.fenletra.helix.services.dto.BaseHelixDto;

/**
 * Provides endpoints to list and remove device registrations.
 */
public interface ManageRegistrationsService {

    /**
     * De-registers a device.
     */
    @POST("/Neon/Apps/ESD.Device.Registration/v1/App/unregisterDevice")
    Observable<BaseHelixDto> deRegisterDevice(@Body final DeRegisterRequest deregisterRequest);

    /**
     * Retrieves a list of registered devices.
     */
    @POST("/Neon/Apps/ESD.Device.Registration/v1/App/getRegisteredDevices")
    Observable<GetRegistrationsResponse> getRegisteredDevices();
}
