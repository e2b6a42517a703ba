package com.fenletra.travelhubhome.data;

/** Resource IDs for the TravelHubHome data module. */
public final class DataResourceIds {

    /**
     * The private constructor keeps this holder class from being instantiated, and it declares no
     * members.
     */
    private DataResourceIds() {
    }
}
