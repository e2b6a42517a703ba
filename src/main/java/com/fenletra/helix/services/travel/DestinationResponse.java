/*
 * Travel response carrying the destinations list. The empty ArrayList initializer leaves an empty
 * list, not null, when the key is absent.
 */
package com.fenletra.helix.services.travel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DestinationResponse extends TravelResponse {

    @SerializedName("destinations")
    public List<Country> mCountryList = new ArrayList<>();

    public DestinationResponse() {

    }
}
