package com.qualevik.fido.client.sdk.model;

/**
 * Represents an Authenticator with its public key algorithm and encoding.
 */
public class AuthenticatorExt extends Authenticator {
	
	private short publicKeyAlgAndEncoding;

    public AuthenticatorExt(Authenticator authenticator) {
        // Goes through the deep-copy constructor, so the new object shares no arrays with the
        // source; the key algorithm stays 0.
        super(authenticator);
    }

    public AuthenticatorExt(Authenticator authenticator, short pubKeyAlgAndEnc) {
        super(authenticator);
        // Stored as given; this value is not checked.
        publicKeyAlgAndEncoding = pubKeyAlgAndEnc;
    }

    /**
     * Returns the Authenticator Public Key Algorithm and Encoding.
     * @return the Authenticator Public Key Algorithm and Encoding
     */
    public short getPublicKeyAlgAndEncoding() {
        return publicKeyAlgAndEncoding;
    }

    /**
     * Sets the Authenticator Public Key Algorithm and Encoding.
     * @param publicKeyAlgAndEncoding the Authenticator Public Key Algorithm and Encoding.
     */
    public void setPublicKeyAlgAndEncoding(short publicKeyAlgAndEncoding) {
        this.publicKeyAlgAndEncoding = publicKeyAlgAndEncoding;
    }
}
