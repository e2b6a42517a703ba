/*
 * Builds the navigation actions that leave the documents step of trading origination. One action
 * goes to the password screen and takes no arguments. The other goes to the check-application
 * screen and carries one string of page data. The private constructor and the companion factories
 * hand callers a plain NavDirections, so the concrete argument-carrying class never leaks out.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.investmenttradingorigination.R

class InvestTradingOriginationDocumentsFragmentDirections private constructor() {

    /**
     * Being a data class, two actions built with the same page data compare equal.
     */
    private data class ActionInvestTradingOriginationDocumentToCheckApplication(
        val checkApplicationPageData: String,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_InvestTradingOriginationDocument_to_CheckApplication

        /**
         * A new Bundle is built on every read, holding the page data under the key
         * "check_application_page_data", which the receiving side must read by that exact name.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("check_application_page_data", checkApplicationPageData)
                return result
            }
    }

    companion object {
        fun actionInvestTradingOriginationDocumentToInvestTradingOriginationPassword(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_InvestTradingOriginationDocument_to_InvestTradingOriginationPassword,
            )
        }

        fun actionInvestTradingOriginationDocumentToCheckApplication(
            checkApplicationPageData: String,
        ): NavDirections {
            return ActionInvestTradingOriginationDocumentToCheckApplication(
                checkApplicationPageData,
            )
        }
    }
}
