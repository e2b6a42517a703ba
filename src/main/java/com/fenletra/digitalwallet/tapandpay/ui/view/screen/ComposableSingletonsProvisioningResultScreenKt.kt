/*
 * Holds one composable lambda that draws ProvisioningResultContentView with a fixed view item. Its
 * icon comes from the honeycomb R class, its title from the tapandpay UI module and its button
 * text from the netbank base module.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ProvisioningResultViewItem
import com.fenletra.honeycomb.R

object ComposableSingletonsProvisioningResultScreenKt {
    /**
     * onDoLater is empty, so pressing the button changes nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ProvisioningResultContentView(
            viewItem = ProvisioningResultViewItem(
                iconRes = R.drawable.pictogram_digital_wallet128,
                title = stringResource(com.fenletra.digitalwallet.tapandpay.ui.R.string.provisioning_result_title),
                buttonText = stringResource(com.fenletra.netbank.ui.base.R.string.btn_okay),
            ),
            onDoLater = { },
        )
    }
}
