/*
 * Builds one sample claimed-offer row: a single ActivityItem.ClaimedOffer made from four fixed
 * positional strings, passed to ClaimedOffer inside a vertically scrolling Column.
 * claimedOfferPreview wraps that content in a Material3 Surface.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view.listitem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem

object ClaimedOfferComposables {
    /**
     * rememberScrollState keeps the scroll offset across recompositions, and verticalScroll lets
     * the row scroll when it is taller than the available space.
     */
    val claimedOfferContent: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier.verticalScroll(
                    rememberScrollState(),
                ),
        ) {
            // Index 0 places the row at the first position, matching its role as the only item
            // here.
            ClaimedOffer(
                item =
                    ActivityItem.ClaimedOffer(
                        "https://assets.eop.mastercard.com/pclo/15684/merchant_logo/CB_Youfoodz_Logo.png",
                        "Youfoodz",
                        "$10",
                        "31 Dec",
                    ),
                index = 0,
            )
        }
    }
    /**
     * Surface gives the row a Material3 background and content colour.
     */
    val claimedOfferPreview: @Composable () -> Unit = { Surface { claimedOfferContent() } }
}
