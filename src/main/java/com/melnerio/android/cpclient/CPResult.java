package com.melnerio.android.cpclient;

import org.json.JSONObject;

/**
 * Some CPClient APIs do require JSONData as input or output. A common return type in that case is CPResult
 * which includes information on success/failure and JSONData as output.
 */
public class CPResult {

    private CPError mError;
    private String mErrorMsg;
    private String mJsonString;

    /**
     * error is an ordinal into CPError.values(); a value outside its range throws
     * ArrayIndexOutOfBoundsException.
     */
    CPResult(int error, String errorMsg, String jsonString) {
        mError = CPError.values()[error];
        mErrorMsg = errorMsg;
        mJsonString = jsonString;
    }

    /**
     * Return true iff operation succeeded.
     * @return succeeded
     */
    public boolean succeeded() {
        return mError == CPError.ERROR_NONE;
    }

    /**
     * Return true iff operation failed.
     * @return failed
     */
    public boolean failed() {
        return !succeeded();
    }


    /**
     * Return error code.
     * @return error code
     */
    public CPError getError() {
        return mError;
    }

    /**
     * Return error message.
     * @return error message
     */
    public String getErrorMsg() {
        return mErrorMsg;
    }

    /**
     * Return JSON data as JSONObject.
     * @return JSONObject
     */
    public JSONObject getJsonData() {
        // The JSON is parsed anew on each call, so every call returns a separate object.
        try {
            return new JSONObject(mJsonString);
        }
        catch (Exception e) {
            return null;
        }
    }


};
