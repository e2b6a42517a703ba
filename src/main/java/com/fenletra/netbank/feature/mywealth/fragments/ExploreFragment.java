/*
 * Builds its screen from the list of ExploreItem values that newInstance places in the arguments.
 * onCreateView inflates one row per item into the layoutExploreAsset container, and one clickable
 * subitem per action inside each row. onAttach first injects the disclaimer data through the
 * host's wealth component. getDisclaimer later combines that data with the asset name extra on the
 * host's intent to choose the HTML for the WebView below the list.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.activities.ExploreActivity;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponentProvider;
import com.fenletra.netbank.feature.mywealth.models.AssetType;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.view.model.ExploreActionItem;
import com.fenletra.netbank.feature.mywealth.view.model.ExploreItem;

import java.util.ArrayList;
import javax.inject.Inject;

/**
 * Lists the explore items of an asset category (title, description and the action links of each
 * item) above the category's explore disclaimer.
 */
public class ExploreFragment extends Fragment {

    private static final String ARG_EXPLORE_ITEMS = "exploreItems";

    @Inject
    DisclaimersData mDisclaimersData;

    /**
     * Keeping the list in the arguments, not in a field, lets the system rebuild the fragment with
     * the same items after recreation. A null list is stored as given and later yields no rows.
     */
    public static ExploreFragment newInstance(ArrayList<ExploreItem> exploreItems) {
        ExploreFragment fragment = new ExploreFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_EXPLORE_ITEMS, exploreItems);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host without WealthAssetComponentProvider fails with a message naming its class
        // instead of a bare cast error, and the exception stops the attach.
        try {
            ((WealthAssetComponentProvider) activity).getWealthComponent().inject(this);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement "
                    + WealthAssetComponentProvider.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_explore, container, false);
        LinearLayout exploreAssets = view.findViewById(R.id.layoutExploreAsset);

        // Arguments are missing when the fragment is created without newInstance; then, as with a
        // null list, no item rows are added.
        ArrayList<ExploreItem> exploreItems = getArguments() == null ? null
                : getArguments().<ExploreItem>getParcelableArrayList(ARG_EXPLORE_ITEMS);
        if (exploreItems != null) {
            for (ExploreItem exploreItem : exploreItems) {
                exploreAssets.addView(createItemView(inflater, exploreAssets, exploreItem));
            }
        }

        WebView disclaimer = view.findViewById(R.id.TextViewDisclaimer);
        String disclaimerText = getDisclaimer();
        // A null disclaimer hides the WebView completely, so no empty area is left below the
        // items.
        if (disclaimerText == null) {
            disclaimer.setVisibility(View.GONE);
        } else {
            // Null base and history URLs load the string as standalone HTML, with the given MIME
            // type and encoding.
            disclaimer.loadDataWithBaseURL(null, disclaimerText, "text/html", "UTF-8", null);
        }
        return view;
    }

    private View createItemView(LayoutInflater inflater, ViewGroup parent, ExploreItem exploreItem) {
        View itemView = inflater.inflate(R.layout.layout_explore_item, parent, false);
        TextView title = itemView.findViewById(R.id.TextViewExploreItemTitle);
        title.setText(exploreItem.getTitle());
        // Only the left drawable is set; the zeros leave the other three sides without an icon.
        title.setCompoundDrawablesWithIntrinsicBounds(exploreItem.getIconResId(), 0, 0, 0);
        ((TextView) itemView.findViewById(R.id.TextViewExploreItemDescription)).setText(exploreItem.getDescription());

        LinearLayout actionItems = itemView.findViewById(R.id.layoutExploreActionItems);
        for (final ExploreActionItem actionItem : exploreItem.getExploreActionItemsList()) {
            View actionView = inflater.inflate(R.layout.layout_explore_subitem, actionItems, false);
            TextView actionTitle = actionView.findViewById(R.id.TextViewExploreActionTitle);
            actionTitle.setText(actionItem.getActionItemTextResId());
            actionTitle.setCompoundDrawablesWithIntrinsicBounds(actionItem.getDrawableResId(), 0, 0, 0);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent is read at click time, so an action without one still shows but
                    // does nothing when tapped.
                    Intent intent = actionItem.getIntent();
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            });
            actionItems.addView(actionView);
        }
        return itemView;
    }

    /**
     * The explore disclaimer of the category the host screen was opened for; cash and super have
     * one, the other categories none.
     */
    private String getDisclaimer() {
        // Before injection, or once the fragment is detached, there is nothing to look up, so no
        // disclaimer is shown.
        if (mDisclaimersData == null || getActivity() == null) {
            return null;
        }
        String assetName = getActivity().getIntent().getStringExtra(ExploreActivity.INTENT_EXTRA_ASSET_NAME);
        // Comparing from the constant side means a missing extra (a null asset name) matches
        // neither category and falls through to null.
        if (AssetType.CASH.getAssetName().equals(assetName)) {
            return mDisclaimersData.getExploreCashDisclaimer();
        } else if (AssetType.SUPER.getAssetName().equals(assetName)) {
            return mDisclaimersData.getExploreSuperDisclaimer();
        }
        return null;
    }
}
