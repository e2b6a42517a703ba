package com.qualevik.fido.client.sdk.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * The interface implemented by Android-based UI components within the Fido SDK.
 *
 * Fido SDK UI components that use Android activities implement this
 * interface to provide lifecycle management and for the UI component to return
 * the result on activity completion.
 */
@Deprecated
public interface IFidoSdkUI {
	
	/**
	 * Sets the request code used to start the UI activity. This is used
	 * to check that the activity result being returned is a result from the current
	 * running UI component.
	 *
	 * @param requestCode
	 */
	public void setRequestCode(int requestCode);
	
	/**
	 * Sets the activity to be used to start the Android UI activity and to receive
	 * the activity result.
	 *
	 * @param activity
	 */
	public void setActivity(Activity activity);

	/**
	 * Handles the result of a completed UI activity.
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void processActivityResult(
			int requestCode, 
			int resultCode,
			Intent data);
}
