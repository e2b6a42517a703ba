/*
 * A list row with two bars. The plain filter bar has a date jump control and an optional filter
 * control; the refine bar sums up an applied filter and has a clear button. The constructor looks
 * up every view once and passes this holder to c.C for the four clickable ones. onClick maps each
 * of those views to an OnFilterCallback method. setInfo picks the bar: an empty filter string
 * shows the date bar, and any other string shows the match count and filter text.
 */
package com.fenletra.netbank.feature.accountdetails.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.utils.UIUtils;
import com.fenletra.widgets.ItemTouchUtils;

public class FilterHolder extends ItemTouchUtils.ItemHolder implements View.OnClickListener {

    private final OnFilterCallback mCallback;

    private View mFilterLayout;

    private View mRefineLayout;

    private View mClearButton;

    private View mDateFilter;

    private View mValueFilter;

    private View mRefineButton;

    private View mFilterInfoView;

    private TextView mCountText;

    private TextView mFilterLabel;

    private TextView mDateLabel;

    /**
     * filterButton decides whether the value filter control is shown; the other controls keep the
     * visibility set in their layout.
     */
    public FilterHolder(View v, OnFilterCallback callback, boolean filterButton) {
        super(v);
        mCallback = callback;

        mFilterLayout = v.findViewById(R.id.apply_filter_row_layout);

        mDateFilter = v.findViewById(R.id.jump_to_view);
        mDateLabel = v.findViewById(R.id.transaction_history_jump_to_button);
        c.C(mDateFilter, this);

        mValueFilter = v.findViewById(R.id.transaction_history_filter_view);
        c.C(mValueFilter, this);
        mValueFilter.setVisibility(filterButton ? View.VISIBLE : View.GONE);

        mRefineLayout = v.findViewById(R.id.refined_filter_row_layout);
        mRefineButton = v.findViewById(R.id.refine_filter_view);
        c.C(mRefineButton, this);
        mClearButton = v.findViewById(R.id.transaction_history_close_filter_view);
        c.C(mClearButton, this);

        mFilterInfoView = v.findViewById(R.id.applied_filter_details_layout);
        mCountText = v.findViewById(R.id.total_filtered_transactions_text);
        mFilterLabel = v.findViewById(R.id.applied_filters_text);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored when the callback is null, and views are compared by identity to find
        // which control was pressed.
        if (mCallback != null) {
            if (v == mDateFilter) {
                mCallback.onDateClick();
            } else if (v == mValueFilter) {
                // Passes showRefine false from the plain bar and true from the refine button.
                mCallback.onFilterClick(false);
            } else if (v == mRefineButton) {
                mCallback.onFilterClick(true);
            } else if (v == mClearButton) {
                mCallback.onFilterClear();
            }
        }
    }

    public void setInfo(String date, String filter, int count) {
        // A null or empty filter counts as no filter, and the date label is updated only in this
        // branch.
        if (TextUtils.isEmpty(filter)) {
            mDateLabel.setText(date);
            UIUtils.setVisibility(View.GONE, mRefineLayout, mFilterInfoView);
            UIUtils.setVisibility(View.VISIBLE, mFilterLayout);
        } else {
            UIUtils.setVisibility(View.VISIBLE, mRefineLayout, mFilterInfoView);
            UIUtils.setVisibility(View.GONE, mFilterLayout);
            Context context = itemView.getContext();
            // Plural wording is used only for counts above 1. For example, count 3 gives "3 " plus
            // the plural string, while count 1 or 0 gives the count plus the singular string.
            String num = count + " "
                    + context.getString(count > 1 ? R.string.filters_transactions_for : R.string.filters_transaction_for);
            mCountText.setText(num);
            mFilterLabel.setText(filter);
        }
    }

    public interface OnFilterCallback {

        void onDateClick();

        void onFilterClick(boolean showRefine);

        void onFilterClear();
    }
}
