/*
 * Declares the contract for closing a credit card account: an eligibility check, the closing call
 * and the closure page content. Each is a Single of Result whose failure carries Reason.None, so
 * callers never get failure detail.
 */
package com.fenletra.repository.creditcardcloseaccount

import io.reactivex.Single

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseEligibilityResponse
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseResponse
import com.fenletra.helix.services.content.CreditCardCloseAccountContent

import java.util.HashMap

interface CreditCardCloseAccountRepository {
    fun getAccountClosureEligibility(
        accountNumber: String,
        productCode: String,
        webTrackerId: String
    ): Single<Result<CreditCardAccountCloseEligibilityResponse, Reason.None>>

    fun closeAccount(
        accountNumber: String,
        productCode: String,
        webTrackerId: String
    ): Single<Result<CreditCardAccountCloseResponse, Reason.None>>

    /**
     * Returns closure page content keyed by page name, read from memory once a load has succeeded.
     */
    fun getCreditCardCloseAccountContent(): Single<Result<HashMap<String, CreditCardCloseAccountContent>, Reason.None>>
}
