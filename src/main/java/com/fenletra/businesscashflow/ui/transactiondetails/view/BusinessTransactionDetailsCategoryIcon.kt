/*
 * Shows a transaction's category as an icon in a filled circle. It is an injectable Deck container
 * UI. Content reads the container's UI state and draws the logo only when a category is present.
 * CategoryLogo passes that category's icon and description to CircleIcon, which builds the circle
 * from theme colours and sizes.
 */
package com.fenletra.businesscashflow.ui.transactiondetails.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.businesscashflow.ui.transactiondetails.BusinessTransactionDetailsContainer
import com.fenletra.businesscashflow.ui.transactiondetails.model.BusinessTransactionDetailsUiState
import com.fenletra.deck.compose.DeckComposeContainerUi
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.feature.category.Category
import javax.inject.Inject

class BusinessTransactionDetailsCategoryIcon @Inject constructor() :
    DeckComposeContainerUi<BusinessTransactionDetailsUiState, BusinessTransactionDetailsContainer>() {

    /**
     * Fixed identifier that is the same on every read, whatever the state.
     */
    override val id: String
        get() = "BusinessTransactionCategoryIcon"

    @Composable
    override fun Content(modifier: Modifier) {
        // Recomposes on each new state; collection pauses while the lifecycle is below STARTED.
        val uiState by container.uiStateFlow.collectAsStateWithLifecycle()
        // With a null category nothing is emitted, so the slot takes no space.
        uiState.category?.let { category ->
            Column {
                // The caller's modifier goes to the circle Surface, not the Column, so size or
                // padding set by the host lands on the logo itself.
                CategoryLogo(
                    icon = category.icon,
                    contentDescription = category.contentDescription,
                    modifier = modifier
                )
            }
        }
    }

    @Composable
    internal fun CategoryLogo(
        @DrawableRes icon: Int,
        contentDescription: String,
        modifier: Modifier = Modifier
    ) {
        // The description is passed by name because modifier comes before it; the colours fall
        // back to the tertiary theme defaults.
        CircleIcon(icon, modifier, contentDescription = contentDescription)
    }

    /**
     * The Box fixes the circle's diameter at sizing600, and the icon is drawn smaller at
     * sizingIconRegular, which leaves a margin of fill colour around it.
     */
    @Composable
    fun CircleIcon(
        @DrawableRes icon: Int,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        containerColor: Color = LumenTheme.colors.tertiaryDefault,
        contentColor: Color = LumenTheme.colors.onTertiaryDefault
    ) = Surface(
        modifier = modifier,
        shape = CircleShape,
        color = containerColor,
        contentColor = contentColor
    ) {
        // box to center the icon within the circle
        Box(
            Modifier.size(LumenTheme.dimensions.sizing600)
        ) {
            // A null contentDescription leaves the icon with no spoken label for accessibility.
            Icon(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(LumenTheme.dimensions.sizingIconRegular)
            )
        }
    }

    /**
     * Preview with a fixed drawable and label, since there is no container state here.
     */
    @Previews
    @Composable
    private fun PreviewCategoryLogo() {
        FenletraTheme {
            Surface {
                CategoryLogo(
                    icon = com.fenletra.honeycomb.R.drawable.icon_spend_category_eating_out32,
                    contentDescription = "Business Cash Flow",
                    modifier = Modifier
                )
            }
        }
    }
}
