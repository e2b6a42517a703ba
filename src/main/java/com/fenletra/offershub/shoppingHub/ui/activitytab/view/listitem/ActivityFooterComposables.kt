/*
 * Defines the activity-list footer as composable lambdas, each built on a fixed sample
 * ActivityItem.Footer, in a plain and a placeholder form. Each lambda calls the one before it:
 * footerPlaceholderPreview calls footerPlaceholderShimmer, which wraps footerPlaceholderContent in
 * PlaceholderProvider, while footerPreview simply wraps footerContent in a Surface.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view.listitem

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem

object ActivityFooterComposables {
    /**
     * Uses the same title and description text as footerPlaceholderContent, so the plain and
     * placeholder forms render an identical item.
     */
    val footerContent: @Composable () -> Unit = {
        ActivityFooter(
            item =
                ActivityItem.Footer(
                    title = "Find more savings",
                    description =
                        "You may have more savings from product cashback and discount offers.\n\nTo find more cashback, go to Home and search ‘Yello’ in your transactions",
                ),
        )
    }
    /**
     * Surface supplies the Material3 background and content colour that footerContent does not set
     * itself.
     */
    val footerPreview: @Composable () -> Unit = { Surface { footerContent() } }
    val footerPlaceholderContent: @Composable () -> Unit = {
        ActivityFooterPlaceHolder(
            item =
                ActivityItem.Footer(
                    title = "Find more savings",
                    description =
                        "You may have more savings from product cashback and discount offers.\n\nTo find more cashback, go to Home and search ‘Yello’ in your transactions",
                ),
        )
    }
    /**
     * Passes true to PlaceholderProvider around the placeholder content; footerPlaceholderPreview
     * calls this lambda rather than footerPlaceholderContent directly.
     */
    val footerPlaceholderShimmer: @Composable () -> Unit = { PlaceholderProvider(true) { footerPlaceholderContent() } }
    val footerPlaceholderPreview: @Composable () -> Unit = { Surface { footerPlaceholderShimmer() } }
}
