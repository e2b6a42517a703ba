/*
 * Full-screen activity that hands a UAF authentication request to a UAF client. The request string
 * from the extras is wrapped by UafIntentHelper into an Authentication operation intent and sent
 * with sendUafClientIntent, tagged with the client identifier. Unlike the ASM activities, the
 * request is passed on as a string without Gson parsing. The client's result comes back through
 * onUafAppCommsComplete, which closes the activity and posts the data or the error to
 * ExternalAuthenticationNotifier.
 */
package com.qualevik.fido.client.sdk.auth;

import android.os.Bundle;
import android.view.WindowManager;

import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.uaf.UafActivity;
import com.qualevik.fido.client.sdk.uaf.client.UafClient;
import com.qualevik.fido.client.sdk.uaf.client.UafIntentHelper;
import com.qualevik.fidosdklib.R;
import com.qualevik.sdk.crypto.log.LogUtils;

/**
 * The activity that creates a UAF authentication client intent.
 *
 */
public class UafClientAuthenticateActivity extends UafActivity {

    /**
     * Extra keys under which the starting intent must carry the authentication request string and
     * the UAF client identifier.
     */
    public static String EXTRA_AUTHENTICATION_REQUEST = "AuthenticationRequest";
    public static String EXTRA_UAF_CLIENT_IDENTIFIER = "UafClientIdentifier";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_uaf_client_authenticate);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            Bundle b = getIntent().getExtras();
            String reqStr = b.getString(EXTRA_AUTHENTICATION_REQUEST);
            String identifier = b.getString(EXTRA_UAF_CLIENT_IDENTIFIER);

            // UafClient.Authentication selects both the operation of the built intent and the
            // operation passed to sendUafClientIntent.
            sendUafClientIntent(
                    UafClient.Authentication,
                    UafIntentHelper.createOperationIntent(UafClient.Authentication, reqStr),
                    identifier);

        } catch (UafProcessingException e) {
            // The UAF error's code and message are logged, and the error itself is then posted
            // unchanged after the activity finishes.
            LogUtils.INSTANCE.logError(
                    this,
                    "Failed to send UAF authentication client intent. Error Code: " + e.getError().getCode() +
                            ", Message: " + e.getError().getMessage());

            //UAF processing errors are notified to the external authentication comms objects
            finish();
            ExternalAuthenticationNotifier.getInstance().postError(e.getError());

        } catch (Throwable e) {
            LogUtils.INSTANCE.logError(this, "Failed to send UAF authentication client intent");
            LogUtils.INSTANCE.logError(this, LogUtils.INSTANCE.getStackTrace(e));

            //Unexpected errors are notified to the external authentication comms objects
            finish();
            // Missing extras or any other unexpected failure becomes UNEXPECTED_ERROR, with the
            // stack trace logged first.
            ExternalAuthenticationNotifier.getInstance().postError(ErrorFactory.createError(this, ErrorFactory.UNEXPECTED_ERROR_CODE));
        }

    }

    @Override
    protected void onUafAppCommsComplete(int resultCode, String intentData, com.qualevik.fido.client.sdk.core.Error error) {

        //Close this activity
        finish();

        //Generate the notification
        if (error.getCode() == ErrorFactory.NO_ERROR_CODE) {
            // Success is decided only by the NO_ERROR_CODE check, since resultCode is ignored;
            // intentData is forwarded as the result.
            ExternalAuthenticationNotifier.getInstance().postSuccess(intentData);
        } else {
            ExternalAuthenticationNotifier.getInstance().postError(error);
        }
    }

}
