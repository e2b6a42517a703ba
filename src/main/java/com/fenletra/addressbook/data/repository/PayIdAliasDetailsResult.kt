/*
 * Outcome of looking up PayID alias details: the alias response on success, or the reason status
 * on failure.
 */
package com.fenletra.addressbook.data.repository

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse

sealed class PayIdAliasDetailsResult {
    class Success(val data: PayIdAliasDetailsResponse) : PayIdAliasDetailsResult()
    class Failure(val reasonStatus: ReasonStatus) : PayIdAliasDetailsResult()
}
