/*
 * Supplies a name for a context by reading the device's ANDROID_ID secure setting.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;
import android.provider.Settings;

public class AndroidIdProvider implements NameProvider {
	@Override
	public String getName(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
