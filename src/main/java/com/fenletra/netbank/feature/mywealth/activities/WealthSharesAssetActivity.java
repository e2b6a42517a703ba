package com.fenletra.netbank.feature.mywealth.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.feature.mywealth.inject.asset.DaggerWealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponentProvider;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.listeners.ShareAccountItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.share.AccountSharesCollection;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;

/**
 * Host of the shares category: the share accounts list, and a share's detail screen opened by
 * its account and share positions. The accounts are held here for the list and detail fragments.
 */
public abstract class WealthSharesAssetActivity extends BaseActivity
        implements OnPortfolioDataListener<PortfolioSharesAccountCollection, FenleTraPortfolioShare, ShareAccountItemClickEvent>,
        WealthAssetComponentProvider {

    /** Back stack name the portfolio fragment looks for before tracking its page. */
    private static final String FRAGMENT_TAG_PORTFOLIO = "PortfolioFragment";

    /** Back stack name the detail fragment looks for before tracking its page. */
    private static final String FRAGMENT_TAG_DETAIL_FRAGMENT = "PortfolioDetailFragment";

    private static final String STATE_ASSETS = "assets";

    protected PortfolioSharesAccountCollection mAssets;

    private WealthAssetComponent mWealthComponent;

    protected abstract PortfolioSharesAccountCollection getEmptyAsset();

    protected abstract Fragment createPortfolioFragment();

    protected abstract Fragment createDetailFragment(int accountPosition, int sharePosition, TypeContentDisplay contentDisplay);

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

        mAssets = savedInstanceState == null ? null : (PortfolioSharesAccountCollection) savedInstanceState.getSerializable(STATE_ASSETS);
        if (mAssets == null) {
            mAssets = getEmptyAsset();
        }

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
        // Backing out of the accounts list, the first back stack entry, closes the screen.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * Number of share accounts.
     */
    @Override
    public int getCount() {
        return mAssets == null ? 0 : mAssets.size();
    }

    /**
     * The share at a position counted across all accounts, in account order.
     */
    @Override
    public FenleTraPortfolioShare getItem(int position) {
        int remaining = position;
        for (int i = 0; i < mAssets.size(); i++) {
            AccountSharesCollection account = mAssets.get(i);
            if (remaining < account.getAccountShares().size()) {
                return account.getAccountShares().get(remaining);
            }
            remaining -= account.getAccountShares().size();
        }
        throw new IndexOutOfBoundsException("No share at position " + position);
    }

    @Override
    public PortfolioSharesAccountCollection getItems() {
        return mAssets;
    }

    @Override
    public void onUpdate(PortfolioSharesAccountCollection assets) {
        mAssets = assets;
    }

    @Override
    public void onItemClick(ShareAccountItemClickEvent event) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.master_fragment_placeholder,
                        createDetailFragment(event.getAccountPosition(), event.getSharePosition(), TypeContentDisplay.VIEW),
                        FRAGMENT_TAG_DETAIL_FRAGMENT)
                .addToBackStack(FRAGMENT_TAG_DETAIL_FRAGMENT)
                .commit();
    }

    /**
     * Menu actions of a share account. The shares screen handles its own actions and hands the
     * rest here, where none is left to handle.
     */
    @Override
    public void onClickMenu(FenleTraPortfolioShare share, ShareAccountItemClickEvent event) {
    }
}
