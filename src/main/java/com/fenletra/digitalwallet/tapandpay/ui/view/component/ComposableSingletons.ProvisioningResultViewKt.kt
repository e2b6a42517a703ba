/*
 * Holds two reusable composable lambdas: lambda_1 renders ProvisioningResultView with a sample
 * item, and lambda_2 renders lambda_1 inside a Surface.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.digitalwallet.tapandpay.ui.R as ResourceIds
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ProvisioningResultViewItem
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.base.R as BaseResources

@Suppress("ClassName")
object `ComposableSingletons$ProvisioningResultViewKt` {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // iconRes is passed as a raw drawable ID, whereas title and buttonText are resolved to
        // strings through stringResource during composition.
        val item = ProvisioningResultViewItem(
            iconRes = R.drawable.pictogram_digital_wallet128,
            title = stringResource(ResourceIds.string.provisioning_result_title),
            buttonText = stringResource(BaseResources.string.btn_okay),
        )
        // The trailing lambda is a no-op, so the result view's callback does nothing here.
        ProvisioningResultView(Modifier, item) {}
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        Surface(content = `ComposableSingletons$ProvisioningResultViewKt`.lambda_1)
    }
}
