package com.qualevik.fido.client.sdk;

/**
 * The Server Communication Result. This class is returned by the {@link com.qualevik.fido.client.sdk.IXUAFCommServiceListener#onComplete(ServerCommResult)}
 *
 */
public class ServerCommResult {
    private String response;
    /**
     * Defaults to 0 until setResponseCode is called; neither constructor sets it.
     */
    private short responseCode;
    private String responseMessage;
    private ErrorInfo errorInfo;

    /**
     * Construct the Server Communication Result with the response JSON
     * @param response
     */
    public ServerCommResult(String response) {
    	super();
        setResponse(response);
    }

    /**
     * Construct the Server Communication Result with the supplied errorInfo
     * @param errorInfo
     */
    public ServerCommResult(ErrorInfo errorInfo) {
    	// Leaves response null, so callers should check isSuccessful before reading getResponse.
    	super();
        setErrorInfo(errorInfo);
    }

    /**
     * Construct an empty Server Communication Result
     */
    public ServerCommResult() {
        // An empty result has no errorInfo and so reports isSuccessful as true.
        super();
    }

    /**
     * Answer the error if one occurred.
     *
     * @return the ErrorInfo or null
     */
    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    /**
     * Answer the JSON response.
     *
     * @return the JSON response
     */
    public String getResponse() {
        return response;
    }

    /**
     * Answer the response code.
     *
     * @return the response code
     */
    public short getResponseCode() {
        return responseCode;
    }

    /**
     * Answer the response message.
     *
     * @return the response message
     */
    @SuppressWarnings({"UnusedDeclaration"})
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Answer whether the client server interaction was successful.
     *
     * @return true if the client server interaction was successful, else false
     */
    public boolean isSuccessful() {
        // Success depends only on errorInfo; a non-null response or any responseCode does not
        // affect it.
        return getErrorInfo() == null;
    }

    /**
     * This method is used to set the ErrorInfo.
     *
     * @param errorInfo
     */
    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * This method is used to set the JSON response.
     *
     * @param response
     */
    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * This method is used to set the response code.
     *
     * @param value
     */
    public void setResponseCode(short value) {
        this.responseCode = value;
    }

    /**
     * This method is used to set the response message.
     *
     * @param value
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

}
