/*
 * The outcome of a voucher request is either a code, an error or an exhausted state.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

/**
 * A Voucher code result.
 * **/
sealed interface VoucherCodeResult {
    data class Success(val voucherCode: String) : VoucherCodeResult
    data object Error : VoucherCodeResult
    data object Exhausted : VoucherCodeResult
}
