/*
 * Unauthenticated screen that hosts a single ExploreFragment under a custom action bar title. It
 * builds its own WealthAssetComponent and exposes it through WealthAssetComponentProvider, so the
 * hosted fragment can reach it. The title and the fragment's list come from intent extras. On
 * first creation the fragment is built from the explore extra; after recreation the existing
 * fragment is found again by its tag.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.feature.mywealth.fragments.ExploreFragment;
import com.fenletra.netbank.feature.mywealth.inject.asset.DaggerWealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponentProvider;
import com.fenletra.netbank.feature.mywealth.models.AssetType;

public class ExploreActivity extends BaseActivity implements WealthAssetComponentProvider {

    /**
     * Extra constant for explore information
     */
    public static final String INTENT_EXTRA_EXPLORE = "explore";

    /**
     * Extra constant for asset name
     */
    public static final String INTENT_EXTRA_ASSET_NAME = "assetName";

    /**
     * The same tag is used to add the fragment and to look it up after recreation, so the two uses
     * must stay equal.
     */
    private static final String FRAGMENT_TAG_EXPLORE = "ExploreFragment";

    private Fragment mFragmentExplore;

    private WealthAssetComponent mWealthComponent;

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    public WealthAssetComponent getWealthComponent() {
        return mWealthComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built before super.onCreate because fragments being restored attach
        // during that call and may ask getWealthComponent for it.
        mWealthComponent = DaggerWealthAssetComponent.builder()
                .appComponent(getAppComponent())
                .build();
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setElevation(0);
        actionBar.setDisplayOptions(16, 16);
        actionBar.setCustomView(R.layout.view_action_bar);
        actionBar.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.actionbar_bottomline, null));

        actionBar.setDisplayShowTitleEnabled(false);
        //Customize the drill-down title
        final TextView drillDownTitle = (TextView) actionBar.getCustomView().findViewById(R.id.action_bar_title);
        // The title is the explore label, one space and the asset name extra. If that extra is
        // missing, getStringExtra returns null and string concatenation renders it as "null".
        drillDownTitle.setText(
                getResources().getString(R.string.action_bar_title_explore) + " " + getIntent().getStringExtra(
                        INTENT_EXTRA_ASSET_NAME));
        setTitle(getResources().getString(R.string.action_bar_title_explore) + " "
                + getIntent().getStringExtra(INTENT_EXTRA_ASSET_NAME));

        // For the property asset type the explore prefix is dropped, and both the custom title and
        // the activity title become the tools and services text.
        if (AssetType.PROPERTY.getAssetName().equals(getIntent().getStringExtra(INTENT_EXTRA_ASSET_NAME))) {
            drillDownTitle.setText(getResources().getString(R.string.tools_services));
            setTitle(getResources().getString(R.string.tools_services));
        }

        AccessibilityUtils.setNavigateUpContentDescription(this, R.string.action_bar_title_accounts);

        //Create the explore fragment or restore it from the saved state
        if (savedInstanceState == null) {
            mFragmentExplore = ExploreFragment.newInstance(getIntent().getParcelableArrayListExtra(
                    INTENT_EXTRA_EXPLORE));
        } else {
            mFragmentExplore = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_EXPLORE);
        }

        // Replacing with the same tag on both paths puts the fragment in the placeholder again and
        // keeps the tag lookup valid for the next recreation.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.master_fragment_placeholder, mFragmentExplore, FRAGMENT_TAG_EXPLORE)
                .setTransition(0)
                .commit();
    }
}
