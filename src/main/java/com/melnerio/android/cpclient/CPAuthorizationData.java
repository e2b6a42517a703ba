/*
 * Wraps one authorization record received as JSON and exposes its fields through getters. The
 * constructor takes the _authorizationState entry out of the JSON, keeps the rest for toJson, and
 * dispatches on the payment scheme to one of three parsers. Each parser reads its scheme's keys
 * into the shared fields, and GIROCARD and CPACE share one parser. parseCurrency and parseDate
 * turn the currency code and the timestamp into Currency and Date. Any field that a scheme's
 * parser never sets keeps its initial value, so atc, for example, stays empty for every scheme
 * except VISA.
 */
package com.melnerio.android.cpclient;

import java.math.BigDecimal;
import java.security.InvalidParameterException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class CPAuthorizationData {

    /**
     * Set by every parser, and -1 when the amount key is missing.
     */
    private BigDecimal amount;
    private String atc = "";
    private final CPPaymentTransaction.AuthorizationState authorizationState;
    private Currency currency;
    private Date date;
    private String datetime = "";
    private String transactionId = "";
    private String transactionType = "";
    private String transactionStatus = "";
    private String merchantName = "";
    private String merchantZipCode = "";
    private String merchantCity = "";
    private String merchantType = "";
    private String merchantCountryCode = "";
    private String industryCategoryCode = "";
    private String industryCategoryName = "";
    private String industryCode = "";
    private String industryName = "";
    private String tokenReference = "";
    /**
     * The initial true survives only for MASTERCARD, GIROCARD and CPACE; parseVisa overwrites it
     * with optBoolean, which yields false when the key is absent.
     */
    private boolean usingThisToken = true;
    private String vProvisionedTokenId = "";
    private String recordId = "";
    private String walletTransactionId = "";
    private CPPaymentTransaction.PaymentType paymentType = CPPaymentTransaction.PaymentType.UNKNOWN;
    private final CPPaymentCard.PaymentScheme scheme;
    /**
     * The JSONObject passed to the constructor, with _authorizationState already removed.
     */
    private final JSONObject json;

    private void parseVisa(JSONObject json) throws JSONException {

        // Keeps the amount's text exactly as sent. A missing key gives -1, and a non-numeric
        // string makes the BigDecimal constructor throw NumberFormatException out of the
        // constructor.
        amount = new BigDecimal(json.optString("amount", "-1"));
        // getString throws JSONException when currencyCode is absent, and the constructor turns
        // that into InvalidParameterException.
        this.currency = parseCurrency(json.getString("currencyCode"));
        atc = json.optString("atc");
        merchantName = json.optString("merchantName");
        merchantCity = json.optString("merchantCity");
        merchantZipCode = json.optString("merchantZipCode");
        industryCategoryCode = json.optString("industryCatgCode");
        industryCategoryName = json.optString("industryCatgName");
        industryCode = json.optString("industryCode");
        industryName = json.optString("industryName");
        transactionId = json.optString("transactionID");
        transactionStatus = json.optString("transactionStatus");
        transactionType = json.optString("transactionType");
        datetime = json.getString("transactionDate");
        this.date = parseDate(datetime);
        usingThisToken = json.optBoolean("usingThisToken");
        vProvisionedTokenId = json.optString("vProvisionedTokenID");

        // optString returns "" for a missing key, so an absent transactionType ends up as UNKNOWN.
        if (transactionType.equals("0")) {
            paymentType = CPPaymentTransaction.PaymentType.PURCHASE;
        } else if (transactionType.equals("1")) {
            paymentType = CPPaymentTransaction.PaymentType.REFUND;
        } else {
            paymentType = CPPaymentTransaction.PaymentType.UNKNOWN;
        }
    }


    private void parseMastercard(JSONObject json) throws JSONException {

        // Goes through double and Double.toString: JSON 10 becomes "10.0", a BigDecimal with scale
        // 1; 12.5 stays 12.5; a missing amount gives -1.0.
        amount = new BigDecimal(Double.toString(json.optDouble("amount", -1)));
        this.currency = parseCurrency(json.getString("currencyCode"));
        transactionId = json.optString("transactionIdentifier");
        transactionType = json.optString("transactionType");
        transactionStatus = json.optString("authorizationStatus");
        merchantName = json.optString("merchantName");
        merchantZipCode = json.optString("merchantPostalCode");
        merchantType = json.optString("merchantType");
        tokenReference = json.optString("tokenUniqueReference");
        datetime = json.getString("transactionTimestamp");
        this.date = parseDate(datetime);
        recordId = json.optString("recordId");

        // Mastercard and the GIROCARD/CPACE parser match words here, while parseVisa matches the
        // digits "0" and "1".
        if (transactionType.equals("PURCHASE")) {
            paymentType = CPPaymentTransaction.PaymentType.PURCHASE;
        } else if (transactionType.equals("REFUND")) {
            paymentType = CPPaymentTransaction.PaymentType.REFUND;
        } else {
            paymentType = CPPaymentTransaction.PaymentType.UNKNOWN;
        }
    }

    /**
     * Serves both GIROCARD and CPACE. tokenId lands in tokenReference, the same field Mastercard
     * fills from tokenUniqueReference.
     */
    private void parseCpace(JSONObject json) throws JSONException {
        amount = new BigDecimal(json.optString("amount", "-1"));
        this.currency = parseCurrency(json.getString("currencyCode"));
        transactionId = json.optString("transactionID");
        transactionType = json.optString("transactionType");
        transactionStatus = json.optString("transactionResult");
        merchantName = json.optString("merchantName");
        merchantCity = json.optString("merchantCity");
        merchantCountryCode = json.optString("merchantCountryCode");
        tokenReference = json.optString("tokenId");
        walletTransactionId = json.optString("walletProviderTransactionId");
        datetime = json.getString("transactionDate");
        this.date = parseDate(datetime);

        if (transactionType.equals("PURCHASE")) {
            paymentType = CPPaymentTransaction.PaymentType.PURCHASE;
        } else if (transactionType.equals("REFUND")) {
            paymentType = CPPaymentTransaction.PaymentType.REFUND;
        } else {
            paymentType = CPPaymentTransaction.PaymentType.UNKNOWN;
        }
    }

    /**
     * Tries an alphabetic code such as "EUR" first. Otherwise the string is parsed as a number,
     * such as "978", and matched against getNumericCode() of every available currency. A
     * non-numeric unknown string returns null; a number with no match throws
     * IllegalArgumentException, which passes out of the constructor.
     */
    private static Currency parseCurrency(String currency) {
        try {
            return Currency.getInstance(currency);
        } catch (IllegalArgumentException e) {
            // numeric ISO 4217 currency code
            int currencyCode;
            try {
                currencyCode = Integer.parseInt(currency);
            } catch (NumberFormatException nfe) {
                return null;
            }

            for (final Currency c : Currency.getAvailableCurrencies()) {
                if (c.getNumericCode() == currencyCode) {
                    return c;
                }
            }
            throw new IllegalArgumentException("Unkown currency code: " + currencyCode);
        }
    }

    /**
     * @param dateTime date in format yyyy-MM-dd'T'HH:mm:ss, optionally followed by a zone offset
     * @return the parsed date, or null if it can't be parsed
     */
    private static Date parseDate(String dateTime) {
        // Fewer than 19 characters cannot fill the yyyy-MM-dd'T'HH:mm:ss pattern.
        if (dateTime.length() < 19) {
            return null;
        } else {
            final String dateString = dateTime.substring(0, 19);
            // Takes everything after the seconds. For
            // "2020-01-02T03:04:05.000+02:00" the zone text is ".000+02:00".
            final String timeZoneString = dateTime.length() > 19 ? dateTime.substring(19) : "";
            try {
                final DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // For the zone text ".000+02:00" there is no "-", so the substring from "+" gives
                // "+02:00" and the zone GMT+02:00. "-05:00" gives GMT-05:00. "Z" or no suffix
                // contains neither sign and gives plain GMT. If both signs appear, the first "-"
                // wins.
                format.setTimeZone(TimeZone.getTimeZone("GMT" + ((timeZoneString.contains("-") || timeZoneString.contains("+")) ? timeZoneString.substring(timeZoneString.contains("-") ? timeZoneString.indexOf("-") : timeZoneString.indexOf("+")) : "")));
                return format.parse(dateString);
            } catch (ParseException e) {
                // After reporting, null is returned, so getDate can be null while getDatetime
                // still holds the raw text.
                SentryReporter.reportException(e);
            }
            return null;
        }
    }

    CPAuthorizationData(JSONObject json, CPPaymentCard.PaymentScheme scheme) {
        // An empty object is rejected just like null.
        if (json == null || json.length() == 0) {
            throw new InvalidParameterException("Invalid parameter");
        }
        // The number is used as an index into AuthorizationState.values(): a missing key selects
        // the first constant, and a number outside the range throws
        // ArrayIndexOutOfBoundsException.
        final int state = json.optInt("_authorizationState", 0);
        authorizationState = CPPaymentTransaction.AuthorizationState.values()[state];
        // This changes the caller's object as well, and toJson later returns it without this
        // entry.
        json.remove("_authorizationState");
        this.json = json;
        this.scheme = scheme;
        try {
            // A null scheme makes this switch throw NullPointerException before any field is
            // parsed.
            switch (scheme) {
                case VISA:
                    parseVisa(json);
                    break;
                case MASTERCARD:
                    parseMastercard(json);
                    break;
                case GIROCARD:
                case CPACE:
                    parseCpace(json);
                    break;
                default:
                    throw new InvalidParameterException("Invalid scheme: " + scheme);
            }
        } catch (JSONException e) {
            // Turns a missing required key (currencyCode or a date key) into an unchecked
            // exception for the caller.
            throw new InvalidParameterException("Invalid json: " + e);
        }
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getAtc() {
        return atc;
    }

    public CPPaymentTransaction.AuthorizationState getAuthorizationState() {
        return authorizationState;
    }

    public Currency getCurrency() {
        return currency;
    }

    public Date getDate() {
        return date;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getIndustryCategoryCode() {
        return industryCategoryCode;
    }

    public String getIndustryCategoryName() {
        return industryCategoryName;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    public String getMerchantCountryCode() {
        return merchantCountryCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getMerchantZipCode() {
        return merchantZipCode;
    }

    public CPPaymentTransaction.PaymentType getPaymentType() {
        return paymentType;
    }

    /**
     * Set only by parseMastercard; empty for the other schemes.
     */
    public String getRecordId_mc() {
        return recordId;
    }

    public CPPaymentCard.PaymentScheme getScheme() {
        return scheme;
    }

    public String getTokenReference() {
        return tokenReference;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Set only by parseVisa; empty for the other schemes.
     */
    public String getVProvisionedTokenId_visa() {
        return vProvisionedTokenId;
    }

    /**
     * Set only by parseCpace, so it is filled for GIROCARD and CPACE only.
     */
    public String getWalletTransactionId_girocard() {
        return walletTransactionId;
    }

    public boolean isUsingThisToken_visa() {
        return usingThisToken;
    }

    /**
     * Returns the stored reference. The getters never reread it, so edits made through it do not
     * change their values.
     */
    public JSONObject toJson() {
        return json;
    }
}
