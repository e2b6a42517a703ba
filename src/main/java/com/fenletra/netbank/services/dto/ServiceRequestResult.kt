/*
 * Sealed base of the request outcomes, so every subclass must sit in this package and module, and
 * a `when` over them can be exhaustive.
 */
package com.fenletra.netbank.services.dto

import com.fenletra.business.dto.Reason

sealed class ServiceRequestResult(val requestName: String?) : Reason()
