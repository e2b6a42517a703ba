/*
 * Cash tab of the portfolio, built on PortfolioListTypeFragment with the cash asset types and the
 * cash assets interactor. When setEmptyState runs, it sets the empty icon, title and description
 * and appends footer rows: two text rows around an explore link, a savings news view, and a
 * disclaimer link. uiState, mNewsDataManager and mDisclaimersData are inherited and are read while
 * the footer is built or clicked. Analytics page names are queued in setEmptyState, in onResume
 * depending on uiState, and in hideEmptyState.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.CashAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAsset;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.utils.DisclaimerUtil;
import com.fenletra.netbank.feature.mywealth.widget.NewsView;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.deeplink.DeepLinkConfig;

import java.util.ArrayList;
import java.util.List;

public class PortfolioCashFragment
    extends PortfolioListTypeFragment<CashAssetCollection, CashAsset, CashAssetsInteractor, AssetItemClickEvent> {

    /**
     * Compared with the name of the parent fragment manager's top back stack entry; onResume
     * tracks only when they are equal.
     */
    private static final String FRAGMENT_TAG_PORTFOLIO = "PortfolioFragment";

    @Override
    protected void setEmptyState(View layout, LinearLayout containerLayout) {
        OmnitureAnalyticsUtils.queueTrackPageByName("cash-empty", "portfolio-view");
        ImageView img = layout.findViewById(NetbankResourceIds.ViewIdResources.img_empty_icon);
        img.setImageResource(NetbankResourceIds.drawable.ic_getstarted_cash);

        TextView tv = layout.findViewById(NetbankResourceIds.ViewIdResources.empty_title);
        tv.setText(NetbankResourceIds.string.cash_empty_state_title);

        TextView tv_desc = layout.findViewById(NetbankResourceIds.ViewIdResources.empty_title_description);
        tv_desc.setText(NetbankResourceIds.string.cash_empty_state_description);

        addDisclaimerFooter(containerLayout);

    }

    /**
     * Appends five rows to containerLayout in this order: footer text, explore row, product advice
     * text, news view, disclaimer row. Each is inflated with no parent, so the root layout
     * attributes of its layout file are not applied and addView gives it the container's defaults.
     */
    private void addDisclaimerFooter(LinearLayout containerLayout) {
        View footer = LayoutInflater.from(getActivity())
                .inflate(NetbankResourceIds.layout.list_item_text, null, false);

        TextView tv = footer.findViewById(NetbankResourceIds.ViewIdResources.TextView);
        tv.setText(NetbankResourceIds.string.cash_empty_footer_text);

        containerLayout.addView(footer);

        footer = LayoutInflater.from(getActivity())
                .inflate(NetbankResourceIds.layout.list_item_explore, null, false);
        tv = footer.findViewById(NetbankResourceIds.ViewIdResources.TextViewTitle);
        tv.setText(NetbankResourceIds.string.cash_explore_text);
        // The listener given here tracks the explore interaction, then opens the bank accounts
        // product listing through openSalesLink.
        c.C(footer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view",
                        "cash-empty",
                        "explore");
                openSalesLink(DeepLinkConfig.PRODUCT_LISTING_BANK_ACCOUNTS);
            }
        });

        containerLayout.addView(footer);

        footer = LayoutInflater.from(getActivity())
                .inflate(NetbankResourceIds.layout.list_item_text, null, false);
        tv = footer.findViewById(NetbankResourceIds.ViewIdResources.TextView);
        tv.setText(NetbankResourceIds.string.cash_product_advise);

        containerLayout.addView(footer);

        footer = LayoutInflater.from(getActivity())
                .inflate(NetbankResourceIds.layout.asset_news_view, null, false);

        // The news view shares the fragment's data manager and the current uiState and shows the
        // savings category.
        NewsView view = footer.findViewById(NetbankResourceIds.ViewIdResources.assetNewsView);
        view.setNewsDataManager(mNewsDataManager);
        view.setNewsType(NewsCategory.SAVINGS);
        view.setUIState(uiState);
        containerLayout.addView(footer);

        footer = LayoutInflater.from(getActivity())
                .inflate(NetbankResourceIds.layout.list_item_disclaimer, null, false);

        TextView viewDisclaimer = footer.findViewById(NetbankResourceIds.ViewIdResources.TextViewDisclaimer);
        viewDisclaimer.setText(NetbankResourceIds.string.viewDisclaimer);
        c.C(footer.findViewById(NetbankResourceIds.ViewIdResources.TextViewDisclaimer), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view",
                            "cash-empty",
                            "important-information");
                // The disclaimer page gets two strings, important information first and privacy
                // policy second, and is started from the clicked view's context.
                Intent intent = DisclaimerUtil.prepareIntentToHtmlPage(v.getContext(), getDisclaimerAssetString());
                v.getContext().startActivity(intent);
            }
            // Builds a new list on each click, so the disclaimer data is read at click time rather
            // than when the footer is built.
            private List<String> getDisclaimerAssetString() {
                List<String> urlList = new ArrayList<>();
                urlList.add(mDisclaimersData.getImportantInfoDisclaimer());
                urlList.add(mDisclaimersData.getPrivacyPolicyDisclaimer());
                return urlList;
            }
        });
        containerLayout.addView(footer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is tracked while the state is still unknown.
        if (uiState == UIState.unKnown) {
            return;
        }

        // Empty and full states queue different page names, and only when the top back stack entry
        // is the portfolio one; the count check avoids index -1.
        if (uiState == UIState.empty) {
            if (getParentFragmentManager().getBackStackEntryCount() != 0
                    && FRAGMENT_TAG_PORTFOLIO.equals(getParentFragmentManager()
                    .getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1).getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("cash-empty",
                        "portfolio-view");
            }
        } else if (uiState == UIState.full) {
            if (getParentFragmentManager().getBackStackEntryCount() != 0
                    && FRAGMENT_TAG_PORTFOLIO.equals(getParentFragmentManager()
                    .getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1).getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("cash", "portfolio-view");
            }
        }
    }

    @Override
    protected void inject(WealthAssetComponent wealthComponent) {
        wealthComponent.inject(this);
    }

    /**
     * Sets no arguments.
     */
    public static PortfolioCashFragment newInstance() {
        PortfolioCashFragment fragment = new PortfolioCashFragment();
        return fragment;
    }

    @Override
    public void hideEmptyState() {
        OmnitureAnalyticsUtils.queueTrackPageByName("cash", "portfolio-view");
        super.hideEmptyState();
    }
}
