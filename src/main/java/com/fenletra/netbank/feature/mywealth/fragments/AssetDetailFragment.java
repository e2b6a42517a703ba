/*
 * Shows the details of one wealth asset, chosen by its position in the host's portfolio list. The
 * host activity must supply both the portfolio data listener and the wealth component. onCreate
 * restores position, layout, display mode and any edited asset, and onViewCreated then calls
 * refreshContent. refreshContent has mAssetBuilder turn the asset into AssetItem rows inside the
 * content layout. mAssetBuilder is used without a null check, so subclasses must set it before the
 * view is created.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponentProvider;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;

import java.util.List;

/**
 * The two type parameters tie the builder and the listener to the same collection and asset types.
 */
public abstract class AssetDetailFragment<AssetCollection extends WealthAssets, Asset extends WealthAsset> extends Fragment {

	// ------------------------------------------------
	// Constants.
	// ------------------------------------------------

	public static final String POSITION = "position";
	public static final String LAYOUT = "layout";
	/**
	 * Stores a serialized TypeContentDisplay, which is read back into mTypeAction.
	 */
	public static final String MODE = "isEditMode";
	public static final String ASSET = "asset";
	/**
	 * When this flag is true, the saved asset copy takes the place of the listener's item on
	 * refresh.
	 */
	public static final String HAS_BEEN_EDITED = "hasEdited";

	public static final int LAYOUT_ASSET_DETAILS_DEFAULT = R.layout.asset_details_default;


	//------------------------------------------------
	// Helpers.
	//------------------------------------------------

	protected static Bundle getBundle(int item, TypeContentDisplay typeAction, int layout) {
		// No asset or edited flag is put in these arguments, so a fragment built from them loads
		// its asset from the listener.
		Bundle bundle = new Bundle();
		bundle.putInt(POSITION, item);
		bundle.putSerializable(MODE, typeAction);
		bundle.putInt(LAYOUT, layout);
		return bundle;
	}

	//------------------------------------------------
	// Helper methods.
	//------------------------------------------------
	private View getPropertyImageView() {
		// Needs at least one row in the content layout, and only the first row is searched; the
		// result is null when that row has no PropertyImage.
		LinearLayout view = mLinearLayoutContent;
		View child = view.getChildAt(0);
		child = child.findViewById(R.id.PropertyImage);
		return child;
	}

	/**
	 * Serves both saved state and fresh arguments, because the edited flag defaults to false and
	 * the asset reads as null when it is absent.
	 */
	private void readBundle(Bundle bundle) {
		mPosition = bundle.getInt(POSITION);
		mLayout = bundle.getInt(LAYOUT);
		mTypeAction = (TypeContentDisplay) bundle.getSerializable(MODE);
		mAssetHasbeenModified = bundle.getBoolean(HAS_BEEN_EDITED, false);
		mAssetModified = (Asset) bundle.getSerializable(ASSET);
	}

	BaseAssetBuilder<AssetCollection,Asset> mAssetBuilder;
	ReferenceData mReferenceData;
	private WealthAssetComponent mWealthComponent;
	private LinearLayout mLinearLayoutContent;
	private OnPortfolioDataListener<AssetCollection, Asset, AssetItemClickEvent> mOnPortfolioDataListener;

	private int mPosition;
	private int mLayout;

	private ScrollView mScrollView;

	private TypeContentDisplay mTypeAction;

	private boolean mAssetHasbeenModified;
	protected Asset mAssetModified = null;


	//------------------------------------------------
	// Getters.
	//------------------------------------------------

	protected ReferenceData getReferenceData() {
		return mReferenceData;
	}

	protected WealthAssetComponent getWealthComponent() {
		return mWealthComponent;
	}

