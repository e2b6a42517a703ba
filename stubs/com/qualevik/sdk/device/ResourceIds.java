// Stand-in for the device authenticator SDK's resource ids (vendor code no registry serves): the strings it names, taken from the app's resources.
package com.qualevik.sdk.device;

import com.fenletra.netbank.R;

public final class ResourceIds {
	private ResourceIds() {}

	public static final class string {
		public static final int biometric_description = R.string.biometric_description;
		public static final int biometric_negative_button = R.string.biometric_negative_button;
		public static final int biometric_subtitle = R.string.biometric_subtitle;
		public static final int biometric_title = R.string.biometric_title;
		public static final int error_cancel = R.string.error_cancel;
		public static final int error_device_lock_disabled = R.string.error_device_lock_disabled;
		public static final int error_hw_unavailable = R.string.error_hw_unavailable;
		public static final int error_keys_invalidated = R.string.error_keys_invalidated;
		public static final int error_lockout = R.string.error_lockout;
		public static final int error_no_challenge = R.string.error_no_challenge;
		public static final int error_no_keys = R.string.error_no_keys;
		public static final int error_no_prints = R.string.error_no_prints;
		public static final int error_no_private_key = R.string.error_no_private_key;
		public static final int error_permanent_lockout = R.string.error_permanent_lockout;
		public static final int error_permission_denied = R.string.error_permission_denied;
		public static final int error_sign = R.string.error_sign;
		public static final int error_timeout = R.string.error_timeout;
		public static final int error_unable_to_process = R.string.error_unable_to_process;
		public static final int error_user_not_authenticated = R.string.error_user_not_authenticated;
		public static final int error_vendor = R.string.error_vendor;
		private string() {}
	}
}
