/*
 * Loads collections content from the CMS through ContentService, with one fixed content path per
 * document. getV2OptionsContent first checks the session-wide SessionCache under
 * COLLECTIONS_CONTENT_KEY. If nothing is stored there, it requests the v2 document, keeps the
 * first content entry, caches it and emits it. The credit-card-overlimit content is requested on
 * each call and is not cached.
 */
package com.fenletra.promisetopay.data.repository;

import io.reactivex.Single;

import com.fenletra.helix.services.content.CmsRequest;
import com.fenletra.helix.services.content.CmsResponse;
import com.fenletra.helix.services.content.CollectionsOptions;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.content.CreditCardOverlimitContentDto;
import com.fenletra.storage.SessionCache;

/**
 * Repository for Collections Content
 */
public class CollectionsContentRepository {
    private static final String COLLECTIONS_CONTENT_PATH =
            "fenletra-app/collections/android/v1-0/content.js";
    private static final String COLLECTIONS_CONTENT_PATH_V2 =
            "fenletra-app/collections/android/v2-0/content.js";
    private static final String CREDIT_CARD_OVER_LIMIT_OPTIONS_CONTENT_PATH =
            "fenletra-app/collections/credit-card-overlimit/v1-0/content.js";
    /**
     * Public, so code outside this class can reach the same SessionCache entry.
     */
    public static final String COLLECTIONS_CONTENT_KEY = "collectionsContentKey";

    private final ContentService contentService;

    public CollectionsContentRepository(final ContentService contentService) {
        this.contentService = contentService;
    }

    private Single<CollectionsOptions> getAndSaveRemoteV2Content() {
        return contentService.getCollectionsOptionsContent(new CmsRequest
                (COLLECTIONS_CONTENT_PATH_V2)).map(response -> {
            // Both levels are null-checked before indexing. An empty content list still makes
            // get(0) throw, and that also ends the Single with an error.
            if (response.contentDocument != null && response.contentDocument.content != null) {
                CollectionsOptions collectionsOptionsContent =
                        response.contentDocument.content.get(0);
                if (collectionsOptionsContent != null) {
                    // Caching comes before returning, so the next getV2OptionsContent call is
                    // served without a request.
                    setAndCacheLocalContent(collectionsOptionsContent);
                    return collectionsOptionsContent;
                }
            }
            // Any null case ends here. RxJava's map passes the thrown exception downstream as an
            // error instead of crashing the caller.
            throw new Exception("Collections Option Service Failed");
        });
    }

    private CollectionsOptions getAndCacheLocalContent() {
        // A null result means no options have been cached this session yet.
        return (CollectionsOptions) SessionCache.getInstance().get(COLLECTIONS_CONTENT_KEY);
    }

    private void setAndCacheLocalContent(final CollectionsOptions collectionsOptions) {
        SessionCache.getInstance().put(COLLECTIONS_CONTENT_KEY, collectionsOptions);
    }

    /**
     * Returns the whole CmsResponse unwrapped, and the request runs on each call with no cache
     * lookup.
     */
    public Single<CmsResponse<CreditCardOverlimitContentDto>> getCreditCardOverlimitOptionsContent() {
        return contentService.getCreditCardOverlimitOptionsContent
                (new CmsRequest(CREDIT_CARD_OVER_LIMIT_OPTIONS_CONTENT_PATH));
    }

    /**
     * Fetch Collections Options Content from Cache or Remote source
     *
     * @return Single with CollectionsOptions
     */
    public Single<CollectionsOptions> getV2OptionsContent() {
        // The cache is read when this method is called, not at subscription. A value cached after
        // this call but before subscribing is therefore not seen, and the remote fetch still runs.
        CollectionsOptions localContent = getAndCacheLocalContent();
        return localContent != null ? Single.just(localContent)
                : getAndSaveRemoteV2Content();
    }

}
