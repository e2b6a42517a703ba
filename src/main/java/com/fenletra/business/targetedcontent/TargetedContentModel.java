package com.fenletra.business.targetedcontent;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import com.fenletra.business.cache.Cache;
import com.fenletra.business.cache.CacheEntry;
import com.fenletra.business.cache.CacheKey;
import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.helix.services.content.CmsRequest;
import com.fenletra.helix.services.content.CmsResponse;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.content.Errors;
import com.fenletra.helix.services.content.GetMultipleTargetedContentResponse;
import com.fenletra.helix.services.content.GetTargetedContentResponse;
import com.fenletra.helix.services.content.LocationContentRequest;
import com.fenletra.helix.services.content.TargetFeedback;
import com.fenletra.helix.services.content.TargetFeedbackRequest;
import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.utils.ListUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.UiAuthTools;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import timber.log.Timber;

/**
 * Methods for fetching targeted content.
 */
public class TargetedContentModel implements UiTargetedContentModel {

    public static final String DASHBOARD_MBOX_TAG = "DASHBOARD_MBOX_TAG";
    public static final String RECEIPTS_TARGETED_OFFER_LOCATION_NAME = "receipt-targeted-offer";
    public static final String PRODUCT_DETAILS_MAIN_OFFER_END_TAG = "product-details-main-offer";
    public static final String BADGE_TAG = "tt-badge-click";
    public static final String MBOX_LOCATION_ID = "dashboard-mbox";
    public static final String MOTOR_INSURANCE_HUB_MBOX = "motorinsurance-hub-mbox";
    public static final String INSURANCE_HUB_MBOX = "homeinsurance-hub-mbox";
    public static final String SUPER_HUB_INSIGHTS_MBOX = "essentialsuper-hub-insights-mbox";
    /**
     * Format string: the %d takes the tier number and the %s a further name segment.
     */
    public static final String PRODUCT_SUBCATEGORIES_HERO_BANNER = "product-categories-tier%d-%s-hero-banner";

    private static final String CEE_OFFER_LOCATION_ID = "classic-offers-hub";
    private static final String START_TAG = "CA";
    private static final String OFFERS_HUB_MBOX = "offers-hub-mbox";
    private static final String PRODUCT_CATEGORIES_FALLBACK_PATH =
            "fenletra-app/sales-framework/test-and-target/campaigns/default/" +
                    "CA-PRODUCT-CATEGORIES-TIER1-HERO-BANNER-FALLBACK/content.js";
    private static final String ACCOUNTSVIEW_BADGE_MBOX = "accountsview-badge-mbox";
    private static final String PRODUCTCATALOGUE_OFFERS_BADGE_MBOX = "productcatalogue-offers-badge-mbox";
    private static final String DEVICE_TYPE = "Android";
    public static final String PRODUCT_CATEGORIES_HERO_BANNER = "product-categories-tier1-hero-banner";
    /**
     * Sanitised names are computed once here and compared case-insensitively against offer keys
     * and error locations.
     */
    private final String sanitisedOfferLocationName;
    private final String sanitisedOffersHubMboxLocationName;
    private final String sanitisedAccountsViewBadgeMBox;
    private final String sanitisedProductCatalogueOffersBadgeMBox;
    private final String sanitisedDashboardMBoxLocationName;
    private final String sanitisedSuperHubMBoxLocationName;
    private final String sanitisedInsuranceHubMBoxLocationName;
    private final String sanitisedMotorInsuranceHubMBoxLocationName;

    /**
     * Non-null while a CEE offer hub request is shared; null means the next offer hub call
     * requests the CEE location again.
     */
    private Observable<List<TargetedOffer>> ceeOfferReplayObservable;
    private final ContentService contentService;
    /**
     * The offer fields below act as per-instance caches; a non-null value stops the matching
     * location being requested again.
     */
    private TargetedOffer offersHubMboxOffer;
    private TargetedOffer superHubMBoxContent;
    private TargetedOffer insuranceHubMbox;
    private TargetedOffer accountsViewBadgeMBoxOffer;
    private TargetedOffer productCatalogueOffersBadgeMBoxOffer;
    private TargetedContentSwitch targetedContentSwitch;
    private UiAuthTools authTools;
    private final Cache cache;
    private final MBoxModel mBoxModel;
    private final GmsAdvertising gmsAdvertising;
    private final WebTrackerRepository webTrackerRepository;


