package com.qualevik.fido.client.sdk.policy;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorReg;
import com.qualevik.fido.client.sdk.model.Policy;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;

/**
 * Provides an interface to a policy algorithm that can select authenticator sets for a particular
 * policy.
 *
 */
public interface AuthenticatorSetProvider {

    /**
     * This method will find authenticators that meet the policy specification.
     *
     * @param context                  the application context.
     * @param availableAuthenticators  the authenticators available on the device.
     * @param policy                   the policy to match.
     * @param appId                    the relying party application id.
     * @param filter                   optional filter applied to the authenticators.
     * @param options                  optional matching options.
     * @return the matching authenticator groups.
     * @throws Exception if the selection fails.
     */
    PolicyMatches selectAuthenticatorSets(Context context,
                                          Authenticator[] availableAuthenticators, Policy policy, String appId,
                                          IFidoSdk.AuthenticatorFilter filter, Bundle options) throws Exception;

    /**
     * This method will apply the UAF message to the policy.
     *
     * @param matches The list of matching authenticator groups from the policy evaluation.
     * @param message UAF message to apply.
     * @return Returns the policy matches after the UAF message has been applied.
     */
    PolicyMatches applyMessage(PolicyMatches matches, UafProtocolMessageBase message);

    /**
     * This method builds the registration records for a set of authenticators.
     *
     * @param selectedAuthenticators   the array of authenticators matching the policy.
     * @return An array of AuthenticatorReg objects
     * @throws Exception if the records cannot be built.
     */
    AuthenticatorReg[] registerAuthenticators(
            Authenticator[] selectedAuthenticators) throws Exception;

    /**
     * This method builds the registration records for a set of authenticator groups.
     *
     * @param selectedAuthenticatorSets    a two-dimensional array of authenticators of arbitrary size.
     * @param username                     the username.
     * @param appId                        the relying party application id.
     * @return the registration records, grouped like the supplied authenticators.
     * @throws Exception if the records cannot be built.
     */
    AuthenticatorReg[][] registerAuthenticatorSets(
            Authenticator[][] selectedAuthenticatorSets,
            String username,
            String appId) throws Exception;
}
