package com.qualevik.fido.client.sdk.auth;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

/**
 *
 * This class handles creation of instances of authentication handlers that support the base
 * authentication user interface (AuthenticationOperation2 class) and authentication user interface
 * that allows selecting authenticators prior to authentication, for either single authenticator
 * selection or multiple authenticator selection.
 * This class checks the configured user interface mode and determines the most appropriate
 * authentication handler that needs to be created based on the user interface mode.
 *
 */
public class AuthenticationHandlerFactory {

    /**
     *
     * Creates the appropriate authentication handler based the user configured user interface mode.
     * @param context -the app context
     * @param authenticationRequest - the authentication request
     * @return an instance of the authentication handler that can be any subclass of the
     * CancellableAuthOperation class
     *
     */
    public static CancellableAuthOperation createHandler(Context context, AuthenticationRequest authenticationRequest) {
        CancellableAuthOperation cao = null;
        // Standard always uses the base operation, whatever the request contains.
        if (SdkState.getInstance().getChoiceUi() == IFidoSdk.AuthenticatorChoiceUI.Standard) {
            cao = new AuthenticationOperation2(context);
        } else if (SdkState.getInstance().getChoiceUi() == IFidoSdk.AuthenticatorChoiceUI.PagedMultipleChoice &&
                (hasAaidAndKeyIds(authenticationRequest) || isPagedChoiceUi())) {
            cao = new PagedChoiceAuthenticationHandler(context);
        } else {
            cao = new ChoiceAuthenticationHandler(context);
        }

        return cao;
    }

    private static boolean hasAaidAndKeyIds(final AuthenticationRequest authenticationRequest) {
        // Only accepted criteria are checked; a null policy or accepted array would throw.
        MatchCriteria[][] m = authenticationRequest.policy.accepted;

        boolean gotAaid = false;

        // Find and aaid and keyids node.
        for (MatchCriteria[] mcs : m) {
            for (MatchCriteria mc : mcs) {
                // Both fields must be non-null in the same criteria entry.
                if ((mc.aaid != null) && (mc.keyIDs != null)) {
                    gotAaid = true;
                    break;
                }
            }

            // The inner break leaves only the inner loop, so this stops the outer loop too.
            if (gotAaid) {
                break;
            }
        }

        return gotAaid;
    }

    private static boolean isPagedChoiceUi() {

        try {
            return SdkState.getInstance().getChoiceUi() == IFidoSdk.AuthenticatorChoiceUI.Paged;
        } catch (Exception e) {
            // Any failure reading the UI configuration is thrown unchecked, so handler creation
            // fails instead of falling back.
            throw new RuntimeException(e);
        }
    }
}
