package com.qualevik.fido.client.sdk.uaf.asm;

import com.qualevik.fido.client.sdk.model.AsmAuthenticatorInfo;
import com.qualevik.fido.client.sdk.model.Version;

/**
 * Determines which is the highest version of the UAF ASM API supported by both the SDK and the ASM.
 */
public class AsmVersionSelector {

    /**
     * Find the highest supported version.
     * @param info Authenticator info returned by the ASM.
     * @return Highest supported version, or null if there is none.
     */
    public static Version selectVersion(AsmAuthenticatorInfo info) {

        // Only the first entry of the supported versions is used as the upper bound, so it must be
        // the highest version the SDK accepts.
        Version currentVersion = com.qualevik.fido.client.sdk.core.impl.SdkState.getInstance().getSupportedVersions()[0];
        Version candidateVersion = null;

        for (Version asmVersion : info.asmVersions) {

            // compareTo less than 1 means equal or lower; versions newer than the SDK are skipped
            // even if the ASM lists them first.
            boolean asmVersionIsEqualToOrLowerThanCurrentVersion = asmVersion.compareTo(currentVersion) < 1;

            if (asmVersionIsEqualToOrLowerThanCurrentVersion) {
                if (candidateVersion == null) {
                    candidateVersion = asmVersion;
                } else if (asmVersion.compareTo(candidateVersion) > 0) {
                    candidateVersion = asmVersion;
                }
            }
        }

        // Null when every ASM version is newer than the SDK or the list is empty.
        return candidateVersion;
    }
}
