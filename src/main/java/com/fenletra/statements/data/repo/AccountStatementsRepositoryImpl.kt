/*
 * Implements the RxJava statement repository, mostly by forwarding to AccountStatementsService.
 * getAutoPayConfig first loads autopay content from ContentService. It then fetches statement
 * details for the account and merges both into one AutoPayConfig. getStatementDocument reshapes
 * the service result into DocumentData.
 */
package com.fenletra.statements.data.repo

import io.reactivex.Single
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService
import com.fenletra.statements.data.api.model.AutoPayConfig
import com.fenletra.statements.data.api.model.AutoPayInfo
import com.fenletra.statements.data.api.model.DocumentData
import com.fenletra.statements.data.api.model.StatementDetailsRequest
import com.fenletra.statements.data.api.model.StatementDocumentRequest
import com.fenletra.statements.data.api.model.StatementsListRequest
import com.fenletra.statements.data.api.repo.AccountStatementsRepository
import com.fenletra.statements.data.service.AccountStatementsService

class AccountStatementsRepositoryImpl(
    private val accountStatementsService: AccountStatementsService,
    private val contentService: ContentService,
    private val defaultInfo: AutoPayInfo
) : AccountStatementsRepository {

    // Location of the autopay content in the content service.
    private val contentPath = "fenletra-app/credit-card-auto-pay/essentials-auto-pay-screen/content.js"

    /**
     * A failure of the content call itself is not caught here and reaches the subscriber; only the
     * statement details step has a fallback.
     */
    override fun getAutoPayConfig(accountNum: String, productCode: String): Single<AutoPayConfig> =
        contentService.getAutopayContent(CmsRequest(contentPath)).flatMap { response ->
            // The content is used only when the response has no errors; otherwise the default info applies.
            val autopayInfo = response.takeIf { response.errors?.isEmpty() == true }?.contentDocument?.content?.get(0)
                ?: defaultInfo

            // Calls this class's own getStatementDetails, with false as the third request value.
            getStatementDetails(StatementDetailsRequest(accountNum, productCode, false)).map { statement ->
                AutoPayConfig(
                    info = autopayInfo,
                    preference = statement.deliveryPreference
                )
            }.onErrorReturn {
                // Failing statement details leave the config without a delivery preference.
                AutoPayConfig(info = autopayInfo)
            }
        }

    /**
     * This method and the other pass-through methods below add no caching or error handling.
     */
    override fun getCreditCardStatementDetails(statementDetailsRequest: StatementDetailsRequest) =
        accountStatementsService.getCreditCardStatementDetails(statementDetailsRequest)

    override fun getStatementDetails(statementDetailsRequest: StatementDetailsRequest) =
        accountStatementsService.getStatementDetails(statementDetailsRequest)

    override fun getStatementDocument(statementDocumentRequest: StatementDocumentRequest) =
        accountStatementsService.getStatementDocument(statementDocumentRequest).map {
            // contentSubType is the string form of contentType() produced by the template; source
            // is passed on unchanged.
            DocumentData(
                contentSubType = "${it.contentType()}",
                source = it.source()
            )
        }

    override fun getStatementsList(statementsListRequest: StatementsListRequest) =
        accountStatementsService.getStatementsList(statementsListRequest)
}
