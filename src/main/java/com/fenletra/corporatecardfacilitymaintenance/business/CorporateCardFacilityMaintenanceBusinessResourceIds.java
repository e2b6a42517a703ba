package com.fenletra.corporatecardfacilitymaintenance.business;

/**
 * Empty holder class; not meant to be instantiated.
 */
public final class CorporateCardFacilityMaintenanceBusinessResourceIds {
    /**
     * Private so that no instance of this holder can be created from outside.
     */
    private CorporateCardFacilityMaintenanceBusinessResourceIds() {
        // no-op
    }
}
