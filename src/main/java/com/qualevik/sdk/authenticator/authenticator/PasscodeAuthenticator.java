/*
 * Manages the enrolment state of a passcode factor: enrolled data sits in the enrolment storage
 * chosen by getID under two entry names, and a failed-attempt counter sits in shared preferences.
 * isEnrolled treats either entry as proof of enrolment, so deregister with removeBIR,
 * removeEnrolledData and reset each delete both. reset also deletes the third encrypted name and,
 * like deregister, clears the counter. The remaining overrides return fixed metadata and the
 * controller class used for capture.
 */
package com.qualevik.sdk.authenticator.authenticator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.authenticator.R;
import com.qualevik.sdk.authenticator.controller.impl.PasscodeController;
import com.qualevik.sdk.authenticator.data.Storage;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.util.SharedPreference;

public class PasscodeAuthenticator extends AbstractAuthenticator {

	/**
	 * Counter key cleared by deregister and reset, so failures counted before either call do not
	 * carry over.
	 */
	public static final String PREFS_DAON_PASSCODE_COUNTER = "PREFS_DAON_PasscodeCounter";
	/**
	 * Either entry alone makes isEnrolled true, so every removal path deletes both.
	 */
	public static final String DAON_PASSCODE = "daon.passcode";
	public static final String DAON_PASSCODE2 = "daon.passcode2";

	public PasscodeAuthenticator(Context context, CaptureFragmentFactory factory) throws Exception {
		super(context, factory);
	}

	@Override
	public boolean deregister(final String appId, final String message, boolean removeBIR) throws Exception {

		// Without removeBIR the stored passcode stays, but the counter is still cleared before the
		// base class deregisters.
		if(removeBIR) {
			Storage storage = StorageUtils.getEnrolmentStorage(getContext(), getID());
			storage.remove(DAON_PASSCODE);
			storage.remove(DAON_PASSCODE2);
		}

		//Reset any failed authentication counter
		SharedPreference.instance().remove(getContext(), PREFS_DAON_PASSCODE_COUNTER);

		return super.deregister(appId, message, removeBIR);
	}

	@Override
	protected Class<?> getDefaultController() {
		return PasscodeController.class;
	}

	@Override
	public String getDescription() {
		return "Daon Passcode Authenticator";
	}
	
	@Override
	protected String[] getEncryptedFilenames() {
		// The third name has no constant; within this class only reset removes it.
		String[] files = {
				DAON_PASSCODE,
				DAON_PASSCODE2,
				"weak.codes"};

		return files;
	}

	@Override
	public Authenticator.Factor getFactor() {
		return Authenticator.Factor.PASSCODE;
	}

	@Override
	public String getID() {
		// This ID selects the enrolment storage in every lookup here, so changing it points them
		// at different storage.
		return "f152a4f9-20c0-48e5-83a8-4b844317e99c";
	}

	@Override
	public Bitmap getIcon() {
		return BitmapFactory.decodeResource(getContext().getResources(),
				R.drawable.ic_authenticator_pin);
	}

	@Override
	public String getName() {
		return "Daon Passcode";
	}

	@Override
	public Authenticator.Protection getProtection() {
		return Authenticator.Protection.SOFTWARE;
	}

	@Override
	public int getVersionCode() {
		return 2;
	}

	@Override
	public String getVersionName() {
		return "1.1.0.0";
	}

	@Override
	protected boolean isEnrolled() throws Exception {
		Storage storage = StorageUtils.getEnrolmentStorage(getContext(), getID());
		return storage.exists(DAON_PASSCODE) || storage.exists(DAON_PASSCODE2);
	}

	@Override
	public boolean isSupported() {
		return true;
	}

	@Override
	protected void removeEnrolledData() throws Exception {
		Storage storage = StorageUtils.getEnrolmentStorage(getContext(), getID());
		storage.remove(DAON_PASSCODE);
		storage.remove(DAON_PASSCODE2);
	}

	@Override
	public void reset() throws Exception {

		super.reset();

		Storage storage = StorageUtils.getEnrolmentStorage(getContext(), getID());
		storage.remove(DAON_PASSCODE);
		storage.remove(DAON_PASSCODE2);
		storage.remove("weak.codes");

		//Reset any failed authentication counter
		SharedPreference.instance().remove(getContext(), PREFS_DAON_PASSCODE_COUNTER);

	}
}
