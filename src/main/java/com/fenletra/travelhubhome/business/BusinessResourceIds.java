package com.fenletra.travelhubhome.business;

/** Resource IDs for the TravelHubHome module. */
public final class BusinessResourceIds {

    /**
     * The private constructor keeps this holder class from being instantiated, and it declares no
     * members.
     */
    private BusinessResourceIds() {
    }
}
