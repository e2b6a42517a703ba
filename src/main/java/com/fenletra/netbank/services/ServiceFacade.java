package com.fenletra.netbank.services;

import de.greenrobot.event.EventBus;

import android.app.Activity;

import com.fenletra.helix.services.accounts.dto.Account;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.onlinedocs.events.DocumentsAccountEvent;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <b>DISCLAIMER: This is a legacy class. DON'T ADD ANY NEW METHODS HERE. </b>
 * <p>
 * Facade class that wraps service method calls.
 */
@Deprecated
public final class ServiceFacade extends BaseServiceFacade {

    /**
     * Executes service call to get document.
     *
     * @param activity           current activity
     * @param account            account info of document
     * @param targetPrimaryState key for document to retrieve
     */
    public static void getDocument(Activity activity, Account account, String targetPrimaryState) {
        // Any exception, including the cast when the activity is not a BaseMvpActivity, is
        // reported as an ErrorEvent tagged "logon".
        try {
            ((BaseMvpActivity) activity).showProgressDialog();

            JSONObject requestParams = new JSONObject();
            // The "request" value travels with the listener and becomes the tag on every event
            // posted for this response.
            requestParams.put("request", "getDocuments");

            FenleTraApplication.getInstance().getAppComponent().getAccountDocumentService().getDocument(
                    new DocumentResponseListener(requestParams),
                    account, targetPrimaryState);

        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent("logon", BaseServiceFacade.getErrorMessage(), null));
        }
    }

    /**
     * Handles response from document endpoint
     *
     * @param requestParams    json object of request parameters
     * @param responseDocument service response
     */
    static void handleDocumentsResponse(JSONObject requestParams, JSONObject responseDocument) {
        processDocumentsResponse(requestParams, responseDocument);
    }

    /**
     * Processes response from document endpoint
     *
     * @param requestParams    json object of request parameters
     * @param responseDocument service response
     */
    private static void processDocumentsResponse(JSONObject requestParams, JSONObject responseDocument) {
        String request = requestParams.optString("request");
        // A null or empty response is posted as a generic error.
        if (responseDocument != null && !responseDocument.toString().equals("{}")) {
            JSONArray errorMessages = responseDocument.optJSONArray("errorMessages");
            // errorMessages is checked first; when it is non-empty, only its first entry is
            // reported and messages is ignored.
            if (errorMessages != null && errorMessages.length() > 0) {
                String errorMsg = errorMessages.optString(0);
                EventBus.getDefault().post(new ErrorEvent(request, errorMsg, null));
            } else {
                JSONArray messageArray = responseDocument.optJSONArray("messages");
                if (messageArray != null && messageArray.length() > 0) {
                    JSONObject message = messageArray.optJSONObject(0);
                    // optString never returns null; a missing or empty description falls back to
                    // the generic error message.
                    String description = message.optString("description");
                    if (description != null && !description.isEmpty()) {
                        EventBus.getDefault().post(new ErrorEvent(request, description, null, message));
                    } else {
                        EventBus.getDefault().post(new ErrorEvent(request, BaseServiceFacade.getErrorMessage(), null));
                    }
                } else {
                    // The document event is posted only when there are no errors and no messages.
                    EventBus.getDefault().post(new DocumentsAccountEvent(request, responseDocument, null));
                }
            }
        } else {
            EventBus.getDefault().post(new ErrorEvent(request, BaseServiceFacade.getErrorMessage(), null));
        }
    }

    private static class DocumentResponseListener implements AppServiceListener {
        private final JSONObject requestParams;

        DocumentResponseListener(JSONObject requestParams) {
            this.requestParams = requestParams;
        }

        @Override
        public void onAppServiceResponse(final int status, final JSONObject response, final String errorCode) {
            // The status and error code are ignored; the outcome is decided from the response body
            // alone.
            handleDocumentsResponse(requestParams, response);
        }
    }

}
