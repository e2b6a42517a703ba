package com.qualevik.fido.client.sdk.ui;

import android.app.Activity;
import android.content.Intent;

import com.qualevik.fido.client.sdk.core.IChooseAuthenticator;
import com.qualevik.fido.client.sdk.core.IChooseAuthenticatorCallback;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fidosdklib.FidoSdkResources;
import com.google.gson.Gson;

/**
 * An implementation of the IChooseAuthenticator interface.
 * The implementation allows the user to select from a list of authenticator sets.
 *
 */
@Deprecated
public class AuthenticatorChooser extends AbstractFidoSdkUI implements IChooseAuthenticator {
	private Gson gson = new Gson();
	IChooseAuthenticatorCallback callback;
	/*
	 * An implementation of this extension point requires a valid Android
	 * Activity in order to show a UI for the user to interact with. The
	 * implementation can use this activity object for this purpose. The
	 * activity instance should be passed to the FIDO SDK as an initialization
	 * parameter.
	 * 
	 * @param activity
	 *            A valid Android activity instance
	 *            
	 * @param requestCode
	 *            A positive integer. This value will be returned the SDK so
	 *            that it can match the original request.
	 */
	public AuthenticatorChooser(Activity activity, int requestCode) {
		super(activity, requestCode);
	}
	
	@Override
	public void chooseAuthenticator(Authenticator[][] authenticatorSets, IChooseAuthenticatorCallback callback) {
		// Without an activity and positive request code there is no way to launch or match the
		// chooser, so the call is ignored and no callback fires.
		if (!isInitialised()) {
			return;
		}

		if (authenticatorSets == null || authenticatorSets.length == 0) {
			if (callback != null) {
				callback.onChooseAuthenticatorFailed(getActivity().getString(FidoSdkResources.string.uaf_error_unexpected));
			}
		} else if (authenticatorSets.length == 1) {
			callback.onChooseAuthenticatorComplete(authenticatorSets[0]);
		} else {
			Intent intent = new Intent(getActivity(), ChooseAuthenticatorActivity.class);

			// Only AAIDs are sent in the intent; the activity resolves them back through the
			// registry.
			String[][] aaidSets = toAaidSets(authenticatorSets);

			intent.putExtra(ChooseAuthenticatorActivity.EXTRA_AUTHENTICATOR_SETS, gson.toJson(aaidSets));
			getActivity().startActivityForResult(intent, getRequestCode());
			// The callback is stored only once the activity starts, so processActivityResult
			// ignores results when no choice is pending.
			this.callback = callback;
		}
	}

	@Override
	public void processActivityResult(int requestCode, int resultCode, Intent data) {
		if (callback == null) {
			// If this has not been set then the activity result does not relate to this call
			return;
		}
		// Note that this code assumes that the SDK app has only one place where the UI is expected to initiate authentication operations
		if (requestCode == getRequestCode()) {
			switch (resultCode) {
			case Activity.RESULT_OK:
				// The cancel button returns RESULT_OK with no extra, which reaches here as a null
				// set rather than as a failure.
				String[] aaids = data.getStringArrayExtra(ChooseAuthenticatorActivity.EXTRA_CHOSEN_AUTHENTICATOR_SET);
				if (aaids == null) {
					callback.onChooseAuthenticatorComplete((Authenticator[])null);
				} else {
					callback.onChooseAuthenticatorComplete(toAuthenticators(aaids));
				}
				break;
				
			case Activity.RESULT_CANCELED:
				if (callback != null) {
					callback.onChooseAuthenticatorFailed(getActivity().getString(FidoSdkResources.string.ui_activity_unexpected_cancel));
				}
				break;
				
			default:
				// Any other result is not expected
				break;
			}
			// Clearing the callback makes a repeated result with the same code do nothing.
			callback = null;
		}
	}

	private String[][] toAaidSets(Authenticator[][] authenticatorSets) {
		String[][] aaidSets = new String[authenticatorSets.length][];
		for (int i = 0; i < authenticatorSets.length; i++) {
			aaidSets[i] = new String[authenticatorSets[i].length];
			for (int j = 0; j < authenticatorSets[i].length; j++) {
				aaidSets[i][j] = authenticatorSets[i][j].getAaid();
			}
		}
		return aaidSets;
	}

	private Authenticator[] toAuthenticators(String[] aaids) {
		Authenticator[] authenticators = new Authenticator[aaids.length];
		for (int i = 0; i < aaids.length; i++) {
			// Entries may be null when the registry has no info for an AAID.
			authenticators[i] = AuthenticatorRegistry2.getInstance().getAuthenticatorInfo(aaids[i]);
		}
		return authenticators;
	}

	@Override
	public void onPagedUIAuthenticatorsReady(PagedUIAuthenticators pagedUIAutheticators) {

	}
}
