package com.fenletra.netbank.feature.tokenisation.utils;

import ad.a_2;

/**
 * makeValid is expected to be used when isValid returns false.
 */
public interface TokenisationLibrariesValidityManager {
    boolean isValid();

    a_2 makeValid();
}
