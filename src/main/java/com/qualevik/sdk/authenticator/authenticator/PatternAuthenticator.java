/*
 * Manages the enrolment state of a pattern factor: enrolled data sits in the enrolment storage
 * chosen by getID under two entry names, and a failed-attempt counter sits in shared preferences.
 * Enrolment is present when either entry exists. deregister with removeBIR, removeEnrolledData and
 * reset each delete both entries, and deregister and reset also clear the counter. Unlike
 * PasscodeAuthenticator, only the two pattern entries are listed as encrypted and removed.
 */
package com.qualevik.sdk.authenticator.authenticator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.authenticator.R;
import com.qualevik.sdk.authenticator.controller.impl.PatternCaptureController;
import com.qualevik.sdk.authenticator.data.Storage;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.util.SharedPreference;

public class PatternAuthenticator extends AbstractAuthenticator {

	/**
	 * Counter key removed on every deregister and reset, whatever removeBIR is, so failures do not
	 * carry into a later enrolment.
	 */
	public static final String PREFS_DAON_PATTERN_COUNTER = "PREFS_DAON_PatternCounter";
	/**
	 * isEnrolled accepts either entry, so removal always targets both names.
	 */
	public static final String DAON_PATTERN = "daon.pattern";
	public static final String DAON_PATTERN2 = "daon.pattern2";

	public PatternAuthenticator(Context context, CaptureFragmentFactory factory) throws Exception {
		super(context, factory);
	}

	@Override
	public boolean deregister(final String appId, final String message, boolean removeBIR) throws Exception {

		// Stored pattern data is deleted only when removeBIR is true; deregistration itself is
		// left to the base class afterwards.
		if(removeBIR) {
			Storage storage = StorageUtils.getEnrolmentStorage(getContext(), getID());
			storage.remove(DAON_PATTERN);
			storage.remove(DAON_PATTERN2);

		}

		//Reset any failed authentication counter
		SharedPreference.instance().remove(getContext(), PREFS_DAON_PATTERN_COUNTER);

		return super.deregister(appId, message, removeBIR);
	}

	@Override
	protected Class<?> getDefaultController() {
		return PatternCaptureController.class;
	}

	@Override
	public String getDescription() {
		return "Daon Pattern Authenticator";
	}
	
	@Override
	protected String[] getEncryptedFilenames() {

		String[] files = {
				DAON_PATTERN,
				DAON_PATTERN2};

		return files;
	}
	
	@Override
	public Authenticator.Factor getFactor() {
		return Authenticator.Factor.PATTERN;
	}
	
	@Override
	public String getID() {
		// Keys every enrolment storage lookup in this class; changing it would read and delete
		// entries in different storage.
		return "3db50d11-e0a8-4f34-9e49-7eb0399bc7c9";
	}
	
	@Override
	public Bitmap getIcon() {
		return BitmapFactory.decodeResource(getContext().getResources(),
				R.drawable.ic_authenticator_pattern);
	}
	
	@Override
	public String getName() {
		return "Daon Pattern";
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
		return storage.exists(DAON_PATTERN) || storage.exists(DAON_PATTERN2);
	}
	
	@Override
	public boolean isSupported() {
		return true;
	}
	
	@Override
	protected void removeEnrolledData() throws Exception {

		Storage storage = StorageUtils.getEnrolmentStorage(getContext(), getID());
		storage.remove(DAON_PATTERN);
		storage.remove(DAON_PATTERN2);

	}

	@Override
	public void reset() throws Exception {

		// The base class reset runs before the pattern entries and the counter are removed.
		super.reset();

		Storage storage = StorageUtils.getEnrolmentStorage(getContext(), getID());
		storage.remove(DAON_PATTERN);
		storage.remove(DAON_PATTERN2);

		//Reset any failed authentication counter
		SharedPreference.instance().remove(getContext(), PREFS_DAON_PATTERN_COUNTER);
		
	}

}
