/*
 * Authenticator manager for ADoS embedded authenticators. It supplies the ADoS registration and
 * authentication handlers and a deregistration handler to AuthenticatorManagerBase, and reports a
 * fixed ID and the ADoS type. Its static entry point runs AdosAuthenticatorRegistrar, which
 * creates and fills a manager instance.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Context;

import com.qualevik.fido.client.sdk.auth.AdosAuthenticationHandler;
import com.qualevik.fido.client.sdk.dereg.AuthenticatorDeregistrationHandler;
import com.qualevik.fido.client.sdk.reg.AdosRegisterTask;

public class AdosAuthenticatorManager extends AuthenticatorManagerBase<AdosAuthenticatorHolder> {
    /**
     * Returned by getId for every instance. The field is public, static and not final, so an
     * assignment anywhere changes the ID all instances report.
     */
    public static String ID = "ADoSAuthenticatorManager";

    @Override
    public PagedRegistrationOperation createRegistrationOperation(Context context) {
        return new AdosRegisterTask(context);
    }

    @Override
    protected RegistrationOperation createDeregistrationOperation(Context context) {
        return new AuthenticatorDeregistrationHandler(context);
    }

    @Override
    protected AuthenticationProvider createAuthenticationOperation(Context context) {
        return new AdosAuthenticationHandler(context);
    }

    @Override
    public String getId() {
        return ID;
    }

    /**
     * This method registers ADoS embedded authenticators with Authenticator Manager
     * and the Authenticator Registry that are managed by this Authenticator Manager.
     */
    public static void registerAdosAuthenticators() {
        new AdosAuthenticatorRegistrar().registerAll();
    }

    @Override
    public Type2 getType() {
        return AuthenticatorSource.Type2.ADoS;
    }
}
