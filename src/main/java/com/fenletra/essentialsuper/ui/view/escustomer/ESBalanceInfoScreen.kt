/*
 * Shows a page explaining the customer's balance, built from an ESDomainModel. A large top app bar
 * scaffold wraps a scrolling column whose body text comes from the balance summary's info page
 * description and is drawn by ESBalanceInfoContent. Pressing back first runs the caller's
 * callback, then reports a click event to the view model with the close action's analytics tag and
 * page.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.essentialsuper.ui.contract.ESCustomerUiEvent
import com.fenletra.essentialsuper.ui.viewmodel.ESCustomerViewModel
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.business.essentialsuper.model.ESDomainModel

/**
 * Unless a caller passes one in, the view model comes from viewModel() and so is scoped to the
 * nearest ViewModelStoreOwner.
 */
@Composable
internal fun ESBalanceInfoScreen(
    balanceInfoPage: ESDomainModel,
    onBackClicked: () -> Unit,
    model: ESCustomerViewModel = viewModel()
) {

    // The caller's back handler runs before the analytics event; a missing close tag is sent as an
    // empty string, while a missing analytics page is passed on as null.
    LargeTopAppBarScaffold(
        title = "Your Essential Super balance",
        onBackClicked = {
            onBackClicked()
            model.onUiEvent(
                ESCustomerUiEvent.EventClicked(
                    balanceInfoPage.balanceSummary?.balanceInfoPage?.closeAction?.analyticsTag
                        ?: "",
                    balanceInfoPage.balanceSummary?.balanceInfoPage?.analyticsPage
                )
            )
        },
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200)
        ) {
            item {
                // vertical top margin
                Spacer(Modifier.height(LumenTheme.dimensions.spacing300))

                // A null anywhere in the chain gives an empty string, so the page shows blank body
                // text rather than failing.
                ESBalanceInfoContent(text = balanceInfoPage.balanceSummary?.balanceInfoPage?.description ?: "")
            }
        }
    }
}

/**
 * Adds its own spacing100 horizontal and spacing200 vertical padding inside the page's horizontal
 * padding.
 */
@Composable
internal fun ESBalanceInfoContent(text: String) {
        TextBody(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LumenTheme.dimensions.spacing100,
                    vertical = LumenTheme.dimensions.spacing200
                )
        )
}

@Preview(name = "Light")
@Composable
private fun PreviewESBalanceInfoScreen() {
    FenletraTheme {
    }
}
