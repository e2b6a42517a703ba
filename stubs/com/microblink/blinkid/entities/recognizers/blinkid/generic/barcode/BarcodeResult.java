// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the fields read from a document's
// barcode, made from the native engine's handle and the result that owns it. No engine runs here: every field is
// empty.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult;

/**
 * Every getter gives a fixed empty value (null, BarcodeType.None or a new empty
 * BarcodeDriverLicenseDetailedInfo on each call), and the native handle and owner are only stored,
 * unlike the SDK class, whose getters read each field from the native engine.
 */
public final class BarcodeResult {
    private final long nativeContext;
    private final Object owner;

    public BarcodeResult(long nativeContext, Object owner) {
        this.nativeContext = nativeContext;
        this.owner = owner;
    }

    public String getAdditionalNameInformation() {
        return null;
    }

    public String getAddress() {
        return null;
    }

    public BarcodeType getBarcodeType() {
        return BarcodeType.None;
    }

    public String getCity() {
        return null;
    }

    public DateResult getDateOfBirth() {
        return null;
    }

    public DateResult getDateOfExpiry() {
        return null;
    }

    public DateResult getDateOfIssue() {
        return null;
    }

    public String getDocumentAdditionalNumber() {
        return null;
    }

    public String getDocumentNumber() {
        return null;
    }

    public BarcodeDriverLicenseDetailedInfo getDriverLicenseDetailedInfo() {
        return new BarcodeDriverLicenseDetailedInfo();
    }

    public String getEmployer() {
        return null;
    }

    public String getFirstName() {
        return null;
    }

    public String getFullName() {
        return null;
    }

    public String getIssuingAuthority() {
        return null;
    }

    public String getJurisdiction() {
        return null;
    }

    public String getLastName() {
        return null;
    }

    public String getMaritalStatus() {
        return null;
    }

    public String getMiddleName() {
        return null;
    }

    public String getNationality() {
        return null;
    }

    public String getPersonalIdNumber() {
        return null;
    }

    public String getPlaceOfBirth() {
        return null;
    }

    public String getPostalCode() {
        return null;
    }

    public String getProfession() {
        return null;
    }

    public String getRace() {
        return null;
    }

    public String getReligion() {
        return null;
    }

    public String getResidentialStatus() {
        return null;
    }

    public String getSex() {
        return null;
    }

    public String getStreet() {
        return null;
    }
}
