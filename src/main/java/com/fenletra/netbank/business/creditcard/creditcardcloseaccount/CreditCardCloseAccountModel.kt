package com.fenletra.netbank.business.creditcard.creditcardcloseaccount

import io.reactivex.Single

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseEligibilityResponse
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseResponse
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountContent

/**
 * The [CreditCardCloseAccountModel] is implemented by [CreditCardCloseAccountModelImpl].
 */
interface CreditCardCloseAccountModel {

    /**
     * Get Closure Eligibility of the account based on the account number.
     * @param accountNumber number of the account the Closure Eligibility is being checked for.
     * @param productCode product code of the account.
     * @return [CreditCardAccountCloseEligibilityResponse] with the account closeable status from Digital Platform.
     */
    fun getAccountClosureEligibility(accountNumber: String, productCode: String):
            Single<Result<CreditCardAccountCloseEligibilityResponse, Reason.None>>

    /**
     * Close the account based on the account number.
     * @param accountNumber number of the account the Closure is requested on.
     * @param productCode product code of the account.
     * @return [CreditCardAccountCloseResponse] with the account closed status from Digital Platform.
     */
    fun closeAccount(accountNumber: String, productCode: String):
            Single<Result<CreditCardAccountCloseResponse, Reason.None>>

    /**
     * Loads the close-account screen content keyed by string; the Single errors when the content
     * request fails or returns no data.
     */
    fun getCreditCardCloseAccountContent(): Single<HashMap<String, CreditCardCloseAccountContent>>

    /**
     * Points are hidden only when the customer is opted in and has zero or negative points; when
     * not opted in they always show.
     */
    fun shouldShowAwardsPoints(points: Long, isQffOptedIn: Boolean): Boolean
}
