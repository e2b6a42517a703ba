// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the licence check of the SDK's initialisation. The licence can't be verified here, so it always refuses.
package com.qualevik.fido.client.sdk.init;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;

public class SdkInitConfig {
	private final Context context;
	private final String license;

	public SdkInitConfig(Context context, String license) {
		this.context = context;
		this.license = license;
	}

	public Error validate() {
		return ErrorFactory.createError(context, ErrorFactory.LICENSE_NOT_VERIFIED_CODE);
	}

	public boolean isAaidLicensed(String aaid) {
		return false;
	}

	public byte[] getLicense() {
		return license == null ? new byte[0] : license.getBytes();
	}
}
