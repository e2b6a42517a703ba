package com.fenletra.offershub.flag;

/**
 * Empty holder class; the private constructor below keeps it from being instantiated.
 */
public final class OffersHubFlagRes {

    private OffersHubFlagRes() {
        // This class is not meant to be instantiated
    }

}
