/*
 * Checks whether tokenisation library state is usable and restores it asynchronously when it is
 * not.
 */
package com.fenletra.netbank.feature.tokenisation.utils;

import io.reactivex.Completable;

public interface TokenisationLibrariesValidityManager {
    boolean isValid();

    Completable makeValid();
}
