package com.fenletra.statements.data.api.model;

public class Statement {

    public final String statementId;
    public final String statementIssueDate;

    public Statement(String statementId, String statementIssueDate) {
        this.statementId = statementId;
        this.statementIssueDate = statementIssueDate;
    }

    /**
     * Extract the financial year from the statement issue date.
     *
     * @return The first four characters of the issue date, or an empty string if the date is too short.
     */
    public String getFinancialYear() {
        // A date of exactly four characters fails this check and yields an empty string, so the
        // check demands more than a year alone.
        if (statementIssueDate != null && statementIssueDate.length() > 4) {
            // For example, "2023-07-01" gives "2023".
            return statementIssueDate.substring(0, 4);
        }
        return "";
    }
}
