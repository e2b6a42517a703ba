/*
 * Checks that policy match groups fit the paged multi-choice UI: all groups must be the same
 * length, and the registry must report every authenticator as Embedded or ADoS. checkGroupSizes
 * checks the sizes and then calls the type check, so one call covers both rules. Each failure
 * throws with the protocol error code.
 */
package com.qualevik.fido.client.sdk.pagedui;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.policy.PolicyMatches;

// Validate that the authenticator groups are in a fit state to work with the pager.
public class PagedUiPolicyValidator {

    public static void checkGroupSizes(PolicyMatches policy) throws UafProcessingException {
        Authenticator[][] matches = policy.getAuthenticatorGroups();
        // -1 means no group has been seen yet; an empty group list passes the size check.
        int neededSize = -1;

        for (Authenticator[] group : matches) {

            if (neededSize == -1) {
                neededSize = group.length;
            } else {
                // For group lengths 2, 2, 3, the first group sets 2, the second passes and the
                // third throws.
                if (group.length != neededSize) {
                    throw new UafProcessingException(
                            new Error(
                                    ErrorFactory.PROTOCOL_ERROR_CODE,
                                    "Paged Multi Choice UI requires all authenticator groups to be of the same size."));
                }
            }
        }

        checkAuthenticatorCompatibility(policy);
    }

    public static void checkAuthenticatorCompatibility(PolicyMatches policy) throws UafProcessingException {
        // Only allow ADoS, and embedded authenticators. Anything else should result in an exception.
        Authenticator[][] matches = policy.getAuthenticatorGroups();
        for (Authenticator[] matcheslist : matches) {
            for (Authenticator record : matcheslist) {
                // The authenticator is rejected unless its type equals one of the two allowed
                // values; any other value, including null, throws at the first such record.
                if (AuthenticatorRegistry2.getInstance().getAuthenticatorType(record) != AuthenticatorSource.Type2.Embedded
                        && AuthenticatorRegistry2.getInstance().getAuthenticatorType(record) != AuthenticatorSource.Type2.ADoS) {
                    throw new UafProcessingException(
                            new Error(
                                    ErrorFactory.PROTOCOL_ERROR_CODE,
                                    "Paged UI not compatible with native authenticators."));
                }
            }
        }
    }

}
