/*
 * Completes registration by having each authenticator sign its own key registration data. For each
 * item, it stores the authenticator's response extensions under the encoded key id and takes the
 * final challenge from the "keyStoreType" extension. It then builds the registration data and asks
 * the authenticator to sign it. The sign callback either stores the assertion or records the
 * error. The results are checked only after every item has been processed, so callbacks that run
 * synchronously inside sign are also covered.
 */
package com.qualevik.fido.client.sdk.reg;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.impl.ErrorMapper;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.sdk.device.IXASignCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RegistrationFinaliser that completes the registration of an authenticator with locally generated signature.
 */

public class SigningRegistrationFinaliser implements RegistrationFinaliser<SdkAuthenticatorHolder> 
{
	/**
	 * Passed as the app id when building each item's registration data.
	 */
	private  String appId;

	SigningRegistrationFinaliser(String appId) {
		this.appId = appId;
	}

	@Override
	public void finalise(final Context context, Collection<RegisteredAuthenticator<SdkAuthenticatorHolder>> items) throws Exception {

		//The callback may have been called synchronously.
		//If so, handle the result after all the callbacks have been created.
		List<Integer> errorCodes = new ArrayList<>();
		List<String> errorMessages = new ArrayList<>();

		for (final RegisteredAuthenticator<SdkAuthenticatorHolder> item: items) {
			final SdkAuthenticatorHolder sdkHolder = item.entry.getRequest();
			//Store the authenticator's extensions on the key entry
			ExtensionManager.getStore().storeResponse(context, sdkHolder.getAuthenticator().getAaid(),
					UafMessageUtils.uafEncodeKeyId(item.keyId),
					sdkHolder.getSdkAuthenticator().getExtensions());

			// Kept on the item and reused as the challenge for both the registration data and the
			// signature.
			item.finalChallenge = sdkHolder.getSdkAuthenticator().getExtensions().getString("keyStoreType");
			
			final byte[] krdTlv = RegistrationAssertionBuilder.buildKrdTlv(sdkHolder, appId, new String(item.keyId), item.finalChallenge);
			IXASignCallback callback = new IXASignCallback() {
				@Override
				public void onAuthenticationComplete(byte[] signature) {
					Extension[] extensions = ExtensionManager.getStore().getAaidExtensions(sdkHolder.getAuthenticator().getAaid());
					item.registrationAssertion = RegistrationAssertionBuilder.createRegistrationAssertion(krdTlv, signature, null, extensions);

				}
				@Override
				public void onAuthenticationFailed(int errorCode, CharSequence errorMessage) {
					item.registrationAssertion = null;
					errorCodes.add(errorCode);
					errorMessages.add(errorMessage.toString());
				}
			};


			sdkHolder.getSdkAuthenticator().sign(new String(item.keyId), item.finalChallenge, krdTlv, callback);
		}
		//Report the first signing failure, if any, once all items have been signed.
		for(RegisteredAuthenticator<SdkAuthenticatorHolder> item : items) {
			// Any item still without an assertion fails the whole finalise. The first recorded
			// sign error, from whichever item, is mapped through ErrorMapper. If no error was
			// recorded, verification failed is reported.
			if(item.registrationAssertion == null) {
				if (errorCodes.size() > 0) {
					int errorCode = errorCodes.get(0);
					String errorMessage = errorMessages.get(0);
					ErrorMapper mapper = new ErrorMapper(context, errorCode, errorMessage);
					int adapterErrorCode = mapper.getErrorCode();
					String adapterErrorMessage = mapper.getErrorMessage(context);
					throw new UafProcessingException(new Error(adapterErrorCode, adapterErrorMessage));
				}else{
					throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.VERIFICATION_FAILED_CODE));
				}
			}
		}

	}

}
