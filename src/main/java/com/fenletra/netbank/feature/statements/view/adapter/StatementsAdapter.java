/*
 * Shows statements as list rows, each with its issue date and financial year. Rows are grouped by
 * financial year: a row shows the year header only when its year differs from the row above, and
 * shows a divider instead otherwise. The adapter keeps the statement list and the account, and
 * when a row is tapped it hands that row's statement and the account to the presenter.
 */
package com.fenletra.netbank.feature.statements.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.databinding.ListItemStatementsBinding;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.statements.presenter.StatementsSummaryPresenter;
import com.fenletra.statements.data.api.model.Statement;

import java.util.List;

/**
 * Adapter class for Statements list
 */
public class StatementsAdapter extends RecyclerView.Adapter<StatementsAdapter.ViewHolder> {

    StatementsSummaryPresenter mStatementsSummaryPresenter;
    /**
     * Holds the caller's list by reference, so getItemCount and each bind read whatever list is
     * currently assigned here.
     */
    private List<Statement> mStatementList;
    private Account mAccount;

    /**
     * View Holder class for Statements
     */

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup layout;
        public TextView year;
        public TextView statementDate;
        public View divider;
        public View dividerBottom;
        ListItemStatementsBinding viewBinding;

        /**
         * Binds the inflated row once and caches its views, so each bind only sets text and
         * visibility. The cast requires the row's root view to be a ViewGroup.
         */
        public ViewHolder(View view) {
            super(view);
            layout = (ViewGroup) view;
            viewBinding = ListItemStatementsBinding.bind(layout);
            year = viewBinding.statementYear;
            statementDate = viewBinding.statementDate;
            divider = viewBinding.statementsDivider;
            dividerBottom = viewBinding.statementsDividerBottom;
        }
    }

    public StatementsAdapter(StatementsSummaryPresenter presenter, List<Statement> statementList, Account account) {
        this.mStatementList = statementList;
        mStatementsSummaryPresenter = presenter;
        mAccount = account;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Statement statement = mStatementList.get(position);
        holder.statementDate.setText(DateFormatter.toDisplayWithYearString(statement.statementIssueDate));
        holder.year.setText(statement.getFinancialYear());
        // Decides between the year header and the divider by comparing with the previous row. For
        // years A, A, B, rows 0 and 2 show the year and row 1 shows a divider.
        if (position == 0 || differentDates(position, position - 1)) {
            holder.year.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.year.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }

        // Only the final row shows the bottom divider, for example row 2 of a three-item list.
        if (position + 1 == mStatementList.size()) {
            holder.dividerBottom.setVisibility(View.VISIBLE);
        } else {
            holder.dividerBottom.setVisibility(View.GONE);
        }
        // The listener captures this bind's statement, so rebinding a recycled holder replaces the
        // listener and clicks always report the row's current statement.
        c.C(holder.layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStatementsSummaryPresenter.onStatementListItemSelected(statement, mAccount);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View layoutView = LayoutInflater.from(parent.getContext())
            .inflate(NetbankResourceIds.layout.list_item_statements, parent, false);
        // The row is inflated with attachToRoot false because the RecyclerView attaches rows
        // itself.
        return new ViewHolder(layoutView);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mStatementList.size();
    }

    public void updateStatementsDataSet(List<Statement> list) {
        // Only the reference is swapped. Later binds and size queries read the new list.
        mStatementList = list;
    }

    /**
     * Helper to return if dates are different
     * @param currentDatePosition index number of the current Date
     * @param previousDatePosition index number of the previous Date
     * @return boolean if dates are different
     */
    private boolean differentDates(int currentDatePosition, int previousDatePosition) {
        // Financial years are compared as strings, ignoring case.
        return !mStatementList.get(currentDatePosition).getFinancialYear().equalsIgnoreCase(
            mStatementList.get(previousDatePosition).getFinancialYear());
    }
}
