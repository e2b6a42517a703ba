/*
 * Full-screen activity that passes a registration request to a UAF client and relays the outcome.
 * onCreate reads the request string and client identifier from its intent extras. It wraps the
 * request, without parsing it, in a Registration operation intent built by UafIntentHelper and
 * sends it with sendUafClientIntent; the reply arrives in onUafAppCommsComplete. Every outcome
 * first finishes the activity and is then passed to the RegistrationCallbackDispatcher singleton.
 */
package com.qualevik.fido.client.sdk.reg;

import android.os.Bundle;
import android.view.WindowManager;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.uaf.UafActivity;
import com.qualevik.fido.client.sdk.uaf.client.UafClient;
import com.qualevik.fido.client.sdk.uaf.client.UafIntentHelper;
import com.qualevik.fidosdklib.FidoSdkResources;
import com.qualevik.sdk.crypto.log.LogUtils;

public class UafClientRegisterActivity extends UafActivity {

    /**
     * Intent extra keys a caller must set: the registration request string and the identifier of
     * the target UAF client.
     */
    public static String EXTRA_REGISTRATION_REQUEST = "RegistrationRequest";
    public static String EXTRA_UAF_CLIENT_IDENTIFIER = "UafClientIdentifier";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(FidoSdkResources.layout.activity_uaf_client_register);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            // If the intent has no extras, getExtras returns null. The resulting
            // NullPointerException is caught below and reported as UNEXPECTED_ERROR_CODE.
            Bundle extras = getIntent().getExtras();
            String clientRequestString = extras.getString(EXTRA_REGISTRATION_REQUEST);
            // The request string is forwarded as received; any check of its content happens in the
            // client.
            String uafClientID = extras.getString(EXTRA_UAF_CLIENT_IDENTIFIER);

            // Send the request to the UAF client
            sendUafClientIntent(
                    UafClient.Registration,
                    UafIntentHelper.createOperationIntent(
                            UafClient.Registration,
                            clientRequestString),
                    uafClientID);

        } catch (UafProcessingException exception) {
            // A UafProcessingException keeps its own error. finish is requested before the
            // dispatcher is notified, as on the other paths.
            LogUtils.INSTANCE.logError(this,"Failed to send UAF registration client intent");
            finish();
            RegistrationCallbackDispatcher.getInstance().notifyFailed(exception.getError());
        } catch (Throwable exception) {
            LogUtils.INSTANCE.logError(this,"Failed to send UAF registration client intent");
            LogUtils.INSTANCE.logError(this,LogUtils.INSTANCE.getStackTrace(exception));
            finish();
            RegistrationCallbackDispatcher.getInstance().notifyFailed(ErrorFactory.createError(this, ErrorFactory.UNEXPECTED_ERROR_CODE));
        }
    }

    @Override
    protected void onUafAppCommsComplete(int requestCode, String resultData, Error error) {
        finish();

        // Only NO_ERROR_CODE counts as success; resultData is handed on unchanged.
        if (error.getCode() == ErrorFactory.NO_ERROR_CODE) {
            RegistrationCallbackDispatcher.getInstance().notifyComplete(resultData);
        }
        else {
            RegistrationCallbackDispatcher.getInstance().notifyFailed(error);
        }
    }

}
