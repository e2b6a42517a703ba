package com.fenletra.corporatecardfacilitymaintenance.data;

/**
 * Empty holder class; not meant to be instantiated.
 */
public final class CorporateCardFacilityMaintenanceDataResourceIds {
    /**
     * Private so that no instance of this holder can be created from outside.
     */
    private CorporateCardFacilityMaintenanceDataResourceIds() {
        // no-op
    }
}
