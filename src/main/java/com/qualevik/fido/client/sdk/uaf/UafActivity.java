package com.qualevik.fido.client.sdk.uaf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.appdynamics.eumagent.runtime.c;
import com.qualevik.fido.client.sdk.authMan.AsmAuthenticatorManager;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorManagerRegistry;
import com.qualevik.fido.client.sdk.authMan.FidoClientEntry;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AsmRequest;
import com.qualevik.fido.client.sdk.model.AsmResponse;
import com.qualevik.fido.client.sdk.uaf.asm.AsmErrorMapper;
import com.qualevik.fido.client.sdk.uaf.asm.AsmLogger;
import com.qualevik.fido.client.sdk.uaf.client.UafClient;
import com.qualevik.fido.client.sdk.uaf.client.UafIntentHelper;
import com.qualevik.fidosdklib.FidoSdkResources;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

/**
 * Base Activity that handles the message communication between client and Fido clients
 *
 */
public abstract class UafActivity extends Activity
{
    /**
     * Gson parser object.
     */
	Gson gson = new Gson();
    /**
     * Remembered across the round trip so the response can be parsed against the client that sent
     * the request; set only by sendUafClientIntent.
     */
    private UafClient uafClient;
    /**
     * Kept so AsmLogger can label the ASM result; set only by sendUafAsmIntent.
     */
    private AsmRequest.Type asmRequestType;

    /**
     * starts an intent to an external ASM specified by it's authenticator Id
     *
     * @param asmRequestType    type of request
     * @param asmIntent         asm intent object
     * @param authenticatorId   authenticator id
     *
     * @throws UafProcessingException if no ASM is registered under the id
     */
    protected void sendUafAsmIntent(AsmRequest.Type asmRequestType, Intent asmIntent, String authenticatorId) throws UafProcessingException
	{
        // A null result means no entry is registered under the id and is reported as
        // client-not-found; the cast assumes the entry is an AsmAuthenticatorManager.
        AsmAuthenticatorManager asmAuthenticatorManager = (AsmAuthenticatorManager) AuthenticatorManagerRegistry.getInstance().getById(authenticatorId);
        if (asmAuthenticatorManager == null) {
            throw new UafProcessingException(ErrorFactory.createError(this, ErrorFactory.FIDO_UAF_CLIENT_NOT_FOUND_CODE));
        }
        sendUafAsmIntent(asmRequestType, asmIntent, asmAuthenticatorManager.getResolveInfo());
    }

    /**
     * starts an intent to an external client specified by it's authenticator Id
     *
     * @param uafClient         UAF client object
     * @param fidoClientIntent  fido client intent object
     * @param authenticatorId   authenticator id
     *
     * @throws UafProcessingException if no client is registered under the id
     */
    protected void sendUafClientIntent(UafClient uafClient, Intent fidoClientIntent, String authenticatorId) throws UafProcessingException
    {
        // The cast assumes the registered entry for this id is a FidoClientEntry; a null result is
        // reported as client-not-found.
        FidoClientEntry fidoClientEntry = (FidoClientEntry) AuthenticatorManagerRegistry.getInstance().getById(authenticatorId);
        if (fidoClientEntry == null) {
            throw new UafProcessingException(ErrorFactory.createError(this, ErrorFactory.FIDO_UAF_CLIENT_NOT_FOUND_CODE));
        }
        sendUafClientIntent(uafClient, fidoClientIntent, fidoClientEntry.getResolveInfo());
    }

    /**
     * starts an intent to an external ASM specified by it's resolveinfo
     *
     * @param asmRequestType    type of request
     * @param asmIntent         asm intent object
     * @param resolveInfo       authenticator resolve info object
     *
     * @throws UafProcessingException
     */
    public void sendUafAsmIntent(AsmRequest.Type asmRequestType, Intent asmIntent, ResolveInfo resolveInfo) throws UafProcessingException
	{
		this.asmRequestType = asmRequestType;
		asmIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
		// Request code 2 routes the result to onUafAsmActivityResult; it must match the switch in
		// onActivityResult.
		startActivityForResult(asmIntent, 2);
	}

