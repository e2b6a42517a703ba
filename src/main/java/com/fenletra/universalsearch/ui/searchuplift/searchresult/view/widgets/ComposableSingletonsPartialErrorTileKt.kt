/*
 * Emits PartialErrorTile twice in one lambda, once for BANK_TRANSACTIONS_ERROR and once for
 * OTHER_DOMAIN_ERROR, and lambda2 wraps that lambda in a themed Surface.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.universalsearch.business.models.PartialErrorType

object ComposableSingletonsPartialErrorTileKt {
    internal val lambda1 = @Composable {
        PartialErrorTile(
            errorType = PartialErrorType.BANK_TRANSACTIONS_ERROR
        )
        PartialErrorTile(
            errorType = PartialErrorType.OTHER_DOMAIN_ERROR
        )
    }

    internal val lambda2 = @Composable { Surface(content = lambda1) }
}
