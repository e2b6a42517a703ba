package com.fenletra.netbank.feature.onlinedocs.view;

import com.fenletra.helix.services.accounts.dto.Account;

import java.util.List;

/**
 * Interface for view necessities that each concrete Views extending this would have to implement.
 *
 */
public interface DocumentsView {
    /**
     * Contract for the documents screen: progress, account choice, the document result, and
     * several forms of error display.
     */
    void showProgress(boolean visible);
    void showGenericErrorMessage();
    void showDocumentErrorMessage();

    void showAccountsPickerView(List<Account> eligibleAccounts);

    void showProofOfDocument(String proof);

    void showError(String errorMsg);

    void showEligibilityError(String err);

    void showErrorDialog(String errorTitle);
}
