package com.fenletra.helix.services.travel;

import Na.c_2;

import java.util.ArrayList;
import java.util.List;

public class DestinationResponse extends TravelResponse {

    /**
     * Starts as an empty list, so a response without "destinations" still gives a non-null list.
     */
    @c_2("destinations")
    public List<Country> mCountryList = new ArrayList<>();

    public DestinationResponse() {

    }
}
