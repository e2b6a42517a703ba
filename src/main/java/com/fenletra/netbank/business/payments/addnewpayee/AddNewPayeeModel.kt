/*
 * Fetches bank details for a BSB and the page copy for a new payee from the injected
 * NppRepository, both as suspend calls.
 */
package com.fenletra.netbank.business.payments.addnewpayee

import com.fenletra.netbank.business.payments.model.PaySomeoneNewContent
import com.fenletra.netbank.business.payments.model.extensions.mapToContent
import com.fenletra.repository.payments.BankDetails
import com.fenletra.repository.payments.NppRepository
import javax.inject.Inject

class AddNewPayeeModel @Inject constructor(
    private val nppRepository: NppRepository
) {

    suspend fun getBankDetails(bsb: String): BankDetails {
        return nppRepository.getBankDetails(bsb)
    }

    /**
     * Yields null when the repository has no copy or when the mapped content has no
     * paySomeoneNewContent.
     */
    suspend fun getPageContent(): PaySomeoneNewContent? {
        return nppRepository.getPaymentNameCheckCopy()
            ?.mapToContent()
            ?.paySomeoneNewContent
    }
}
