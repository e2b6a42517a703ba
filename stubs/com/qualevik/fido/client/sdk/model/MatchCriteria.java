// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a UAF protocol message class, fields as the callers use them.
package com.qualevik.fido.client.sdk.model;

public class MatchCriteria {
	public String[] aaid;
	public String[] vendorID;
	public String[] keyIDs;
	public Long userVerification;
	public Integer keyProtection;
	public Integer matcherProtection;
	public Long attachmentHint;
	public Integer tcDisplay;
	public Integer[] authenticationAlgorithms;
	public String[] assertionSchemes;
	public Integer[] attestationTypes;
	public Integer authenticatorVersion;
	public Extension[] exts;
}
