// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): one vehicle class of a driver licence read
// from the document. No engine runs here, so none is ever read.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public final class VehicleClassInfo {
    public DateResult getEffectiveDate() {
        return null;
    }

    public DateResult getExpiryDate() {
        return null;
    }

    public StringResult getLicenceType() {
        return null;
    }

    public StringResult getVehicleClass() {
        return null;
    }
}
