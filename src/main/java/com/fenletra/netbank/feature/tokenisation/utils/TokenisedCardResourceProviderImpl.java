package com.fenletra.netbank.feature.tokenisation.utils;

import ad.a_2;
import ad.b_2;
import ad.d_2;
import ad.y_2;

import android.annotation.SuppressLint;

import com.fenletra.helix.services.content.CmsRequest;
import com.fenletra.helix.services.content.CmsResponse;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.content.TokenisedCardResourceDto;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;

import gd.f_2;

public class TokenisedCardResourceProviderImpl implements TokenisedCardResourceProvider {
    private ContentService contentService;
    private TokenisationResourceCache tokenisationResourceCache;
    private a_2 fetchResourcesSharedCompletable;

    public TokenisedCardResourceProviderImpl(ContentService contentService, TokenisationResourceCache cache) {
        this.contentService = contentService;
        this.tokenisationResourceCache = cache;
    }

    /**
     * Wraps the content fetch so it is shared and replayed; the chain is built once and reused.
     */
    private a_2 createFetchResourcesSharedCompletable() {
        return a_2.l(new d_2() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(b_2 emitter) {
                contentService.getTokenisedCardResources(new CmsRequest(TokenisationConstants.TOKENISATION_CQ5_NODE_PATH))
                        .U(new f_2<CmsResponse<TokenisedCardResourceDto>>() {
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
                        }, new f_2<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                emitter.onError(throwable);
                            }
                        });
            }
        }).R().m0().a0();
    }

    @Override
    public a_2 fetchResources() {
        // Not synchronised: concurrent first calls may each build a separate fetch.
        if (fetchResourcesSharedCompletable == null) {
            fetchResourcesSharedCompletable = createFetchResourcesSharedCompletable();
        }
        return fetchResourcesSharedCompletable;
    }

    @Override
    public y_2<TokenisedCardResource> getCardResource(String salesProductCode) {
        TokenisedCardResource cardResource = tokenisationResourceCache.getResource(salesProductCode);
        if (cardResource == null) {
            // The cache is checked again here, when this call runs, not after the fetch completes.
            // On a first miss the error branch is chosen before fetching, so the result stays an
            // error even if the fetch then fills the cache.
            return fetchResources().g(tokenisationResourceCache.getResource(salesProductCode) == null
                    ? y_2.y(new RuntimeException("no resource for salesProductCode: " + salesProductCode))
                    : y_2.J(tokenisationResourceCache.getResource(salesProductCode)));
        } else {
            return y_2.J(cardResource);
        }
    }
}
