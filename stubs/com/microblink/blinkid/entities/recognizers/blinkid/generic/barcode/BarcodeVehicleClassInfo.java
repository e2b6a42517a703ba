// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): one vehicle class of a driver licence read
// from the document's barcode. No engine runs here, so none is ever read.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult;

public final class BarcodeVehicleClassInfo {
    public DateResult getEffectiveDate() {
        return null;
    }

    public DateResult getExpiryDate() {
        return null;
    }

    public String getLicenceType() {
        return null;
    }

    public String getVehicleClass() {
        return null;
    }
}
