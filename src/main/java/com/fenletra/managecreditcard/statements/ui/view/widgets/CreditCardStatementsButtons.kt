/*
 * Provides the primary pay button for credit card statements, plus a preview of it. The visible
 * button text and the accessibility action label come from two separate string resources. Both a
 * normal click and the accessibility action call the same callback.
 */
package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.managecreditcard.statements.ui.R

@Composable
fun PayCreditCardButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val label = stringResource(R.string.credit_card_statements_pay)
    val text = stringResource(R.string.credit_card_statements_pay_button)
    ButtonPrimary(
        text = text,
        modifier = modifier
            .semantics(mergeDescendants = false) {
                // Registers a labelled click action for accessibility services; the action runs
                // the callback and then returns true to report the action as handled, while
                // mergeDescendants = false keeps this node from absorbing its children's
                // semantics.
                onClick(
                    label = label,
                    action = {
                        onClick()
                        return@onClick true
                    }
                )
            },
        onClick = onClick
    )
}

@Previews
@Composable
private fun PreviewCreditCardStatementsButtons() {
    FenletraTheme {
        Column {
            // Passes a no-op trailing lambda as onClick, so the preview button does nothing when
            // tapped.
            PayCreditCardButton {}
        }
    }
}
