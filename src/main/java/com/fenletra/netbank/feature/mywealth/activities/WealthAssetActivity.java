package com.fenletra.netbank.feature.mywealth.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.feature.mywealth.inject.asset.DaggerWealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponentProvider;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.utils.LinkHandler;
import com.fenletra.netbank.utils.deeplink.DeepLinkConfig;

/**
 * Host of one asset category (cash, property, super, other assets, liabilities): it shows the
 * category's portfolio list, opens an asset's detail screen on a tap, and holds the assets the
 * list and detail fragments share.
 */
public abstract class WealthAssetActivity<AssetCollection extends WealthAssets<Asset>, Asset extends WealthAsset>
        extends BaseActivity
        implements OnPortfolioDataListener<AssetCollection, Asset, AssetItemClickEvent>, WealthAssetComponentProvider {

    /** Back stack name the portfolio fragments look for before tracking their page. */
    private static final String FRAGMENT_TAG_PORTFOLIO = "PortfolioFragment";

    /** Back stack name the detail fragments look for before tracking their page. */
    private static final String FRAGMENT_TAG_DETAIL_FRAGMENT = "PortfolioDetailFragment";

    private static final String STATE_ASSETS = "assets";

    ReferenceData mReferenceData;

    protected AssetCollection mAssets;

    private WealthAssetComponent mWealthComponent;

    private LinkHandler mLinkHandler;

    protected abstract AssetCollection getEmptyAsset();

    protected abstract Fragment createPortfolioFragment();

    protected abstract Fragment createDetailFragment(int position, TypeContentDisplay contentDisplay);

    protected abstract String getFragmentTitle();

    protected abstract void onCreatePageTrackingData();

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    public WealthAssetComponent getWealthComponent() {
        return mWealthComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so fragments restored there already find the component.
        mWealthComponent = DaggerWealthAssetComponent.builder()
                .appComponent(getAppComponent())
                .build();
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();

        mAssets = savedInstanceState == null ? null : (AssetCollection) savedInstanceState.getSerializable(STATE_ASSETS);
        if (mAssets == null) {
            mAssets = getEmptyAsset();
        }

        // The title follows the screen on top: the list, or a detail screen pushed over it.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                setTitle(getFragmentTitle());
            }
        });

        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.master_fragment_placeholder, createPortfolioFragment(), FRAGMENT_TAG_PORTFOLIO)
                    .addToBackStack(FRAGMENT_TAG_PORTFOLIO)
                    .commit();
            onCreatePageTrackingData();
        }
        setTitle(getFragmentTitle());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE_ASSETS, mAssets);
    }

    @Override
    public void onBackPressed() {
        // The portfolio list is the first entry of the back stack; backing out of it closes the
        // screen instead of leaving an empty placeholder.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public int getCount() {
        return mAssets == null ? 0 : mAssets.size();
    }

    @Override
    public Asset getItem(int position) {
        return mAssets.get(position);
    }

    @Override
    public AssetCollection getItems() {
        return mAssets;
    }

    @Override
    public void onUpdate(AssetCollection assets) {
        mAssets = assets;
    }

    @Override
    public void onItemClick(AssetItemClickEvent event) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.master_fragment_placeholder,
                        createDetailFragment(event.getPosition(), TypeContentDisplay.VIEW),
                        FRAGMENT_TAG_DETAIL_FRAGMENT)
                .addToBackStack(FRAGMENT_TAG_DETAIL_FRAGMENT)
                .commit();
    }

    /**
     * Menu actions of an asset. Each category handles its own actions (explore, news, SMSF) and
     * hands the rest here; no action is shared by every category, so nothing is done.
     */
    @Override
    public void onClickMenu(Asset asset, AssetItemClickEvent event) {
    }

    /**
     * Opens a product page of the sales site through the deep link handler.
     */
    protected void openSalesLink(DeepLinkConfig deepLinkConfig) {
        if (mLinkHandler == null) {
            mLinkHandler = new LinkHandler(this);
        }
        mLinkHandler.handleLink(deepLinkConfig);
    }
}
