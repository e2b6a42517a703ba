// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the machine readable zone read
// from a document, made from the native engine's handle and the result that owns it. No engine runs here, so its
// fields are empty and it is never parsed.
package com.microblink.blinkid.entities.recognizers.blinkid.mrtd;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult;

public class MrzResult {
    private final long nativeContext;
    private final Object owner;

    public MrzResult(long nativeContext, Object owner) {
        this.nativeContext = nativeContext;
        this.owner = owner;
    }

    public int getAge() {
        return -1;
    }

    public String getAlienNumber() {
        return null;
    }

    public String getApplicationReceiptNumber() {
        return null;
    }

    public DateResult getDateOfBirth() {
        return null;
    }

    public DateResult getDateOfExpiry() {
        return null;
    }

    public String getDocumentCode() {
        return null;
    }

    public String getDocumentNumber() {
        return null;
    }

    public MrtdDocumentType getDocumentType() {
        return MrtdDocumentType.UNKNOWN;
    }

    public String getGender() {
        return null;
    }

    public String getImmigrantCaseNumber() {
        return null;
    }

    public String getIssuer() {
        return null;
    }

    public String getIssuerName() {
        return null;
    }

    public String getMrzText() {
        return null;
    }

    public String getNationality() {
        return null;
    }

    public String getNationalityName() {
        return null;
    }

    public String getOpt1() {
        return null;
    }

    public String getOpt2() {
        return null;
    }

    public String getPrimaryId() {
        return null;
    }

    public String getSanitizedDocumentCode() {
        return null;
    }

    public String getSanitizedDocumentNumber() {
        return null;
    }

    public String getSanitizedIssuer() {
        return null;
    }

    public String getSanitizedNationality() {
        return null;
    }

    public String getSanitizedOpt1() {
        return null;
    }

    public String getSanitizedOpt2() {
        return null;
    }

    public String getSecondaryId() {
        return null;
    }

    public boolean isMrzParsed() {
        return false;
    }

    public boolean isMrzVerified() {
        return false;
    }
}
