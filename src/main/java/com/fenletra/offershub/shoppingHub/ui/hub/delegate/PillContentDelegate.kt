/*
 * Builds the shopping hub's top-navigation pill items from a feature switch, the current profile
 * and the model's pill content. getTopNavItems first checks for the business flow, and a business
 * result gives an empty list. Otherwise it returns a single item whose label comes from the pill
 * content or from a string resource.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.delegate

import android.content.Context

import com.fenletra.lumen.R
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources
import com.fenletra.offershub.shoppinghub.ui.hub.view.components.TopNavigationItem
import javax.inject.Inject

class PillContentDelegate @Inject constructor(
    private val context: Context,
    private val switch: ShoppingHubSwitch,
    private val model: ShoppingHubModel,
) {

    /**
     * The model is asked about the profile only when the switch is on, so a disabled switch always
     * leads to the non-business path.
     */
    private suspend fun isYelloForBusinessFlow(): Boolean =
        if (switch.isYelloForBusinessEnabled()) {
            model.isCurrentProfileBusinessProfile()
        } else {
            false
        }

    suspend fun getTopNavItems(): List<TopNavigationItem> = buildList {
        // Business profiles get no pill items
        if (isYelloForBusinessFlow()) {
            return@buildList
        }

        val pillContent = model.getPillContent()
        // A null pill content and a null pillOneLabel both fall back to the activated-pill string
        // resource.
        val yelloBadgeText = pillContent
            ?.pillOneLabel
            ?: context.getString(ShoppingHubResources.string.label_pill_activated)

        // Non-business profiles always get exactly one item, with an empty link.
        add(
            TopNavigationItem(
                title = yelloBadgeText,
                link = "",
                image = R.drawable.icon_shopping24,
            ),
        )
    }
}
