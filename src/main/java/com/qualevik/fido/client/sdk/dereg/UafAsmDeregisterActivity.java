/*
 * Full-screen relay activity that turns the JSON DeregisterAsmRequest from its intent into an ASM
 * operation intent and sends it to the ASM named in the extras. The answer arrives in
 * onUafAppCommsComplete, which closes the activity and posts completion or the error to the
 * singleton DeregistrationHandler. The sending handler must have registered with that singleton
 * before launching the activity.
 */
package com.qualevik.fido.client.sdk.dereg;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AsmRequest;
import com.qualevik.fido.client.sdk.model.DeregisterAsmRequest;
import com.qualevik.fido.client.sdk.uaf.UafActivity;
import com.qualevik.fido.client.sdk.uaf.asm.AsmOperation;
import com.qualevik.fidosdklib.FidoSdkResources;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

public class UafAsmDeregisterActivity extends UafActivity {
	
	public static String EXTRA_DEREGISTER_ASM_REQUEST = "DeregisterAsmRequest";
	public static String EXTRA_UAF_ASM_IDENTIFIER = "UafAsmIdentifier";
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        setContentView(FidoSdkResources.layout.activity_uaf_asm_deregister);
        
        getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        try {

            Bundle extras = getIntent().getExtras();
            
            String deregistrationRequest = extras.getString(EXTRA_DEREGISTER_ASM_REQUEST);
            String uafAsmIdentifier = extras.getString(EXTRA_UAF_ASM_IDENTIFIER);
            
            Gson gson = new Gson();
                        
            // The request is parsed back into the same class AsmDeregistrationHandler serialized,
            // then wrapped as the ASM deregister intent.
            DeregisterAsmRequest asmRequest = gson.fromJson(deregistrationRequest, DeregisterAsmRequest.class);                
    		Intent operationIntent = new AsmOperation(asmRequest).buildIntent();
    		
			sendUafAsmIntent(AsmRequest.Type.Deregister, operationIntent, uafAsmIdentifier);
			
        } catch (UafProcessingException e) {
        	LogUtils.INSTANCE.logError(this, "Failed to send UAF deregistration ASM intent");
        	// On a send failure the activity closes itself and reports through the singleton, so
        	// the handler's failure callback ends its loop.
        	finish();
        	DeregistrationHandler.getInstance().postError(e.getError());
        } catch (Throwable t) {
        	LogUtils.INSTANCE.logError(this, "Failed to send UAF deregistration ASM intent");
        	LogUtils.INSTANCE.logError(this, LogUtils.INSTANCE.getStackTrace(t));
        	finish();
        	DeregistrationHandler.getInstance().postError(ErrorFactory.createError(this, ErrorFactory.UNEXPECTED_ERROR_CODE));
        }
    }

	@Override
	protected void onUafAppCommsComplete(int resultCode, String resultMessage, Error error) {		
		// NO_ERROR_CODE is the only success; any other code is passed on, and the ASM handler
		// responds to a completion by starting the next request.
		finish();
		if (error.getCode() == ErrorFactory.NO_ERROR_CODE) {
			DeregistrationHandler.getInstance().postComplete();
		} else {
			DeregistrationHandler.getInstance().postError(error);
		}
	}
}
