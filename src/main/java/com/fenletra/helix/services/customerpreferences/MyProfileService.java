package com.fenletra.helix.services.customerpreferences;

import Jg.o;

import ad.y_2;

public interface MyProfileService {

    /**
     * Takes no body; the response carries only the kill switch flag.
     */
    @o("/Neon/Apps/ESD.ContactDetails.Services/v1/App/SSOAddress/IsSSOAddressViewAndUpdateFeatureEnabled")
    y_2<MyContactDetailsResponse> getContactDetailsKillSwitchValue();

}
