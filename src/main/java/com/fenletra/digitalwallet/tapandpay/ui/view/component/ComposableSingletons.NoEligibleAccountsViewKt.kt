/*
 * Holds two reusable composable lambdas that show NoEligibleAccountsView with a sample item, and
 * lambda_2 nests lambda_1 in a Surface.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.digitalwallet.tapandpay.ui.R as ResourceIds
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.NoEligibleAccountsViewItem
import com.fenletra.netbank.ui.base.R as BaseResources

@Suppress("ClassName")
object `ComposableSingletons$NoEligibleAccountsViewKt` {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // The heading comes from this module's resources and the button text from the shared base
        // resources, and both are resolved during composition.
        val item = NoEligibleAccountsViewItem(
                    heading = stringResource(ResourceIds.string.no_eligible_accounts),
                    buttonText = stringResource(BaseResources.string.btn_okay)
                )

        // The empty trailing lambda ignores the view's callback.
        NoEligibleAccountsView(Modifier, item) {}
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        Surface(content = `ComposableSingletons$NoEligibleAccountsViewKt`.lambda_1)
    }
}
