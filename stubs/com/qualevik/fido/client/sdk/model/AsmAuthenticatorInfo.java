// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a UAF protocol message class, fields as the callers use them.
package com.qualevik.fido.client.sdk.model;

public class AsmAuthenticatorInfo {
	public int authenticatorIndex;
	public Version[] asmVersions;
	public String title;
	public String aaid;
	public String description;
	public String assertionScheme;
	public short authenticationAlgorithm;
	public short[] attestationTypes;
	public long userVerification;
	public short keyProtection;
	public short matcherProtection;
	public long attachmentHint;
	public boolean isSecondFactorOnly;
	public short tcDisplay;
	public String tcDisplayContentType;
	public DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics;
	public String icon;
	public String[] supportedExtensionIDs;
}
