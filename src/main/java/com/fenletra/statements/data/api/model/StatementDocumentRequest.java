/*
 * Immutable request identifying one statement document by account number, product code, product
 * sub-code, statement id and issue date. The constructor sets every field once, and nothing here
 * validates or derives values.
 */
package com.fenletra.statements.data.api.model;

public class StatementDocumentRequest {

    public StatementDocumentRequest(String accountNumber, String accountProductCode, String accountProductSubCode,
                                    String statementId, String issueDate) {
        this.accountNumber = accountNumber;
        this.accountProductCode = accountProductCode;
        this.accountProductSubCode = accountProductSubCode;
        this.statementId = statementId;
        this.issueDate = issueDate;
    }

    public final String accountNumber;
    public final String accountProductCode;
    public final String accountProductSubCode;
    public final String statementId;
    public final String issueDate;
}
