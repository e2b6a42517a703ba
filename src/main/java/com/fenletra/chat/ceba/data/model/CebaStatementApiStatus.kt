/*
 * Sealed result of a statement list request. Both cases keep the selected account and an optional
 * action, and only the success case carries the wrapper rows.
 */
package com.fenletra.chat.ceba.data.model

sealed class CebaStatementApiStatus {
    data class StatementApiSucess(val selectedAccount: Account, val action: Action?, val statementList: List<CebaStatementSelectorWrapperModel>) : CebaStatementApiStatus()
    data class StatementApiError(val selectedAccount: Account, val action: Action?, val isMessageForErrorScenario: Boolean = false) : CebaStatementApiStatus()
}
