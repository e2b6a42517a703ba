package com.qualevik.fido.client.sdk.model;

/**
 * UAF deregistration request message.
 */
public class DeregistrationRequest extends UafProtocolMessageBase {

	public DeregisterAuthenticator[] authenticators;

	public DeregistrationRequest() {
	}
	
	/**
	 * Create a deep clone of the specified object.
	 * @param dereg the request to copy
	 */
	public DeregistrationRequest(final DeregistrationRequest dereg) {
		// A null source gives an empty request with a null header and null authenticators.
		if (dereg != null) {
			// The header is deep-copied; each entry is rebuilt with the same aaid and keyID
			// strings.
			header = new OperationHeader(dereg.header);
			if (dereg.authenticators != null) {
				authenticators = new DeregisterAuthenticator[dereg.authenticators.length];
				for (int i = 0; i < dereg.authenticators.length; i++) {
					authenticators[i] = new DeregisterAuthenticator();
					authenticators[i].aaid = dereg.authenticators[i].aaid;
					authenticators[i].keyID = dereg.authenticators[i].keyID;
				}
			}
		}
	}
	
}
