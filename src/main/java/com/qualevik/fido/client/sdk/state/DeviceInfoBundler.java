/*
 * Copies the fields of a newly built DeviceInfo into a Bundle under fixed string keys, refusing to
 * run until the SDK reports that it is initialized.
 */
package com.qualevik.fido.client.sdk.state;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.exts.DeviceInfoExtension;
import com.qualevik.fido.client.sdk.model.DeviceInfo;

/**
 * This class is responsible for assembling an outbound device info bundle
 * to be passed to the relying party.
 * @hide
 */
public class DeviceInfoBundler {

	public Bundle getDeviceInfoBundle(Context context) {
		
		// The check comes first, so no DeviceInfoExtension work runs on an uninitialized SDK; the
		// failure is a plain RuntimeException, not a UAF error.
		if(!SdkState.getInstance().getInitialized())
			throw new RuntimeException("The FIDO SDK is not initialized");
		
		Bundle bundle = new Bundle();
		
		DeviceInfo deviceInfo = new DeviceInfoExtension().buildDeviceInfo(context);
		
		// Each value is stored as returned, so a null getter result becomes a key with a null
		// value.
		bundle.putString("appId", deviceInfo.getAppId());
		bundle.putString("deviceId", deviceInfo.getDeviceId());
		bundle.putString("make", deviceInfo.getMake());
		bundle.putString("model", deviceInfo.getModel());
		bundle.putString("name", deviceInfo.getName());
		bundle.putString("notificationToken", deviceInfo.getNotificationToken());
		bundle.putString("osVersion", deviceInfo.getOsVersion());
		bundle.putString("sdkVersion", deviceInfo.getSdkVersion());
		
		return bundle;
	}
}
