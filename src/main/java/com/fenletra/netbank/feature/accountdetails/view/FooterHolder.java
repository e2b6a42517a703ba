/*
 * Footer row of a transaction list that shows one of three states: a load more prompt, a spinner
 * while the next page loads, or a no more transactions message. setInfo picks the state from the
 * list size, whether more pages exist and whether a search is active. Each show method hides the
 * other two layouts first, so only one state is visible. A click on load more notifies
 * OnFooterCallback and switches to the spinner. A click on the no more layout notifies the
 * callback's other method.
 */
package com.fenletra.netbank.feature.accountdetails.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.utils.UIUtils;
import com.fenletra.widgets.ItemTouchUtils;

public class FooterHolder extends ItemTouchUtils.ItemHolder implements View.OnClickListener {

    /**
     * Size cap: at 200 items or more, load more is never offered and a maximum-reached message is
     * shown, even when hasMore is true.
     */
    private final int MAX_SIZE_THRESHOLD = 200;
    private final OnFooterCallback mCallback;
    private View mLoadMore;
    private View mSpinnerLayout;
    private View mNoMoreLayout;
    private TextView mNoMoreDesc;
    private TextView mNoMoreTitle;

    public FooterHolder(View v, OnFooterCallback callback) {
        super(v);
        mCallback = callback;
        mLoadMore = v.findViewById(R.id.load_more_tip);
        c.C(mLoadMore, this);
        mSpinnerLayout = v.findViewById(R.id.load_more_spinner_layout);
        mNoMoreLayout = v.findViewById(R.id.no_more_transactions_layout);
        mNoMoreTitle = v.findViewById(R.id.no_more_transactions_title);
        mNoMoreDesc = v.findViewById(R.id.no_more_transactions_desc);
    }

    /**
     * Below the cap, the plain end-of-list title is chosen by search mode and the description by
     * isTMC. At or above the cap, the title says the maximum is shown and the description may get
     * one styled word.
     */
    private void setNoMoreMsg(int size, boolean isTMC, boolean isSearch) {
        int resId;
        if (size < MAX_SIZE_THRESHOLD) {
            mNoMoreTitle.setText(isSearch ? R.string.filters_no_more_transactions_to_display : R.string.no_more_transactions_to_display);
            resId = isTMC ? R.string.no_more_tmc_transaction_available : R.string.no_more_transactions_check_statements;
            mNoMoreDesc.setText(resId);
        } else {
            final Context context = itemView.getContext();
            mNoMoreTitle.setText(R.string.showing_maximum_transactions);
            String message;
            if (isTMC) {
                message = context.getString(R.string.no_more_tmc_transaction_available);
            } else {
                message = context.getString(R.string.showing_maximum_transactions_try_filtering_your_search,
                        context.getString(R.string.no_more_transactions_check_statements));
            }
            SpannableString text = new SpannableString(message);
            // highlight the "NetBank" word (7 characters) in the message
            int idxWebsite = message.indexOf("NetBank");
            // Only the first occurrence is styled, over indexOf to indexOf plus 7; when the word
            // is missing, the message is set without spans.
            if (idxWebsite >= 0) {
                int color = Color.BLACK;
                text.setSpan(new ForegroundColorSpan(color), idxWebsite, idxWebsite + 7, 0);
                text.setSpan(new UnderlineSpan(), idxWebsite, idxWebsite + 7, 0);
                mNoMoreDesc.setText(text);
            } else {
                mNoMoreDesc.setText(message);
            }

        }
        // Both are shown again here because the empty-list path in setInfo can hide the
        // description.
        UIUtils.setVisibility(View.VISIBLE, mNoMoreTitle, mNoMoreDesc);
    }

    private void showLoadMore() {
        // reset visibility state:
        UIUtils.setVisibility(View.GONE, mSpinnerLayout, mNoMoreLayout);
        UIUtils.setVisibility(View.VISIBLE, mLoadMore);
    }

    private void showNoMoreTips(boolean noMore) {
        // reset visibility state:
        UIUtils.setVisibility(View.GONE, mSpinnerLayout, mLoadMore);
        UIUtils.setVisibility(View.VISIBLE, mNoMoreLayout);
        if (mNoMoreLayout != null) {
            // Passes this holder when noMore is true and null otherwise; the empty-list case in
            // setInfo passes false.
            c.C(mNoMoreLayout, noMore ? FooterHolder.this : null);
        }
    }

    private void showSpinner() {
        // reset visibility state:
        UIUtils.setVisibility(View.GONE, mLoadMore, mNoMoreLayout);
        UIUtils.setVisibility(View.VISIBLE, mSpinnerLayout);
    }

    @Override
    public void onClick(View v) {
        if (mCallback != null) {
            if (v == mLoadMore) {
                mCallback.onLoadMoreClick();
                // Switches to the spinner right after notifying; the next setInfo call replaces
                // it.
                showSpinner();
            } else if (v == mNoMoreLayout) {
                mCallback.onViewNetbankClick();
            }
        }
    }

    public void setInfo(int size, boolean isSearch, boolean hasMore, boolean isTMC) {
        // Hidden first so stale end-of-list content is not shown; each branch below then sets the
        // final state.
        UIUtils.setVisibility(View.INVISIBLE, mNoMoreLayout);

        // Empty list: the no more layout shows only a title, plus a description during a search.
        if (size == 0) {
            showNoMoreTips(false);

            if (isSearch) {
                UIUtils.setVisibility(View.VISIBLE, mNoMoreDesc);
                mNoMoreTitle.setText(R.string.filters_no_transactions_to_display);
                mNoMoreDesc.setText(R.string.filters_no_transactions_check_statements);
            } else {
                UIUtils.setVisibility(View.GONE, mNoMoreDesc);
                mNoMoreTitle.setText(R.string.no_transactions_to_display);
            }
        } else if (hasMore && size < MAX_SIZE_THRESHOLD) {
            showLoadMore();
        } else {
            showNoMoreTips(true);
            setNoMoreMsg(size, isTMC, isSearch);
        }
    }

    public interface OnFooterCallback {
        void onLoadMoreClick();

        void onViewNetbankClick();
    }
}
