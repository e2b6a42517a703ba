/*
 * Loads the product catalogue for the fragment view, filters and groups sub-categories for
 * display, and reports page and badge analytics. onStart calls getProductCatalogue. That method
 * serves the list from the session cache when it is present. Otherwise it subscribes to the
 * catalogue model, sorts and prunes the response, caches it under one key and hands it to the
 * view. A sub-category list passes through applyBusinessRules and then
 * sectioniseProductSubCategories, which turn it into flat adapter items with section headers. The
 * productCategories field holds the most recently loaded list, whether it came from the cache or
 * from the network.
 */
package com.fenletra.netbank.feature.products.presenter;

import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.helix.services.content.CmsResponse;
import com.fenletra.helix.services.content.ProductCategory;
import com.fenletra.helix.services.content.ProductCategorySection;
import com.fenletra.helix.services.content.ProductSubCategory;
import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch;
import com.fenletra.netbank.feature.products.adapter.ProductSubCategoryItem;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.storage.SessionCache;

import io.reactivex.functions.Consumer;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import timber.log.Timber;

public class ProductsCataloguePresenter extends BaseMvpPresenter<ProductsCatalogueMvp.FragmentView> {
    /**
     * Session cache key for the category list. It is read before fetching and written after a
     * successful response, so later starts in the same session skip the network.
     */
    private static final String PRODUCT_CATEGORIES_KEY = "ProductCategories";
    private final Analytics analytics;
    private final CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch;
    private final ProductsAndOffersModel productsAndOffersModel;
    private final ProductsCatalogueModel productsCatalogueModel;
    private final SessionCache sessionCache;
    private final SwitchbladeManager switchbladeManager;
    private final TargetedContentModel targetedContentModel;
    /**
     * Most recently loaded categories, taken from the session cache or from the latest successful
     * response; null until getProductCatalogue first runs.
     */
    private List<ProductCategory> productCategories;

    public ProductsCataloguePresenter(final ProductsCatalogueModel productsCatalogueModel,
                                      final ProductsAndOffersModel productsAndOffersModel,
                                      final CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch,
                                      final TargetedContentModel targetedContentModel, final SessionCache sessionCache,
                                      final Analytics analytics, final SwitchbladeManager switchbladeManager) {
        this.productsCatalogueModel = productsCatalogueModel;
        this.productsAndOffersModel = productsAndOffersModel;
        this.creditCardSwitchFeatureSwitch = creditCardSwitchFeatureSwitch;
        this.sessionCache = sessionCache;
        this.targetedContentModel = targetedContentModel;
        this.analytics = analytics;
        this.switchbladeManager = switchbladeManager;
    }

    /**
     * Keeps sub-categories in their input order and drops any flagged showOnlyForCcCustomer unless
     * the credit card switch experience is on and the customer has an eligible card. Unflagged
     * items are always kept. For example, flags [false, true, false] with the switch off give only
     * the first and third items.
     */
    private List<ProductSubCategory> applyBusinessRules(List<? extends ProductSubCategory> productSubCategories) {
        List<ProductSubCategory> modifiedProductSubCategories = new ArrayList<>();
        for (ProductSubCategory productSubCategory : productSubCategories) {
            if (productSubCategory.showOnlyForCcCustomer) {
                if (creditCardSwitchFeatureSwitch.getShouldShowCreditCardSwitchExperience() &&
                        productsAndOffersModel.hasCreditCardSwitchEligibleCard()) {
                    modifiedProductSubCategories.add(productSubCategory);
                }
            } else {
                modifiedProductSubCategories.add(productSubCategory);
            }
        }
        return modifiedProductSubCategories;
    }

    /**
     * An empty cached list counts as missing, so it triggers a fresh fetch rather than showing an
     * empty catalogue.
     */
    private void getProductCatalogue() {
        getView().showProgressDialog();
        productCategories = sessionCache.get(PRODUCT_CATEGORIES_KEY);
        if (productCategories != null && !productCategories.isEmpty()) {
            getView().showProductCatalogue(productCategories);
        } else {
            // The model's result is adapted to a Flowable that keeps only the newest item when the
            // consumer lags. The first consumer handles responses and the second handles stream
            // errors.
            subscribe(productsCatalogueModel.getProductCatalogue(switchbladeManager).toFlowable(BackpressureStrategy.
                            LATEST),
                    new Consumer<CmsResponse<ProductCategory>>() {
                        @Override
                        public void accept(CmsResponse<ProductCategory> productCategoryCmsResponse) {
                            getView().hideProgressDialog();
                            // A non-empty errors list is treated as a failed load even if content
                            // is present. Nothing is cached in that case, so the next start
                            // fetches again.
                            if (productCategoryCmsResponse.errors != null && !productCategoryCmsResponse.errors.
                                    isEmpty()) {
                                Timber.d(productCategoryCmsResponse.errors.toString());
                                getView().showEmptyProductCatalogue();
                            } else {
                                Timber.d(productCategoryCmsResponse.contentDocument.content.toString());
                                productCategories = productCategoryCmsResponse.contentDocument.content;
                                // Any value returned by this call is discarded; the same list
                                // object is then cached and shown.
                                productsCatalogueModel.sortAndRemoveCategories(productCategories);
                                // Cache Product Categories
                                sessionCache.put(PRODUCT_CATEGORIES_KEY, productCategories);
                                getView().showProductCatalogue(productCategories);
                            }
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Stream failures log only the message and fall back to the empty
                            // catalogue, leaving the cache untouched.
                            Timber.tag(ProductsCataloguePresenter.class.getSimpleName()).
                                    e("pc getProductCatalogue() : %s", throwable.getMessage());
                            getView().showEmptyProductCatalogue();
                        }
                    }
            );
        }
    }

