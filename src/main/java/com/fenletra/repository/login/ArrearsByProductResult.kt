/*
 * Three arrears lookup outcomes: a possibly null arrear, a failed call, or ArrearsAlreadyPaid.
 */
package com.fenletra.repository.login

import com.fenletra.digitalplatform.services.accountarrears.Arrear

sealed interface ArrearsByProductResult {
    data class Success(val arrears: Arrear?) : ArrearsByProductResult
    object ArrearsServiceFailed : ArrearsByProductResult
    object ArrearsAlreadyPaid : ArrearsByProductResult
}
