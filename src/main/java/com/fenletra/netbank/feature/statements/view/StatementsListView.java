/*
 * Callbacks a statements list screen implements: showing statements, errors and progress, handing
 * over a PDF URI to share, routing to NetCode or biometric step-up, opening a jump URL and
 * exposing its Context.
 */
package com.fenletra.netbank.feature.statements.view;

import android.content.Context;
import android.net.Uri;

import com.fenletra.statements.data.api.model.Statement;

import java.util.List;

public interface StatementsListView {
    void showStatementsList(List<Statement> statements);

    void showStatementPdfError();

    void showErrorMessage(String message, String subMessage);

    void shareStatement(Uri pdfUri);

    void hideProgressDialog();

    void forceShowProgressDialog();

    void showNetCodeStepUpView();

    void showBiometricStepUpView();

    void showJointAccountPrivacy();

    void showGenericErrorLegacy();

    void openFindOutMoreLink(String jumpUrl);

    Context getContext();
}
