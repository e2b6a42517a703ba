/*
 * Lists the user's share portfolio accounts and switches between a filled list and an empty-state
 * panel. On attach it requires the host activity to be both the portfolio data listener and the
 * wealth component provider, injects its fields, and subscribes to the asset interactor; it
 * unsubscribes on detach. updateContent starts a load, and the interactor answers through
 * onUpdate, which shows progress, renders the data or shows an error. updateUi hands the data to
 * the listener and rebuilds the list adapter. It then decides from the account types whether to
 * show the empty state and records the outcome in uiState, which onResume uses to choose the
 * analytics page name.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.core.browserutils.BrowserUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.feature.mywealth.activities.SharesActivity;
import com.fenletra.netbank.feature.mywealth.adapters.ListAdapterSharesPortfolioAsset;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponentProvider;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.AssetInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SharesPortfolioAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.listeners.ShareAccountItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.share.AccountSharesCollection;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.models.share.ShareHoldingType;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.utils.DisclaimerUtil;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;
import com.fenletra.netbank.feature.mywealth.widget.NewsView;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class PortfolioSharesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AssetInteractor.OnAssetFacadeListener<PortfolioSharesAccountCollection> {

    /**
     * Matched against the name of the top back-stack entry in onResume; page views are logged only
     * when the entry showing this fragment carries this name.
     */
    private static final String FRAGMENT_TAG_PORTFOLIO = "PortfolioFragment";

    /**
     * The host activity, cast in onAttach and set to null in onDetach; it receives each update, is
     * passed to every new adapter, and its item count decides whether onActivityCreated fetches.
     */
    private OnPortfolioDataListener<PortfolioSharesAccountCollection, FenleTraPortfolioShare, ShareAccountItemClickEvent> mOnPortfolioSharesDataListener;

    private ListView mListView;
    /**
     * Null until showEmptyState inflates the stub; hideEmptyState fades the panel only when this
     * is set.
     */
    private View mViewStubInflated = null;
    private BaseAdapter mAdapter;
    private WealthAssetComponent mWealthComponent;

    @Inject
    SharesPortfolioAssetsInteractor mAssetProvider;

    @Inject
    NewsDataManager mNewsDataManager;

    @Inject
    DisclaimersData mDisclaimersData;

    @Inject
    BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare> mAssetBuilder;

    @Inject
    DeviceUtils deviceUtils;
    /**
     * unKnown until the first updateUi; while it stays unKnown, onResume returns early and logs
     * nothing and skips the icon update too.
     */
    private PortfolioListTypeFragment.UIState uiState = PortfolioListTypeFragment.UIState.unKnown;

    /**
     * Interactor callback. FETCHING shows progress. UP_TO_DATE renders the data and then hides
     * progress. FAILED hides progress and shows a fixed no-network message. Any other state is
     * ignored, and data is used only for UP_TO_DATE.
     */
    @Override
    public void onUpdate(PortfolioSharesAccountCollection data, AssetInteractor.ResultState status, String error) {
        if (status == AssetInteractor.ResultState.FETCHING) {
            forceShowProgressDialog();
        } else if (status == AssetInteractor.ResultState.UP_TO_DATE) {
            updateUi(data);
            hideProgressDialog();
        } else if (status == AssetInteractor.ResultState.FAILED) {
            hideProgressDialog();
            // The message is fixed text, and the error argument passed in is not shown.
            ErrorDialog.newInstance("Error", "No network. Please try again later.").show(this, null);
        }
    }


    /**
     * Builds the empty-state footer in this order: a text line, a join link that opens a browser
     * URL, a shares news view and a disclaimer link; each view is inflated without a parent and
     * then appended to linearLayout.
     */
    private void addFooter(LinearLayout linearLayout) {

        // Add TextView
        View addEmptyListTextUi = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_text, null, false);
        ((TextView) addEmptyListTextUi.findViewById(R.id.TextView)).setText(R.string.shares_empty_footer_text);
        linearLayout.addView(addEmptyListTextUi);

        // Add Explore
        View addExploreView = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_explore, null, false);
        TextView textViewTitle = addExploreView.findViewById(R.id.TextViewTitle);
        textViewTitle.setText(R.string.share_action_non_commsec_customer);
        Drawable icon = ContextCompat.getDrawable(addEmptyListTextUi.getContext(), R.drawable.ic_navigation_web_view);
        icon.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
        textViewTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        c.C(addExploreView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view", "shares-empty", "commsec-join-now");
                BrowserUtils.launchBrowser(getActivity(), R.string.join_commsec_url);
            }
        });
        linearLayout.addView(addExploreView);

        // Add NewsView
        View addNewsNewsView = LayoutInflater.from(getActivity()).inflate(R.layout.asset_news_view, null, false);
        NewsView newsView = addNewsNewsView.findViewById(R.id.assetNewsView);
        newsView.setNewsDataManager(mNewsDataManager);
        newsView.setNewsType(NewsCategory.SHARES);
        // When reached from updateUi, uiState has already been set to empty, so the news view
        // receives empty here.
        newsView.setUIState(uiState);
        linearLayout.addView(addNewsNewsView);

        // Add DisclaimerLink
        View addDisclaimerView = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_disclaimer, null, false);
        TextView disclaimer = addDisclaimerView.findViewById(R.id.TextViewDisclaimer);
        disclaimer.setText(R.string.viewDisclaimer);
        c.C(addDisclaimerView.findViewById(R.id.TextViewDisclaimer), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view", "shares-empty", "important-information");
                // The page is built from three disclaimer strings in a fixed order: important
                // information, privacy policy, then shares.
                Intent intent = com.fenletra.netbank.feature.mywealth.utils.DisclaimerUtil.prepareIntentToHtmlPage(view.getContext(), getDisclaimerAssetString());
                view.getContext().startActivity(intent);
            }

            private List<String> getDisclaimerAssetString() {
                List<String> disclaimerList = new ArrayList<>();
                disclaimerList.add(mDisclaimersData.getImportantInfoDisclaimer());
                disclaimerList.add(mDisclaimersData.getPrivacyPolicyDisclaimer());
                disclaimerList.add(mDisclaimersData.getSharesDisclaimer());
                return disclaimerList;
            }
        });
        linearLayout.addView(addDisclaimerView);
    }


    public PortfolioSharesFragment() {
        super();
    }

    public static PortfolioSharesFragment newInstance() {
        return new PortfolioSharesFragment();
    }

    /**
     * Logs the full-portfolio page view, then fades the empty panel out and sets it to GONE when
     * the fade ends. The listener stays on the view's animator, which is why showEmptyState clears
     * it before fading back in; otherwise the fade-in would also end with GONE.
     */
    public void hideEmptyState() {
        OmnitureAnalyticsUtils.queueTrackPageByName("shares", "portfolio-view");
        if (mViewStubInflated != null) {
            mViewStubInflated.animate().alpha(0f).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    mViewStubInflated.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no items held by the listener, a load starts without forcing a refresh; otherwise
        // the held items are shown at once with no fetch.
        if (mOnPortfolioSharesDataListener.getCount() == 0) {
            updateContent(false);
        } else {
            updateUi(mOnPortfolioSharesDataListener.getItems());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A failed cast is caught and thrown again with a message naming the interface the
            // host must implement.
            mOnPortfolioSharesDataListener = (OnPortfolioDataListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement " + OnPortfolioDataListener.class.getName());
        }
        try {
            // Injection has to come before the subscribe call below, because mAssetProvider is an
            // injected field and is null until then.
            mWealthComponent = ((WealthAssetComponentProvider) activity).getWealthComponent();
            mWealthComponent.inject(this);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement " + WealthAssetComponentProvider.class.getName());
        }
        // Paired with the unsubscribe in onDetach, so this fragment is registered for interactor
        // updates from attach to detach.
        mAssetProvider.subscribe(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_portfolio_listview, container, false);
        mListView = v.findViewById(R.id.portfolio_listview);
        // A new layout holds a new stub, so the panel inflated from the old one is forgotten.
        mViewStubInflated = null;
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mOnPortfolioSharesDataListener = null;
        mAssetProvider.unsubscribe(this);
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh forces a fresh fetch, unlike the first load in onActivityCreated, which
        // does not force one.
        updateContent(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (uiState == PortfolioListTypeFragment.UIState.unKnown) {
            return;
        }

        if (uiState == PortfolioListTypeFragment.UIState.empty) {
            // The count check avoids asking for index -1 on an empty stack, and the tag check logs
            // only when this fragment's entry is on top; the full branch below applies the same
            // guard.
            if (getParentFragmentManager().getBackStackEntryCount() != 0
                    && PortfolioSharesFragment.FRAGMENT_TAG_PORTFOLIO.equals(getParentFragmentManager().getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1).getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("shares-empty", "portfolio-view");
            }
        } else if (uiState == PortfolioListTypeFragment.UIState.full) {
            if (getParentFragmentManager().getBackStackEntryCount() != 0
                    && PortfolioSharesFragment.FRAGMENT_TAG_PORTFOLIO.equals(getParentFragmentManager().getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1).getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("shares", "portfolio-view");
            }
        }
        // Sets the icon on the host's explore view by whether a given app package is installed:
        // the web icon if it is, the download icon if not, tinted grey in both cases. This is
        // skipped for hosts other than SharesActivity and when that view is null.
        boolean isCommsecInstalled;
        if (getActivity() instanceof SharesActivity) {
            SharesActivity sharesActivity = (SharesActivity) getActivity();
            View openExploreView = sharesActivity.getOpenExploreView();
            if (openExploreView != null) {
                TextView textViewTitle = openExploreView.findViewById(R.id.TextViewTitle);
                isCommsecInstalled = deviceUtils.isPackageInstalled(sharesActivity, "au.com.commsec.android.CommSec");
                Drawable icon = ContextCompat.getDrawable(sharesActivity, isCommsecInstalled ? R.drawable.ic_navigation_web_view : R.drawable.ic_navigation_download);
                icon.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
                textViewTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
            }
        }
    }


    protected WealthAssetComponent getWealthComponent() {
        return mWealthComponent;
    }

    /**
     * Logs the empty page view, fills in the icon, the title and an HTML-formatted description,
     * then appends the footer to the given container.
     */
    protected void setEmptyState(View inflateEmptyState, LinearLayout linearLayoutAddList) {
        OmnitureAnalyticsUtils.queueTrackPageByName("shares-empty", "portfolio-view");
        ImageView imageIcon = inflateEmptyState.findViewById(R.id.img_empty_icon);
        imageIcon.setImageResource(R.drawable.ic_getstarted_shares);

        TextView title = inflateEmptyState.findViewById(R.id.empty_title);
        title.setText(R.string.shares_empty_state_title);

        TextView title_description = inflateEmptyState.findViewById(R.id.empty_title_description);
        title_description.setText(Html.fromHtml(getString(R.string.shares_empty_state_description)));

        // Add footer
        addFooter(linearLayoutAddList);
    }

    /**
     * Returns false as soon as an AccountSharesCollection entry has a type equal, ignoring case,
     * to COMMSEC or MYWEALTH, or is OFI with at least one share flagged for inclusion. A null or
     * empty collection, or one with no such entry, gives true. Example: one OFI account with two
     * unflagged shares gives true.
     */
    private boolean shouldDisplayEmptyState(PortfolioSharesAccountCollection accounts) {
        if (accounts == null || accounts.isEmpty()) {
            return true;
        }

        for (int i = 0; i < accounts.size(); i++) {
            // Entries of any other type are skipped and affect neither result.
            if (accounts.get(i) instanceof AccountSharesCollection) {
                AccountSharesCollection account = accounts.get(i);

                if (account.getAccountType().equalsIgnoreCase(ShareHoldingType.COMMSEC.toString())
                        ||
                        account.getAccountType().equalsIgnoreCase(ShareHoldingType.MYWEALTH.toString())) {
                    return false;
                }

                // An OFI account with a null share list counts as holding nothing.
                if (account.getAccountType().equalsIgnoreCase(ShareHoldingType.OFI.toString()) && account.getAccountShares() != null) {
                    for (int j = 0; j < account.getAccountShares().size(); j++) {
                        FenleTraPortfolioShare asset = account.getAccountShares().get(j);
                        if (asset.isIncludeInPbs()) {
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    public void showEmptyState() {
        // A ViewStub can be inflated only once, so re-inflation is attempted only while the stub is
        // still in the layout and nothing has been inflated yet or the listener's items are empty.
        ViewStub stubEmptyState = getView().findViewById(R.id.stubEmptyState);
        if (stubEmptyState != null && (mViewStubInflated == null || mOnPortfolioSharesDataListener.getItems().isEmpty())) {
            mViewStubInflated = stubEmptyState.inflate();
            setEmptyState(mViewStubInflated, mViewStubInflated.findViewById(R.id.empty_options));
        }
        // Runs whether or not the stub was inflated, so a panel hidden earlier is shown again;
        // setListener(null) removes the GONE listener left by hideEmptyState before the fade-in
        // starts.
        mViewStubInflated.setVisibility(View.VISIBLE);
        mViewStubInflated.animate().setListener(null).alpha(1f);
    }


    protected void updateContent(boolean forceUpdate) {
        // Progress is shown before the request; the result arrives later through onUpdate, which
        // hides it.
        forceShowProgressDialog();
        mAssetProvider
                .setForceUpdate(forceUpdate)
                .getInBackground(getActivity());
    }

    protected void updateUi(PortfolioSharesAccountCollection accounts) {
        // The listener is given the accounts before a new adapter is built on it; the new adapter
        // replaces any earlier one on the list.
        mOnPortfolioSharesDataListener.onUpdate(accounts);
        mAdapter = new ListAdapterSharesPortfolioAsset(getActivity(), mAssetBuilder, mOnPortfolioSharesDataListener);
        mListView.setAdapter(mAdapter);
        // uiState is set before the panel changes, so the footer's news view and a later onResume
        // see the new state.
        if (shouldDisplayEmptyState(accounts)) {
            uiState = PortfolioListTypeFragment.UIState.empty;
            showEmptyState();
        } else {
            uiState = PortfolioListTypeFragment.UIState.full;
            hideEmptyState();
        }
    }
}
