/*
 * Helpers for comparing and masking account numbers: maskAccountNumber is used by
 * DpAccountsMaskingProcessor and isAccountNumberSame by AccountsModelImpl.getAccountByNumber.
 */
package com.fenletra.accounts.dashboard.data

import com.fenletra.netbank.domain.constants.ProductCode
import kotlin.math.min

object AccountsUtils {

    private const val MASK_CHAR = "X"
    private const val MAX_SHOWING_NUMBER = 4

    /**
     * Both numbers need at least four characters, otherwise the result is false. When both are all
     * digits, the longer one is cut from the left to the shorter's length and the tails are
     * compared, so "123456789" matches "6789" and "56789". When either has a non-digit, only the
     * last four characters are compared.
     */
    fun isAccountNumberSame(accountNum1: String, accountNum2: String):Boolean {
        var result = false
        val len1 = accountNum1.length
        val len2 = accountNum2.length

        if(accountNum1.length >= 4 && accountNum2.length>=4) {
            val maxLen = min(len1, len2)
            var isNumeric1 = true
            var isNumeric2 = true
            for (i in accountNum1.indices) {
                if (!Character.isDigit(accountNum1[i])) {
                    isNumeric1 = false;
                    break;
                }
            }
            for (i in accountNum2.indices) {
                if (!Character.isDigit(accountNum2[i])) {
                    isNumeric2 = false
                    break;
                }
            }
            if(isNumeric1 && isNumeric2){
                val account1Num = accountNum1.substring(len1-maxLen)
                val account2Num = accountNum2.substring(len2-maxLen)
                result = (account1Num == account2Num)
            }else{
                val account1Num = accountNum1.substring(len1-MAX_SHOWING_NUMBER)
                val account2Num = accountNum2.substring(len2-MAX_SHOWING_NUMBER)
                result = (account1Num == account2Num)
            }

        }

        return result
    }
    @Deprecated("")
    fun isTravelMoneyAccount(productCode: String?) =
        ProductCode.TRAVEL_MONEY.code == productCode

    /**
     * Walks from the right counting digits and turns every digit after the fourth into "X",
     * leaving other characters in place, so "12-345678" becomes "XX-XX5678".
     */
    fun maskAccountNumber(accountNumber: String): String =
        with(StringBuilder(accountNumber)) {
            var count = 0; var i = length - 1
            while (i > -1) {
                if (Character.isDigit(get(i)) && ++count > MAX_SHOWING_NUMBER) {
                    replace(i, i+1, MASK_CHAR)
                }
                --i
            }
            toString()
        }
}
