package com.fenletra.netbank.feature.tokenisation.utils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;

import android.annotation.SuppressLint;

import com.fenletra.helix.services.content.CmsRequest;
import com.fenletra.helix.services.content.CmsResponse;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.content.TokenisedCardResourceDto;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;

import io.reactivex.functions.Consumer;

public class TokenisedCardResourceProviderImpl implements TokenisedCardResourceProvider {
    private ContentService contentService;
    private TokenisationResourceCache tokenisationResourceCache;
    private Completable fetchResourcesSharedCompletable;

    public TokenisedCardResourceProviderImpl(ContentService contentService, TokenisationResourceCache cache) {
        this.contentService = contentService;
        this.tokenisationResourceCache = cache;
    }

    /**
     * Wraps the content fetch so it is shared and replayed; the chain is built once and reused.
     */
    private Completable createFetchResourcesSharedCompletable() {
        return Completable.create(new CompletableOnSubscribe() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(CompletableEmitter emitter) {
                contentService.getTokenisedCardResources(new CmsRequest(TokenisationConstants.TOKENISATION_CQ5_NODE_PATH))
                        .subscribe(new Consumer<CmsResponse<TokenisedCardResourceDto>>() {
                            @Override
                            public void accept(CmsResponse<TokenisedCardResourceDto> tokenisedCardResourceDtoCmsResponse) {
                                // Only the first error description goes into the failure message.
                                if (!tokenisedCardResourceDtoCmsResponse.errors.isEmpty()) {
                                    emitter.onError(new RuntimeException("cms response error " +
                                            tokenisedCardResourceDtoCmsResponse.errors.get(0).errorDescription));
                                } else {
                                    // Every returned entry is cached before completion is
                                    // signalled, so callers waiting on completion find the cache
                                    // filled.
                                    for (TokenisedCardResourceDto cardResourceDto : tokenisedCardResourceDtoCmsResponse.contentDocument.content) {
                                        tokenisationResourceCache.saveResource(new TokenisedCardResource(cardResourceDto));
                                    }
                                    emitter.onComplete();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                emitter.onError(throwable);
                            }
                        });
            }
        }).toObservable().cache().ignoreElements();
    }

    @Override
    public Completable fetchResources() {
        // Not synchronised: concurrent first calls may each build a separate fetch.
        if (fetchResourcesSharedCompletable == null) {
            fetchResourcesSharedCompletable = createFetchResourcesSharedCompletable();
        }
        return fetchResourcesSharedCompletable;
    }

    @Override
    public Single<TokenisedCardResource> getCardResource(String salesProductCode) {
        TokenisedCardResource cardResource = tokenisationResourceCache.getResource(salesProductCode);
        if (cardResource == null) {
            // The cache is checked again here, when this call runs, not after the fetch completes.
            // On a first miss the error branch is chosen before fetching, so the result stays an
            // error even if the fetch then fills the cache.
            return fetchResources().andThen(tokenisationResourceCache.getResource(salesProductCode) == null
                    ? Single.error(new RuntimeException("no resource for salesProductCode: " + salesProductCode))
                    : Single.just(tokenisationResourceCache.getResource(salesProductCode)));
        } else {
            return Single.just(cardResource);
        }
    }
}
