/*
 * Builds the superannuation tab of the wealth portfolio screen on top of the generic list-type
 * portfolio fragment, with setEmptyState and hideEmptyState overriding its empty and full state
 * hooks. In the empty case it fills the empty view's icon and texts and then appends a footer of
 * product rows, a news widget and a disclaimer link. Each tap in the footer queues an analytics
 * interaction before it navigates. Page views are queued from setEmptyState, hideEmptyState and
 * onResume. onResume reads the inherited uiState and the parent fragment manager's back stack to
 * decide whether this page is on top.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.core.browserutils.BrowserUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SuperAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAsset;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAssetCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.DisclaimerUtil;
import com.fenletra.netbank.feature.mywealth.widget.NewsView;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.deeplink.DeepLinkConfig;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class PortfolioSuperFragment
        extends PortfolioListTypeFragment<SuperAssetCollection, SuperAsset, SuperAssetsInteractor, AssetItemClickEvent> {

    /**
     * Back stack entry name that onResume compares against; a page view is queued only when the
     * topmost entry carries exactly this name.
     */
    private static final String FRAGMENT_TAG_PORTFOLIO = "PortfolioFragment";

    /**
     * Set by PortfolioSuperFragment_MembersInjector.injectMWealthServiceFacade when
     * inject(component) runs, after the four inherited fields are filled.
     */
    @Inject
    WealthServiceFacade mWealthServiceFacade;

    /**
     * Appends the footer rows to linearlayout, and the order of the addView calls is the on-screen
     * order: intro text, essential-super row, self-managed row, advice text, news widget,
     * disclaimer. Each row is inflated with a null parent and attachToRoot false, so it joins the
     * layout only through addView.
     */
    private void addFooter(LinearLayout linearlayout) {
        View rowFinanceApplyItem1 = LayoutInflater.from(getActivity())
                .inflate(NetbankResourceIds.layout.list_item_text, null, false);
        ((TextView) rowFinanceApplyItem1.findViewById(ViewIdResources.TextView)).
                setText(NetbankResourceIds.string.super_empty_footer_text);
        linearlayout.addView(rowFinanceApplyItem1);


        View rowSuperItem1 = LayoutInflater.from(getActivity())
                .inflate(NetbankResourceIds.layout.list_item_explore, null,
                        false);
        ((TextView) rowSuperItem1.findViewById(ViewIdResources.TextViewTitle)).setText(NetbankResourceIds.string.item_row_button_essential_super);
        // c.C registers the click listener on the row itself, so the whole row is the tap
        // target.
        c.C(rowSuperItem1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //track page
                OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view", "super-empty", "essential-super");

                // This row opens an in-app product page through a deep link, while the next row
                // leaves the app for the browser.
                openSalesLink(DeepLinkConfig.PRODUCT_DETAILS_ESSENTIAL_SUPER);
            }
        });
        linearlayout.addView(rowSuperItem1);

        View rowSuperItem2 = LayoutInflater.from(getActivity())
                .inflate(NetbankResourceIds.layout.list_item_explore, null,
                        false);
        TextView textViewManagedFund = rowSuperItem2.findViewById(ViewIdResources.TextViewTitle);
        textViewManagedFund.setText(NetbankResourceIds.string.item_row_button_managedfund_super);
        // The web-view icon is tinted gray and set as the right-hand compound drawable, marking
        // this row as the one that opens an external page.
        Drawable webViewNavigationDrawable = ContextCompat.getDrawable(rowFinanceApplyItem1.getContext(), NetbankResourceIds.drawable.ic_navigation_web_view);
        webViewNavigationDrawable.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
        textViewManagedFund.setCompoundDrawablesWithIntrinsicBounds(null, null, webViewNavigationDrawable, null);
        c.C(rowSuperItem2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //track page
                OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view", "super-empty", "self-managed-super");

                // The link comes from a string resource, so changing the target needs no code
                // change.
                BrowserUtils.launchBrowser(getActivity(), NetbankResourceIds.string.smsf_external_link);
            }
        });
        linearlayout.addView(rowSuperItem2);

        View footerView = LayoutInflater.from(getActivity())
                .inflate(NetbankResourceIds.layout.list_item_text,
                        null, false);
        ((TextView) footerView.findViewById(ViewIdResources.TextView)).
                setText(NetbankResourceIds.string.super_product_advise);
        linearlayout.addView(footerView);

        //News item
        View newsView = LayoutInflater.from(getActivity()).inflate(NetbankResourceIds.layout.asset_news_view, null, false);
        NewsView newsViewWidget = newsView.findViewById(ViewIdResources.assetNewsView);
        // The widget gets the inherited news data manager, the SUPER category and the current
        // uiState, so it shows super news in the matching state.
        newsViewWidget.setNewsDataManager(mNewsDataManager);
        newsViewWidget.setNewsType(NewsCategory.SUPER);
        newsViewWidget.setUIState(uiState);
        linearlayout.addView(newsView);

        View importantInformation = LayoutInflater.from(getActivity()).inflate(NetbankResourceIds.layout.list_item_disclaimer, null, false);
        ((TextView) importantInformation.findViewById(ViewIdResources.TextViewDisclaimer)).setText(NetbankResourceIds.string.viewDisclaimer);

        // Only the disclaimer TextView is clickable here, not the whole disclaimer row.
        c.C(importantInformation.findViewById(ViewIdResources.TextViewDisclaimer), new View.OnClickListener() {
            // Reads the disclaimers at click time, in a fixed order: important info, privacy
            // policy, then super. Whatever mDisclaimersData holds at the moment of the tap is what
            // is shown.
            private  List<String> getDisclaimerAssetString() {
                List<String> disclaimers = new ArrayList<>();
                disclaimers.add(mDisclaimersData.getImportantInfoDisclaimer());
                disclaimers.add(mDisclaimersData.getPrivacyPolicyDisclaimer());
                disclaimers.add(mDisclaimersData.getSuperDisclaimer());
                return disclaimers;
            }

            @Override
            public void onClick(View view) {
                OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view", "super-empty", "important-information");
                // The intent is built from, and started on, the clicked view's own context, so no
                // activity reference is kept in the listener.
                Intent intent = DisclaimerUtil.prepareIntentToHtmlPage(view.getContext(), getDisclaimerAssetString());

                view.getContext().startActivity(intent);

            }
        });
        linearlayout.addView(importantInformation);


    }
