/*
 * Shows the SurePay alert dialog that matches a SurePayDialogType, and HIDDEN renders nothing. The
 * select-eligible-purchase dialog takes its heading and button label from the
 * purchase-not-selected content.
 */
package com.fenletra.surepay.ui.onboardinguplift.view.modals

import androidx.compose.runtime.Composable
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayDialogContent

@Composable
fun SurePayDialog(
    surePayDialogType: SurePayDialogType,
    onDialogDismissed: () -> Unit,
    content: SurePayDialogContent
) {
    when (surePayDialogType) {
        SurePayDialogType.SELECT_ELIGIBLE_PURCHASE -> AlertDialog(
            onDismissRequest = { },
            affirmativeAction = AlertDialogAction(
                label = content.purchaseNotSelectedContent.buttonLabel,
                action = {
                    onDialogDismissed()
                }
            ),
            description = "",
            heading = content.purchaseNotSelectedContent.title
        )

        SurePayDialogType.HIDDEN -> Unit
    }
}
