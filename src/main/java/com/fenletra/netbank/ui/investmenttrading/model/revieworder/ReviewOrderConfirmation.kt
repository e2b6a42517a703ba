/*
 * Groups the four texts of a yes/no confirmation prompt, with a factory that builds them from
 * content-supplied confirmation data.
 */
package com.fenletra.netbank.ui.investmenttrading.model.revieworder

import com.fenletra.netbank.business.investmenttrading.dto.content.ConfirmationAction

interface ReviewOrderConfirmation {
    data class Body(
        val title: String,
        val message: String,
        val yesAction: String,
        val noAction: String
    ) {
        companion object {
            /**
             * Maps field for field: confirmationTitle becomes title, confirmationDescription
             * becomes message, the primary label becomes yesAction and the secondary label becomes
             * noAction.
             */
            fun fromContentConfirmationAction(confirmationAction: ConfirmationAction): Body {
                return Body(
                    title = confirmationAction.confirmationTitle,
                    message = confirmationAction.confirmationDescription,
                    yesAction = confirmationAction.primaryActionLabel,
                    noAction = confirmationAction.secondaryActionLabel
                )
            }
        }
    }
}
