/*
 * Shows one tier of the product catalogue: a list fragment of sub categories and an optional
 * targeted hero banner or text header. Data arrives either from intent extras, which are copied
 * into fragment arguments, or from a deep link, which hands the category name to a loading
 * fragment that later calls onLoaded with the fetched list. A click on an entry opens a deep link,
 * opens a product listing, or starts this activity again one tier deeper with the child list.
 * onStart asks the presenter for banner content, and showTargetedHeroBanner shows it only while
 * isVisible, which onResume sets and onPause clears.
 */
package com.fenletra.netbank.feature.products.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.helix.services.content.ProductSubCategory;
import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.base.AppBaseMvpActivity;
import com.fenletra.netbank.databinding.ActivityHeroBannerContainerBinding;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.feature.products.di.DaggerProductsComponent;
import com.fenletra.netbank.feature.products.di.ProductsComponent;
import com.fenletra.netbank.feature.products.fragment.ProductSubCategoryFragment;
import com.fenletra.netbank.feature.products.fragment.ProductSubCategoryLoadingFragment;
import com.fenletra.netbank.feature.products.presenter.ProductCatalogueActivityPresenter;
import com.fenletra.netbank.feature.products.presenter.ProductsCatalogueMvp;
import com.fenletra.netbank.feature.products.utils.ProductsCategoryAnalyticsUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.netbank.utils.ToolbarUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Activity that shows the Sub Category view for Product Catalogue
 */
