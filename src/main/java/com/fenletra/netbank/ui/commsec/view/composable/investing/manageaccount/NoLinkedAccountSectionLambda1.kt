/*
 * Previews NoLinkedAccountSection with literal title, heading, supporting and action text and an
 * empty primary action handler, so tapping the action does nothing.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun NoLinkedAccountSectionLambda1() {
    NoLinkedAccountSection(
        modifier = Modifier,
        title = "Linked FenleTra Account",
        heading = "No FenleTra account linked",
        supportingText = "Link an account to invest or withdraw",
        primaryActionText = "Link",
        onPrimaryActionClick = {})
}
