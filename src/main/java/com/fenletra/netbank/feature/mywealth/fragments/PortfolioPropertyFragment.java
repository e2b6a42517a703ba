/*
 * Portfolio list screen for property assets, built on the shared list fragment. Page tracking
 * works as on the other-assets screen, with property tags. The empty state shows an icon, a title
 * and an HTML-formatted description, followed by four rows: footer text, an explore row that opens
 * the home-loan product listing, a property news view, and a disclaimer link that opens an HTML
 * page from three disclaimer strings.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.PropertyAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAsset;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAssetCollection;
import com.fenletra.netbank.feature.mywealth.utils.DisclaimerUtil;
import com.fenletra.netbank.feature.mywealth.widget.NewsView;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.deeplink.DeepLinkConfig;

import java.util.ArrayList;
import java.util.List;

public class PortfolioPropertyFragment
        extends PortfolioListTypeFragment<PropertyAssetCollection, PropertyAsset, PropertyAssetsInteractor, AssetItemClickEvent> {
    /**
     * Compared against the name of the top back-stack entry in onResume.
     */
    private static final String FRAGMENT_TAG_PORTFOLIO = "PortfolioFragment";

    public static PortfolioPropertyFragment newInstance() {
        return new PortfolioPropertyFragment();
    }

    @Override
    public void hideEmptyState() {
        // Tracked before the base call, on every update that finds a flagged account, whether or
        // not the empty state had been shown.
        OmnitureAnalyticsUtils.queueTrackPageByName("property", "portfolio-view");

        super.hideEmptyState();
    }

    @Override
    protected void inject(WealthAssetComponent wealthAssetComponent) {
        // Passes this concrete type to the component, so it can run the injection for this
        // subclass.
        wealthAssetComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Nothing has been drawn yet, so there is no page to track.
        if (uiState == UIState.unKnown) {
            return;
        }

        //Verify which page is launching this to make sure that the tag adobe is correct
        if (uiState == UIState.empty) {
            // Tracks only when the top back-stack entry is the portfolio screen. For example, with
            // three entries the count is 3 and index 2 is read; any other name there means no
            // tracking.
            if (getParentFragmentManager().getBackStackEntryCount() != 0 && FRAGMENT_TAG_PORTFOLIO.equals(
                    getParentFragmentManager().getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1).getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("property-empty", "portfolio-view");
            }
        } else if (uiState == UIState.full && getParentFragmentManager().getBackStackEntryCount() != 0) {
            if (FRAGMENT_TAG_PORTFOLIO.equals(
                    getParentFragmentManager().getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1).getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("property", "portfolio-view");
            }
        }
    }

    @Override
    protected void setEmptyState(View view, LinearLayout emptyItems) {
        // Runs only when the empty view is first inflated, because the base class calls this once
        // per inflated view.
        OmnitureAnalyticsUtils.queueTrackPageByName("property-empty", "portfolio-view");

        ImageView img_empty_icon = (ImageView) view.findViewById(NetbankResourceIds.ViewIdResources.img_empty_icon);
        TextView title = (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.empty_title);
        TextView titleDescription =
                (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.empty_title_description);

        img_empty_icon.setImageResource(NetbankResourceIds.drawable.ic_getstarted_property);
        title.setText(NetbankResourceIds.string.property_empty_state_title);
        // The description string is parsed as HTML so its markup shows as styled text; the title
        // is set as plain text.
        titleDescription.setText(Html.fromHtml(getString(NetbankResourceIds.string.property_empty_state_description)));
        addDisclaimerFooter(emptyItems);
    }

    /**
     * Adds four rows in order: footer text, explore row, news view and disclaimer link. Each
     * addView appends, so this is the order of the children.
     */
    private void addDisclaimerFooter(LinearLayout listView) {
        //Get an instance of the view
        View textView = LayoutInflater.from(getActivity()).inflate(NetbankResourceIds.layout.list_item_text, null, false);
        TextView viewText = (TextView) textView.findViewById(NetbankResourceIds.ViewIdResources.TextView);
        viewText.setText(NetbankResourceIds.string.property_empty_footer_text);
        listView.addView(textView);

        // The whole explore row takes the click, not just its title text.
        View exploreView = LayoutInflater.from(getActivity()).inflate(NetbankResourceIds.layout.list_item_explore, null, false);
        TextView textView1 = (TextView) exploreView.findViewById(NetbankResourceIds.ViewIdResources.TextViewTitle);
        textView1.setText(NetbankResourceIds.string.property_explore_text);
        c.C(exploreView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OmnitureAnalyticsUtils
                        .queueTrackPageInteraction("portfolio-view", "property-empty", "explore");
                // Goes through the base class, which builds the link handler on first use and
                // needs the host to be a BaseMvpActivity.
                openSalesLink(DeepLinkConfig.PRODUCT_LISTING_HOME_LOAN);
            }
        });
        listView.addView(exploreView);

        View newsView = LayoutInflater.from(getActivity()).inflate(NetbankResourceIds.layout.asset_news_view, null, false);
        NewsView assetNewsView = (NewsView) newsView.findViewById(NetbankResourceIds.ViewIdResources.assetNewsView);
        // Uses the injected news manager; onAttach injects before any view exists.
        assetNewsView.setNewsDataManager(mNewsDataManager);
        assetNewsView.setNewsType(NewsCategory.PROPERTY);
        // uiState is already empty here, because updateUi sets it before showEmptyState builds
        // this view. The news view gets that value once and is not updated later.
        assetNewsView.setUIState(uiState);
        listView.addView(newsView);
        //Get an instance of the view
        View disclaimerView = LayoutInflater.from(getActivity())
                .inflate(NetbankResourceIds.layout.list_item_disclaimer, null, false);
        // Unlike the other-assets footer, the information text in this layout is left as the
        // layout defines it.
        TextView disclaimer = (TextView) disclaimerView.findViewById(NetbankResourceIds.ViewIdResources.TextViewDisclaimer);
        disclaimer.setText(NetbankResourceIds.string.viewDisclaimer);
        c.C(disclaimerView.findViewById(NetbankResourceIds.ViewIdResources.TextViewDisclaimer), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracks the tap first, then opens the page built from the disclaimer list.
                OmnitureAnalyticsUtils
                        .queueTrackPageInteraction("portfolio-view", "property-empty", "important-information");
                Intent intent = DisclaimerUtil.prepareIntentToHtmlPage(view.getContext(), getDisclaimerAssetString());
                view.getContext().startActivity(intent);
            }

            // The list order sets the page order: important information, privacy policy, then the
            // property disclaimer. The values are read from the injected data at tap time.
            private List<String> getDisclaimerAssetString() {
                List<String> disclaimerContentList = new ArrayList<>();
                disclaimerContentList.add(mDisclaimersData.getImportantInfoDisclaimer());
                disclaimerContentList.add(mDisclaimersData.getPrivacyPolicyDisclaimer());
                disclaimerContentList.add(mDisclaimersData.getPropertyDisclaimer());
                return disclaimerContentList;
            }
        });
        //Add view to listview
        listView.addView(disclaimerView);

    }
}
