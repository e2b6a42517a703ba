package com.fenletra.netbank.ui.legacycardsettings.view;

import com.fenletra.netbank.ui.legacycardsettings.CardDetails;

/**
 * View Interface of TMC renew view, with API methods for updating the display
 */
public interface TmcRenewView {
    /**
     * Methods a presenter calls to move the TMC renew screen between its renew, confirm, ordered,
     * error and progress states.
     */
    void showRenewView(CardDetails card);
    void showConfirmDialog();
    void showOrderedView();
    void showErrorView(final CardDetails aNewCardDetails);
    void showProgressDialog();
    void hideProgressDialog();
    void showGenericErrorAndClose();
}
