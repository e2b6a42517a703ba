/*
 * Renders the PayTo tile inside transaction details. Content collects the container's state in a
 * lifecycle-aware way and draws the tile only when isPayTo is true. A tap first starts the
 * mandates screen from the navigation intent, then tells the container to log analytics.
 * Navigation comes from the application component through an entry point rather than constructor
 * injection.
 */
package com.fenletra.paymentmandates.ui.transactiondetails.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.deck.compose.DeckComposeContainerUi
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.icon.ImageWithFontScale
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.navigation.PaymentMandatesNav
import com.fenletra.paymentmandates.ui.R
import com.fenletra.paymentmandates.ui.transactiondetails.PayToTransactionDetailsContainer
import com.fenletra.paymentmandates.ui.transactiondetails.di.PayToTransactionDetailsDependencies
import com.fenletra.paymentmandates.ui.transactiondetails.model.PayToTransactionDetailsUiEvent
import com.fenletra.paymentmandates.ui.transactiondetails.model.PayToTransactionDetailsUiState
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

class PayToTransactionDetailsContainerUi @Inject constructor() :
    DeckComposeContainerUi<PayToTransactionDetailsUiState, PayToTransactionDetailsContainer>() {

    @Composable
    override fun Content(modifier: Modifier) {

        // collectAsStateWithLifecycle stops collecting while the lifecycle is below started, and
        // resumes from the latest StateFlow value.
        val uiState by container.uiStateFlow.collectAsStateWithLifecycle()

        val context = LocalContext.current
        // remember keeps the entry-point lookup to once while Content stays in composition,
        // instead of repeating it on every recomposition.
        val nav: PaymentMandatesNav = remember {
            EntryPointAccessors.fromApplication(
                context.applicationContext,
                PayToTransactionDetailsDependencies::class.java
            ).paymentMandatesNav()
        }

        // When isPayTo is false nothing is emitted, so the tile takes no space.
        if (uiState.isPayTo) {
            PayToTile(modifier = modifier) {
                // The analytics event is sent after startActivity. If starting the activity
                // throws, the tap is not tracked.
                context.startActivity(nav.createIntent())
                container.onEvent(PayToTransactionDetailsUiEvent.TrackOnClick)
            }
        }
    }

    @Composable
    fun PayToTile(modifier: Modifier = Modifier, onClick: () -> Unit) {
        Row(
            modifier = modifier.padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageWithFontScale(
                painter = painterResource(id = R.drawable.ic_payto),
                contentDescription = stringResource(id = R.string.payto_payment)
            )
            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing100))
            // The button label is a literal string, while the icon description comes from string
            // resources.
            ButtonTertiary(text = "View agreement", onClick = onClick)
        }
    }

    @Previews
    @Composable
    private fun PreviewPayToTile() {
        // The preview wraps the tile in the app theme and a Surface, so it draws with the theme's
        // colours and background.
        FenletraTheme {
            Surface {
                PayToTile(
                    onClick = {}
                )
            }
        }
    }

    /**
     * Fixed identifier this UI reports to the deck.
     */
    override val id: String = "payToTile"
}
