/*
 * Sealed result for a PayID alias lookup: Success holds the service response and Failure holds its
 * ReasonStatus.
 */
package com.fenletra.repository.payments

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse

sealed class PayIdAliasDetails {
    internal class Success(val data: PayIdAliasDetailsResponse) : PayIdAliasDetails()
    internal class Failure(val reasonStatus: ReasonStatus) : PayIdAliasDetails()
}
