package com.qualevik.fido.client.sdk.model;

public class AuthenticatorReg extends Authenticator {

    private boolean isRegistered;

    public AuthenticatorReg() {
        super();
    }

    public AuthenticatorReg(Authenticator authenticator) {
        // isRegistered starts false.
        super(authenticator);
    }

    public AuthenticatorReg(final AuthenticatorReg authReg) {
        // The copy takes the base fields deeply and carries over the registered flag.
        super(authReg);
        isRegistered = authReg.isRegistered();
    }

    /**
     * Returns true if this Authenticator is registered.
     */
    public boolean isRegistered() {
        return isRegistered;
    }

    /**
     * Set the registered value for this Authenticator.
     */
    public void setRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }
}
