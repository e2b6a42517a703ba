/*
 * Looks up PayID alias details through the payments repository and turns its Success or Failure
 * result into a PayIdAliasParsedResponse, keeping the details or the reason status. Email aliases
 * are lowercased with an English locale before the request is made, and other alias types pass
 * through unchanged.
 */
package com.fenletra.netbank.business.payments.payid

import com.fenletra.repository.payments.PayIdAliasDetails
import com.fenletra.repository.payments.PaymentsRepository
import io.reactivex.Single
import java.util.Locale

class PayIdModel(
        private val paymentsRepository: PaymentsRepository
) {

    private fun getFormattedAliasId(aliasType: String, aliasId: String) =
            if (aliasType.equals("email", true)) aliasId.lowercase(Locale.ENGLISH) else aliasId

    fun getPayIdAliasDetails(aliasId: String, aliasType: String): Single<PayIdAliasParsedResponse> =
            paymentsRepository.getPayIdAliasDetails(getFormattedAliasId(aliasType, aliasId), aliasType)
                    .map { response ->
                        when (response) {
                            is PayIdAliasDetails.Success -> PayIdAliasParsedResponse.Success(response.data)
                            is PayIdAliasDetails.Failure -> PayIdAliasParsedResponse.Failure(response.reasonStatus)
                        }
                    }

    companion object {
        const val PAY_ID_PAY_INVALID = "paymentInvalid"
        const val PAY_ID_PHONE = "phone"
    }
}
