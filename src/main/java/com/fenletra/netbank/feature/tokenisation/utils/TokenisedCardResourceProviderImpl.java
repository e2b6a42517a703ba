/*
 * Loads card artwork resources from the content service into the resource cache and serves single
 * resources from that cache. fetchResources hands out one shared Completable, so callers reuse a
 * single request and its outcome until a failure clears it. getCardResource answers from the cache
 * and falls back to that shared fetch only on a miss. The fetch writes cache entries and the
 * lookup reads them.
 */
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

import java.util.concurrent.Callable;

public class TokenisedCardResourceProviderImpl implements TokenisedCardResourceProvider {
    private ContentService contentService;
    private TokenisationResourceCache tokenisationResourceCache;
    /**
     * Null before the first fetchResources call and after a failed fetch; otherwise it holds the
     * cached chain built by createFetchResourcesSharedCompletable.
     */
    private Completable fetchResourcesSharedCompletable;

    public TokenisedCardResourceProviderImpl(ContentService contentService, TokenisationResourceCache cache) {
        this.contentService = contentService;
        this.tokenisationResourceCache = cache;
    }

    /**
     * Wraps the content fetch so it is shared and replayed; the chain is reused until a fetch fails.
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
                                // A response with errors fails with only the first error's
                                // description and saves nothing.
                                if (!tokenisedCardResourceDtoCmsResponse.errors.isEmpty()) {
                                    emitter.onError(new RuntimeException("cms response error " +
                                            tokenisedCardResourceDtoCmsResponse.errors.get(0).errorDescription));
                                } else {
                                    // Each entry is keyed by its sales product code, so a repeated
                                    // code overwrites the earlier entry; completion is signalled
                                    // only after every entry is saved.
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
        }).toObservable().doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Later fetchResources calls build a fresh chain, while holders of the failed
                // chain still receive the replayed error.
                fetchResourcesSharedCompletable = null;
            }
        }).cache().ignoreElements();
    }

    @Override
    public Completable fetchResources() {
        // Building the chain starts nothing; the request is made only when the first subscriber
        // arrives.
        if (fetchResourcesSharedCompletable == null) {
            fetchResourcesSharedCompletable = createFetchResourcesSharedCompletable();
        }
        return fetchResourcesSharedCompletable;
    }

    @Override
    public Single<TokenisedCardResource> getCardResource(String salesProductCode) {
        TokenisedCardResource cardResource = tokenisationResourceCache.getResource(salesProductCode);
        if (cardResource == null) {
            // The cache is checked again once the fetch completes, so a first miss can be served
            // from the entries the fetch saved.
            return fetchResources().andThen(Single.defer(new Callable<Single<TokenisedCardResource>>() {
                @Override
                public Single<TokenisedCardResource> call() {
                    // A code that is still absent after a successful fetch fails with an error
                    // naming it; a failed fetch never reaches this read, and its error goes to the
                    // subscriber instead.
                    TokenisedCardResource fetched = tokenisationResourceCache.getResource(salesProductCode);
                    return fetched == null
                            ? Single.<TokenisedCardResource>error(new RuntimeException("no resource for salesProductCode: " + salesProductCode))
                            : Single.just(fetched);
                }
            }));
        } else {
            return Single.just(cardResource);
        }
    }
}