    /**
     * Flattens sub-categories into adapter items. Those without a section come first, each as an
     * item with a null title. Each section then follows in ascending getOrder(), as a title-only
     * header item followed by its sub-categories in input order. For example, A (no section), B
     * (order 2), C (order 1) and D (no section) become A, D, header 1, C, header 2, B.
     */
    private List<ProductSubCategoryItem> sectioniseProductSubCategories(
            List<ProductSubCategory> productSubCategories) {
        Map<ProductCategorySection, List<ProductSubCategory>> sectionMap =
                new TreeMap<>(new Comparator<ProductCategorySection>() {
                    @Override
                    public int compare(ProductCategorySection section1, ProductCategorySection section2) {
                        return Integer.compare(section1.getOrder(), section2.getOrder());
                    }
                });
        List<ProductSubCategoryItem> sectorisedItems = new ArrayList<>();
        for (ProductSubCategory productSubCategory : productSubCategories) {
            ProductCategorySection section = productSubCategory.productCategorySection;
            if (section == null) {
                sectorisedItems.add(new ProductSubCategoryItem(null, productSubCategory));
                continue;
            }

            List<ProductSubCategory> products;
            if (sectionMap.get(section) == null) {
                products = new ArrayList<>();
                sectionMap.put(section, products);
            } else {
                products = sectionMap.get(section);
            }
            products.add(productSubCategory);
        }

        for (ProductCategorySection section : sectionMap.keySet()) {
            sectorisedItems.add(new ProductSubCategoryItem(section.getTitle(), null));
            for (ProductSubCategory productSubCategory : sectionMap.get(section)) {
                sectorisedItems.add(new ProductSubCategoryItem(null, productSubCategory));
            }
        }
        return sectorisedItems;
    }

    /**
     * Filtering runs before grouping, so a section whose items are all hidden produces no header.
     */
    public List<ProductSubCategoryItem> getProductSubCategoriesItems(List<ProductSubCategory> productSubCategories) {
        return sectioniseProductSubCategories(applyBusinessRules(productSubCategories));
    }

    /**
     * Every start calls getProductCatalogue; a non-empty cached list avoids a second network
     * fetch.
     */
    public void onStart() {
        getProductCatalogue();
    }

    public void trackMBoxBadgeImpression() {
        // Does nothing when there is no model or no badge offer. Otherwise it records the
        // impression and sends a View feedback whose completion and error are both ignored.
        if (targetedContentModel != null && targetedContentModel.getProductCatalogueOffersBadgeMBoxOffer() != null) {
            TargetedOffer targetedOffer = targetedContentModel.getProductCatalogueOffersBadgeMBoxOffer();
            analytics.trackOfferImpression(targetedOffer.location, targetedOffer.propositionId, targetedOffer.bannerId);
            subscribe(targetedContentModel.submitTargetFeedback(targetedOffer, "View"),
                    () -> {}, throwable -> { });
        }
    }

    public void trackMBoxBadgeInteraction() {
        TargetedOffer targetedOffer = targetedContentModel.getProductCatalogueOffersBadgeMBoxOffer();
        // Builds a fixed interaction event for the badge click; only the banner id varies, taken
        // from the offer.
        TrackInteractionDto trackInteractionDto = new TrackInteractionDto.Builder().section("product-catalog")
                .pageName("product-categories-tier1").bannerId(targetedOffer.bannerId).interaction("tt-badge-click")
                .interactionType("Mbox Success").action("android-app mbox impression").build();

        analytics.trackInteraction(trackInteractionDto);
        subscribe(targetedContentModel.submitTargetFeedback(targetedOffer, "View"),
                () -> {}, throwable -> { });
    }

    /**
     * The section text embeds the tier, so tier 2 gives product-categories-tier2. Experiment
     * context data is attached only when the native credit card switch flag is enabled.
     */
    public void trackSubCategoryPage(int productCategoryTier, String categoryName) {
        TrackPageDto.Builder trackPageDtoBuilder = new TrackPageDto.Builder()
                .pageName(StringUtils.getOmnitureString(categoryName))
                .section(String.format(Locale.getDefault(), "product-categories-tier%d", productCategoryTier));
        if (creditCardSwitchFeatureSwitch.isNativeCreditCardSwitchFeatureSwitchEnabled()) {
            trackPageDtoBuilder.pageContextData(productsAndOffersModel.getCreditCardSwitchExperimentData(
                    creditCardSwitchFeatureSwitch.getShouldShowCreditCardSwitchExperience()));
        }
        analytics.trackPage(trackPageDtoBuilder.build());
    }
}