    /**
     * starts an intent to an external client specified by it's resolveinfo
     *
     * @param uafClient         UAF client object
     * @param fidoClientIntent  fido client intent object
     * @param resolveInfo       authenticator resolve info object
     *
     * @throws UafProcessingException
     */
	public void sendUafClientIntent(UafClient uafClient, Intent fidoClientIntent, ResolveInfo resolveInfo) throws UafProcessingException
	{
		this.uafClient = uafClient;
		fidoClientIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
		// Request code 1 routes the result to onUafClientActivityResult; it must match the switch
		// in onActivityResult.
		startActivityForResult(fidoClientIntent, 1);
	}

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Each lifecycle and input override hands the event to c_2 first and then calls super,
        // keeping the same order in every override.
        c.a(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        c.f(this, configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        c.g(this, bundle);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy()
    {
        c.h(this);
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        c.j(this);
        super.onPause();
    }

    @Override
    protected void onRestart()
    {
        c.l(this);
        super.onRestart();
    }

    @Override
    protected void onResume()
    {
        c.m(this);
        super.onResume();
    }

    @Override
    protected void onStart()
    {
        c.o(this);
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        c.r(this);
        super.onStop();
    }

    /**
     * Combined response after processing both ASM and Client responses.
     *
     * @param requestCode   activity request code
     * @param response      response data
     * @param error         Error object
     */
    protected void onUafAppCommsComplete(int requestCode, String response, com.qualevik.fido.client.sdk.core.Error error)
    {
    }

    /**
     * Returns the raw JSON message, not the parsed object; the parse only checks statusCode, and
     * any status other than NO_ERROR_CODE becomes a UafProcessingException.
     */
    protected String getUafAsmResponse(Intent intent) throws UafProcessingException
    {
		LogUtils.INSTANCE.logDebug(this, "getUafAsmResponse called.");

		// Display debugging
		AsmLogger.logResult(this, intent, asmRequestType);

        String msg = intent.getStringExtra("message");
        if (msg == null) {
            // A missing extra or unparsable JSON is thrown as RuntimeException, which
            // onActivityResult reports as UNEXPECTED_ERROR_CODE rather than as an ASM error.
            throw new RuntimeException("UAF ASM response intent is missing the message extra");
        }

        AsmResponse asmResponse;
        try {
        	asmResponse = gson.fromJson(msg, AsmResponse.class);
        } catch (Exception e) {
        	throw new RuntimeException("Failed to parse ASM response.");
        }
        
        if (asmResponse.statusCode != ErrorFactory.NO_ERROR_CODE) {
            throw new UafProcessingException(AsmErrorMapper.toError(this, (int) asmResponse.statusCode));
        }
        	
        return msg;
    }


    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
    	// Every failure, checked or not, ends in exactly one onUafAppCommsComplete call with a
    	// null response, so callers always get a completion.
    	try {
			super.onActivityResult(requestCode, resultCode, data);

			LogUtils.INSTANCE.logDebug(this, "********************************");
			LogUtils.INSTANCE.logDebug(this, "***** onActivityResult. requestCode = " + requestCode + ". resultCode = " + resultCode + " *********");
			LogUtils.INSTANCE.logDebug(this, "********************************");

			// Request codes other than 1 and 2 are ignored, and no completion is sent for them.
			switch (requestCode) {
				case 1:
					onUafClientActivityResult(requestCode, resultCode, data);
					break;
				case 2:
					onUafAsmActivityResult(requestCode, resultCode, data);
					break;
			}
		} catch (UafProcessingException uafProcessingException) {
			LogUtils.INSTANCE.logError(this, "UAF Client Error. Code: " + uafProcessingException.getError().getCode() + ", Message: " + uafProcessingException.getError().getMessage());
			onUafAppCommsComplete(requestCode, null, uafProcessingException.getError());
		} catch (Throwable throwable) {
			LogUtils.INSTANCE.logError(this, "UAF Client Activity Error: " + throwable.getMessage());
			onUafAppCommsComplete(requestCode, null, new com.qualevik.fido.client.sdk.core.Error(ErrorFactory.UNEXPECTED_ERROR_CODE, throwable.getLocalizedMessage()));
		}
	}

    /**
     * Call back for ASM to process and send its intent response to onUafAppCommsComplete
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    protected void onUafAsmActivityResult(int requestCode, int resultCode, Intent data) throws UafProcessingException
	{
		String response;
		switch (resultCode) {
		case RESULT_OK:
			LogUtils.INSTANCE.logDebug(this, "ASM RESULT_OK");
			response = getUafAsmResponse(data);
			onUafAppCommsComplete(requestCode, response, ErrorFactory.createError(this, ErrorFactory.NO_ERROR_CODE));
			break;
			
		case RESULT_CANCELED:
			LogUtils.INSTANCE.logDebug(this, "ASM RESULT_CANCELLED");
			// A cancel with no intent is treated as an OS-level cancel; a cancel carrying an
			// intent is still parsed, since the ASM's status code decides the outcome.
			if (data == null) {
				LogUtils.INSTANCE.logError(this, "ASM No intent returned");
				onUafAppCommsComplete(requestCode, null, new com.qualevik.fido.client.sdk.core.Error(ErrorFactory.UNEXPECTED_ERROR_CODE, (String)getText(FidoSdkResources.string.os_operation_cancelled)));
			} else {
				LogUtils.INSTANCE.logDebug(this, "ASM Intent returned, process it.");
				response = getUafAsmResponse(data);
				onUafAppCommsComplete(requestCode, response, ErrorFactory.createError(this, ErrorFactory.NO_ERROR_CODE));
			}
			break;

		default:
			LogUtils.INSTANCE.logError(this, "ASM Unexpected activity result code: " + resultCode);
			onUafAppCommsComplete(requestCode, null, new com.qualevik.fido.client.sdk.core.Error(ErrorFactory.UNEXPECTED_ERROR_CODE, getText(FidoSdkResources.string.activity_result_error) + Integer.toString(resultCode)));
			break;
		}
	}


    /**
     * Call back for client to process and send its intent response to onUafAppCommsComplete
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    protected void onUafClientActivityResult(int requestCode, int resultCode, Intent data) throws UafProcessingException
	{
		String response;
		switch (resultCode) {
			case RESULT_OK:
				LogUtils.INSTANCE.logDebug(this, "CLIENT RESULT_OK");
				// Uses the uafClient stored by sendUafClientIntent; it must have been set before
				// this result arrives.
				response = UafIntentHelper.parseResponse(this, uafClient, data);
				onUafAppCommsComplete(requestCode, response, ErrorFactory.createError(this, ErrorFactory.NO_ERROR_CODE));
				break;

			case RESULT_CANCELED:
				LogUtils.INSTANCE.logDebug(this, "CLIENT RESULT_CANCELLED");
				if (data == null) {
					LogUtils.INSTANCE.logError(this, "No intent returned");
					onUafAppCommsComplete(requestCode, null, new com.qualevik.fido.client.sdk.core.Error(ErrorFactory.UNEXPECTED_ERROR_CODE, (String)getText(FidoSdkResources.string.os_operation_cancelled)));
				} else {
					LogUtils.INSTANCE.logDebug(this, "Client Intent returned, process it.");
					// Runs before parsing so a cancellation carried in the intent can end
					// processing before a response is read.
					UafIntentHelper.checkCancellation(this, data);
					response = UafIntentHelper.parseResponse(this, uafClient, data);
					onUafAppCommsComplete(requestCode, response, ErrorFactory.createError(this, ErrorFactory.NO_ERROR_CODE));
				}
				break;

			default:
				LogUtils.INSTANCE.logError(this, "Client Unexpected activity result code: " + resultCode);
				onUafAppCommsComplete(requestCode, null, new com.qualevik.fido.client.sdk.core.Error(ErrorFactory.UNEXPECTED_ERROR_CODE, getText(FidoSdkResources.string.activity_result_error) + Integer.toString(resultCode)));
				break;
		}
	}
}
