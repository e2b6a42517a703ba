/*
 * Implements closure by wrapping an accounts service for eligibility and closing, and a CMS
 * content service for page text. Each account call builds a request from the account number and
 * product code, forwards the tracker id, and turns the HTTP response into a Result. Content comes
 * from one fixed CMS path and is reshaped into a page-name map. It is kept in memory after the
 * first successful load.
 */
package com.fenletra.repository.creditcardcloseaccount

import io.reactivex.Single

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.digitalplatform.services.creditcardcloseaccount.CreditCardAccountsService
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseEligibilityResponse
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseRequest
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseResponse
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.helix.services.content.CreditCardCloseAccountContent
import com.fenletra.helix.services.content.CreditCardCloseAccountContentService

import java.util.HashMap

import retrofit2.Response

class CreditCardCloseAccountRepositoryImpl(
    private val creditCardAccountsService: CreditCardAccountsService,
    private val contentService: CreditCardCloseAccountContentService
) : CreditCardCloseAccountRepository {

    override fun getAccountClosureEligibility(
        accountNumber: String,
        productCode: String,
        webTrackerId: String
    ): Single<Result<CreditCardAccountCloseEligibilityResponse, Reason.None>> {
        return creditCardAccountsService.getAccountClosureEligibility(CreditCardAccountCloseRequest(accountNumber, productCode), webTrackerId)
                .map { eligibilityResult(it) }
    }

    override fun closeAccount(
        accountNumber: String,
        productCode: String,
        webTrackerId: String
    ): Single<Result<CreditCardAccountCloseResponse, Reason.None>> {
        return creditCardAccountsService.closeAccount(CreditCardAccountCloseRequest(accountNumber, productCode), webTrackerId)
                .map { closeAccountResult(it) }
    }

    private fun closeAccountResult(response: Response<CreditCardAccountCloseResponse>): Result<CreditCardAccountCloseResponse, Reason.None> {
        // Success needs both a 2xx status and a non-null body; an error status or empty body gives
        // failure with no reason, while a stream error from the service skips map and reaches the
        // subscriber as onError.
        return response.takeIf { it.isSuccessful }
                ?.body()
                ?.let { Result.success(it) }
                ?: Result.failure()
    }

    private fun eligibilityResult(response: Response<CreditCardAccountCloseEligibilityResponse>): Result<CreditCardAccountCloseEligibilityResponse, Reason.None> {
        return response.takeIf { it.isSuccessful }
                ?.body()
                ?.let { Result.success(it) }
                ?: Result.failure()
    }

    override fun getCreditCardCloseAccountContent(): Single<Result<HashMap<String, CreditCardCloseAccountContent>, Reason.None>> {
        // defer reads the cache when each subscriber subscribes, not when this method is called,
        // so a Single obtained before the first load still uses the cache if it has filled by
        // then.
        return Single.defer {
            cachedContent?.let { Single.just(it) } ?: loadContent()
        }
    }

    private fun loadContent(): Single<Result<HashMap<String, CreditCardCloseAccountContent>, Reason.None>> {
        return contentService.getCreditCardCloseAccountContent(CmsRequest(CONTENT_NODE_PATH)).map {
            contentResult(it)
        }.doOnSuccess {
            cacheContent(it)
        }
    }

    private fun contentResult(cmsResponse: CmsResponse<CreditCardCloseAccountContent>): Result<HashMap<String, CreditCardCloseAccountContent>, Reason.None> {
        // Any CMS error fails the whole result. Otherwise each entry with a page name becomes a
        // map entry: null names are dropped and a later duplicate overwrites an earlier one, e.g.
        // pages a, null, a give one key a holding the second entry. Empty content yields an empty
        // successful map.
        return when (cmsResponse.errors.isNullOrEmpty()) {
            true -> Result.success(
                cmsResponse.contentDocument.content.mapNotNull {
                    it.pageName?.let { pageName -> Pair(pageName, it) }
                }.toMap(HashMap())
            )
            false -> Result.failure()
        }
    }

    private fun cacheContent(result: Result<HashMap<String, CreditCardCloseAccountContent>, Reason.None>) {
        // Failures are not stored, so the next request calls the CMS again instead of replaying
        // the failure.
        if (result.isSuccessful) {
            cachedContent = result
        }
    }

    private var cachedContent: Result<HashMap<String, CreditCardCloseAccountContent>, Reason.None>? = null
}

private const val CONTENT_NODE_PATH = "fenletra-app/creditcards/creditcardcloseaccount/v2-0/content.js"
