/*
 * Card artwork cache: resources are saved under their sales product code and read back by that
 * code.
 */
package com.fenletra.netbank.feature.tokenisation.utils;

import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;

public interface TokenisationResourceCache {
    TokenisedCardResource getResource(String salesProductCode);
    void saveResource(TokenisedCardResource resource);
}
