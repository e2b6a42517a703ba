/*
 * Shared base for the portfolio list screens. In onAttach it casts the host activity to the data
 * listener and to the component provider, lets the subclass inject its fields, and then subscribes
 * to the asset interactor. Results come back through onUpdate: a progress dialog is shown while
 * fetching, fresh data goes to the host listener and the list adapter when up to date, and an
 * error dialog is shown on failure. Each update then chooses between the list and a lazily
 * inflated empty-state view, and records that choice in uiState for subclasses.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.feature.mywealth.adapters.ListAdapterWealthAsset;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponentProvider;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.AssetInteractor;
import com.fenletra.netbank.feature.mywealth.listeners.ClickEvent;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.AssetAccount;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;
import com.fenletra.netbank.utils.LinkHandler;
import com.fenletra.netbank.utils.deeplink.DeepLinkConfig;

public abstract
class PortfolioListTypeFragment<WealthAssetsType extends WealthAssets, WealthAssetType extends WealthAsset,
        AssetInteractorType extends AssetInteractor, ClickEventType extends ClickEvent>
        extends BaseFragment
        implements AssetInteractor.OnAssetFacadeListener<WealthAssetsType> {
    /**
     * Set by injection and handed to the adapter in createAdapter, so it must be set before the
     * first updateUi.
     */
    BaseAssetBuilder<WealthAssetsType, WealthAssetType> mAssetBuilder;
    /**
     * Created on the first updateUi and reused after that; onCreateView re-attaches it to a newly
     * inflated list if it already exists.
     */
    protected BaseAdapter   mAdapter;
    /**
     * Built on first use in openSalesLink and kept for later links.
     */
    protected LinkHandler   mLinkHandler;
    protected ListView      mListView;
    DisclaimersData         mDisclaimersData;
    /**
     * Filled by the subclass inject call in onAttach. onAttach subscribes to it and onDetach
     * unsubscribes, so it must be non-null at both points.
     */
    AssetInteractorType     mAssetProvider;
    NewsDataManager         mNewsDataManager;
    /**
     * The host activity, set in onAttach and cleared in onDetach. Because it holds the items, a
     * recreated view can redraw them without refetching.
     */
    protected OnPortfolioDataListener<WealthAssetsType, WealthAssetType, ClickEventType> mOnPortfolioDataListener;
    /**
     * Null until showEmptyState first runs. It is reset in onCreateView because each new layout
     * brings a fresh, uninflated stub.
     */
    private   View    mViewStubInflated = null;
    /**
     * Stays unKnown until updateUi has run once; subclasses read it on resume to choose which page
     * to track.
     */
    protected UIState                  uiState           = UIState.unKnown;

    private WealthAssetComponent mWealthComponent;

    @Override
    public void onUpdate(WealthAssetsType result, AssetInteractor.ResultState state, String message) {
        if (state == AssetInteractor.ResultState.FETCHING) {
            forceShowProgressDialog();
        } else if (state == AssetInteractor.ResultState.UP_TO_DATE) {
            updateUi(result);
            hideProgressDialogs();
        } else if (state == AssetInteractor.ResultState.FAILED) {
            hideProgressDialogs();
            ErrorDialog.newInstance("Error", "No network. Please try again later.")
                       .show(this, null);
        }
    }

    /**
     * A single hook that subclasses can override; showEmptyState goes through it as well.
     */
    protected void hideProgressDialogs() {
        this.hideProgressDialog();
    }

    /**
     * Called only from the first updateUi. The adapter gets the host listener rather than the
     * assets, and updateUi hands new assets to that listener before creating or refreshing the
     * adapter.
     */
    protected BaseAdapter createAdapter() {
        return new ListAdapterWealthAsset<>(getActivity(), mAssetBuilder, mOnPortfolioDataListener);
    }

    /**
     * Must set mAssetProvider at least, because onAttach subscribes to it right after this call.
     */
    protected abstract void inject(WealthAssetComponent wealthAssetComponent);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A count of 0 means the host has nothing cached, so a non-forced fetch starts and its
        // result arrives through onUpdate. Otherwise the cached items are redrawn straight away.
        if (mOnPortfolioDataListener.getCount() == 0) {
            updateContent(false);
        } else {
            updateUi(mOnPortfolioDataListener.getItems());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Order matters: the listener cast comes first, then injection, and only then the
        // subscription, which needs the injected interactor.
        try {
            mOnPortfolioDataListener = (OnPortfolioDataListener<WealthAssetsType, WealthAssetType, ClickEventType>) activity;
        } catch (final ClassCastException e) {
            // Rethrown with the activity class name, so a host that lacks the interface fails at
            // attach time with a readable message.
            throw new ClassCastException(activity.getClass().getName() +
                    " must implement " + OnPortfolioDataListener.class.getName());
        }

        try {
            mWealthComponent = ((WealthAssetComponentProvider) activity).getWealthComponent();
            inject(mWealthComponent);
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement " +
                    WealthAssetComponentProvider.class.getName());
        }
        // Paired with unsubscribe in onDetach, so the interactor stops calling back once the
        // fragment leaves its activity.
        mAssetProvider.subscribe(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(NetbankResourceIds.layout.fragment_portfolio_listview, container, false);
        mListView = (ListView) view.findViewById(NetbankResourceIds.ViewIdResources.portfolio_listview);
        // On the first creation the adapter is still null; updateUi attaches it later.
        if (mAdapter != null) {
            mListView.setAdapter(mAdapter);
        }
        // The new layout holds a fresh stub, so the old inflated view is dropped; otherwise
        // showEmptyState would show a view that is not in this layout.
        mViewStubInflated = null;
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mAssetProvider.unsubscribe(this);
        mOnPortfolioDataListener = null;
    }

    /**
     * full means a PBS-flagged account was found and the list is shown; empty means the
     * empty-state view is shown instead.
     */
    public enum UIState {
        unKnown,
        full,
        empty
    }

    /**
     * Checks whether any of the assets is an account flagged as included in PBS.
     *
     * @return true if at least one such account is found
     */
    private boolean isAssetIncludedInPbs(WealthAssetsType assets) {
        // A null or empty collection counts as not included. For example, a non-account asset plus
        // an account whose flag is false gives false, so updateUi shows the empty state.
        if (assets != null && !assets.isEmpty()) {
            for (int i = 0; i < assets.size(); i++) {
                if (assets.get(i) instanceof AssetAccount && ((AssetAccount) assets.get(i)).isIncludeInPbs()) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void openSalesLink(final DeepLinkConfig deepLinkConfig) {
        // The host must be a BaseMvpActivity, or this cast throws.
        if (mLinkHandler == null) {
            mLinkHandler = new LinkHandler((BaseMvpActivity) getActivity());
        }
        mLinkHandler.handleLink(deepLinkConfig);
    }

    protected abstract void setEmptyState(View view, LinearLayout emptyItems);

    protected WealthAssetComponent getWealthComponent() {
        return mWealthComponent;
    }

    public void hideEmptyState() {
        // Does nothing if the empty state was never inflated, so the list stays as onCreateView
        // left it.
        if (mViewStubInflated != null) {
            // Captured for the listener, which runs after the fade-out ends
            final View emptyStateView = mViewStubInflated;
            // The view is set to GONE only when the fade ends, so until then it stays in the
            // layout at falling alpha.
            mViewStubInflated.animate().alpha(0).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    emptyStateView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            // The list becomes visible at once, while the empty view is still fading out.
            if (getView().findViewById(NetbankResourceIds.ViewIdResources.portfolio_listview) != null) {
                getView().findViewById(NetbankResourceIds.ViewIdResources.portfolio_listview).setVisibility(View.VISIBLE);
            }
            // The field is kept so the next showEmptyState reuses this view. A ViewStub can only
            // be inflated once, so after inflation the stub lookup no longer finds it.

        }
    }

    public void showEmptyState() {
        // The first call inflates the stub and lets the subclass fill it. Later calls reuse the
        // view and skip setEmptyState, so subclass content and its tracking run once per inflated
        // view.
        if (mViewStubInflated == null) {
            ViewStub stub = (ViewStub) getView().findViewById(NetbankResourceIds.ViewIdResources.stubEmptyState);
            mViewStubInflated = stub.inflate();
            LinearLayout emptyItems =
                    (LinearLayout) mViewStubInflated.findViewById(NetbankResourceIds.ViewIdResources.empty_options);
            setEmptyState(mViewStubInflated, emptyItems);

        }
        // Made visible here even if an earlier fade-out set it to GONE.
        mViewStubInflated.setVisibility(View.VISIBLE);
        if (getView().findViewById(NetbankResourceIds.ViewIdResources.portfolio_listview) != null) {
            getView().findViewById(NetbankResourceIds.ViewIdResources.portfolio_listview).setVisibility(View.GONE);
        }
        // The listener set by hideEmptyState stays on the view's animator, so it is cleared before
        // the fade-in; otherwise the end of this fade-in would set the view to GONE.
        mViewStubInflated.animate().setListener(null).alpha(1);
        hideProgressDialogs();
    }

    protected final void updateContent(final boolean forceUpdate) {
        // forceUpdate is set on the interactor before the background fetch starts. The outcome
        // arrives later through onUpdate.
        mAssetProvider.setForceUpdate(forceUpdate).getInBackground(getActivity());
    }

    protected void updateUi(final WealthAssetsType assets) {
        // The host gets the assets before the adapter is created or notified, so anything the
        // adapter reads from the host listener is already current.
        this.mOnPortfolioDataListener.onUpdate(assets);
        if (mAdapter == null) {
            mAdapter = createAdapter();
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // The list is shown only when at least one account is flagged. With other assets present
        // but no flagged account, the empty state is still shown.
        if (isAssetIncludedInPbs(assets)) {
            uiState = UIState.full;
            hideEmptyState();

        } else {
            uiState = UIState.empty;
            showEmptyState();
        }

    }

}
