/*
 * Contract for loading all card artwork resources as one Completable and looking up a single
 * resource by sales product code as a Single.
 */
package com.fenletra.netbank.feature.tokenisation.utils;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;

public interface TokenisedCardResourceProvider {
    Completable fetchResources();

    Single<TokenisedCardResource> getCardResource(String salesProductCode);
}
