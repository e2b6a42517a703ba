/*
 * Generic base fragment that shows one share from one shares account, with subclasses fixing the
 * collection and share types. The host activity must implement OnPortfolioDataListener, which
 * supplies the data, and WealthAssetComponentProvider, which supplies the component; both are
 * captured in onAttach. Positions, mode and layout travel in the bundle built by getBundle and are
 * read in onCreate, or from saved state on recreation. onCreateView inflates the chosen layout.
 * onViewCreated then renders the share at the account and share positions as rows produced by the
 * injected mAssetBuilder.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponentProvider;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.listeners.ShareAccountItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.share.AccountSharesCollection;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

public abstract class SharesAssetDetailFragment
        <SharesAssets extends PortfolioSharesAccountCollection, SharesAsset extends FenleTraPortfolioShare> extends Fragment {

    /**
     * The same keys are used for the arguments and for the saved state, so readBundle can read
     * either bundle.
     */
    public static final String MODE = "isEditMode";
    public static final String ASSET = "asset";
    public static final String HAS_BEEN_EDITED = "hasEdited";
    public static final String POSITION_ACCOUNT = "accountPosition";
    public static final String POSITION_SHARE = "sharePosition";
    public static final String LAYOUT = "layout";
    public static final int LAYOUT_ASSET_DETAILS_DEFAULT = NetbankResourceIds.layout.asset_details_default;

    private int mAccountPosition;
    private int mSharePosition;
    private int mLayout;
    /**
     * Cached share, kept across refreshes only when mAssetHasBeenModified is true; otherwise each
     * refresh reloads it from the listener.
     */
    private SharesAsset mAssetModified = null;
    private TypeContentDisplay
            mTypeAction;
    private LinearLayout mLinearLayoutContent;
    private OnPortfolioDataListener<SharesAssets, SharesAsset, ShareAccountItemClickEvent> mOnPortfolioDataListener;
    private boolean mAssetHasBeenModified;
    /**
     * Package-private so SharesAssetDetailFragment_MembersInjector can set it. It must be set
     * before the view is created, because refreshContent uses it directly.
     */
    BaseAssetBuilder<SharesAssets, SharesAsset> mAssetBuilder;
    private WealthAssetComponent mWealthComponent;

    /**
     * Example: getBundle(1, 3, VIEW, LAYOUT_ASSET_DETAILS_DEFAULT) selects the fourth share of the
     * second account, shown in view mode.
     */
    protected static Bundle getBundle(int accountPosition, int assetPosition, TypeContentDisplay editable, int layoutId) {
        Bundle args = new Bundle();
        args.putInt(POSITION_ACCOUNT, accountPosition);
        args.putInt(POSITION_SHARE, assetPosition);
        args.putSerializable(MODE, editable);
        args.putInt(LAYOUT, layoutId);

        return args;
    }

    /**
     * Missing int keys read as 0 through Bundle.getInt, and a missing mode reads as null.
     */
    private void readBundle(Bundle bundle) {
        mAccountPosition = bundle.getInt(POSITION_ACCOUNT);
        mSharePosition = bundle.getInt(POSITION_SHARE);
        mLayout = bundle.getInt(LAYOUT);
        mTypeAction = (TypeContentDisplay) bundle.getSerializable(MODE);

    }

    private void refreshContent() {
        // After onDetach there is no listener, so a refresh then renders nothing and leaves the
        // existing views untouched.
        if (mOnPortfolioDataListener == null) {
            return;
        }
        // Existing rows are cleared first, so repeated refreshes do not stack duplicate rows.
        mLinearLayoutContent.removeAllViews();
        if (mAssetModified == null || !mAssetHasBeenModified) {
            // The item at mAccountPosition must be an AccountSharesCollection, and mSharePosition
            // indexes into its share list.
            mAssetModified = (SharesAsset) ((AccountSharesCollection) mOnPortfolioDataListener.getItems().get(mAccountPosition)).getAccountShares().get(mSharePosition);
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // The builder is configured with the asset and the mode, and then generates the items.
        // Each item builds its own view against mLinearLayoutContent, and the views are added in
        // list order.
        for (AssetItem item : mAssetBuilder.asset(mAssetModified).displayType(mTypeAction).generateAssetItemList(getActivity())) {
            mLinearLayoutContent.addView(item.getView(inflater, null, mLinearLayoutContent, mAssetModified, mOnPortfolioDataListener));
        }
    }

    protected WealthAssetComponent getWealthComponent() {
        return mWealthComponent;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast failure is rethrown with a message that names the interface the activity must
        // implement.
        try {
            mOnPortfolioDataListener = (OnPortfolioDataListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement "
                    + OnPortfolioDataListener.class.getName());
        }
        try {
            mWealthComponent = ((WealthAssetComponentProvider) activity).getWealthComponent();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement "
                    + WealthAssetComponentProvider.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // On recreation, the edit flag and the cached asset are restored before readBundle reads
        // positions, mode and layout from the same saved bundle.
        if (savedInstanceState != null) {
            mAssetHasBeenModified = savedInstanceState.getBoolean(HAS_BEEN_EDITED, false);
            mAssetModified = (SharesAsset) savedInstanceState.getSerializable(ASSET);
        }
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        readBundle(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(mLayout, container, false);
        mLinearLayoutContent = fragmentView.findViewById(ViewIdResources.LinearLayoutAsset);

        return fragmentView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared so the fragment holds no reference to the detached activity.
        mOnPortfolioDataListener = null;
    }


    @Override
    public void onPause() {
        c.k(this);
        super.onPause();
    }


    @Override
    public void onResume() {
        c.n(this);
        super.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same keys as getBundle, so readBundle can restore from this bundle.
        outState.putBoolean(HAS_BEEN_EDITED, mAssetHasBeenModified);
        outState.putSerializable(MODE, mTypeAction);
        outState.putInt(POSITION_ACCOUNT, mAccountPosition);
        outState.putInt(POSITION_SHARE, mSharePosition);
        outState.putInt(LAYOUT, mLayout);
        // The asset is saved only when one has been loaded.
        if (mAssetModified != null) {
            outState.putParcelable(ASSET, mAssetModified);
        }
    }

    @Override
    public void onStart() {
        c.q(this);
        super.onStart();
    }


    @Override
    public void onStop() {
        c.t(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First render happens here, after onCreateView has set mLinearLayoutContent.
        refreshContent();
    }


}
