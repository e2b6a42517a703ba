// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a UAF protocol message class, fields as the callers use them.
package com.qualevik.fido.client.sdk.model;

public class AuthenticatorRegistrationAssertion {
	public String assertionScheme;
	public String assertion;
	public DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics;
	public Extension[] exts;
}
