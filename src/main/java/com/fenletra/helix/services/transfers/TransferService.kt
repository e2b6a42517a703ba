package com.fenletra.helix.services.transfers

import Jg.a_2
import Jg.o
import ad.y_2

interface TransferService
{
    // Both endpoints share one path prefix and differ only in the last segment. Each takes its own
    // request type and returns its own response type.
    @o("/Neon/Apps/ESD.Payments.PayAccount/v1/App/PayAccount")
    fun payAccount(@a_2 payAccountRequest: PayAccountRequest): y_2<PayAccountResponse>

    @o("/Neon/Apps/ESD.Payments.PayAccount/v1/App/ValidatePayAccount")
    fun validatePayAccount(@a_2 validatePayAccountRequest: ValidatePayAccountRequest): y_2<ValidatePayAccountResponse>
}
