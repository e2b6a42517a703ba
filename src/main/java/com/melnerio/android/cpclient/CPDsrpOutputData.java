/*
 * Holds the result of a remote payment and converts it to and from a JSON object, keeping the
 * response's status string alongside the card and cryptogram fields. Parsing runs in stages. First
 * the status must equal SUCCESS, then every required field is read and checked before any is
 * stored, and only then is the optional par read. Serializing writes the same keys back, with par
 * written only when it is non-empty.
 */
package com.melnerio.android.cpclient;

import java.security.InvalidParameterException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container class to hold result for digital signature remote payments
 */
@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
public class CPDsrpOutputData {

    private String result;

    private String pan;

    private String cryptogramType;

    //Amount by which cardholder’s account is to be billed
    private String transactionAmount;

    private String transactionId;

    private String cryptogramData;

    private Date expiryDate;

    private String par;

    private int panSequenceNumber;

    //Merchant currency
    private int currencyCode;

    //Application Transaction Counter
    private int atc;

    private long unpredictableNumber;

    /**
     * Empty strings, -1 for numbers and a null expiry mark fields that are not yet filled. While
     * expiryDate is null, toJson returns null because formatting the date throws inside its try
     * block.
     */
    public CPDsrpOutputData() {
        result = "";
        pan = "";
        panSequenceNumber = -1;
        expiryDate = null;
        par = "";
        cryptogramData = "";
        cryptogramType = "";
        transactionAmount = "";
        currencyCode = -1;
        atc = -1;
        unpredictableNumber = -1;
        transactionId = "";
    }

    /**
     * Construct new {@code CPDsrpOutputData} instance from JSON object.
     *
     * @param jsonObject
     *            The json {@code JSONObject} used to create the {@code CPDsrpOutputData}
     *            instance.
     * @see CPDsrpOutputData#toJson()
     * @throws InvalidParameterException
     *             if the json object does not contain expected parameters for this object.
     */
    public CPDsrpOutputData(JSONObject jsonObject) {
        // Chaining to this() gives every field its default first. fromJson assigns data fields
        // only when the whole response is valid, and it never assigns par when par is absent.
        this();
        if (fromJson(jsonObject) != CPError.ERROR_NONE) {
            throw new InvalidParameterException("Invalid json");
        }
    }

    /**
     * Returns ERROR_GENERAL when the status is missing or is not SUCCESS. Returns
     * ERROR_INVALID_DATA when a required key is missing or mistyped, or when the expiry date does
     * not parse. Otherwise returns ERROR_NONE. The result field ends as the received status, or as
     * ERROR_INTERNAL when the status or the fields were invalid.
     */
    public CPError fromJson(JSONObject jsonObject) {

        // A missing status key leaves this placeholder, which then fails the SUCCESS check below.
        String result = "ERROR_INTERNAL";
        try {
            result = jsonObject.getString("result");
        } catch(JSONException ignored) {
        }

        this.result = result;
        // compareTo is case-sensitive, so a status of "success" counts as a failure and no other
        // field is read.
        if (result.compareTo("SUCCESS") != 0) {
            return CPError.ERROR_GENERAL;
        }

        try {
            final String panStr = jsonObject.getString("pan");
            final String cryptogramTypeStr = jsonObject.getString("cryptogramType");
            final String transactionAmountStr = jsonObject.getString("transactionAmount");
            // The JSON key is transactionCryptogramData while the field and getter use
            // cryptogramData; toJson writes the same key back.
            final String transcationCryptogramDataStr = jsonObject.getString("transactionCryptogramData");
            final String transactionIdStr = jsonObject.getString("transactionId");
            final String unpredictableNumberStr = jsonObject.getString("unpredictableNumber");
            final String expiryDateStr = jsonObject.getString("expiryDate");

            final int panSequenceNumber = jsonObject.getInt("panSequenceNumber");
            final int currencyCode = jsonObject.getInt("currencyCode");
            final int atc = jsonObject.getInt("atc");

            // The unpredictable number arrives as a string but is kept as a long, so "12345"
            // becomes 12345L.
            final long unpredictableNumber = Long.parseLong(unpredictableNumberStr);
            // The expiry is eight digits with no separators. Locale.US keeps the digit parsing
            // independent of the device locale.
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
            Date expiryDate;
            try {
                java.util.Date unparsedExpiryDate = dateFormat.parse(expiryDateStr);
                expiryDate = unparsedExpiryDate;
            } catch (ParseException e) {
                // An unparsable date rejects the whole response before any data field is assigned
                // and marks the stored status as failed.
                this.result = "ERROR_INTERNAL";
                return CPError.ERROR_INVALID_DATA;
            }

            // All values were first read into locals, so these fields are assigned only after
            // every read and the date parse have succeeded. The object is never left half updated.
            this.pan = panStr;
            this.cryptogramType = cryptogramTypeStr;
            this.transactionAmount = transactionAmountStr;
            this.cryptogramData = transcationCryptogramDataStr;
            this.transactionId = transactionIdStr;
            this.panSequenceNumber = panSequenceNumber;
            this.currencyCode = currencyCode;
            this.atc = atc;
            this.unpredictableNumber = unpredictableNumber;
            this.expiryDate = expiryDate;
        } catch(JSONException ignored) {
            // Marks the status as failed even though the server reported SUCCESS, so getResult
            // reflects the parse failure.
            this.result = "ERROR_INTERNAL";
            return CPError.ERROR_INVALID_DATA;
        }

        // par is optional. When it is absent the call still succeeds and par keeps its previous
        // value, which is the empty string after construction.
        final String parStr;
        try {
            parStr = jsonObject.getString("par");
        } catch(JSONException ignored) {
            return CPError.ERROR_NONE;
        }
        this.par = parStr;
        return CPError.ERROR_NONE;
    }

    public int getAtc() {
        return atc;
    }

    public String getCryptogramData() {
        return cryptogramData;
    }

    public String getCryptogramType() {
        return cryptogramType;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public String getPan() {
        return pan;
    }

    public int getPanSequenceNumber() {
        return panSequenceNumber;
    }

    public String getPar() {
        return par;
    }

    public String getResult() {
        return result;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public long getUnpredictableNumber() {
        return unpredictableNumber;
    }

    /**
     * Returns null if any put or the date formatting throws, for example while expiryDate is still
     * null.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("result", this.result);
            jsonObject.put("pan", this.pan);
            jsonObject.put("transactionCryptogramData", this.cryptogramData);
            jsonObject.put("cryptogramType", this.cryptogramType);
            jsonObject.put("transactionAmount", this.transactionAmount);
            jsonObject.put("transactionId", this.transactionId);
            jsonObject.put("expiryDate", new SimpleDateFormat("yyyyMMdd",Locale.US).format(this.expiryDate));

            // An empty par is left out, which matches fromJson treating par as optional.
            if (!this.par.isEmpty()) {
                jsonObject.put("par", this.par);
            }
            jsonObject.put("panSequenceNumber", this.panSequenceNumber);
            jsonObject.put("currencyCode", this.currencyCode);
            jsonObject.put("atc", this.atc);
            jsonObject.put("unpredictableNumber", this.unpredictableNumber);

        } catch (Exception ignored) {

            return null;
        }

        return jsonObject;
    }
}
