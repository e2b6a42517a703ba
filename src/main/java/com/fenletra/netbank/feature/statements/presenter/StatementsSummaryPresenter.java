/*
 * Contract the statements screen uses to start its presenter with a view and either an account or
 * an account number, to handle item selection and the find-out-more link, and to release it in
 * onDestroy.
 */
package com.fenletra.netbank.feature.statements.presenter;

import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.statements.view.StatementsListView;
import com.fenletra.statements.data.api.model.Statement;

public interface StatementsSummaryPresenter {
    void onDestroy();

    void initialize(final StatementsListView statementsListView, final String accountNumber);
    void initialize(final StatementsListView statementsListView, final Account account);

    void onFindOutMoreClick();

    void onStatementListItemSelected(final Statement selectedItem, final Account account);
}
