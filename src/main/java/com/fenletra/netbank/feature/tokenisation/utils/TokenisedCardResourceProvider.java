package com.fenletra.netbank.feature.tokenisation.utils;

import ad.a_2;
import ad.y_2;

import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;

public interface TokenisedCardResourceProvider {
    a_2 fetchResources();

    y_2<TokenisedCardResource> getCardResource(String salesProductCode);
}
