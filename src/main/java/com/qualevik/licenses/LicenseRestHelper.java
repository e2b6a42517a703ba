/*
 * Fetches the license record for one application id with an HTTP GET and turns the JSON reply into
 * a LicenseData. fetchLicense builds the document URL from applicationId and passes this object to
 * HttpHelperImpl as its response listener, so the reply comes back through onResponse or
 * onFailure. onResponse parses the fields, compares the expiry date with the current time and
 * reports either the data or a FetchError to the listener given to setListener. The listener has
 * to be set before the reply arrives, or the outcome is not reported.
 */
package com.qualevik.licenses;

import android.util.Log;

import com.qualevik.licenses.model.FetchError;
import com.qualevik.licenses.model.LicenseData;
import com.qualevik.licenses.rest.HttpHelperImpl;
import com.qualevik.licenses.rest.HttpResponseListener;
import com.qualevik.licenses.utils.DobsLogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A centralised helper class facilitates the communication
 * with the server for obtaining licence fetch calls.
 * Licence contents are obtained and parsed.
 */
public class LicenseRestHelper implements HttpResponseListener {
    private static final String TAG = "LicenseRestHelper";
    private static final String DATE_FORMAT_REGEX = "dd-MM-yyyy";

    private static final String RESPONSE_ENTITY_FIELDS = "fields";
    private static final String RESPONSE_ENTITY_LICENSE_KEY = "license_key";
    private static final String RESPONSE_ENTITY_VALID_UNTIL = "valid_until";
    private static final String RESPONSE_ENTITY_STRING_VALUE = "stringValue";

    /**
     * Not final and may be null; when it is null, onResponse and onFailure report nothing.
     */
    private LicenseFetchListener listener;
    private final String applicationId;

    public LicenseRestHelper(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setListener(LicenseFetchListener listener) {
        this.listener = listener;
    }

    public void fetchLicense() {
        final HttpHelperImpl httpHelper = new HttpHelperImpl();
        final String licenseUrl =
                prepareLicenseURL();
        httpHelper.restCallGET(licenseUrl, this);
    }

    private String prepareLicenseURL() {
        // The license is stored as a Firestore document in the licenses collection, whose id is
        // applicationId followed by "_android".
        return "https://firestore.googleapis.com/v1/projects/YOUR_PROJECT_ID/databases" +
                "/(default)/documents/licenses/" + applicationId + "_android";
    }

    @Override
    public void onResponse(String response) {
        Log.e(TAG, "onResponse");
        // A null or empty body, or a missing listener, ends the call here without any callback.
        if (response != null && !response.isEmpty()
                && listener != null) {
            final LicenseData licenseData = parseResponse(response);
            if (licenseData != null) {
                DobsLogUtils.logDebug(
                        TAG,
                        "onResponse -> " +
                                "validUntil: "
                                + licenseData.getExpiryDate());

                // check whether the license is expired
                if (checkLicenseExpiry(licenseData)) {
                    listener.onFetchCompleted(licenseData);
                } else {
                    listener.onFetchFailed(FetchError.LICENSE_EXPIRED_ERROR);
                }
            } else {
                listener.onFetchFailed(FetchError.DATA_PARSING_ERROR);
            }
        }
    }

    @Override
    public void onFailure() {
        if (listener != null) {
            listener.onFetchFailed(FetchError.SERVER_COMMUNICATION_ERROR);
        }
    }

    private boolean checkLicenseExpiry(LicenseData licenseData) {
        final Date currentDate = new Date();
        // True only while the current time is strictly before the expiry instant. The parsed date
        // is midnight at the start of that day in the default time zone, so the license stops
        // passing as that day begins.
        return currentDate.getTime() < licenseData.getExpiryDate().getTime();
    }

    /**
     * Expects Firestore's typed-value shape, fields.license_key.stringValue and
     * fields.valid_until.stringValue. Any missing key or non-string value throws JSONException and
     * yields null, which onResponse reports as DATA_PARSING_ERROR.
     */
    private LicenseData parseResponse(String response) {
        final JSONObject jsonObject;
        final JSONObject licenseKeyObject;
        final JSONObject validUntilObject;
        try {
            jsonObject = new JSONObject(response).getJSONObject(RESPONSE_ENTITY_FIELDS);
            licenseKeyObject = jsonObject.getJSONObject(RESPONSE_ENTITY_LICENSE_KEY);
            validUntilObject = jsonObject.getJSONObject(RESPONSE_ENTITY_VALID_UNTIL);
            return parseLicenseData(
                    licenseKeyObject.getString(RESPONSE_ENTITY_STRING_VALUE),
                    validUntilObject.getString(RESPONSE_ENTITY_STRING_VALUE)
            );
        } catch (JSONException e) {
            DobsLogUtils.logError("parsing error: " + e.getMessage());
            return null;
        }
    }

    private LicenseData parseLicenseData(String license, String validUntil) {
        final LicenseData licenseData = new LicenseData();
        // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into the
        // next month instead of failing. Only text that does not fit the pattern throws
        // ParseException.
        final DateFormat outputFormat =
                new SimpleDateFormat(
                        DATE_FORMAT_REGEX,
                        Locale.getDefault());
        final Date validUntilDate;
        try {
            validUntilDate = outputFormat.parse(validUntil);
        } catch (ParseException e) {
            DobsLogUtils.logError(TAG, "parseLicenseData: " + e.getMessage());
            // This null also reaches onResponse as DATA_PARSING_ERROR.
            return null;
        }
        licenseData.setLicense(license);
        licenseData.setExpiryDate(validUntilDate);

        return licenseData;
    }

}
