// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the fields read from the visual zone
// of one side of a document, made from the native engine's handle and the result that owns it. No engine runs
// here: every field is empty.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.viz;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.DriverLicenseDetailedInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.StringResult;

/**
 * Every getter gives a fixed empty value (null, false, or a new empty DriverLicenseDetailedInfo on
 * each call), and the native handle and owner are only stored, unlike the SDK class, whose getters
 * read the visual zone fields from the native engine.
 */
public final class VizResult {
    private final long nativeContext;
    private final Object owner;

    public VizResult(long nativeContext, Object owner) {
        this.nativeContext = nativeContext;
        this.owner = owner;
    }

    public StringResult getAdditionalAddressInformation() {
        return null;
    }

    public StringResult getAdditionalNameInformation() {
        return null;
    }

    public StringResult getAdditionalOptionalAddressInformation() {
        return null;
    }

    public StringResult getAdditionalPersonalIdNumber() {
        return null;
    }

    public StringResult getAddress() {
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

    public StringResult getDocumentAdditionalNumber() {
        return null;
    }

    public StringResult getDocumentNumber() {
        return null;
    }

    public StringResult getDocumentOptionalAdditionalNumber() {
        return null;
    }

    public DriverLicenseDetailedInfo getDriverLicenseDetailedInfo() {
        return new DriverLicenseDetailedInfo();
    }

    public StringResult getEmployer() {
        return null;
    }

    public StringResult getFathersName() {
        return null;
    }

    public StringResult getFirstName() {
        return null;
    }

    public StringResult getFullName() {
        return null;
    }

    public StringResult getIssuingAuthority() {
        return null;
    }

    public StringResult getLastName() {
        return null;
    }

    public StringResult getLocalizedName() {
        return null;
    }

    public StringResult getMaritalStatus() {
        return null;
    }

    public StringResult getMothersName() {
        return null;
    }

    public StringResult getNationality() {
        return null;
    }

    public StringResult getPersonalIdNumber() {
        return null;
    }

    public StringResult getPlaceOfBirth() {
        return null;
    }

    public StringResult getProfession() {
        return null;
    }

    public StringResult getRace() {
        return null;
    }

    public StringResult getReligion() {
        return null;
    }

    public StringResult getResidentialStatus() {
        return null;
    }

    public StringResult getSex() {
        return null;
    }

    public boolean isDateOfExpiryPermanent() {
        return false;
    }
}
