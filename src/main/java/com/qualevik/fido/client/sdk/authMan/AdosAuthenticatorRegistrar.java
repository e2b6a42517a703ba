/*
 * Registers one authenticator for each ADoS factor the SDK supports. A single new
 * AdosAuthenticatorManager is added to the manager registry first. Each factor's authenticator is
 * then converted to a model authenticator and checked against the licence in the SDK init
 * configuration; if licensed, it is added both to that manager and to the global
 * AuthenticatorRegistry2. When no factors are supported, no manager is created or registered.
 */
package com.qualevik.fido.client.sdk.authMan;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.sdk.ados.authenticator.AdosAuthenticator;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.AuthenticatorFactory;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.text.MessageFormat;
import java.util.List;

public class AdosAuthenticatorRegistrar extends EmbeddedAuthenticatorRegistrar {

    @Override
    public void registerAll() {
        List<Authenticator.Factor> authenticatorTypes = AuthenticatorFactory.getSupportedAdosAuthenticators();
        if (authenticatorTypes.size() > 0) {
            AuthenticatorSource adosAuthenticatorManager = new AdosAuthenticatorManager();
            AuthenticatorManagerRegistry adosManagerRegistry = AuthenticatorManagerRegistry.getInstance();
            adosManagerRegistry.register(adosAuthenticatorManager);

            for (Authenticator.Factor afactor : authenticatorTypes) {
                AdosAuthenticator authenticator = AuthenticatorFactory.getAdosAuthenticator(afactor);
                registerAuthenticator(afactor, authenticator, adosAuthenticatorManager);
            }
        }
    }

    /**
     * This method builds the UAF AAID string for an Embedded/ADoS Factor.
     * @param afactor - The factor and used to determine the third group of characters in the AAID.
     * @return The Embedded/ADoS AAID.
     */
    @Override
    protected String buildAaid(Authenticator authenticator, Authenticator.Factor afactor) {
        // Each supported factor maps to a fixed two-character group, and any other factor throws
        // instead of yielding an AAID. The version code is appended as at least two uppercase hex
        // digits, so a PASSCODE authenticator with version code 5 yields D409#8305, and one with
        // version code 26 yields D409#831A.
        String uafFactorId;
        switch (afactor) {
            case PASSCODE:
                uafFactorId = "83";
                break;
            case FACE:
                uafFactorId = "82";
                break;
            case VOICE:
                uafFactorId = "84";
                break;
            default:
                throw new RuntimeException( "Unexpected internal ADoS authenticator factor: " + afactor );
        }

        return MessageFormat.format(
                "{0}#{1}{2}",
                "D409",
                uafFactorId,
                String.format("%02X", authenticator.getVersionCode()));
    }

    private void registerAuthenticator (Authenticator.Factor factor, AdosAuthenticator authenticator, AuthenticatorSource manager) {
        com.qualevik.fido.client.sdk.model.Authenticator adosAuth = toModel(authenticator, factor);

        // Check licence to see if AAID is allowed
        if (SdkState.getInstance().getInitConfig().isAaidLicensed(adosAuth.getAaid())) {

            // Only licensed AAIDs are added. An unlicensed one is logged as a warning and added to
            // neither the manager nor the registry.
            LogUtils.INSTANCE.logDebug(null, "Add ADoS embedded authenticator with AAID " + adosAuth.getAaid() + " to the registry");
            AdosAuthenticatorHolder holder = new AdosAuthenticatorHolder(adosAuth, authenticator);
            // The same OperationHolder is given to the manager and to the global registry, so both
            // hold one shared object.
            OperationHolder adosAuthRec = new OperationHolder(manager, holder);
            manager.addAuthenticator(adosAuthRec);
            AuthenticatorRegistry2.getInstance().addAuthenticator(adosAuthRec);
        } else {
            LogUtils.INSTANCE.logWarn(null, "Embedded authenticator with AAID " + adosAuth.getAaid()
                    + " is NOT licensed.");
        }
    }
}
