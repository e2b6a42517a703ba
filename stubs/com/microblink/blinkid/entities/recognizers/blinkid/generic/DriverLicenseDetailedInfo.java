// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the driver licence fields read from the
// document. No engine runs here, so it is always empty.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public final class DriverLicenseDetailedInfo {
    public StringResult getConditions() {
        return null;
    }

    public StringResult getEndorsedVehicleClasses() {
        return null;
    }

    public StringResult getRestrictions() {
        return null;
    }

    public StringResult getVehicleClass() {
        return null;
    }

    public VehicleClassInfo[] getVehicleClassesInfo() {
        return new VehicleClassInfo[0];
    }

    public boolean isEmpty() {
        return true;
    }
}
