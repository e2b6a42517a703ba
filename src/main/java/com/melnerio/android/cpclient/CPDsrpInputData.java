package com.melnerio.android.cpclient;

import java.security.InvalidParameterException;

import org.json.JSONObject;

/**
 * Container class to hold input data required for digital signature remote payments
 */
@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
public class CPDsrpInputData {

    //Amount by which cardholder’s account is to be billed
    private String transactionAmount;

    //Secondary amount associated with the transaction, e.g. a cashback portion of the trx amount
    private String otherAmount;

    /**
     * Type of cryptogram requested; carried as an opaque string and round-tripped unchanged
     * through fromJson and toJson.
     */
    private String cryptogramType;

    //Unpredictable Number field for the transaction
    private String unpredictableNumber;

    //Merchant currency
    private int currencyCode;

    //Merchant country code - Numeric
    private int countryCode;

    //Merchant transaction type
    private int transactionType;

    //Transaction date
    private String transactionDate;

    /**
     * Construct new instance of empty {@code CPDsrpInputData}. Upon creation, all string properties are
     * set to empty strings and all numeric properties to -1.
     */
    public CPDsrpInputData() {
        // Empty strings and -1 mark fields not yet set, so the getters never return null on a
        // fresh instance.
        transactionAmount = "";
        otherAmount = "";
        cryptogramType = "";
        unpredictableNumber = "";
        currencyCode = -1;
        countryCode = -1;
        transactionType = -1;
        transactionDate = "";

    }
    /**
     * Construct new {@code CPDsrpInputData} instance from JSON object.
     *
     * @param jsonObject
     *            The json {@code JSONObject} used to create the {@code CPDsrpInputData} instance.
     * @see CPDsrpInputData#toJson()
     * @throws InvalidParameterException
     *             if the json object does not contain expected parameters for this object.
     */
    public CPDsrpInputData(JSONObject jsonObject) throws InvalidParameterException {
        // A partial or malformed object is rejected outright instead of leaving a half-filled
        // instance behind.
        if (fromJson(jsonObject) != CPError.ERROR_NONE) {
            throw new InvalidParameterException("Invalid input json");
        }
    }

    /**
     * Reads all eight keys and returns ERROR_INVALID_DATA if any is missing or has the wrong type.
     * Fields assigned before the failing key keep their new values, so a failed call can leave
     * this instance partly overwritten.
     */
    public CPError fromJson(JSONObject jsonObject) {
        CPError error = CPError.ERROR_INVALID_DATA;

        try {
            transactionAmount = jsonObject.getString("transactionAmount");
            otherAmount = jsonObject.getString("otherAmount");
            cryptogramType = jsonObject.getString("cryptogramType");
            unpredictableNumber = jsonObject.getString("unpredictableNumber");
            // getInt also accepts numeric strings or doubles that org.json can coerce; a
            // non-numeric value throws and ends parsing here.
            currencyCode = jsonObject.getInt("currencyCode");
            countryCode = jsonObject.getInt("countryCode");
            transactionType = jsonObject.getInt("transactionType");
            transactionDate = jsonObject.getString("transactionDate");

            // Only reached when every key above was read, so ERROR_NONE means all fields came from
            // this JSON object.
            error = CPError.ERROR_NONE;

        } catch (Exception ignored) {
        }

        return error;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public String getCryptogramType() {
        return cryptogramType;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public int getTransactionType() {
        return transactionType;
    }

    /**
     * The number is stored as a string but exposed as a long. Long.valueOf throws
     * NumberFormatException for the empty default, so call this only after the field has been set
     * or parsed.
     */
    public long getUnpredictableNumber() {
        long number = Long.valueOf(unpredictableNumber);
        return number;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setCryptogramType(String cryptogramType) {
        this.cryptogramType = cryptogramType;
    }

    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Stored in decimal text form, e.g. 123456 becomes "123456", which is the form toJson writes
     * and fromJson reads back.
     */
    public void setUnpredictableNumber(long unpredictableNumber) {
        this.unpredictableNumber = String.valueOf(unpredictableNumber);
    }


    /**
     * Writes the same keys fromJson reads, so toJson followed by fromJson restores an equal
     * instance. Returns null instead of throwing if any put fails.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("transactionAmount", this.transactionAmount);
            jsonObject.put("otherAmount", this.otherAmount);
            jsonObject.put("cryptogramType", this.cryptogramType);
            jsonObject.put("unpredictableNumber", this.unpredictableNumber);
            jsonObject.put("currencyCode", this.currencyCode);
            jsonObject.put("countryCode", this.countryCode);
            jsonObject.put("transactionType", this.transactionType);
            jsonObject.put("transactionDate", this.transactionDate);

        } catch (Exception ignored) {

            return null;
        }

        return jsonObject;
    }
}
