/*
 * Turns each statement screen event into one ChatAnalytics call, either a page-state call or an
 * interaction call, built from fixed page, subsection and action strings. Each call also carries a
 * sales product code. That code is looked up in the accounts model only for an account whose
 * status is "Active", and is empty otherwise. Only the PDF load time event adds an extra value,
 * which holds the download time. The class keeps no state of its own between calls.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.helpers

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.StatementAnalyticTag
import javax.inject.Inject

class CebaStatementAnalyticTracker @Inject constructor(
    private val chatAnalytics: ChatAnalytics,
    private var accountsModel: AccountsModel,
) {


    /**
     * The status check is an exact, case-sensitive match. Any other status, a null account, an
     * account missing from the model, or a null code all give "".
     */
    private fun getSalesProductId(account: Account?): String {
        return if (account != null && account.status == "Active") {
            // A null account number is passed to the lookup as "".
            accountsModel.getAccountByNumber(account.accountNumber ?: "")?.salesProductCode ?: ""
        } else {
            ""
        }
    }

    /**
     * Only STATEMENT_PDF_LOAD_TIME reads downloadedTime. An explicit null there is rendered in the
     * string template as "download-time-null".
     */
    internal fun sendStatementTrackerTag(
        account: Account?,
        statementAnalticsTag: StatementAnalyticTag,
        downloadedTime: Int? = 0
    ) {
        // Computed once before the branch, so the account lookup runs for every tag, and every
        // call receives the same code.
        val salesCode = getSalesProductId(account)
        // Covers all eight enum values, so a new StatementAnalyticTag constant needs its own
        // branch here.
        when (statementAnalticsTag) {
            StatementAnalyticTag.STATEMENT_PAGE -> {
                // Page-state calls take page, subsection and sales code, in that order.
                chatAnalytics.trackStatementSelectorBottomSheetPageState(
                    VIEW_STATEMENT_PAGE_TAG,
                    STATEMENT_LIST_SUB_SECTION,
                    salesCode
                )
            }

            StatementAnalyticTag.STATEMENT_CLICK_INTERACTION -> {
                // Interaction calls take page, subsection, action, an extra value and the sales
                // code. The extra value is null for every event except PDF load time.
                chatAnalytics.trackStatementSelectorBottomSheetInteraction(
                    VIEW_STATEMENT_PAGE_TAG,
                    STATEMENT_LIST_SUB_SECTION,
                    OPEN_STATEMENT_TAG,
                    null,
                    salesCode
                )
            }

            StatementAnalyticTag.STATEMENT_PAGE_CLOSE -> {
                chatAnalytics.trackStatementSelectorBottomSheetInteraction(
                    VIEW_STATEMENT_PAGE_TAG,
                    STATEMENT_LIST_SUB_SECTION,
                    CLOSE_TAG,
                    null,
                    salesCode
                )
            }

            StatementAnalyticTag.STATEMENT_DRAG_DOWN -> {
                chatAnalytics.trackStatementSelectorBottomSheetInteraction(
                    VIEW_STATEMENT_PAGE_TAG,
                    STATEMENT_LIST_SUB_SECTION,
                    DRAG_DOWN_TAG,
                    null,
                    salesCode
                )
            }

            StatementAnalyticTag.STATEMENT_PDF_VIEWER_LOAD -> {
                // For the PDF viewer events, "document-view" takes the page slot and
                // "view-statements" moves into the subsection slot.
                chatAnalytics.trackStatementSelectorBottomSheetPageState(
                    DOCUMENT_VIEW,
                    VIEW_STATEMENT_PAGE_TAG,
                    salesCode
                )
            }

            StatementAnalyticTag.STATEMENT_PDF_LOAD_TIME -> {
                // For example, downloadedTime 1500 sends the extra value "download-time-1500".
                chatAnalytics.trackStatementSelectorBottomSheetInteraction(
                    DOCUMENT_VIEW,
                    VIEW_STATEMENT_PAGE_TAG,
                    DOWNLOADED_STATEMENT_TAG,
                    "$DOWNLOAD_TIME_TAG$downloadedTime",
                    salesCode
                )
            }

            StatementAnalyticTag.STATEMENT_ERROR_PAGE -> {
                // The error events reuse the document view layout but use "document-view-error" as
                // the page.
                chatAnalytics.trackStatementSelectorBottomSheetPageState(
                    DOCUMENT_VIEW_ERROR,
                    VIEW_STATEMENT_PAGE_TAG,
                    salesCode
                )
            }

            StatementAnalyticTag.STATEMENT_ERROR_PAGE_CLICK -> {
                chatAnalytics.trackStatementSelectorBottomSheetInteraction(
                    DOCUMENT_VIEW_ERROR,
                    VIEW_STATEMENT_PAGE_TAG,
                    GO_BACK_TAG,
                    null,
                    salesCode
                )
            }
        }
    }

}

private const val EMPTY_VALUE = ""
/**
 * These file-private strings are the page, subsection and action values shared by the branches
 * above.
 */
private const val VIEW_STATEMENT_PAGE_TAG = "view-statements"
private const val STATEMENT_LIST_SUB_SECTION = "statements-list"
private const val OPEN_STATEMENT_TAG = "open-statement"
private const val CLOSE_TAG = "close"
private const val DRAG_DOWN_TAG = "drag-down"
private const val DOCUMENT_VIEW = "document-view"
private const val DOWNLOADED_STATEMENT_TAG = "downloaded"
private const val DOWNLOAD_TIME_TAG = "download-time-"
private const val DOCUMENT_VIEW_ERROR = "document-view-error"
private const val GO_BACK_TAG = "go-back"