    /**
     * Constructor for targeted content service.
     * @param mBoxModel mBoxModel
     * @param contentService contentService
     * @param gmsAdvertising gmsAdvertising
     * @param targetedContentSwitch targetedContentSwitch
     * @param authTools - uiAuthTools
     * @param cache     - targeted offer cache
     * @param webTrackerRepository - web tracker repository
     */
    public TargetedContentModel(final MBoxModel mBoxModel,
                                final ContentService contentService,
                                final GmsAdvertising gmsAdvertising,
                                final TargetedContentSwitch targetedContentSwitch,
                                final UiAuthTools authTools, final Cache cache,
                                final WebTrackerRepository webTrackerRepository) {

        // These must be set before any fetch, because storeOffer and the shouldFetch checks
        // compare against them.
        sanitisedOfferLocationName = createSanitisedLocationName(CEE_OFFER_LOCATION_ID);
        sanitisedOffersHubMboxLocationName = createSanitisedLocationName(OFFERS_HUB_MBOX);
        sanitisedAccountsViewBadgeMBox = createSanitisedLocationName(ACCOUNTSVIEW_BADGE_MBOX);
        sanitisedProductCatalogueOffersBadgeMBox =
                createSanitisedLocationName(PRODUCTCATALOGUE_OFFERS_BADGE_MBOX);
        sanitisedDashboardMBoxLocationName = createSanitisedLocationName(MBOX_LOCATION_ID);
        sanitisedSuperHubMBoxLocationName = createSanitisedLocationName(SUPER_HUB_INSIGHTS_MBOX);
        sanitisedInsuranceHubMBoxLocationName = createSanitisedLocationName(INSURANCE_HUB_MBOX);
        sanitisedMotorInsuranceHubMBoxLocationName = createSanitisedLocationName(MOTOR_INSURANCE_HUB_MBOX);

        this.mBoxModel = mBoxModel;
        this.contentService = contentService;
        this.gmsAdvertising = gmsAdvertising;
        this.targetedContentSwitch = targetedContentSwitch;
        this.authTools = authTools;
        this.cache = cache;
        this.webTrackerRepository = webTrackerRepository;
    }

    public enum PageName {
        DASHBOARD,
        ACCOUNTSSCREEN,
        PRODUCTCATEGORY,
        SUPERHUB;
    }


    /**
     * Create a sanitised location name, to send to mbox.
     *
     * @param location - location name.
     * @return the location name with the start tag prefix.
     */
    public static String createSanitisedLocationName(final String location) {
        // Every location sent to mbox gets the "CA-" prefix, so callers must pass raw names, not
        // already sanitised ones.
        return START_TAG + "-" + OmnitureAnalyticsUtils.sanitiseName(location);
    }

