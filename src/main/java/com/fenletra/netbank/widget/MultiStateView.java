/*
 * Builds the state views from layout attributes, finds the content view once inflation ends, then
 * keeps exactly one of the four views visible according to mViewState. The constructor inflates
 * and adds the state views before the layout's own children are added, which is why content
 * detection and the first setView wait until onFinishInflate. After that, only setViewState
 * changes what is shown.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenletra.netbank.NetbankResourceIds;

/**
 * Shows one of four states: the content (the view declared inside it in the layout), an error,
 * an empty or a loading view. The three state views are layouts named by the emptyView,
 * errorView and loadingView attributes; viewState picks the state shown first.
 */
public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private View mContentView;
    private View mErrorView;
    private View mEmptyView;
    private View mLoadingView;
    private int mViewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A missing emptyView, errorView or loadingView attribute reads as 0, and inflateState
        // then returns null, so that state has no view.
        TypedArray a = context.obtainStyledAttributes(attrs, NetbankResourceIds.styleable.MultiStateView, defStyleAttr, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        mEmptyView = inflateState(inflater, a.getResourceId(NetbankResourceIds.styleable.MultiStateView_emptyView, 0));
        mErrorView = inflateState(inflater, a.getResourceId(NetbankResourceIds.styleable.MultiStateView_errorView, 0));
        mLoadingView = inflateState(inflater, a.getResourceId(NetbankResourceIds.styleable.MultiStateView_loadingView, 0));
        // Only stored here; the content view is not yet a child, so setView runs in
        // onFinishInflate.
        mViewState = a.getInt(NetbankResourceIds.styleable.MultiStateView_viewState, VIEW_STATE_CONTENT);
        a.recycle();
    }

    private View inflateState(LayoutInflater inflater, int layoutResId) {
        if (layoutResId == 0) {
            return null;
        }
        // Passing this with attachToRoot false gives the layout's root FrameLayout params; addView
        // then makes it a child ahead of the XML-declared content.
        View view = inflater.inflate(layoutResId, this, false);
        addView(view);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The one child that is not a state view is the content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With several non-state children the last one wins; with none, mContentView stays
            // null and the content state shows nothing.
            if (child != mEmptyView && child != mErrorView && child != mLoadingView) {
                mContentView = child;
            }
        }
        setView();
    }

    public int getViewState() {
        return mViewState;
    }

    public void setViewState(int viewState) {
        // Setting the current state again does nothing, so visibilities are not reapplied.
        if (viewState != mViewState) {
            mViewState = viewState;
            setView();
        }
    }

    private void setView() {
        // A state outside 0 to 3, for example 5, matches no check, so all four views go GONE.
        show(mContentView, mViewState == VIEW_STATE_CONTENT);
        show(mErrorView, mViewState == VIEW_STATE_ERROR);
        show(mEmptyView, mViewState == VIEW_STATE_EMPTY);
        show(mLoadingView, mViewState == VIEW_STATE_LOADING);
    }

    /**
     * Any state view may be null when its attribute was absent.
     */
    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
