/*
 * Wraps a phone number parsed with libphonenumber into country calling code, national number,
 * region and display forms. Parsing runs through fromString, which checks isPossibleNumber,
 * parses, keeps the raw input and hands the result to fromPhoneNumber, which fills the derived
 * fields; getExampleNumber feeds the library's sample number through the same path. The public
 * four-argument constructor sets only type, area code, number and region, so the formatted numbers
 * and raw input stay null for such objects. The display helpers build their strings from areaCode
 * and number.
 */
package com.fenletra.netbank.data.model;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import timber.log.Timber;

public class PhoneData implements Serializable {
    /**
     * Default region for the one-argument fromString, and the one region whose numbers
     * getFormattedNumber returns in national form.
     */
    public static final String AU_REGION_CODE = "AU";
    public static final String MOBILE_TYPE = "Mobile";
    private String areaCode;
    private String countryRegionCode;
    private String internationalFormattedNumber;
    private String nationalFormattedNumber;
    private String number;
    private String rawInput;
    private String type;

    /**
     * Source-retention marker with no members, so nothing of it stays in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public PhoneData(String type, String areaCode, String number, String countryRegionCode) {
        this.type = type;
        this.areaCode = areaCode;
        this.number = number;
        this.countryRegionCode = countryRegionCode;
    }

    public static PhoneData fromString(String phoneNumber) throws NumberParseException {
        return fromString(phoneNumber, AU_REGION_CODE);
    }

    /**
     * Throws NOT_A_NUMBER before parse is tried when the library judges the string impossible for
     * the region; parse can still throw its own NumberParseException after that check passes.
     */
    public static PhoneData fromString(String phoneNumber, String regionCode) throws NumberParseException {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        if (phoneUtil.isPossibleNumber(phoneNumber, regionCode)) {
            Phonenumber.PhoneNumber phoneNumberObj = phoneUtil.parse(phoneNumber, regionCode);
            // parse does not keep the raw input by itself, so it is set here for fromPhoneNumber
            // to copy into rawInput.
            phoneNumberObj.setRawInput(phoneNumber);
            return fromPhoneNumber(phoneNumberObj);
        }
        throw new NumberParseException(NumberParseException.ErrorType.NOT_A_NUMBER, "Not a possible Number");
    }

    private static PhoneData fromPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        String countryRegionCode = phoneNumberUtil.getRegionCodeForNumber(phoneNumber);
        // areaCode holds the country calling code with a plus, not a local area code: country code
        // 61 gives "+61".
        String areaCode = "+" + Integer.toString(phoneNumber.getCountryCode());
        PhoneData phoneData = new PhoneData();
        phoneData.setAreaCode(areaCode);
        // The national number is a long, so a leading trunk zero is not in it: "0412 345 678"
        // parsed for AU gives "412345678".
        phoneData.setNumber(String.valueOf(phoneNumber.getNationalNumber()));
        phoneData.setCountryRegionCode(countryRegionCode);
        phoneData.setInternationalFormattedNumber(phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL));
        phoneData.setNationalFormattedNumber(phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
        phoneData.setRawInput(phoneNumber.getRawInput());
        return phoneData;
    }

    /**
     * A null from the library, for example for an unknown region code, becomes an
     * INVALID_COUNTRY_CODE exception.
     */
    public static PhoneData getExampleNumber(String regionCode) throws NumberParseException {
        Phonenumber.PhoneNumber exampleNumber = PhoneNumberUtil.getInstance().getExampleNumber(regionCode);
        if (exampleNumber != null) {
            return fromPhoneNumber(exampleNumber);
        }
        throw new NumberParseException(NumberParseException.ErrorType.INVALID_COUNTRY_CODE, "Invalid region code");
    }

    /**
     * Parses with the AU default and returns calling code, dash, national number, such as
     * "+61-412345678"; on a parse failure it logs at debug level and returns the input unchanged.
     */
    public static String getPhoneNumberWithAreaCode(String phoneNumber) {
        try {
            PhoneData phoneData = fromString(phoneNumber);
            StringBuilder sb = new StringBuilder();
            sb.append(phoneData.getAreaCode());
            sb.append("-");
            sb.append(phoneData.getNumber());
            return sb.toString();
        } catch (NumberParseException e) {
            Timber.d(e, "Failed to normalize phone number");
            return phoneNumber;
        }
    }

    private void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    private void setCountryRegionCode(String countryRegionCode) {
        this.countryRegionCode = countryRegionCode;
    }

    private void setNumber(String number) {
        this.number = number;
    }

    private void setType(String type) {
        this.type = type;
    }

    /**
     * Used by fromPhoneNumber, which then fills the fields through the private setters; type stays
     * null on that path.
     */
    public PhoneData() {
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getCountryRegionCode() {
        return this.countryRegionCode;
    }

    /**
     * Both formatted forms are null for objects made by either constructor until they are set.
     */
    public String getFormattedNumber() {
        if (AU_REGION_CODE.equals(this.countryRegionCode)) {
            return this.nationalFormattedNumber;
        }
        return this.internationalFormattedNumber;
    }

    public String getFullNumber() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.areaCode);
        sb.append(this.number);
        return sb.toString();
    }

    /**
     * Drops everything up to and including the first '+'; with no '+', indexOf gives -1 and the
     * whole string comes back.
     */
    public String getFullNumberNoPlus() {
        String fullNumber = getFullNumber();
        // 43 is the character code of '+'
        return fullNumber.substring(fullNumber.indexOf(43) + 1);
    }

    public String getInternationalFormattedNumber() {
        return this.internationalFormattedNumber;
    }

    /**
     * Example: areaCode "+61", number "412345678", hide 6, maskAreaCode false gives hideMark 3 and
     * "+61XXX345678". Hiding more digits than exist sets hideMark to 0 and masks the whole number;
     * a negative count pushes hideMark past the length, and substring then throws.
     */
    public String getMaskedNumber(boolean maskAreaCode, int numberOfDigitsToHide) {
        // Everything before hideMark is replaced by 'X'
        int hideMark = this.number.length() - numberOfDigitsToHide;
        if (numberOfDigitsToHide > this.number.length()) {
            hideMark = 0;
        }
        Object[] objArr = new Object[3];
        // The regex "." matches every character, so "+61" becomes "XXX".
        objArr[0] = maskAreaCode ? this.areaCode.replaceAll(".", "X") : this.areaCode;
        objArr[1] = this.number.substring(0, hideMark).replaceAll(".", "X");
        objArr[2] = this.number.substring(hideMark, this.number.length());
        return String.format("%s%s%s", objArr);
    }

    public String getNationalFormattedNumber() {
        return this.nationalFormattedNumber;
    }

    /**
     * Puts '0' before the first national digit, so number "412345678" gives "04"; an empty number
     * throws from charAt.
     */
    public String getNationalPrefix() {
        return String.format("0%s", new Object[]{Character.valueOf(this.number.charAt(0))});
    }

    public String getNumber() {
        return this.number;
    }

    public String getRawInput() {
        return this.rawInput;
    }

    public String getType() {
        return this.type;
    }

    public void setInternationalFormattedNumber(String internationalFormattedNumber) {
        this.internationalFormattedNumber = internationalFormattedNumber;
    }

    public void setNationalFormattedNumber(String nationalFormattedNumber) {
        this.nationalFormattedNumber = nationalFormattedNumber;
    }

    public void setRawInput(String rawInput) {
        this.rawInput = rawInput;
    }
}
