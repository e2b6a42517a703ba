/*
 * Represents one external FIDO client found by discovery. It keeps the client's parsed
 * DiscoveryData and the ResolveInfo used to address it. Its id is the string form of a
 * UafClientIdentifier built from the client vendor and version. The id serves as the
 * AuthenticatorSourceRegistry key and is compared with stored mids during discovery. The
 * operations it creates are the client-side authentication, registration and deregistration
 * implementations, and it reports the ClientWithIntentInterface kind.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.qualevik.fido.client.sdk.auth.ExternalUafAuthenticator;
import com.qualevik.fido.client.sdk.dereg.ClientDeregistrationHandler;
import com.qualevik.fido.client.sdk.model.DiscoveryData;
import com.qualevik.fido.client.sdk.model.UafClientIdentifier;
import com.qualevik.fido.client.sdk.reg.ClientRegistration;

public class FidoClientEntry
        extends
        AuthenticatorManagerBase<AuthenticatorHolder> {

    private DiscoveryData discoveryData;
    private ResolveInfo resolveInfo;
    private String clientId;

    public DiscoveryData getDiscoveryData() {
        return discoveryData;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    @Override
    protected AuthenticationProvider createAuthenticationOperation(Context context) {
        return new ExternalUafAuthenticator(context);
    }

    @Override
    protected RegistrationOperation createDeregistrationOperation(Context context) {
        return new ClientDeregistrationHandler(context);
    }

    /**
     * Package-private; ClientDiscoveryTask creates one per parsed reply. The id is computed once
     * here. If two clients give equal vendor and version, they get the same id, and the later one
     * replaces the earlier in the source registry.
     */
    FidoClientEntry(DiscoveryData discoveryData, ResolveInfo resolveInfo) {
        this.discoveryData = discoveryData;
        this.resolveInfo = resolveInfo;
        UafClientIdentifier identifier = new UafClientIdentifier(discoveryData.getClientVendor(), discoveryData.getClientVersion());
        this.clientId = identifier.toString();
    }

    @Override
    protected PagedRegistrationOperation createRegistrationOperation(Context context) {
        return new ClientRegistration(context);
    }

    @Override
    public String getId() {
        return clientId;
    }

    @Override
    public AuthenticatorSource.Type2 getType() {
        return AuthenticatorSource.Type2.ClientWithIntentInterface;
    }
}
