/*
 * Holds two reusable composable lambdas: lambda_1 renders ErrorView with a sample ErrorViewItem
 * built from shared error and button strings, and lambda_2 renders the same content inside a
 * Surface.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ErrorViewItem
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.base.R as BaseResources

@Suppress("ClassName")
object `ComposableSingletons$ErrorViewKt` {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        val item = ErrorViewItem(
            stringResource(R.string.honeycomb_error_somethings_gone_wrong),
            stringResource(R.string.honeycomb_error_try_again_a_little_later),
            stringResource(BaseResources.string.btn_okay)
        )
        // Because the trailing lambda is a no-op, any callback ErrorView fires has no effect in
        // this sample.
        ErrorView(Modifier, item) {}
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        Surface(content = `ComposableSingletons$ErrorViewKt`.lambda_1)
    }
}
