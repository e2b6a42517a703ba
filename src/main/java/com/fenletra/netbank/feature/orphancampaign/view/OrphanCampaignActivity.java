/*
 * Hosts the orphan campaign screen and implements the presenter's view. onCreate injects
 * dependencies, builds the presenter from the launching intent's data and activates it. If that
 * data carries a default query parameter that resolves to an exported activity, the screen
 * forwards there and finishes instead. Otherwise the loaded CampaignInfo fills the hero header,
 * primary campaign steps, product list and terms, then queues an accessibility announcement.
 * Product button taps go back through the presenter, which calls openProductLink or openMoreLink
 * to record analytics and open the link. A failed load shows an error dialog that closes the
 * screen.
 */
package com.fenletra.netbank.feature.orphancampaign.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.content.CampaignHero;
import com.fenletra.helix.services.content.CampaignInfo;
import com.fenletra.helix.services.content.CampaignProduct;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.content.PrimaryCampaign;
import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.databinding.ActivityOrphanCampaignBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.orphancampaign.contract.OrphanCampaignContract;
import com.fenletra.netbank.feature.orphancampaign.presenter.OrphanCampaignPresenter;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;
import com.fenletra.netbank.feature.products.utils.ProductsCategoryAnalyticsUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class OrphanCampaignActivity
    extends BaseActivity
    implements OrphanCampaignContract.View, CampaignProductView.OnProductActionCallback {

    /**
     * Section name shared by page tracking in showCampaign and lead tracking in openProductLink.
     */
    private static final String ORPHAN_SECTION_NAME = "product-orphan";

    private static final String DEFAULT_DEEP_LINK_QUERY_PARAM = "default";
    /**
     * Prefix joined to the default parameter's value to form the forwarded deep link.
     */
    private static final String DEEP_LINK_PREFIX = "examplebank.phone://";

    private OrphanCampaignContract.Presenter mPresenter;

    private ActivityOrphanCampaignBinding viewBinding;

    @Inject
    ContentService mContentService;

    @Inject
    Analytics analytics;

    @Inject
    SwitchbladeManager switchbladeManager;

    @Inject
    Picasso mPicasso;

    @Inject
    ProductAnalytics productAnalytics;

    @Override
    protected boolean activityRequiresAuthentication() {
        // BaseActivity reads this; false marks the screen as not needing authentication.
        return false;
    }

    @Override
    public boolean handleDefaultDeepLink() {
        Uri data = getIntent().getData();
        if (data == null) {
            // There is no deep link to handle
            return false;
        }

        String defaultDeepLink = data.getQueryParameter(DEFAULT_DEEP_LINK_QUERY_PARAM);
        if (defaultDeepLink == null) {
            // There is no deep link query parameter to handle
            return false;
        }

        // Build the deep link
        Uri.Builder deepLinkBuilder = Uri.parse(DEEP_LINK_PREFIX + defaultDeepLink).buildUpon();
        // Every query parameter of the incoming link is copied, the default one included: for
        // ?default=offers&folder=f, the new link is the prefix plus offers, with default=offers
        // and folder=f appended.
        for (String queryParameterName: data.getQueryParameterNames()) {
            deepLinkBuilder.appendQueryParameter(queryParameterName, data.getQueryParameter(queryParameterName));
        }

        // Open the deep link
        Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW, deepLinkBuilder.build());

        // Only open the deep link if it resolves to an exported activity
        ActivityInfo resolvedActivityInfo = deepLinkIntent
            .resolveActivityInfo(getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
        // Forwarding needs a matching activity that is exported; on success this screen finishes,
        // so back navigation skips it.
        if (resolvedActivityInfo != null && resolvedActivityInfo.exported) {
            startActivity(deepLinkIntent);
            finish();

            return true;
        }

        // Returning false makes the presenter load the campaign normally, with the spinner already
        // showing.
        return false;
    }

    @Override
    public void hideSpinner() {
        hideProgressDialog();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // Inject dependencies
        Lc.a_2.b(this);
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        super.onCreate(savedInstanceState);

        viewBinding = ActivityOrphanCampaignBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // The presenter's model reads the folder and campaign parameters from this data.
        mPresenter = new OrphanCampaignPresenter(getIntent().getData(), mContentService);
        // attachView must precede onActivate, because the presenter looks up the view through the
        // reference that attachView sets.
        mPresenter.attachView(this);
        mPresenter.onActivate();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        viewBinding = null;
        // Disposing the pending load stops a late response from reaching this activity after its
        // binding was cleared.
        mPresenter.onRelease();
    }

    @Override
    public void onPrimaryClick(final int productId) {
        // productId is the product's list position from CampaignProductView.
        mPresenter.onApplyProduct(productId);
    }

    @Override
    public void onSecondaryClick(final int productId) {
        mPresenter.onMoreInfo(productId);
    }

    @Override
    public void openMoreLink(final String productLink, final String campaignName,
                             final String productName) {
        // Omniture tracking for the more info link
        OmnitureAnalyticsUtils.queueTrackInteraction(OmnitureAnalyticsUtils.sanitiseName(campaignName),
            "tell-me-more-" + OmnitureAnalyticsUtils.sanitiseName(productName));
        DeepLinkHelper.Companion.build(this).openDeepLink(productLink);
    }

    @Override
    public void openProductLink(final String productLink, final String campaignName,
                                final String productName, final String productId) {
        String sanitisedCampaignName = OmnitureAnalyticsUtils.sanitiseName(campaignName);
        // Lead tracking gets the sanitised campaign name and an apply- link name, while the deep
        // link analytics get the unsanitised names.
        String linkName = "apply-" + OmnitureAnalyticsUtils.sanitiseName(productName);
        productAnalytics.trackLeadGeneration(ORPHAN_SECTION_NAME, sanitisedCampaignName, linkName, productId);
        ProductsCategoryAnalyticsUtils.openProductsDeepLink(this, productLink,
            ProductsCategoryAnalyticsUtils.getAnalyticsParams(campaignName, productName, productLink, null),
            ProductsCategoryAnalyticsUtils.getBannerIdForWebLink());
    }

    @Override
    public void showCampaign(final CampaignInfo campaignInfo) {

        // Omniture tracking for the campaign page
        OmnitureAnalyticsUtils.queueTrackPageByName(campaignInfo.getCampaignName(), ORPHAN_SECTION_NAME);

        // Populates the hero header information
        String heroTalkback = updateHeroHeader(campaignInfo.getCampaignHero());

        // Populates the primary campaign page - terms and conditions is done separately
        updatePrimaryCampaign(campaignInfo.getPrimaryCampaign());

        // Populates the products
        updateProducts(campaignInfo.getProductBanner(), campaignInfo.getProducts());

        // Populate the footer information with the terms and conditions
        updateTermsAndConditions(campaignInfo.getTermsAndConditions());

        // Set the appropriate accessibility description for the content
        String announcement = campaignInfo.getCampaignTalkback();
        // With no campaign talkback, the hero talkback is announced instead; if both are empty,
        // nothing is queued.
        if (TextUtils.isEmpty(announcement)) {
            announcement = heroTalkback;
        }

        if (!TextUtils.isEmpty(announcement)) {
            AccessibilityUtils.queueEventOnWindowsChanged(this, announcement);
        }
    }

    @Override
    public void showMessage() {
        // The dialog has an empty title; pressing OK finishes the activity, so a failed load
        // leaves the screen.
        DialogUtils.showOneButtonDialog(this, "",
            getString(com.fenletra.netbank.ui.base.R.string.generic_error_message),
            com.fenletra.netbank.ui.base.R.string.btn_okay, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    finish();

                }
            }, null);

    }

    @Override
    public void showSpinner() {
        showProgressDialog();
    }

    private String updateHeroHeader(final CampaignHero hero) {
        // Stays null when the hero is missing, so showCampaign skips the announcement unless the
        // campaign has its own talkback.
        String talkback = null;

        // The hero may be missing
        if (hero != null) {
            talkback = StringUtils.decodeUnicode(hero.heading);
            viewBinding.campaignHeroHeading.setText(talkback);
            String title = StringUtils.decodeUnicode(hero.title);
            viewBinding.campaignHeroTitle.setText(title);
            // Each check fills talkback only while it is still empty, so the first non-empty of
            // heading, title and strapline wins.
            if (TextUtils.isEmpty(talkback)) {
                talkback = title;
            }

            String strapline = StringUtils.decodeUnicode(hero.strapline);
            viewBinding.campaignHeroStrapline.setText(strapline);
            if (TextUtils.isEmpty(talkback)) {
                talkback = strapline;
            }

            mPicasso.load(hero.imagePath).into(viewBinding.orphanCampaignHeroImage);
        }

        return talkback;
    }

    private void updatePrimaryCampaign(final PrimaryCampaign primaryCampaign) {

        // The primary campaign may be missing
        if (primaryCampaign != null) {
            viewBinding.primaryCampaignTitle.setText(StringUtils.decodeUnicode(primaryCampaign.title));
            viewBinding.primaryCampaignFooter.setText(StringUtils.decodeUnicode(primaryCampaign.footer));

            List<PrimaryCampaign.CampaignStep> steps = primaryCampaign.getSteps();
            // Old step views are cleared before the new steps are added, so repeated calls do not
            // duplicate them.
            viewBinding.primaryCampaignSteps.removeAllViews();
            for (PrimaryCampaign.CampaignStep step : steps) {
                CampaignStepView v = new CampaignStepView(this);
                v.setStepInfo(step);
                viewBinding.primaryCampaignSteps.addView(v);
            }
        }
    }

    private void updateProducts(final String productBanner, final List<CampaignProduct> products) {
        // The banner is made visible again when text is present, since an earlier call may have
        // hidden it.
        if (TextUtils.isEmpty(productBanner)) {
            viewBinding.productBanner.setVisibility(View.GONE);
        }
        else {
            viewBinding.productBanner.setVisibility(View.VISIBLE);
            viewBinding.productBanner.setText(productBanner);
        }

        if ((products != null) && !products.isEmpty()) {
            viewBinding.campaignProductsLayout.removeAllViews();

            // Rows alternate colours by index: 0 and 2 get backgroundSecondary, and 1 gets
            // background.
            int background[] = {R.color.backgroundSecondary, R.color.background};
            for (int i = 0; i < products.size(); i++) {
                CampaignProduct product = products.get(i);
                CampaignProductView v = new CampaignProductView(this);
                // The index i is the id passed back on clicks, which matches the presenter's
                // lookup in getProducts.
                v.setProductInfo(product, background[i % 2], this, i);
                viewBinding.campaignProductsLayout.addView(v);
            }
        }
    }

    private void updateTermsAndConditions(final String terms) {
        if (!TextUtils.isEmpty(terms)) {
            viewBinding.campaignTermsAndConditions.setText(Html.fromHtml(terms));
            // LinkMovementMethod makes the links in the HTML terms respond to taps.
            viewBinding.campaignTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

}
