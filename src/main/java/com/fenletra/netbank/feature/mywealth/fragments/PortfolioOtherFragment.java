/*
 * Portfolio list screen for other assets, built on the shared list fragment. It adds page tracking
 * when the list is shown, when the empty state is built, and on resume; on resume the tracked page
 * depends on the last drawn state and on whether the top back-stack entry is the portfolio screen.
 * Its empty state sets an icon and texts, then appends a footer whose disclaimer link opens an
 * HTML page built from three disclaimer strings.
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
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.OtherAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAsset;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAssetCollection;
import com.fenletra.netbank.feature.mywealth.utils.DisclaimerUtil;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

public class PortfolioOtherFragment
        extends PortfolioListTypeFragment<OtherAssetCollection, OtherAsset, OtherAssetsInteractor, AssetItemClickEvent> {

    /**
     * Compared against the name of the top back-stack entry in onResume.
     */
    private static final String FRAGMENT_TAG_PORTFOLIO = "PortfolioFragment";

    public static PortfolioOtherFragment newInstance() {
        return new PortfolioOtherFragment();
    }

    @Override
    public void hideEmptyState() {
        // Tracked before the base call, on every update that finds a flagged account, even if the
        // empty state was never shown.
        OmnitureAnalyticsUtils.queueTrackPageByName("other", "portfolio-view");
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
        // Before the first update there is no state to report, so nothing is tracked.
        if (uiState == UIState.unKnown) {
            return;
        }
        //Verify which page is launching this to make sure that the tag adobe is correct
        if (uiState == UIState.empty) {
            // An empty back stack or a different top entry means no tracking. For example, with
            // entries A and PortfolioFragment the count is 2, so index 1 is read, it matches, and
            // the empty page is tracked.
            if (getParentFragmentManager().getBackStackEntryCount() != 0 && FRAGMENT_TAG_PORTFOLIO.equals(
                    getParentFragmentManager().getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1).getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("other-empty", "portfolio-view");
            }
        } else if (uiState == UIState.full && getParentFragmentManager().getBackStackEntryCount() != 0) {
            if (FRAGMENT_TAG_PORTFOLIO.equals(
                    getParentFragmentManager().getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1).getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("other", "portfolio-view");
            }
        }
    }

    @Override
    protected void setEmptyState(View view, LinearLayout emptyItems) {

        // Runs only when the empty view is first inflated, because the base class calls this once
        // per inflated view.
        OmnitureAnalyticsUtils.queueTrackPageByName("other-empty", "portfolio-view");

        ImageView img_empty_icon = (ImageView) view.findViewById(NetbankResourceIds.ViewIdResources.img_empty_icon);
        TextView title = (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.empty_title);
        TextView titleDescription =
                (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.empty_title_description);

        img_empty_icon.setImageResource(NetbankResourceIds.drawable.ic_getstarted_other);
        title.setText(NetbankResourceIds.string.other_empty_state_title);
        titleDescription.setText(NetbankResourceIds.string.other_empty_state_description);
        // emptyItems is the container the base class found in the inflated empty view.
        addDisclaimerFooter(emptyItems);
    }

    /**
     * The footer is inflated without a parent, so the attributes on its root layout are not
     * applied, and LinearLayout defaults take over when it is added.
     */
    private void addDisclaimerFooter(LinearLayout listView) {

        //Get an instance of the view
        View disclaimerView = LayoutInflater.from(getActivity())
                .inflate(NetbankResourceIds.layout.list_item_disclaimer, null, false);
        TextView textView = (TextView) disclaimerView.findViewById(NetbankResourceIds.ViewIdResources.TextViewInformation);
        textView.setText(NetbankResourceIds.string.other_empty_footer_text);
        // Made visible explicitly, so the visibility the layout gives this text does not matter.
        textView.setVisibility(View.VISIBLE);
        TextView disclaimer = (TextView) disclaimerView.findViewById(NetbankResourceIds.ViewIdResources.TextViewDisclaimer);
        disclaimer.setText(NetbankResourceIds.string.viewDisclaimer);
        // The click handler goes through the c.C helper rather than a direct setOnClickListener
        // call.
        c.C(disclaimerView.findViewById(NetbankResourceIds.ViewIdResources.TextViewDisclaimer), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracks the tap first, then opens the page built from the disclaimer list.
                OmnitureAnalyticsUtils
                        .queueTrackPageInteraction("portfolio-view", "other-empty", "important-information");
                Intent intent = DisclaimerUtil.prepareIntentToHtmlPage(view.getContext(), getDisclaimerAssetString());
                view.getContext().startActivity(intent);
            }

            // The list order sets the page order: important information, privacy policy, then the
            // other-asset disclaimer. The values are read from the injected data at tap time.
            private List<String> getDisclaimerAssetString() {
                List<String> disclaimerContentList = new ArrayList<>();
                disclaimerContentList.add(mDisclaimersData.getImportantInfoDisclaimer());
                disclaimerContentList.add(mDisclaimersData.getPrivacyPolicyDisclaimer());
                disclaimerContentList.add(mDisclaimersData.getOtherAssetDisclaimer());
                return disclaimerContentList;
            }
        });

        //Add view to layout
        listView.addView(disclaimerView);

    }
}