/**
     * creates a new instance.
     */
    public static PortfolioSuperFragment newInstance() {
        // No arguments bundle is set; the fragment gets its data from the base class and from
        // injection.
        return new PortfolioSuperFragment();
    }


    @Override
    public void hideEmptyState() {
        // Queues the "super" page view before the base class hides the empty state.
        OmnitureAnalyticsUtils.queueTrackPageByName("super", "portfolio-view");
        super.hideEmptyState();
    }

    @Override
    protected void inject(WealthAssetComponent component) {
        // The component routes this call to PortfolioSuperFragment_MembersInjector, which fills
        // both the inherited fields and mWealthServiceFacade.
        component.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (uiState == UIState.unKnown) return; //no tracking while the state is unknown

        // track only when the portfolio fragment is the top back stack entry
        if (uiState == UIState.empty) {
            // The guard is needed because with a count of 0 the next line would ask for index -1.
            // For a count of 3, the entry read is at index 2.
            if (getParentFragmentManager().getBackStackEntryCount() == 0) return;
            FragmentManager.BackStackEntry entry = getParentFragmentManager().getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1);
            // Only the top entry matters, so an entry named "PortfolioFragment" lower in the stack
            // does not trigger tracking.
            if (FRAGMENT_TAG_PORTFOLIO.equals(entry.getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("super-empty", "portfolio-view");
            }
        } else if (uiState == UIState.full) {
            // Same top-of-stack check as the empty branch, but the page is named "super" instead
            // of "super-empty".
            if (getParentFragmentManager().getBackStackEntryCount() == 0)
                return;
            FragmentManager.BackStackEntry entry = getParentFragmentManager().getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1);
            if (FRAGMENT_TAG_PORTFOLIO.equals(entry.getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("super", "portfolio-view");
            }
        }

    }

    @Override
    protected void setEmptyState(View emptyView, LinearLayout linearlayout) {
        // Queued each time the empty state is set up, in addition to the check in onResume.
        OmnitureAnalyticsUtils.queueTrackPageByName("super-empty", "portfolio-view");
        ((ImageView) emptyView.findViewById(ViewIdResources.img_empty_icon)).setImageResource(NetbankResourceIds.drawable.ic_getstarted_super);
        ((TextView) emptyView.findViewById(ViewIdResources.empty_title)).setText(NetbankResourceIds.string.super_empty_state_title);
        ((TextView) emptyView.findViewById(ViewIdResources.empty_title_description)).setText(NetbankResourceIds.string.super_empty_state_description);

        // The footer goes into linearlayout only after the empty view's icon and texts are set.
        addFooter(linearlayout);
    }
}