    /**
     * Fetches targeted content for the given locations from the content service.
     *
     * @param listOfLocation The location identifiers associated with the targeted content.
     * @return the target content response data.
     */
    private Observable<List<TargetedOffer>> getContentServiceObservable(final List<String> listOfLocation) {
        // Content service path, used when the mbox switch is off.
        return gmsAdvertising.getClientId()
                .flatMap(new Function<String, Observable<GetMultipleTargetedContentResponse>>() {
                    @Override
                    public Observable<GetMultipleTargetedContentResponse> apply(final String clientId) {
                        final LocationContentRequest request;
                        // An empty client id is sent as null rather than as an empty string.
                        if (!clientId.isEmpty()) {
                            request = new LocationContentRequest(listOfLocation,
                                    webTrackerRepository.getWebTrackerId(), DEVICE_TYPE, clientId,
                                    mBoxModel.getMBoxVersion());
                        } else {
                            request = new LocationContentRequest(listOfLocation,
                                    webTrackerRepository.getWebTrackerId(), DEVICE_TYPE, null,
                                    mBoxModel.getMBoxVersion());
                        }
                        return contentService.getMultipleLocationContent(request);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) {
                        // A failed request clears the CEE replay so the next offer hub call
                        // retries the CEE location.
                        removeCeeCachedContent();
                    }
                })
                .map(new Function<GetMultipleTargetedContentResponse, List<TargetedOffer>>() {
                    @Override
                    public List<TargetedOffer> apply(final GetMultipleTargetedContentResponse getMultipleTargetedContentResponse) {
                        // Errors for badge or offers hub locations are recorded as empty
                        // placeholders so they are not requested again.
                        if (!ListUtils.isEmpty(getMultipleTargetedContentResponse.errors)) {
                            updateNoOffersLocationID(getMultipleTargetedContentResponse.errors);
                        }
                        return getMultipleTargetedContentResponse.contentCollection;
                    }
                })
                .onErrorResumeNext(Observable.just(new ArrayList<>()));
    }

    /**
     * Fetches multiple sets of targeted content.
     *
     * @param locationIds The location identifiers associated with the targeted content.
     * @return The targeted content responses.
     */
    public Observable<List<TargetedOffer>> getMultipleTargetedContent(final List<String> locationIds) {
        // Deferred so the mbox switch is read at subscription time, not when the observable is
        // built.
        return Observable.defer(new Callable<Observable<List<TargetedOffer>>>() {
            @Override
            public Observable<List<TargetedOffer>> call() {
                return isMBoxMigrationEnabled() ?
                        getMBoxServiceObservable(locationIds).toObservable() :
                        getContentServiceObservable(locationIds);
            }
        });
    }

    /**
     * Fetches targeted content for a given location and account.
     *
     * @param locationId  The sanitised location identifier associated with the targeted content.
     * @param accountData The account data of the account for extra mbox data.
     * @return The target content response data.
     */
    public Observable<List<TargetedOffer>> getTargetedContent(final String locationId, final Account accountData) {
        return Observable.defer(new Callable<Observable<List<TargetedOffer>>>() {
            @Override
            public Observable<List<TargetedOffer>> call() {
                return isMBoxMigrationEnabled() ?
                        getMBoxServiceObservable(locationId, accountData).toObservable() :
                        getContentServiceObservable(Collections.singletonList(locationId));
            }
        });
    }

    /**
     * Return the list of targeted offers for a location and account.
     * @param locationIdentifier location of the offer.
     * @param account account.
     * @return the targeted offers.
     */
    private Single<List<TargetedOffer>> getMBoxServiceObservable(final String locationIdentifier, final Account account) {
        return getTargetedOffer(Collections.singletonList(locationIdentifier), account);
    }

    /**
     * Return the list of targeted offers for the given locations.
     * @param locationList locations of the offers.
     * @return the targeted offers, or an empty list when no location is given.
     */
    private Single<List<TargetedOffer>> getMBoxServiceObservable(final List<String> locationList) {
        // Empty input makes no network call and emits an empty list.
        return locationList.isEmpty() ? Single.just(Collections.emptyList()) : getTargetedOffer(locationList);
    }

    /**
     * Return the list of targeted offers from mbox.
     * @param getTargetedContentRequest locations of the offers.
     * @return the targeted offers.
     */
    private Single<List<TargetedOffer>> getTargetedOffer(List<String> getTargetedContentRequest){
        return getTargetedOffer(getTargetedContentRequest, null);
    }

