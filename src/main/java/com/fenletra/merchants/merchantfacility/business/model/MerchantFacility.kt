/*
 * A merchant facility's ABN and outlets, both nullable, plus an optional API error.
 */
package com.fenletra.merchants.merchantfacility.business.model

import com.fenletra.merchants.merchantfacility.business.domain.APIError

data class MerchantFacility(
    val abn: String?,
    val outlets: List<Outlet>?,
    val error: APIError?
)
