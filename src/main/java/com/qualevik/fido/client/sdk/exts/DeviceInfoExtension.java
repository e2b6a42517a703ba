/*
 * When the device info setting is true, serialises a DeviceInfo to JSON under a response bundle
 * key. The record holds the SDK app id, the ANDROID_ID, the build make, model and OS release, and
 * a friendly device name. It also holds the SDK version as major.minor and the notification token,
 * if one was set.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.model.DeviceInfo;
import com.qualevik.fido.client.sdk.model.Version;
import com.google.gson.Gson;

public class DeviceInfoExtension implements BundleProvider {

	ExtensionStore settings = ExtensionManager.getStore();

	/**
	 * Static, so a token set through setNotificationToken is shared by every instance and stays
	 * until replaced.
	 */
	private static String notificationToken;

	NameProvider androidIdProvider = new AndroidIdProvider();

	@Override
	public Bundle collect(Context context, AuthenticationState state) {
		if (Boolean.parseBoolean(settings.getValue("com.qualevik.sdk.deviceInfo", "false"))) {
			final Bundle bundle = new Bundle();
			bundle.putString("com.qualevik.sdk.response.deviceInfo", new Gson().toJson(buildDeviceInfo(context)));
			return bundle;
		}
		return null;
	}

	public DeviceInfo buildDeviceInfo(Context context) {

		DeviceInfo deviceInfo = new DeviceInfo();

		deviceInfo.setAppId(SdkState.getInstance().getAppId());
		deviceInfo.setDeviceId(androidIdProvider.getName(context));
		deviceInfo.setMake(Build.MANUFACTURER);
		deviceInfo.setModel(Build.MODEL);
		deviceInfo.setName(getDeviceName(context));
		// Without a token the DeviceInfo notification field is left unset.
		if (notificationToken != null) {
			deviceInfo.setNotificationToken(notificationToken);
		}
		deviceInfo.setOsVersion(Build.VERSION.RELEASE);
		Version version = SdkState.getInstance().getSdkVersion();
		// For example, major 3 and minor 2 give "3.2".
		deviceInfo.setSdkVersion(version.major + "." + version.minor);

		return deviceInfo;
	}


	/**
	 * Gets a friendly device name from the preferences,
	 * if not available, falls back to the device name setting, then the Bluetooth name
	 * @param context Application context
	 * @return Friendly device name
	 */
	private String getDeviceName(Context context) {
		// Tries the stored friendly name, then the global device name, then the bluetooth_name
		// secure setting, and returns null when all three are absent; only the last lookup has its
		// exception swallowed.
		String deviceName = settings.getPreference(context, "com.qualevik.sdk.friendlyName", null);

		if (null == deviceName) {
			deviceName = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
		}

		if (null == deviceName) {
			try {
				deviceName = Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
			}
			catch (Exception e) {
				// ignored
			}
		}
		return deviceName;
	}

	public static void setNotificationToken(String token) {
		notificationToken = token;
	}
}
