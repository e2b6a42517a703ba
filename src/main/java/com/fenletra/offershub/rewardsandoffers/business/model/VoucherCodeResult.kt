/*
 * A voucher code result is Success carrying the code, or Error or Exhausted, which carry no data.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

sealed interface VoucherCodeResult {
    data class Success(val voucherCode: String) : VoucherCodeResult
    data object Error : VoucherCodeResult
    data object Exhausted : VoucherCodeResult
}
