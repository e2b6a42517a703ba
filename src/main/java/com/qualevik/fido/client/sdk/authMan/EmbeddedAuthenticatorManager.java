/*
 * Acts as the authenticator source for authenticators embedded in the SDK. Its factory methods
 * return the embedded authentication, registration and deregistration operations, and it reports
 * the Embedded kind, value 4. registerEmbedded hands the work of filling a source with
 * authenticators to EmbeddedAuthenticatorRegistrar.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Context;

import com.qualevik.fido.client.sdk.auth.UafAuthenticator;
import com.qualevik.fido.client.sdk.dereg.AuthenticatorDeregistrationHandler;
import com.qualevik.fido.client.sdk.reg.AuthenticatorRegistrationOperation;

public class EmbeddedAuthenticatorManager extends AuthenticatorManagerBase<SdkAuthenticatorHolder> {

    /**
     * getId returns this value, so it is the key under which this source is stored in
     * AuthenticatorSourceRegistry.
     */
    public static String embeddedId = "EmbeddedAuthenticatorManager";


    /**
     * Each call builds a new registrar, and through it a new source that replaces any earlier one
     * with the same id.
     */
    public static void registerEmbedded() {
        new EmbeddedAuthenticatorRegistrar().registerAll();
    }

    @Override
    protected AuthenticationProvider createAuthenticationOperation(Context context) {
        return new UafAuthenticator(context);
    }

    @Override
    protected RegistrationOperation createDeregistrationOperation(Context context) {
        return new AuthenticatorDeregistrationHandler(context);
    }

    @Override
    protected PagedRegistrationOperation createRegistrationOperation(Context context) {
        return new AuthenticatorRegistrationOperation(context);
    }

    @Override
    public String getId() {
        return embeddedId;
    }

    @Override
    public AuthenticatorSource.Type2 getType() {
        return AuthenticatorSource.Type2.Embedded;
    }
}
