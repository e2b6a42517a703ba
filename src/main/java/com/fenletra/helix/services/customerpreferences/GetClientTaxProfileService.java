package com.fenletra.helix.services.customerpreferences;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * Gets the TFN status profile for the requested account.
 **/
public interface GetClientTaxProfileService {

    /**
     * Sent as a POST with the request serialised as the body; the response wraps one tax profile
     * per account.
     */
    @POST("/Neon/Apps/ESD.Accounts.Information/v1/App/Clients/GetClientTaxProfile")
    Observable<TaxFileNumberStatusProfile> getTaxFileNumberProfile(@Body TaxFileNumberStatusRequest request);
}
