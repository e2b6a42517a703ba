package com.qualevik.fido.client.sdk.ui;

import android.app.Activity;
import android.content.Intent;

import com.qualevik.fido.client.sdk.core.IChooseAccount;
import com.qualevik.fido.client.sdk.core.IChooseAccountCallback;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fidosdklib.R;
import com.google.gson.Gson;

/**
 * The implementation of the IChooseAccount interface.
 */
@Deprecated
public class UserAccountChooser extends AbstractFidoSdkUI implements IChooseAccount {

	private Gson gson = new Gson();
	
	AccountInfo chosenAccount;
	
	IChooseAccountCallback callback;
	
	public UserAccountChooser(Activity activity, int requestCode) {
		super(activity, requestCode);
	}
	
	/**
	 * Starts an Android activity that lets the user choose one of the given accounts.
	 * 
	 * @param userAccountInfos The accounts to choose from.
     * @param callback The callback instance to use to be notified when an account 
	 * has been chosen.
	 */	
	@Override
	public void chooseAccount(
			AccountInfo userAccountInfos[],
			IChooseAccountCallback callback) {

		if(!isInitialised()) return;
		
		// Clears any earlier choice so getUserName returns null until this choice completes.
		chosenAccount = null;
		
		Intent intent = new Intent(getActivity(), ChooseAccountActivity.class);
		
		// The accounts go as JSON under "userAccountInfos", which the chooser activity parses.
		intent.putExtra("userAccountInfos", gson.toJson(userAccountInfos));
		
		getActivity().startActivityForResult(intent, getRequestCode());	
		
		this.callback = callback;
	}

	/**
	 * @return The user name of the chosen account, or null if none was chosen
	 */
	public String getUserName() {
		return chosenAccount!=null?chosenAccount.getUserName():null;
	}
	
	@Override
	public void processActivityResult(
			int requestCode, 
			int resultCode,
			Intent data) {
		
		if(callback == null) return;
		
		if(requestCode == getRequestCode()) {
			
			switch(resultCode) {
				
				case Activity.RESULT_OK :
					String chosenUserAccount = data.getStringExtra("chosenUserAccount");
					// A RESULT_OK with no chosen account completes with null, not a failure.
					if(chosenUserAccount == null) {
						callback.onChooseAccountComplete(null);
					} else {
						chosenAccount = gson.fromJson(chosenUserAccount, AccountInfo.class);
						callback.onChooseAccountComplete(chosenAccount);
					}
					break;
					
				// Cancel is reported as failure with a localized message, unlike an empty OK.
				case Activity.RESULT_CANCELED :
					if(callback != null) {
						callback.onChooseAccountFailed(
								getActivity().getApplicationContext().getString(
										R.string.ui_activity_unexpected_cancel));
					}
					break;
			}
				
			// Clearing the callback makes later results for this code no-ops; other result codes
			// also end the request without a callback.
			callback = null;
		}
	}
}
