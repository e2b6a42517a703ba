/*
 * Full-screen activity that sends one UAF deregistration message to each client ID in its extras,
 * one after another. onCreate sends to the first client, and each onUafAppCommsComplete either
 * sends to the next client or, after the last one, closes and posts the outcome to the singleton
 * DeregistrationHandler. clientIndex links the two methods, since it counts the sends made so far.
 */
package com.qualevik.fido.client.sdk.dereg;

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

public class UafClientDeregisterActivity extends UafActivity {
	
	public static String EXTRA_DEREGISTRATION_REQUEST = "DeregistrationRequest";
	public static String EXTRA_UAF_CLIENT_IDENTIFIERS = "UafClientIdentifiers";
	
	private String deregistrationRequest;
	private String[] clientIds;
	
	/**
	 * clientIndex is incremented as each intent is sent, so it equals clientIds.length exactly
	 * when the last client has answered.
	 */
	private int clientIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(FidoSdkResources.layout.activity_uaf_client_deregister);

		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		sendDeregistrationRequestToClient();
	}   
	
	@Override
	protected void onUafAppCommsComplete(int resultCode, String resultMessage, Error error) {
		
		// Answers from earlier clients are not checked; only the error from the final client
		// decides what is posted.
		if (clientIndex == clientIds.length) {
		
			finish();

			// With one ID, as ClientDeregistrationHandler sends, the first answer lands here
			// directly.
			if (error.getCode() == ErrorFactory.NO_ERROR_CODE) {
				DeregistrationHandler.getInstance().postComplete();
			} else {
				DeregistrationHandler.getInstance().postError(error);
			}
		}else{
			sendDeregistrationRequestToClient();			
		}
	}
	
	protected void sendDeregistrationRequestToClient() {

		try {

	        final Bundle extras;
	    	
			extras = getIntent().getExtras();

	        // The extras are read again on every call, so the message and ID list are the same for
	        // each client.
	        deregistrationRequest = extras.getString(EXTRA_DEREGISTRATION_REQUEST);
	        
            clientIds = extras.getStringArray(EXTRA_UAF_CLIENT_IDENTIFIERS);
	        
        	LogUtils.INSTANCE.logDebug(this, "Sending deregistration request to client with ID: " + clientIds[clientIndex].toString());

			UafClient uafClient = UafClient.Deregistration;
					
			// The post-increment uses the current index for this send and then moves the counter
			// forward; a failure to send ends the loop and posts an error, and no further clients
			// are tried.
			sendUafClientIntent(uafClient, UafIntentHelper.createOperationIntent(uafClient, deregistrationRequest), clientIds[clientIndex++]);
	        
		} catch (UafProcessingException e) {
			LogUtils.INSTANCE.logError (this, "Failed to send UAF client intent. Error Code: " + e.getError().getCode() + ", Message: " + e.getError().getMessage());
			finish();
			DeregistrationHandler.getInstance().postError(e.getError());
		} catch (Throwable t) {
			LogUtils.INSTANCE.logError(this, "Failed to send UAF client intent");
			LogUtils.INSTANCE.logError (this, LogUtils.INSTANCE.getStackTrace(t));
			finish();
			DeregistrationHandler.getInstance().postError(ErrorFactory.createError(this, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
	}
}
