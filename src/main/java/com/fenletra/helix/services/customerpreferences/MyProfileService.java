/*
 * Retrofit client with one bodiless POST whose MyContactDetailsResponse arrives once through an
 * RxJava Single.
 */
package com.fenletra.helix.services.customerpreferences;

import retrofit2.http.POST;

import io.reactivex.Single;

public interface MyProfileService {

    @POST("/Neon/Apps/ESD.ContactDetails.Services/v1/App/SSOAddress/IsSSOAddressViewAndUpdateFeatureEnabled")
    Single<MyContactDetailsResponse> getContactDetailsKillSwitchValue();

}
