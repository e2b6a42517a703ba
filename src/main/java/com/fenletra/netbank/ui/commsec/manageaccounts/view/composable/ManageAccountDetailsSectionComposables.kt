/*
 * Holds only a preview that renders ManageAccountDetailsSection with fixed labels and an empty
 * trailing lambda.
 */
package com.fenletra.netbank.ui.commsec.manageaccounts.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * Three stacked previews: default, a 411×891dp 420dpi device with background, and Arabic locale,
 * which lays out right-to-left.
 */
@Preview
@Preview(device = "spec:width=411dp,height=891dp,dpi=420", showBackground = true)
@Preview(locale = "ar")
@Composable
private fun PreviewManageAccountDetailsSection() {
    ManageAccountDetailsSection(
        modifier = Modifier,
        accountDetails = "Account details",
        accountNumber = "Account Number",
        accountNumberValue = "12345678",
        hinNumber = "Holder Identification Number (HIN)",
        hinNumberValue = "12345678",
    ) {}
}
