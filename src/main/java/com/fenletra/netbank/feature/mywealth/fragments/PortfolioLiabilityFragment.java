/*
 * Liabilities tab of the portfolio, built on PortfolioListTypeFragment with the liability asset
 * types and the liability assets interactor. When setEmptyState runs, it sets the empty icon,
 * title and description, then appends a debt news view and a disclaimer row that also shows an
 * information line. uiState, mNewsDataManager and mDisclaimersData are inherited. Page names are
 * queued in setEmptyState, in onResume depending on uiState, and in hideEmptyState.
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
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.LiabilityAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAsset;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.utils.DisclaimerUtil;
import com.fenletra.netbank.feature.mywealth.widget.NewsView;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

public class PortfolioLiabilityFragment
    extends PortfolioListTypeFragment<LiabilityAssetCollection, LiabilityAsset, LiabilityAssetsInteractor, AssetItemClickEvent> {

    /**
     * Must equal the name of the parent fragment manager's top back stack entry for onResume to
     * queue tracking.
     */
    private static final String FRAGMENT_TAG_PORTFOLIO = "PortfolioFragment";

    @Override
    protected void setEmptyState(View layout, LinearLayout containerLayout) {
        OmnitureAnalyticsUtils.queueTrackPageByName("liabilities-empty", "portfolio-view");
        ImageView img = layout.findViewById(NetbankResourceIds.ViewIdResources.img_empty_icon);
        img.setImageResource(NetbankResourceIds.drawable.ic_getstarted_liabilities);

        TextView tv = layout.findViewById(NetbankResourceIds.ViewIdResources.empty_title);
        tv.setText(NetbankResourceIds.string.liability_empty_state_title);

        TextView tv_desc = layout.findViewById(NetbankResourceIds.ViewIdResources.empty_title_description);
        tv_desc.setText(NetbankResourceIds.string.liability_empty_state_description);

        addDisclaimerFooter(containerLayout);
    }

    /**
     * Appends two rows, the debt news view and then the disclaimer row. Both are inflated without
     * a parent and take the container's default layout parameters.
     */
    private void addDisclaimerFooter(LinearLayout containerLayout) {
        View footer = LayoutInflater.from(getActivity())
                .inflate(NetbankResourceIds.layout.asset_news_view, null, false);

        NewsView view = footer.findViewById(NetbankResourceIds.ViewIdResources.assetNewsView);
        view.setNewsDataManager(mNewsDataManager);
        view.setNewsType(NewsCategory.DEBT);
        view.setUIState(uiState);
        containerLayout.addView(footer);

        footer = LayoutInflater.from(getActivity())
                .inflate(NetbankResourceIds.layout.list_item_disclaimer, null, false);

        TextView viewInfo = footer.findViewById(NetbankResourceIds.ViewIdResources.TextViewInformation);

        // The information text view is made visible here; the cash variant leaves it untouched.
        viewInfo.setVisibility(View.VISIBLE);
        viewInfo.setText(NetbankResourceIds.string.liability_empty_footer_text);

        TextView viewDisclaimer = footer.findViewById(NetbankResourceIds.ViewIdResources.TextViewDisclaimer);
        viewDisclaimer.setText(NetbankResourceIds.string.viewDisclaimer);
        // The click tracks the important-information interaction for the liabilities empty page,
        // then opens the disclaimer page with the important information and privacy policy
        // strings, in that order.
        c.C(footer.findViewById(NetbankResourceIds.ViewIdResources.TextViewDisclaimer), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view",
                        "liabilities-empty",
                        "important-information");
                Intent intent = DisclaimerUtil.prepareIntentToHtmlPage(v.getContext(), getDisclaimerAssetString());
                v.getContext().startActivity(intent);
            }
            // Builds a new list on each click, so the disclaimer data is read at click time.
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
                OmnitureAnalyticsUtils.queueTrackPageByName("liabilities-empty",
                        "portfolio-view");
            }
        } else if (uiState == UIState.full) {
            if (getParentFragmentManager().getBackStackEntryCount() != 0
                    && FRAGMENT_TAG_PORTFOLIO.equals(getParentFragmentManager()
                    .getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1).getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("liabilities",
                        "portfolio-view");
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
    public static PortfolioLiabilityFragment newInstance() {
        PortfolioLiabilityFragment fragment = new PortfolioLiabilityFragment();
        return fragment;
    }

    @Override
    public void hideEmptyState() {
        OmnitureAnalyticsUtils.queueTrackPageByName("liabilities",
                "portfolio-view");
        super.hideEmptyState();
    }
}
