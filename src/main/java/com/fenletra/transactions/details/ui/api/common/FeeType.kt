/*
 * Maps fee codes received as strings onto a fixed set of fee kinds, each holding the raw code it
 * matches and a separate tracking name. fromName scans every entry in declaration order and
 * returns the first whose code matches, falling back to UNKNOWN when none does.
 */
package com.fenletra.transactions.details.ui.api.common

enum class FeeType(val value: String, val omnitureName: String) {
    INTEREST_FEE("interest_fee", "interestfee"),
    ANNUAL_FEE("annual_fee", "annualfee"),
    ADDITIONAL_CARDHOLDER_FEE("additional_cardholder_fee", "additionalcardholderfee"),
    CASH_ADVANCE_FEE("cash_advance_fee", "cashadvancefee"),
    LATE_FEE("late_fee", "latefee"),
    OVER_LIMIT_FEE("over_limit_fee", "overlimitfee"),
    NON_CBA_ATM_WITHDRAWAL_FEE("non_cba_atm_withdrawal_fee", "noncbaatmwithdrawalfee"),
    BANK_CHEQUE_FEE("bank_cheque_fee", "bankchequefee"),
    UNPAID_CHEQUE_PAYMENT_FEE("unpaid_cheque_payment_fee", "unpaidchequepaymentfee"),
    EXCESS_TRANSACTIONS_FEE("excess_transactions_fee", "excesstransactionsfee"),
    MERCHANT_FEE("merchant_fee", "merchantfee"),
    MONTHLY_ACCOUNT_FEE("monthly_account_fee", "monthlyaccountfee"),
    /**
     * The code matched here is overdraw_fee, not a copy of the constant name, so the input
     * overdrawing_approval_fee maps to UNKNOWN.
     */
    OVERDRAWING_APPROVAL_FEE("overdraw_fee", "overdrawingapprovalfee"),
    OVERDRAFT_LINE_FEE("overdraft_line_fee", "overdraftlinefee"),
    PACKAGE_FEE("package_fee", "packagefee"),
    SECURITY_SUBSTITUTION_FEE("security_substitution_fee", "securitysubstitutionfee"),
    SPECIAL_CLEARANCE_FEE("special_clearance_fee", "specialclearancefee"),
    STOP_PAYMENT_FEE("stop_payment_fee", "stoppaymentfee"),
    TFN_WITHHOLDING_TAX("tfn_withholding_tax", "tfnwithholdingtax"),
    UNKNOWN("UNKNOWN", "");

    companion object {
        @JvmStatic
        fun fromName(name: String?): FeeType {
            values().forEach {
                // Case is ignored, so Late_Fee yields LATE_FEE. A null name becomes an empty
                // string, which equals no entry's code.
                if (it.value.equals(name.orEmpty(), true)) return it
            }
            return UNKNOWN
        }
    }
}
