package com.fenletra.helix.services.customerpreferences;

import Jg.a_2;
import Jg.o;

import ad.r_2;

/**
 * Gets the TFN status profile for the requested account.
 **/
public interface GetClientTaxProfileService {

    /**
     * Sent as a POST with the request serialised as the body; the response wraps one tax profile
     * per account.
     */
    @o("/Neon/Apps/ESD.Accounts.Information/v1/App/Clients/GetClientTaxProfile")
    r_2<TaxFileNumberStatusProfile> getTaxFileNumberProfile(@a_2 TaxFileNumberStatusRequest request);
}
