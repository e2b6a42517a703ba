/*
 * Decides whether the payment library's state is usable and recovers it by resetting the wallet.
 * isValid checks a stored flag first, then the build version given to the constructor, and only
 * then blocks on the tokenisation manager's initialisation state. makeValid returns the manager's
 * reset as a Completable.
 */
package com.fenletra.netbank.feature.tokenisation.utils;

import io.reactivex.Completable;

import com.fenletra.netbank.feature.tokenisation.TokenisationManager;

public class CloudPay18LibraryValidityManager implements TokenisationLibrariesValidityManager {

    private TokenisationManager tokenisationManager;
    private final TokenisationUtilsInterface tokenisationUtils;
    private int currentAndriodBuildVersion;

    public CloudPay18LibraryValidityManager(int  currentAndriodBuildVersion, TokenisationUtilsInterface tokenisationUtils, TokenisationManager tokenisationManager) {
        this.currentAndriodBuildVersion = currentAndriodBuildVersion;
        this.tokenisationUtils = tokenisationUtils;
        this.tokenisationManager = tokenisationManager;
    }

    @Override
    public boolean isValid() {
        if (tokenisationUtils.isCloudPayLibrary18ValidInitialisation()) {
            return true;
        } else {
            // A version of 25 or lower counts as valid straight away, while 26 and above fall
            // through to the manager check.
            if (currentAndriodBuildVersion <= 25) {
                return true;
            }

            return !tokenisationManager.isInitialised().blockingGet();
        }
    }

    @Override
    public Completable makeValid() {
        return tokenisationManager.closeAndResetWallet();
    }
}
