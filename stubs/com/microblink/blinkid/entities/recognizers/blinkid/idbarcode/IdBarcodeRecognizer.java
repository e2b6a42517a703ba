// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the recognizer that reads the barcode
// of an ID document. Only its result's getters are called here; no engine runs, so every field is empty.
package com.microblink.blinkid.entities.recognizers.blinkid.idbarcode;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.StringResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode.BarcodeType;

/**
 * This class neither extends Recognizer nor has a usable constructor, so nothing can build it or
 * put it in a RecognizerBundle, unlike the SDK class, which is a Recognizer with a public
 * constructor. Its Result getters give fixed empty values: null fields, None types, an age of -1,
 * false and an empty byte array.
 */
public final class IdBarcodeRecognizer {
    private IdBarcodeRecognizer() {
    }

    public enum IdBarcodeDocumentType {
        None, AAMVACompliant, ArgentinaID, ArgentinaAlienID, ArgentinaDL, ColombiaID, ColombiaDL, NigeriaVoterID,
        NigeriaDL, PanamaID, SouthAfricaID
    }

    public static final class Result {
        /**
         * No Result can be created here, so callers never reach these getters, unlike the SDK,
         * where the recognizer hands its filled result to the caller.
         */
        private Result() {
        }

        public StringResult getAdditionalNameInformation() {
            return null;
        }

        public StringResult getAddress() {
            return null;
        }

        public int getAge() {
            return -1;
        }

        public BarcodeType getBarcodeType() {
            return BarcodeType.None;
        }

        public StringResult getCity() {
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

        public IdBarcodeDocumentType getDocumentType() {
            return IdBarcodeDocumentType.None;
        }

        public StringResult getEmployer() {
            return null;
        }

        public StringResult getEndorsements() {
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

        public StringResult getJurisdiction() {
            return null;
        }

        public StringResult getLastName() {
            return null;
        }

        public StringResult getMaritalStatus() {
            return null;
        }

        public StringResult getMiddleName() {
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

        public StringResult getPostalCode() {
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

        public StringResult getRestrictions() {
            return null;
        }

        public StringResult getSex() {
            return null;
        }

        public StringResult getStreet() {
            return null;
        }

        public StringResult getVehicleClass() {
            return null;
        }

        public String getStringData() {
            return null;
        }

        public boolean isUncertain() {
            return false;
        }

        public byte[] getRawData() {
            return new byte[0];
        }
    }
}
