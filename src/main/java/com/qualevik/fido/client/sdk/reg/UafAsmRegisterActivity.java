/*
 * Full-screen activity that forwards a registration request to an ASM and relays the outcome.
 * onCreate decodes the JSON RegisterAsmRequest and reads the ASM identifier from its intent
 * extras. It then builds the ASM intent through AsmOperation and sends it with sendUafAsmIntent,
 * and the reply arrives in onUafAppCommsComplete. Every outcome, success or failure, first
 * finishes the activity and is then passed to the RegistrationCallbackDispatcher singleton.
 */
package com.qualevik.fido.client.sdk.reg;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AsmRequest;
import com.qualevik.fido.client.sdk.model.RegisterAsmRequest;
import com.qualevik.fido.client.sdk.uaf.UafActivity;
import com.qualevik.fido.client.sdk.uaf.asm.AsmOperation;
import com.qualevik.fidosdklib.FidoSdkResources;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

public class UafAsmRegisterActivity extends UafActivity {

    /**
     * Intent extra keys a caller must set: the register request as JSON and the identifier of the
     * target ASM.
     */
    public static String EXTRA_REGISTER_ASM_REQUEST = "RegisterAsmRequest";
    public static String EXTRA_UAF_ASM_IDENTIFIER = "UafAsmIdentifier";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(FidoSdkResources.layout.activity_uaf_asm_register);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            Bundle extras = getIntent().getExtras();
            // If the intent has no extras, getExtras returns null. The resulting
            // NullPointerException lands in the generic catch below and is reported as
            // UNEXPECTED_ERROR_CODE.
            String asmRequestString = extras.getString(EXTRA_REGISTER_ASM_REQUEST);
            String uafAsmID = extras.getString(EXTRA_UAF_ASM_IDENTIFIER);

            RegisterAsmRequest registerAsmRequest = new Gson().fromJson(asmRequestString, RegisterAsmRequest.class);

            Intent ui = new AsmOperation(registerAsmRequest).buildIntent();
            sendUafAsmIntent(AsmRequest.Type.Register, ui, uafAsmID);

        } catch (UafProcessingException exception) {
            // A UafProcessingException keeps its own error. finish is requested before the
            // dispatcher is notified, the same order used on every path.
            LogUtils.INSTANCE.logError(this,"Failed to send UAF registration ASM intent");
            finish();
            RegistrationCallbackDispatcher.getInstance().notifyFailed(exception.getError());
        } catch (Throwable exception) {
            LogUtils.INSTANCE.logError(this,"Failed to send UAF registration ASM intent");
            LogUtils.INSTANCE.logError(this,LogUtils.INSTANCE.getStackTrace(exception));
            finish();
            RegistrationCallbackDispatcher.getInstance().notifyFailed(ErrorFactory.createError(this, ErrorFactory.UNEXPECTED_ERROR_CODE));
        }
    }

    @Override
    protected void onUafAppCommsComplete(int requestCode, String resultData, Error error) {
        finish();

        // Only NO_ERROR_CODE counts as success; resultData is forwarded unchanged.
        if (error.getCode() == ErrorFactory.NO_ERROR_CODE) {
            RegistrationCallbackDispatcher.getInstance().notifyComplete(resultData);
        }
        else {
            RegistrationCallbackDispatcher.getInstance().notifyFailed(error);
        }
    }

}