    /**
     * Return the targeted offers from mbox.
     * @param getTargetedContentRequest locations of the offers.
     * @param account account, may be null.
     * @return the targeted offers, or an empty list on failure.
     */
    private Single<List<TargetedOffer>> getTargetedOffer(List<String> getTargetedContentRequest, Account account){
        // Passes a null account when called from the list-only overload.
        return mBoxModel.getTargetedOffer(Single.fromObservable(gmsAdvertising.getClientId()),
                getTargetedContentRequest,
                DEVICE_TYPE,
                webTrackerRepository.getWebTrackerId(),
                mBoxModel.getMBoxVersion(),
                account,
                null)
                .doOnError(
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(final Throwable e) {
                                // Same as the content service path: a failure drops the CEE replay
                                // so it is fetched again.
                                removeCeeCachedContent();
                            }
                        })
                .map(new Function<Result<List<TargetedOffer>, ReasonStatus>, List<TargetedOffer>>() {
                    @Override
                    public List<TargetedOffer> apply(
                            final Result<List<TargetedOffer>, ReasonStatus> result) {
                        // Unsuccessful results yield an empty list after recording no-offer
                        // locations from the error detail stack.
                        if (result.isSuccessful) {
                            return result.data;
                        } else {
                            final List<ReasonStatus.ErrorData> detailStack = result.reason.getErrorData().detailStack;
                            if (!ListUtils.isEmpty(detailStack)) {
                                updateNoOffersForLocations(detailStack);
                            }
                        }
                        return new ArrayList<TargetedOffer>();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Single<List<TargetedOffer>>>() {
                    @Override
                    public Single<List<TargetedOffer>> apply(final Throwable throwable) {
                        // Errors are swallowed into an empty list, so callers never receive an
                        // error.
                        return Single.just(Collections.<TargetedOffer>emptyList());
                    }
                });
    }

    /**
     * Returns the targeted offers fetched from mbox for a given location identifier.
     *
     * @param locationIdentifier The location identifier associated with the targeted content.
     * @return The target content response data.
     */
    private Single<List<TargetedOffer>> getMBoxServiceObservable(final String locationIdentifier) {
        return getTargetedOffer(Collections.singletonList(locationIdentifier));
    }

    /**
     * Returns a single targeted offer for given location.
     *
     * @param locationIdentifier The locationId of the targeted offer.
     * @return Single offer for given location.
     */
    @Override
    public Observable<TargetedOffer> getTargetedOffer(final String locationIdentifier) {
        // The location is sanitised here, so callers pass the raw identifier.
        return Observable.defer(new Callable<Observable<TargetedOffer>>() {
            @Override
            public Observable<TargetedOffer> call() {
                final String sanitisedLocationName = createSanitisedLocationName(locationIdentifier);
                if (isMBoxMigrationEnabled()) {
                    return getMBoxServiceObservable(sanitisedLocationName)
                            .flatMapMaybe(new Function<List<TargetedOffer>, Maybe<TargetedOffer>>() {
                                @Override
                                public Maybe<TargetedOffer> apply(final List<TargetedOffer> offers) {
                                    for (final TargetedOffer offer : offers) {
                                        if (sanitisedLocationName.equalsIgnoreCase(offer.key)) {
                                            return Maybe.just(offer);
                                        }
                                    }
                                    // RxJava does not allow a null value, so no match completes
                                    // empty.
                                    return Maybe.empty();
                                }
                            })
                            .filter(new Predicate<TargetedOffer>() {
                                @Override
                                public boolean test(final TargetedOffer targetedOffer) {
                                    return targetedOffer != null;
                                }
                            })
                            .doOnSuccess(new Consumer<TargetedOffer>() {
                                @Override
                                public void accept(final TargetedOffer targetedOffer) {
                                    // Offers are only cached for an authenticated user.
                                    if (authTools.userIsAuthenticated()) {
                                        storeOffer(targetedOffer);
                                    }
                                }
                            })
                            .toObservable();
                } else {
                    return gmsAdvertising.getClientId()
                            .flatMap(new Function<String, ObservableSource<GetTargetedContentResponse>>() {
                                @Override
                                public ObservableSource<GetTargetedContentResponse> apply(final String clientId) {
                                    final LocationContentRequest request;
                                    if (!clientId.isEmpty()) {
                                        request = new LocationContentRequest(
                                                Collections.singletonList(sanitisedLocationName),
                                                webTrackerRepository.getWebTrackerId(),
                                                DEVICE_TYPE, clientId,
                                                mBoxModel.getMBoxVersion());
                                    } else {
                                        request = new LocationContentRequest(
                                                Collections.singletonList(sanitisedLocationName),
                                                webTrackerRepository.getWebTrackerId(),
                                                DEVICE_TYPE,
                                                null,
                                                mBoxModel.getMBoxVersion());
                                    }
                                    return contentService.getLocationContent(request);
                                }
                            })
                            .flatMap(new Function<GetTargetedContentResponse, ObservableSource<TargetedOffer>>() {
                                @Override
                                public ObservableSource<TargetedOffer> apply(final GetTargetedContentResponse getTargetedContentResponse) {
                                    final List<TargetedOffer> offers = getTargetedContentResponse.contentCollection;
                                    // A response without a content collection yields no offer.
                                    if (offers == null) {
                                        return Observable.empty();
                                    }
                                    for (final TargetedOffer offer : offers) {
                                        if (sanitisedLocationName.equalsIgnoreCase(offer.key)) {
                                            return Observable.just(offer);
                                        }
                                    }
                                    return Observable.empty();
                                }
                            })
                            .filter(new Predicate<TargetedOffer>() {
                                @Override
                                public boolean test(final TargetedOffer targetedOffer) {
                                    return targetedOffer != null;
                                }
                            })
                            .doOnNext(new Consumer<TargetedOffer>() {
                                @Override
                                public void accept(final TargetedOffer targetedOffer) {
                                    if (authTools.userIsAuthenticated()) {
                                        storeOffer(targetedOffer);
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Fetches targeted content for a location and account.
     *
     * @param locationId The location identifier associated with the targeted content.
     * @param account account data to be accepted
     * @return The target content response data.
     */
    @Override
    public Single<List<TargetedOffer>> getTargetedContentForAccount(
            final String locationId,
            final Account account) {
        // firstOrError takes the single list emitted; the location is sanitised before the lookup.
        return getTargetedContent(createSanitisedLocationName(locationId), account).firstOrError();
    }

    /**
     * Fetches targeted content for multiple locations.
     *
     * @param locations locations for lookup.
     * @return a single list of Targeted offer.
     */
    @Override
    public Single<List<TargetedOffer>> getTargetedContentForMultipleLocations(final List<String> locations) {
        // Each raw location gets the "CA-" prefix before the request, e.g. "offers-hub-mbox"
        // becomes "CA-" plus its sanitised form.
        List<String> sanitisedLocations = locations.stream().map(TargetedContentModel::createSanitisedLocationName)
                .collect(Collectors.toList());

        // Errors are already turned into empty lists upstream, so firstOrError gets a value unless
        // the source is empty.
        return getMultipleTargetedContent(sanitisedLocations).firstOrError();
    }

    /**
     * Fetches a targeted offer FallbackContent.
     *
     * @return The targeted offer FallbackContent
     */
    public Observable<CmsResponse<TargetedOffer>> getTargetedOfferFallbackContent() {
        return contentService.getTargetedOfferFallbackContent(new CmsRequest(PRODUCT_CATEGORIES_FALLBACK_PATH));
    }

    /**
     * Fetches the targeted offer for a given product through the offer hub request.
     *
     * @param productCode productCode.
     * @param pageName pageName.
     * @return The targeted offer for the product.
     */
    public Observable<TargetedOffer> getTargetedContentAfterOfferHubFeatureCheck(final String productCode,
                                                                                final PageName pageName) {
        return getTargetedOfferWithOfferHub(productCode, pageName);
    }

    /**
     * Fetches the targeted offer for a given product, together with the offer hub locations.
     *
     * @param productCode productCode.
     * @param pageName pageName.
     * @return The targeted offer for the product.
     */
    public Observable<TargetedOffer> getTargetedOfferWithOfferHub(final String productCode,
                                                                  final PageName pageName) {
        // Computed even for a null productCode; the result is only added to the request when the
        // code is non-null.
        final String sanitisedLocationName = createSanitisedLocationName(productCode);
        final List<String> listOfLocationId = new ArrayList<>();

        /**
         * Only request the product location when a product code is given.
         */
        if (productCode != null) {
            listOfLocationId.add(sanitisedLocationName);
        }
        /**
         * Request the CEE offer hub location until its result is cached.
         */
        if (shouldFetchCeeOffers()) {
            listOfLocationId.add(sanitisedOfferLocationName);
        }

        /**
         * Request the offers hub mbox location on the product category page.
         */
        if (shouldFetchOffersHubMbox(pageName)) {
            listOfLocationId.add(sanitisedOffersHubMboxLocationName);
        }

        /**
         * Request the accounts view badge mbox location on the accounts screen.
         */
        if (shouldFetchAccountsViewBadgeMBox(pageName)) {
            listOfLocationId.add(sanitisedAccountsViewBadgeMBox);
        }

        /**
         * Request the product catalogue badge mbox location on the product category page.
         */
        if (shouldFetchProductCatalogueBadgeMBox(pageName)) {
            listOfLocationId.add(sanitisedProductCatalogueOffersBadgeMBox);
        }

        // No location to ask for: completes without any request.
        if (listOfLocationId.isEmpty()) {
            return Observable.empty();
        } else {
            /* Fetch CEE offers only once and replay the result to later subscribers.
             */
            Observable<List<TargetedOffer>> offersObservable;

            // Checked again after the list is built; the CEE location was added under the same
            // condition above.
            if (shouldFetchCeeOffers()) {
                // The shared replay is stored before subscription; it autoconnects on the first
                // subscriber and replays to later ones, and is cleared on request failure.
                setCeeOfferReplayObservable(getMultipleTargetedContent(listOfLocationId).replay().autoConnect());
                offersObservable = ceeOfferReplayObservable;
            } else {
                offersObservable = getMultipleTargetedContent(listOfLocationId);
            }

            return offersObservable
                    .flatMap(new Function<List<TargetedOffer>, ObservableSource<TargetedOffer>>() {
                        @Override
                        public ObservableSource<TargetedOffer> apply(final List<TargetedOffer> targetedOffers) {
                            // Keeps the last offer whose key matches the product location, while
                            // every offer in the list is still stored.
                            TargetedOffer targetedOffer = null;
                            if (targetedOffers != null) {
                                for (final TargetedOffer offer : targetedOffers) {
                                    if (sanitisedLocationName.equalsIgnoreCase(offer.key)) {
                                        targetedOffer = offer;
                                    }
                                    // Storing happens for all returned offers, so hub and badge
                                    // caches fill from this combined request.
                                    if (authTools.userIsAuthenticated()) {
                                        storeOffer(offer);
                                    }
                                }
                            }
                            return targetedOffer == null ? Observable.<TargetedOffer>empty()
                                    : Observable.just(targetedOffer);
                        }
                    }).filter(new Predicate<TargetedOffer>() {
                        @Override
                        public boolean test(final TargetedOffer targetedOffer) {
                            return targetedOffer != null;
                        }
                    });
        }
    }

    /**
     * Check if should fetch the badge offers for accounts views.
     *
     * @param pageName page name.
     * @return true if the accounts view badge mbox location should be fetched.
     */
    private boolean shouldFetchAccountsViewBadgeMBox(final PageName pageName) {
        // Skipped once any accounts view badge offer, including a no-badge placeholder, has been
        // stored.
        return targetedContentSwitch.isOffersBadgeEnabled()
                && accountsViewBadgeMBoxOffer == null
                && PageName.ACCOUNTSSCREEN == pageName;
    }

    /**
     * Check if should fetch the CEE offer hub location ID.
     *
     * @return true if the CEE offers should be fetched.
     */
    private boolean shouldFetchCeeOffers() {
        // True only while no CEE replay is held; a failed request resets it to true.
        return ceeOfferReplayObservable == null;
    }

    /**
     * Check if should fetch the offers hub mbox location ID.
     *
     * @param pageName page name.
     * @return true if the offers mbox location ID should be fetched.
     */
    private boolean shouldFetchOffersHubMbox(final PageName pageName) {
        // Only on the product category page, with the switch on and no offer stored yet.
        return offersHubMboxOffer == null
                && targetedContentSwitch.isOffersHubMboxEnabled()
                && PageName.PRODUCTCATEGORY == pageName;
    }

    /**
     * Check if should fetch the badge offers for the product catalogue page.
     *
     * @param pageName page name.
     * @return true if the product catalogue badge mbox location should be fetched.
     */
    private boolean shouldFetchProductCatalogueBadgeMBox(final PageName pageName) {
        return targetedContentSwitch.isOffersBadgeEnabled()
                && productCatalogueOffersBadgeMBoxOffer == null
                && PageName.PRODUCTCATEGORY == pageName;
    }

    /**
     * Storing the mbox offers.
     *
     * @param offer appropriate mbox offer
     */
    private void storeOffer(final TargetedOffer offer) {
        // One offer can match several checks; each check is independent, so no else chain.
        if (sanitisedOffersHubMboxLocationName.equalsIgnoreCase(offer.key)) {
            this.offersHubMboxOffer = offer;
        }
        if (sanitisedAccountsViewBadgeMBox.equalsIgnoreCase(offer.key)) {
            accountsViewBadgeMBoxOffer = offer;
        }
        if (sanitisedProductCatalogueOffersBadgeMBox.equalsIgnoreCase(offer.key)) {
            productCatalogueOffersBadgeMBoxOffer = offer;
        }
        if (sanitisedDashboardMBoxLocationName.equalsIgnoreCase(offer.key)) {
            // The dashboard offer goes to the shared cache under the unsanitised MBOX_LOCATION_ID
            // key; subscribe triggers the write.
            cache.put(CacheKey.create(TargetedOffer.class, MBOX_LOCATION_ID), CacheEntry.create(offer)).subscribe();
            Timber.d("Storing dashboard mbox offer - propositionId: %s for webtrackerId: %s",
                    offer.propositionId, webTrackerRepository.getWebTrackerId() == null ? "" : webTrackerRepository.getWebTrackerId());
        }
        if (sanitisedSuperHubMBoxLocationName.equalsIgnoreCase(offer.key)) {
            superHubMBoxContent = offer;
        }

        // Home and motor insurance hubs share one field, so the latest stored of the two wins.
        if ((sanitisedInsuranceHubMBoxLocationName.equalsIgnoreCase(offer.key))
                || (sanitisedMotorInsuranceHubMBoxLocationName.equalsIgnoreCase(offer.key))) {
            insuranceHubMbox = offer;
        }
    }


    /**
     * Returns the super hub mbox content
     *
     * @return TargetedOffer
     */
    public TargetedOffer getSuperHubMBoxContent() {
        return superHubMBoxContent;
    }

    /**
     * Returns the insurance hub mbox content
     *
     * @return TargetedOffer
     */
    public TargetedOffer getInsuranceHubMbox() {
        return insuranceHubMbox;
    }

    /**
     * Submit target feedback.
     *
     * @param offer    - mbox offer.
     * @param feedback - provideFeedBack
     * @return completes when the feedback is submitted.
     */
    @Override
    public Completable submitTargetFeedback(final TargetedOffer offer,
                                            final String feedback) {
        // Built eagerly for the content service path; the mbox path uses the offer and feedback
        // directly.
        final List<TargetFeedback> feedbackList = Collections
                .singletonList(new TargetFeedback(offer.location, offer.campaign, offer.experience, offer.offer,
                        feedback));
        final TargetFeedbackRequest targetFeedbackRequest =
                new TargetFeedbackRequest(feedbackList, webTrackerRepository.getWebTrackerId());

        // Deferred so the switch decides the route at subscription time.
        return Completable.defer(new Callable<CompletableSource>() {
            @Override
            public CompletableSource call() {
                return isMBoxMigrationEnabled() ?
                        submitTargetContentFeedback(offer, feedback, webTrackerRepository.getWebTrackerId()) :
                        contentService.submitTargetFeedback(targetFeedbackRequest);
            }
        });
    }

    /**
     * Submit target feedback through mbox.
     *
     * @param offer         - mbox offer.
     * @param feedback      - provideFeedBack
     * @param webTrackerId  - web tracker id
     * @return completes when the feedback is submitted.
     */
    private Completable submitTargetContentFeedback(final TargetedOffer offer, final String feedback,
                                                    final String webTrackerId) {
        return mBoxModel.submitTargetedContentFeedback(offer, feedback, webTrackerId);
    }

    /**
     * Marks the badge and offers hub locations that returned errors as having no offers.
     *
     * @param offerDetailsUpdates - offer update details.
     */
    private void updateNoOffersForLocations(final List<ReasonStatus.ErrorData> offerDetailsUpdates) {
        for (final ReasonStatus.ErrorData error : offerDetailsUpdates) {
            if ((createSanitisedLocationName(ACCOUNTSVIEW_BADGE_MBOX)).equalsIgnoreCase(error.target)) {
                // A no-badge placeholder makes the shouldFetch check false, so the failed location
                // is not requested again.
                accountsViewBadgeMBoxOffer = new TargetedOffer.Builder().setIsShowBadge(false).create();
            } else if ((createSanitisedLocationName(PRODUCTCATALOGUE_OFFERS_BADGE_MBOX))
                    .equalsIgnoreCase(error.target)) {
                productCatalogueOffersBadgeMBoxOffer = new TargetedOffer.Builder().setIsShowBadge(false).create();
            } else if ((createSanitisedLocationName(OFFERS_HUB_MBOX))
                    .equalsIgnoreCase(error.target)) {
                // An empty offer placeholder stops the offers hub location being requested again.
                offersHubMboxOffer = new TargetedOffer.Builder().create();
            }
        }
    }


    /**
     * Marks the badge and offers hub locations that returned errors as having no offers.
     *
     * @param offerDetailsUpdates - offer update details.
     */
    private void updateNoOffersLocationID(final List<Errors> offerDetailsUpdates) {
        // Same placeholder rules as updateNoOffersForLocations, but matched on the content service
        // error location.
        for (final Errors error : offerDetailsUpdates) {
            if ((createSanitisedLocationName(ACCOUNTSVIEW_BADGE_MBOX)).equalsIgnoreCase(error.location)) {
                accountsViewBadgeMBoxOffer = new TargetedOffer.Builder().setIsShowBadge(false).create();
            } else if ((createSanitisedLocationName(PRODUCTCATALOGUE_OFFERS_BADGE_MBOX))
                    .equalsIgnoreCase(error.location)) {
                productCatalogueOffersBadgeMBoxOffer = new TargetedOffer.Builder().setIsShowBadge(false).create();
            } else if ((createSanitisedLocationName(OFFERS_HUB_MBOX))
                    .equalsIgnoreCase(error.location)) {
                offersHubMboxOffer = new TargetedOffer.Builder().create();
            }
        }
    }

    @Override
    public String getDashboardMboxTag() {
        return DASHBOARD_MBOX_TAG;
    }

    /**
     * Whether content is fetched from mbox instead of the content service.
     * @return - true if the mbox notifications switch is enabled
     */
    private boolean isMBoxMigrationEnabled(){
        // The mbox notifications switch decides whether all fetches and feedback go through mbox.
        return targetedContentSwitch.isMboxNotificationsEnabled();
    }

    /**
     * Removes the product category CEE Observable cache.
     */
    void removeCeeCachedContent() {
        this.ceeOfferReplayObservable = null;
    }

    /**
     * Sets the cached CEE observable.
     *
     * @param cacheObservable the observable to cache
     */
    void setCeeOfferReplayObservable(final Observable<List<TargetedOffer>> cacheObservable) {
        this.ceeOfferReplayObservable = cacheObservable;
    }

    /**
     * Returns the product catalogue badge mbox offer.
     *
     * @return targeted offer for product catalogue badge mbox.
     */
    public TargetedOffer getProductCatalogueOffersBadgeMBoxOffer() {
        return productCatalogueOffersBadgeMBoxOffer;
    }
}
