/*
 * Maps transaction sub-type codes onto enum entries. Every entry except UNKNOWN uses its raw code
 * as its tracking name as well. Unmatched or null input yields UNKNOWN, whose tracking name is
 * empty.
 */
package com.fenletra.transactions.details.ui.api.common

enum class TransactionSubType(val value: String, val omnitureName: String) {
    CREDIT_TRANSFER_FROM_OWN_ACC("credit_transfer_from_own_acc", "credit_transfer_from_own_acc"),
    DEBIT_TRANSFER_TO_OWN_ACC("debit_transfer_to_own_acc", "debit_transfer_to_own_acc"),
    CREDIT_PAY_FROM_CBA_ACC("credit_pay_from_cba_acc", "credit_pay_from_cba_acc"),
    CREDIT_PAY_FROM_OFI_ACC("credit_pay_from_ofi_acc", "credit_pay_from_ofi_acc"),
    DEBIT_PAY_TO_CBA_ACC("debit_pay_to_cba_acc", "debit_pay_to_cba_acc"),
    DEBIT_PAY_TO_OFI_ACC("debit_pay_to_ofi_acc", "debit_pay_to_ofi_acc"),
    DEBIT_PAY_TO_MOBILE("debit_pay_to_mobile", "debit_pay_to_mobile"),
    /**
     * The NPP codes start with npp, so the matching string is npp_debit_transfer rather than the
     * constant's own word order.
     */
    DEBIT_TRANSFER_NPP("npp_debit_transfer", "npp_debit_transfer"),
    CREDIT_TRANSFER_NPP("npp_credit_transfer", "npp_credit_transfer"),
    DEBIT_MPS("mps_debit", "mps_debit"),
    UNKNOWN("UNKNOWN", "");

    companion object {
        @JvmStatic
        fun fromName(name: String?): TransactionSubType {
            values().forEach {
                if (it.value.equals(name.orEmpty(), true)) return it
            }
            return UNKNOWN
        }
    }
}