	//------------------------------------------------
	// Override methods.
	//------------------------------------------------

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			// The cast is unchecked for the generic parameters, so only the raw interface is
			// verified when the host attaches.
			mOnPortfolioDataListener = (OnPortfolioDataListener<AssetCollection, Asset, AssetItemClickEvent>) activity;

		} catch (ClassCastException e) {
			throw new ClassCastException(activity.getClass().getName() + " must implement " + OnPortfolioDataListener.class.getName());
		}

		try {
			mWealthComponent = ((WealthAssetComponentProvider) activity).getWealthComponent();

		} catch (ClassCastException e) {
			throw new ClassCastException(activity.getClass().getName() + " must implement " + WealthAssetComponentProvider.class.getName());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		// Saved state takes precedence, so a recreated fragment keeps its edited asset and mode.
		Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
		readBundle(bundle);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout id comes from the bundle and must contain LinearLayoutAsset and
		// detail_scrollview.
		View view = inflater.inflate(mLayout, container, false);
		mLinearLayoutContent = (LinearLayout) view.findViewById(R.id.LinearLayoutAsset);
		mScrollView = (ScrollView) view.findViewById(R.id.detail_scrollview);
		final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
			// Once previousScrollY passes the property image height, the
			// padding compensation stays at the full image height.
			int previousScrollY = 0;
			int heightDiff = 0;
			int maxHeight = 0;

			// The branch is chosen by the scroll offset from the previous call. For example, with
			// an image height of 300 and a previous offset of 100, a current scroll of 150 gives a
			// padding of 150/5 = 30.
			private void setHeightFromScroll() {
				if(getPropertyImageView() != null)
				{
					maxHeight = getPropertyImageView().getHeight();
					if(previousScrollY < maxHeight) {
						//compensate the position of scroll view
						heightDiff = mScrollView.getScrollY() / 5;
					} else {
						heightDiff = maxHeight;
					}
					previousScrollY = mScrollView.getScrollY();
				}
			}

			@Override public void onScrollChanged() {
				// Parallax effect of the property image
				View propertyImage = getPropertyImageView();
				if(propertyImage != null) {
					setHeightFromScroll();

					// Shifting the image by half the offset, for example 75 px at a scroll of 150,
					// makes it move at half the scroll speed.
					propertyImage.setTranslationY(mScrollView.getScrollY() / 2);
					//compensate the position of the image container
					propertyImage.setPadding(0,0,0,heightDiff);
				}
			}
		};
		// The listener sits on the window's observer only while the scroll view is attached. The
		// fragment's view is detached before onDestroyView runs, so it is removed on detach.
		mScrollView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override public void onViewAttachedToWindow(View v) {
				v.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
			}

			@Override public void onViewDetachedFromWindow(View v) {
				v.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
			}
		});


		return view;
	}

	@Override public void onDetach() {
		super.onDetach();

		// Without a listener, refreshContent does nothing until the fragment is attached again.
		mOnPortfolioDataListener = null;
	}

	@Override public void onPause() {
		c.k(this);
		super.onPause();
	}

	@Override public void onResume() {
		c.n(this);
		super.onResume();
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Saves every value that readBundle restores, so onCreate can rebuild the fragment from
		// outState alone.
		outState.putBoolean(HAS_BEEN_EDITED, mAssetHasbeenModified);
		outState.putSerializable(MODE, mTypeAction);
		outState.putInt(POSITION, mPosition);
		outState.putInt(LAYOUT, mLayout);

		// When nothing is saved under this key, readBundle reads null and refreshContent reloads
		// the asset from the listener.
		if(mAssetModified != null){
			outState.putSerializable(ASSET,mAssetModified);
		}
	}

	@Override public void onStart() {
		c.q(this);
		super.onStart();
	}

	@Override public void onStop() {
		c.t(this);
		super.onStop();
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		refreshContent();
	}

	//------------------------------------------------
	// Methods.
	//------------------------------------------------

	protected void refreshContent() {

		LayoutInflater inflater;
		List<AssetItem> assets;

		if (mOnPortfolioDataListener != null) {
			// Old rows are cleared first, so a repeated refresh does not duplicate them.
			mLinearLayoutContent.removeAllViews();

			// An edited asset survives a refresh; otherwise the item at mPosition is fetched
			// again.
			if (mAssetModified == null || !mAssetHasbeenModified) {
				mAssetModified = mOnPortfolioDataListener.getItem(mPosition);
			}

			inflater = LayoutInflater.from(getActivity());
			assets = mAssetBuilder.asset(mAssetModified).displayType(mTypeAction).generateAssetItemList(getActivity());

			// Add content for each asset passed through.
			for (AssetItem item : assets) {
				// Each row's view is appended in the order the builder returns the items.
				mLinearLayoutContent.addView(item.getView(inflater, null, mLinearLayoutContent, mAssetModified, mOnPortfolioDataListener));
			}
		}
	}
}
