/*
 * Full-screen activity that forwards an ASM get-registrations request. onCreate reads the request
 * JSON and an ASM identifier from the intent extras, deserializes the request with Gson and builds
 * the ASM intent through AsmOperation. The intent is sent with sendUafAsmIntent as a
 * GetRegistrations request. Failures while sending are posted to ExternalAuthenticationNotifier.
 * The outcome from onUafAppCommsComplete goes to InternalAuthenticationNotifier after the activity
 * closes.
 */
package com.qualevik.fido.client.sdk.auth;

import android.os.Bundle;
import android.view.WindowManager;

import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AsmRequest;
import com.qualevik.fido.client.sdk.uaf.UafActivity;
import com.qualevik.fido.client.sdk.uaf.asm.AsmOperation;
import com.qualevik.fidosdklib.R;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

/**
 * The activity that creates a UAF get registrations ASM intent.
 *
 */
public class UafAsmGetRegistrationsActivity extends UafActivity {

    /**
     * Extra keys under which the starting intent must carry the serialized AsmRequest and the ASM
     * identifier.
     */
    public static String EXTRA_GET_REGISTRATIONS_ASM_REQUEST = "GetRegistrationsAsmRequest";
    public static String EXTRA_UAF_ASM_IDENTIFIER = "UafAsmIdentifier";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_uaf_asm_get_registrations);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {

            Bundle b = getIntent().getExtras();
            String reqStr = b.getString(EXTRA_GET_REGISTRATIONS_ASM_REQUEST);
            String identifier = b.getString(EXTRA_UAF_ASM_IDENTIFIER);

            Gson gson = new Gson();
            // Deserialized as a plain AsmRequest, unlike the AuthenticateAsmRequest that
            // UafAsmAuthenticateActivity parses.
            AsmRequest request = gson.fromJson(reqStr, AsmRequest.class);
            AsmOperation operation = new AsmOperation(request);

            sendUafAsmIntent(AsmRequest.Type.GetRegistrations, operation.buildIntent(), identifier);

        } catch (UafProcessingException e) {
            LogUtils.INSTANCE.logError(this, "Failed to send UAF get registrations ASM intent");
            //UAF processing errors are notified to the external authentication comms objects
            finish();
            // The activity finishes first, and the exception's own error is then posted unchanged.
            ExternalAuthenticationNotifier.getInstance().postError(e.getError());

        } catch (Throwable e) {
            LogUtils.INSTANCE.logError(this, "Failed to send UAF get registrations ASM intent");
            LogUtils.INSTANCE.logError(this, LogUtils.INSTANCE.getStackTrace(e));
            //Unexpected errors are notified to the external authentication comms objects
            finish();
            // Missing extras, bad JSON or any other unexpected failure is reported as
            // UNEXPECTED_ERROR after the stack trace is logged.
            ExternalAuthenticationNotifier.getInstance().postError(ErrorFactory.createError(this, ErrorFactory.UNEXPECTED_ERROR_CODE));
        }

    }

    @Override
    protected void onUafAppCommsComplete(int resultCode, String intentData, com.qualevik.fido.client.sdk.core.Error error) {

        //Close this activity
        finish();

        //Generate the notification
        if (error.getCode() == ErrorFactory.NO_ERROR_CODE) {
            // Success depends only on the error code being NO_ERROR_CODE; both this result and an
            // error result go to InternalAuthenticationNotifier, so that is where listeners must
            // wait for them.
            InternalAuthenticationNotifier.getInstance().postSuccess(intentData);
        } else {
            InternalAuthenticationNotifier.getInstance().postError(error);
        }
    }

}
