package com.qualevik.fido.client.sdk.ui;

import android.app.Activity;

@Deprecated
public abstract class AbstractFidoSdkUI implements IFidoSdkUI {

	private Activity activity;
	private int requestCode;

	protected Activity getActivity() {
		return activity;
	}

	protected int getRequestCode() {
		return requestCode;
	}

	protected boolean isInitialised() {
		// Zero means unset, since setRequestCode rejects values of zero or below.
		return activity != null && requestCode != 0;
	}

	public AbstractFidoSdkUI() {
	}
	
	/*
	 * An implementation of this extension point requires a valid Android
	 * Activity in order to show a UI for the user to interact with. The
	 * implementation can use this activity object for this purpose. The
	 * activity instance should be passed to the FIDO SDK as an initialization
	 * parameter.
	 * 
	 * @param activity
	 *            A valid Android activity instance
	 */
	@Override
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/*
	 * The FIDO SDK can use the Android startActivityForResult mechanism to call
	 * an UI implementation as part of the processing of an operation. The
	 * request code must be greater than 0 so that the SDK can match the
	 * associated result that will be returned to it.
	 * 
	 * @param requestCode
	 *            A positive integer. This value will be returned the SDK so
	 *            that it can match the original request.
	 */
	@Override
	public void setRequestCode(int requestCode) {
		// Only positive codes are accepted so that startActivityForResult results can be matched
		// back to this UI.
		if (requestCode <= 0) {
			throw new IllegalArgumentException(
					"Request code must be greater than zero. Supplied value: " + requestCode);
		}
		this.requestCode = requestCode;
	}

	/**
	 * This constructor skips the positive check, so a zero or negative code leaves isInitialised
	 * false.
	 */
	public AbstractFidoSdkUI(Activity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

}
