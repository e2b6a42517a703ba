package com.fenletra.surepay.data.service

import Jg.f_2
import Jg.i_2

import com.fenletra.surepay.data.model.SurePayTransactionsResponse

interface SurePayUpliftService {

    /**
     * Throws on non-2xx instead of returning a Response; the account number goes in a header.
     */
    @f_2("xapi/cards/v1/instalments/eligible-transactions")
    suspend fun getSurePayEligibleTransactions(
        @i_2("accountnumber") accountNumber: String?
    ): SurePayTransactionsResponse

}
