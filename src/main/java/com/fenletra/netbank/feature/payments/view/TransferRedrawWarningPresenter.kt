package com.fenletra.netbank.feature.payments.view

import io.reactivex.Single

import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.content.HomeLoanRedrawWarningContentResponse
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.model.RedrawWarningResponse
import com.fenletra.statements.data.api.model.StatementDetailsRequest
import com.fenletra.statements.data.service.AccountStatementsService
import com.fenletra.storage.DataStorage

private const val REDRAW_WARNING_CONTENT_PATH: String = "fenletra-app/home-loans/redraw-warning/content.js"
private const val TRANSFER_REDRAW_MESSAGE_DO_NOT_SHOW = "transferRedrawMessageDoNotShow"

/**
 * Presenter for displaying the redraw warning dialog controlling the
 * interaction between views and services/repositories
 */
class TransferRedrawWarningPresenter (
    private val appPreferences: DataStorage,
    private val contentService: ContentService,
    private val accountStatementsService: AccountStatementsService,
) {

    /**
     * Keyed by account id, so each account has its own cached CMS response. A hit skips the
     * content request.
     */
    val cache = mutableMapOf<Int, CmsResponse<HomeLoanRedrawWarningContentResponse>>()

    /**
     * Chains two observables together
     *
     * Combines the CMS redraw warning content with the statement details
     * of the destination account
     */
    fun getTransferWarningObservable(toAccount: Account): Single<RedrawWarningResponse> {
        // Both sources are set up before they are combined. The result emits only once both have
        // produced a value, pairing content with the statement details.
        val contentObservable = getContentObservable(toAccount.id)
        val statementObservable = accountStatementsService.getStatementDetails(
            StatementDetailsRequest(
                toAccount.accountNumber,
                toAccount.productCode,
                false
            )
        )


        // Pairs each content value with the statement value in one RedrawWarningResponse.
        return Single.zip(
            contentObservable,
            statementObservable
        ) { content, statement ->
            RedrawWarningResponse(content, statement)
        }
    }

    /**
     * Retrieves transfer redraw modal from cache or performs an api call for the transfer modal
     */
    fun getContentObservable(accountId: Int): Single<CmsResponse<HomeLoanRedrawWarningContentResponse>> {
        // A cached entry is returned as a ready value. Otherwise the content is requested from the
        // fixed CMS path, which does not depend on the account.
        return if (cache.containsKey(accountId))
            Single.just(cache[accountId])
        else
            contentService.getRedrawTransferWarningContent(CmsRequest(REDRAW_WARNING_CONTENT_PATH))
    }

    /**
     * Checks if the transfer modal has been turned off from the preferences
     */
    fun shouldShowRedrawMessage(toAccount: Account): Boolean {
        // Short-circuits, so the preference is read only for home-loan accounts. Its default of
        // false means the warning shows until the do-not-show flag is stored as true.
        return toAccount.isHomeLoanProduct && !appPreferences.get(
            TRANSFER_REDRAW_MESSAGE_DO_NOT_SHOW,
            false
        )
    }
}