public class ProductSubCategoryActivity extends AppBaseMvpActivity<ProductsCatalogueMvp.ActivityView, ProductCatalogueActivityPresenter> implements
        ProductSubCategoryFragment.OnProductSubCategoryClickListener, ProductSubCategoryLoadingFragment.ProductSubCategoryLoadingListener, ProductsCatalogueMvp.ActivityView {

    /**
     * Query parameter that handleDeepLink reads as the category name.
     */
    public static final String DEEPLINK_PRODUCT_CATEGORY_NAME_QUERY_PARAMETER = "category";
    /**
     * Default tier when no tier extra is given; onStart treats tiers up to this value as top tier
     * and requests the banner for this tier.
     */
    public static final int SUB_CATEGORY_TOP_TIER = 2;
    private static final String PRODUCT_SUB_CATEGORY_TAG = "ProductSubCategoryActivity.productSubCategoryFragment";

    private ProductsComponent productsComponent;
    private ActivityHeroBannerContainerBinding viewBinding;
    private String subCategoryName;
    private String subCategoryTitle;
    /**
     * Set only on the extras path, true when the passed list is non-null and non-empty; onResume
     * then keeps the collapsing toolbar title in sync.
     */
    private Boolean hasProductCategorySections = false;
    private String headerTitle;
    private String headerStrapLine;
    /**
     * Set only on the extras path, where getBoolean gives false for a missing extra. On the deep
     * link path it stays null, but productSubCategoryTier stays 0 there, so onStart never reaches
     * the showMbox check.
     */
    private Boolean showMbox;
    /**
     * Zero on the deep link path, which keeps onStart in the top-tier branch.
     */
    private int productSubCategoryTier;
    private int categoryTier = SUB_CATEGORY_TOP_TIER;
    /**
     * Gates showTargetedHeroBanner, so an offer that arrives while the activity is paused is not
     * shown.
     */
    private Boolean isVisible = false;
    @Inject
    Analytics mAnalytics;
    @Inject
    OnboardingManager onboardingManager;

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // createPresenter reads productsComponent, so the component is built and the fields
        // injected before super.onCreate.
        productsComponent = DaggerProductsComponent.builder()
                .appComponent(getAppComponent())
                .build();
        productsComponent.inject(this);
        super.onCreate(savedInstanceState);
        viewBinding = ActivityHeroBannerContainerBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        setupToolbar();

        if (getToolbar() != null) {
            ToolbarUtils.setToolbarDrawableColor(getToolbar(), getResources().getColor(com.fenletra.honeycomb.R.color.iconNavigation));
        }
        // A data URI means a deep-link launch; otherwise the extras bundle must be present,
        // because getExtras() is used without a null check.
        Uri deepLink = getIntent().getData();
        if (deepLink != null) {
            handleDeepLink(deepLink);
        } else {
            subCategoryName = getIntent().getExtras().getString("productSubCategoryName");
            subCategoryTitle = getIntent().getExtras().getString("productSubCategoryTitle");
            productSubCategoryTier = getIntent().getIntExtra("productSubCategoryTier", SUB_CATEGORY_TOP_TIER);
            headerTitle = getIntent().getExtras().getString("productSubCategoryHeaderTitle");
            headerStrapLine = getIntent().getExtras().getString("productSubCategoryHeaderStrapLine");
            showMbox = getIntent().getExtras().getBoolean("productSubCategoryShowMbox");
            // The same extra is read again with the same default. categoryTier names the banner
            // location and action.
            categoryTier = getIntent().getIntExtra("productSubCategoryTier", SUB_CATEGORY_TOP_TIER);
            ArrayList<ProductSubCategory> products = getIntent().getExtras().getParcelableArrayList("productSubCategoryList");
            boolean showComparisonTable = getIntent().getExtras().getBoolean("productCategoryShowComparisonTable");
            // Copies the extras into fragment arguments under the same keys; an absent list is
            // passed on as null.
            Bundle bundle = new Bundle();
            bundle.putString("productSubCategoryName", subCategoryName);
            bundle.putString("productSubCategoryTitle", subCategoryTitle);
            bundle.putString("productSubCategoryHeaderTitle", headerTitle);
            bundle.putString("productSubCategoryHeaderStrapLine", headerStrapLine);
            hasProductCategorySections = products != null && !products.isEmpty();
            bundle.putParcelableArrayList("productSubCategoryList", products);
            bundle.putInt("productSubCategoryTier", productSubCategoryTier);
            bundle.putBoolean("productSubCategoryShowMbox", showMbox);
            bundle.putBoolean("productCategoryShowComparisonTable", showComparisonTable);
            openSubCategoryFragment(bundle);
        }
    }

    @Override
    public ProductCatalogueActivityPresenter createPresenter() {
        return productsComponent.getProductCatalogueActivityPresenter();
    }

    /**
     * Deep link callback from the loading fragment; only the name and list are passed, so the list
     * fragment gets no title, header, tier or flags. The cast needs subCategories to be an
     * ArrayList.
     */
    @Override
    public void onLoaded(String categoryName, List<ProductSubCategory> subCategories) {
        Bundle bundle = new Bundle();
        bundle.putString("productSubCategoryName", categoryName);
        bundle.putParcelableArrayList("productSubCategoryList", (ArrayList<? extends Parcelable>) subCategories);
        openSubCategoryFragment(bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    /**
     * Opens the clicked product sub category and tracks the interaction.
     */
    @Override
    public void onProductSubCategoryClick(ProductSubCategory productSubCategory) {
        String pageName = productSubCategory.categoryName;
        // The tier is read from the intent, not the field, so a deep-link launch counts as tier 2
        // here.
        int currentTier = getIntent().getIntExtra("productSubCategoryTier", SUB_CATEGORY_TOP_TIER);
        boolean showComparisonTable = getIntent().getBooleanExtra("productCategoryShowComparisonTable", false);
        String interaction = "";
        // Bank offers entries open nothing, and the click is tracked with an empty interaction.
        if (!pageName.equalsIgnoreCase(getString(R.string.bank_offers))) {
            interaction = StringUtils.getOmnitureString(pageName);
            // A leaf is an entry with no subContentKey or an empty child list; when subContentKey
            // is set, productSubCategories must be non-null. For a leaf, actionUri wins over
            // categoryContent, and with neither set the click only tracks.
            if (productSubCategory.subContentKey == null || productSubCategory.productSubCategories.isEmpty()) {
                if (productSubCategory.actionUri != null) {
                    ProductsCategoryAnalyticsUtils.openProductsDeepLink(this, productSubCategory.actionUri, ProductsCategoryAnalyticsUtils.getAnalyticsParams(productSubCategory.categoryName, subCategoryName, productSubCategory.actionUri, ""),
                            ProductsCategoryAnalyticsUtils.getBannerIdForWebLink());
                } else if (productSubCategory.categoryContent != null) {
                    Intent newIntent = new Intent(this, ApplyProductListingActivity.class);
                    newIntent.putExtra("categoryContent", productSubCategory.categoryContent);
                    newIntent.putExtra("categoryName", pageName);
                    newIntent.putExtra("productListName", productSubCategory.productListName);
                    newIntent.putExtra("productCategoryShowComparisonTable", showComparisonTable);
                    startActivity(newIntent);
                }
            } else {
                // An entry with children reopens this activity one tier deeper, for example a
                // click on tier 2 starts tier 3, passing the comparison table flag through
                // unchanged.
                Intent newIntent = new Intent(this, ProductSubCategoryActivity.class);
                newIntent.putExtra("productSubCategoryName", pageName);
                newIntent.putExtra("productSubCategoryTitle", productSubCategory.subCategoryTitle);
                newIntent.putExtra("productSubCategoryHeaderTitle", productSubCategory.headerTitle);
                newIntent.putExtra("productSubCategoryHeaderStrapLine", productSubCategory.headerStrapLine);
                newIntent.putParcelableArrayListExtra("productSubCategoryList", (ArrayList<? extends Parcelable>) productSubCategory.productSubCategories);
                newIntent.putExtra("productSubCategoryTier", currentTier + 1);
                newIntent.putExtra("productSubCategoryShowMbox", productSubCategory.showMbox);
                newIntent.putExtra("productCategoryShowComparisonTable", showComparisonTable);
                startActivity(newIntent);
            }
        }
        // Tracking runs for every click under the section of the current tier, with the page name
        // taken from this screen's subCategoryName.
        mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section(String.format(Locale.getDefault(), "product-categories-tier%d", currentTier))
                .pageName(StringUtils.getOmnitureString(subCategoryName))
                .interaction(interaction)
                .build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        final String headerName;
        // Prefers the title; deep-link launches set no title, so the category name is used.
        if (StringUtils.isNotBlank(subCategoryTitle)) {
            headerName = subCategoryTitle;
        } else {
            headerName = subCategoryName;
        }
        AccessibilityUtils.setTitleAndNavigationDescription(this, headerName, R.string.back_button);
        if (hasProductCategorySections) {
            // The listener sets the collapsing toolbar title on each offset change of the app bar.
            viewBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> viewBinding.collapsingToolbar.setTitle(headerName));
        }
        isVisible = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tiers up to 2 request the tier 2 banner only when the name is known. Deeper tiers show
        // the header if either text is non-blank, otherwise hide it and request the banner for
        // categoryTier only when showMbox is true.
        if (productSubCategoryTier < SUB_CATEGORY_TOP_TIER + 1) {
            if (subCategoryName != null) {
                presenter.onRequestTargetedContent(getLocationName(SUB_CATEGORY_TOP_TIER));
            }
        } else {
            if (StringUtils.isNotBlank(headerTitle) || StringUtils.isNotBlank(headerStrapLine)) {
                viewBinding.productCategoryHeaderContainer.setVisibility(View.VISIBLE);
                if (StringUtils.isNotBlank(headerTitle)) {
                    viewBinding.productCategoryHeaderTitle.setText(headerTitle);
                }
                if (StringUtils.isNotBlank(headerStrapLine)) {
                    viewBinding.productCategoryHeaderStrapLine.setText(headerStrapLine);
                }
            } else {
                // INVISIBLE, not GONE, so the container still takes its space in the layout.
                viewBinding.productCategoryHeaderContainer.setVisibility(View.INVISIBLE);
                if (showMbox) {
                    presenter.onRequestTargetedContent(getLocationName(categoryTier));
                }
            }
        }
    }

    @Override
    public void showTargetedHeroBanner(TargetedOffer offerInfo) {
        // The action tag uses categoryTier, for example "product-categories-tier3" on a third-tier
        // screen, and then fires the "View" action.
        if (isVisible) {
            viewBinding
                    .productCategoryMbox
                    .setOfferInfo(offerInfo)
                    .setActionInfo(String.format(Locale.getDefault(), "product-categories-tier%d", categoryTier), this)
                    .onTargetedOfferAction("View");
        }
    }

    private String getLocationName(Integer tier) {
        // subCategoryName must be non-null, so onStart skips the request for a deep link without
        // the category parameter. For example, tier 2 with "Home Loans" gives
        // "product-categories-tier2-home-loans-hero-banner".
        return String.format(Locale.getDefault(), "product-categories-tier%d-%s-hero-banner", tier, subCategoryName.toLowerCase(Locale.getDefault()).replace(" ", "-"));
    }

    private void handleDeepLink(Uri deepLink) {
        // Null when the parameter is absent; the loading fragment receives it as is.
        subCategoryName = deepLink.getQueryParameter(DEEPLINK_PRODUCT_CATEGORY_NAME_QUERY_PARAMETER);
        Fragment productSubCategoryFragment = ProductSubCategoryLoadingFragment.newInstance(subCategoryName);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.master_fragment_placeholder, productSubCategoryFragment);
        ft.commit();
    }

    /**
     * replace swaps out whatever fragment holds the placeholder, so on the deep link path this
     * removes the loading fragment.
     */
    private void openSubCategoryFragment(Bundle bundle) {
        Fragment productSubCategoryFragment = ProductSubCategoryFragment.newInstance();
        productSubCategoryFragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.master_fragment_placeholder, productSubCategoryFragment, PRODUCT_SUB_CATEGORY_TAG);
        ft.commit();
    }
}
