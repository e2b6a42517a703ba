/*
 * Preview entry for order type selection; its body draws no composables.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun OrderTypeSelectionPreview() {
}
