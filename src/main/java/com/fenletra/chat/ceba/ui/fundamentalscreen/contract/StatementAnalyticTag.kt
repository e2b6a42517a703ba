/*
 * Lists the statement screen events that CebaStatementAnalyticTracker turns into page-state or
 * interaction analytics calls.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

enum class StatementAnalyticTag {
    STATEMENT_PAGE,
    STATEMENT_CLICK_INTERACTION,
    STATEMENT_PAGE_CLOSE,
    STATEMENT_DRAG_DOWN,
    STATEMENT_PDF_VIEWER_LOAD,
    STATEMENT_PDF_LOAD_TIME,
    STATEMENT_ERROR_PAGE,
    STATEMENT_ERROR_PAGE_CLICK
}
