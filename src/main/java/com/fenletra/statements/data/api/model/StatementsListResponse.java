/*
 * Gson-mapped list response carrying the account number and name, server error messages and the
 * statements themselves.
 */
package com.fenletra.statements.data.api.model;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.Message;

import java.util.List;

public class StatementsListResponse {

    /**
     * These constants supply the JSON keys "messages" and "statements". The number and name fields
     * carry no annotation and map by field name.
     */
    private static final String ERROR_MESSAGES = "messages";
    private static final String STATEMENTS = "statements";

    public final String number;
    public final String name;
    @SerializedName(ERROR_MESSAGES)
    public final List<Message> errorMessages;
    @SerializedName(STATEMENTS)
    public final List<Statement> statementsList;

    public StatementsListResponse(String number, String name, List<Message> errorMessages, List<Statement> statementsList) {
        this.number = number;
        this.name = name;
        this.errorMessages = errorMessages;
        this.statementsList = statementsList;
    }
}
