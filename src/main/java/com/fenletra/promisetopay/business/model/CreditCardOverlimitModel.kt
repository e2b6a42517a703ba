/*
 * Looks up a credit card account's current overlimit amount and pairs it with overlimit options
 * content in one Result. The public method calls the collections repository first and requests
 * content only after a successful response with a body. Both repositories are injected, and no
 * state is kept between calls.
 */
package com.fenletra.promisetopay.business.model

import io.reactivex.Single
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.digitalplatform.services.accountarrears.OverlimitData
import com.fenletra.helix.services.content.CreditCardOverlimitContentDto
import com.fenletra.promisetopay.data.repository.CollectionsContentRepository
import com.fenletra.promisetopay.data.repository.CollectionsRepository
import javax.inject.Inject

class CreditCardOverlimitModel @Inject constructor(private val collectionsRepository: CollectionsRepository,
                                        private val collectionsContentRepository: CollectionsContentRepository) {

    private fun getContent(): Single<Result<CreditCardOverlimitContentDto, Reason.None>> = collectionsContentRepository
        .getCreditCardOverlimitOptionsContent()
        .map {
            // Takes the first content entry; a null document, a null list or an empty list gives
            // null and so a failure Result.
            with(it.contentDocument?.content?.getOrNull(0) as CreditCardOverlimitContentDto?) {
                if (this != null)
                    Result.success(this)
                else
                    Result.failure()
            }
        }

    /**
     * Content is requested only after a successful overlimit response, so the two calls run in
     * sequence, not in parallel.
     */
    fun getCreditCardOverlimitData(overlimitAccountDto: CreditCardOverlimitDto): Single<Result<CreditCardOverlimitDataContentDto, Reason.None>> =
        collectionsRepository
            .getOverlimitAmount(
                accountNumber = overlimitAccountDto.accountNumber,
                productCode = overlimitAccountDto.productCode)
            .flatMap { overlimitResponse ->
                if (overlimitResponse.isSuccessful && overlimitResponse.body() != null) {
                    // Only this fetched amount is used; the input's overlimitAmount is ignored.
                    val overlimitAmount = (overlimitResponse.body() as OverlimitData).overlimitAmount

                    // Success is emitted even if the content lookup failed; content then takes
                    // that Result's data as it is.
                    getContent().map {
                        Result.success(
                            CreditCardOverlimitDataContentDto(
                                ovetlimitData = CreditCardOverlimitDto(
                                    accountNumber = overlimitAccountDto.accountNumber,
                                    productCode = overlimitAccountDto.productCode,
                                    accountName = overlimitAccountDto.accountName,
                                    accountId = overlimitAccountDto.accountId,
                                    billerCode = overlimitAccountDto.billerCode,
                                    formattedAccountNumber = overlimitAccountDto.formattedAccountNumber,
                                    hasTransactionAccounts = overlimitAccountDto.hasTransactionAccounts,
                                    overlimitAmount = overlimitAmount
                                ),
                                content = it.data

                            )
                        )
                    }
                } else {
                    // No content call is made on this path; an error signalled by the repository
                    // Single itself is not turned into failure and reaches the subscriber.
                    Single.just(Result.failure())
                }
            }
}
