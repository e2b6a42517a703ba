/*
 * Stacks four sample item blocks in a full-width LazyColumn and spaces them by the theme's
 * spacing200 dimension.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

internal val CustomerNonESHomeScreenLambda5: @Composable () -> Unit = {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
    ) {
        // The items come from the shared keyed instances in CustomerNonESHomeScreenLambdas, so
        // this order is the on-screen order: steps, tools, learning, then disclaimer.
        item(content = CustomerNonESHomeScreenLambdas.lambda1)
        item(content = CustomerNonESHomeScreenLambdas.lambda2)
        item(content = CustomerNonESHomeScreenLambdas.lambda3)
        item(content = CustomerNonESHomeScreenLambdas.lambda4)
    }
}
