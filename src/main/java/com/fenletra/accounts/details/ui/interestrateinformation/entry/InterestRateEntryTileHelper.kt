/*
 * Decides whether an account gets the rates-and-information entry tile by checking its product
 * code and sub code against a fixed list.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.entry

import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.constants.ProductCode
import com.fenletra.netbank.domain.constants.ProductSubCode

object InterestRateEntryTileHelper {

    // product sub codes for which the Rates And Information tile is enabled
    private val PRODUCT_SUB_CODE_NETBANK_SAVER = ProductSubCode.Code46.code

    private val PRODUCT_SUB_CODE_NETBANK_SAVER2 = ProductSubCode.Code66.code
    private val PRODUCT_SUB_CODE_GOAL_SAVER = ProductSubCode.Code45.code
    private val PRODUCT_SUB_CODE_YOUTH_SAVER = ProductSubCode.Code21.code
    private val PRODUCT_SUB_CODE_PENSIONER_SECURITY_ACCOUNT = ProductSubCode.Code23.code
    private val PRODUCT_SUB_CODE_PRIVATE_BANK_ACCOUNT = ProductSubCode.Code04.code

    /**
     * Returns true only when the product code equals the DDA code and the sub code equals one of
     * the six constants above. A matching sub code under any other product code gives false.
     */
    fun isRatesAndInfoEnabled(account: Account): Boolean {
        return account.productCode == ProductCode.DDA.code &&
            (
                account.productSubCode == PRODUCT_SUB_CODE_NETBANK_SAVER ||
                    account.productSubCode == PRODUCT_SUB_CODE_NETBANK_SAVER2 ||
                    account.productSubCode == PRODUCT_SUB_CODE_GOAL_SAVER ||
                    account.productSubCode == PRODUCT_SUB_CODE_YOUTH_SAVER ||
                    account.productSubCode == PRODUCT_SUB_CODE_PENSIONER_SECURITY_ACCOUNT ||
                    account.productSubCode ==
                    PRODUCT_SUB_CODE_PRIVATE_BANK_ACCOUNT

                )
    }
}
