/*
 * Full-screen activity that forwards an ASM authentication request. onCreate reads the request
 * JSON and an ASM identifier from the intent extras and deserializes the request with Gson. It
 * builds the ASM intent through AsmOperation and sends it with sendUafAsmIntent. The outcome
 * returns through onUafAppCommsComplete, which closes the activity and posts the data or the error
 * to ExternalAuthenticationNotifier, as the failure paths in onCreate also do.
 */
package com.qualevik.fido.client.sdk.auth;

import android.os.Bundle;
import android.view.WindowManager;

import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AsmRequest;
import com.qualevik.fido.client.sdk.model.AuthenticateAsmRequest;
import com.qualevik.fido.client.sdk.uaf.UafActivity;
import com.qualevik.fido.client.sdk.uaf.asm.AsmOperation;
import com.qualevik.fidosdklib.R;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

/**
 * The activity that creates a UAF authentication ASM intent.
 *
 */
public class UafAsmAuthenticateActivity extends UafActivity {

    /**
     * Extra keys under which the starting intent must carry the serialized AuthenticateAsmRequest
     * and the ASM identifier.
     */
    public static String EXTRA_AUTHENTICATE_ASM_REQUEST = "AuthenticateAsmRequest";
    public static String EXTRA_UAF_ASM_IDENTIFIER = "UafAsmIdentifier";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_uaf_asm_authenticate);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {

            // Without extras b is null, and the resulting exception lands in the Throwable branch
            // as an unexpected error.
            Bundle b = getIntent().getExtras();
            String reqStr = b.getString(EXTRA_AUTHENTICATE_ASM_REQUEST);
            String identifier = b.getString(EXTRA_UAF_ASM_IDENTIFIER);

            Gson gson = new Gson();
            AuthenticateAsmRequest request = gson.fromJson(reqStr, AuthenticateAsmRequest.class);
            AsmOperation operation = new AsmOperation(request);

            sendUafAsmIntent(AsmRequest.Type.Authenticate, operation.buildIntent(), identifier);

        } catch (UafProcessingException e) {
            LogUtils.INSTANCE.logError(this, "Failed to send UAF authentication ASM intent");
            //UAF processing errors are notified to the external authentication comms objects
            finish();
            // The activity finishes first, and the error carried by the exception is then posted
            // unchanged.
            ExternalAuthenticationNotifier.getInstance().postError(e.getError());

        } catch (Throwable e) {
            LogUtils.INSTANCE.logError(this, "Failed to send UAF authentication ASM intent");
            LogUtils.INSTANCE.logError(this, LogUtils.INSTANCE.getStackTrace(e));
            //Unexpected errors are notified to the external authentication comms objects
            finish();
            // Any other failure, including a JSON parsing error from Gson, is reported as
            // UNEXPECTED_ERROR after its stack trace is logged.
            ExternalAuthenticationNotifier.getInstance().postError(ErrorFactory.createError(this, ErrorFactory.UNEXPECTED_ERROR_CODE));
        }
    }

    @Override
    protected void onUafAppCommsComplete(int resultCode, String intentData, com.qualevik.fido.client.sdk.core.Error error) {

        //Close this activity
        finish();

        //Generate the notification
        if (error.getCode() == ErrorFactory.NO_ERROR_CODE) {
            // Reached only when the error code equals NO_ERROR_CODE, since resultCode is not
            // consulted; intentData is forwarded as the success payload.
            ExternalAuthenticationNotifier.getInstance().postSuccess(intentData);
        } else {
            ExternalAuthenticationNotifier.getInstance().postError(error);
        }
    }

}
