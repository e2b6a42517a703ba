// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the driver licence fields read from the
// document's barcode. No engine runs here, so it is always empty.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode;

public final class BarcodeDriverLicenseDetailedInfo {
    public String getConditions() {
        return null;
    }

    public String getEndorsedVehicleClasses() {
        return null;
    }

    public String getRestrictions() {
        return null;
    }

    public String getVehicleClass() {
        return null;
    }

    public BarcodeVehicleClassInfo[] getVehicleClassesInfo() {
        return new BarcodeVehicleClassInfo[0];
    }

    public boolean isEmpty() {
        return true;
    }
}
