// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): the stored OTP configuration, field names as the stored JSON and the callers have them.
package com.qualevik.sdk.authenticator.otp;

public class OOTPConfigData {
	/** Own ECDH public key, Base64. */
	public String a;
	/** Format of the own public key. */
	public String b;
	/** Shared secret, Base64. */
	public String c;
	/** Peer public key, Base64. */
	public String d;
	/** OTP algorithm name. */
	public String e;
	/** Time step in seconds. */
	public int f;
	/** OTP length in digits. */
	public int g;
}
