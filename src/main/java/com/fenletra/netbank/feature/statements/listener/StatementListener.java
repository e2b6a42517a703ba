/*
 * Callback contract for statement results: success callbacks for the list and for one statement's
 * details, error callbacks for list errors, PDF failures and free-text errors, and the two string
 * constants that label list errors.
 */
package com.fenletra.netbank.feature.statements.listener;

import com.fenletra.statements.data.api.model.StatementDetailsResponse;
import com.fenletra.statements.data.api.model.StatementsListResponse;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface StatementListener {

    /**
     * Type of the default statement list error
     */
    public static final String STATEMENT_ERROR = "Error";

    /**
     * Type of the warning message
     */
    public static final String STATEMENT_WARNING = "Warning";

    /**
     * Source-only marker for parameters meant to hold STATEMENT_ERROR or STATEMENT_WARNING;
     * nothing checks it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface StatementErrorType {}

    void onStatementsListSuccess(StatementsListResponse response);

    void onStatementSummarySuccess(StatementDetailsResponse response);

    void onStatementListError(String description, @StatementErrorType String type);

    void onStatementPDFError();

    void onError(String ms);
}
