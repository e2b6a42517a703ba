/*
 * Renders a minimum repayment screen from a PayMinimumContract.UiState. A scaffold with back and
 * close actions wraps a scrollable column: the title, info banner, amount line and primary button,
 * then a divider and a tappable item that opens the explanation screen. When
 * showConfirmationDialog is set, a confirmation dialog is drawn over that content, with its
 * message filled from the view item. Confirm and cancel are sent upward as PayMinimumUiEvent
 * values through onUiEvent, so the caller owns the state change that hides the dialog, while
 * navigation goes through the plain callbacks.
 */
package com.fenletra.betterbusinessloan.ui.view.payminimum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.betterbusinessloan.ui.contract.PayMinimumContract
import com.fenletra.betterbusinessloan.ui.util.replaceAmountPlaceHolder
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import kotlinx.collections.immutable.persistentListOf

/**
 * Stacks a heading over a body line with the top spacing and start alignment; the heading uses the
 * default surface colour and the body the muted variant colour.
 */
@Composable
fun BodyTemplate(
    heading: String,
    body: String,
) {
    Column(
        Modifier.padding(
            top = LumenTheme.dimensions.spacing200,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextBody(
            text = heading,
            color = LumenTheme.colors.onSurfaceDefault,
        )

        // The body text changes with the amount, so the test tag gives it a fixed semantics
        // identifier to find it by.
        TextBody(
            modifier = Modifier.testTag("PayMinimumTextBody"),
            text = body,
            color = LumenTheme.colors.onSurfaceVariant,
        )
    }
}

/**
 * Holds no state of its own: everything shown comes from viewState, and every interaction is
 * handed to one of the callbacks.
 */
@Composable
fun PayMinimumScreen(
    viewState: PayMinimumContract.UiState,
    onBackNavigation: () -> Unit,
    onNext: () -> Unit,
    navigateToMinimumRepaymentScreen: () -> Unit,
    onCloseNavigation: () -> Unit,
    onUiEvent: (PayMinimumContract.PayMinimumUiEvent) -> Unit,
) {
    // The title is empty, so the bar shows only the back icon and the single close action.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackNavigation,
        modifier = Modifier.testTag("toolbar"),
        navigationIconContentDescription = stringResource(id = R.string.back_button_accessibility),
        actions = persistentListOf(
            NavBarActionItem(
                icon = LumenIcon.Close.size24,
                onClickAction = onCloseNavigation,
                contentDescription = stringResource(id = R.string.close_button_accessibility),
            ),
        ),
    ) { paddingValue ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValue)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The primary button calls onNext directly, not through onUiEvent.
            PayMinimumScreenView(
                viewState,
                onClickNextButton = onNext,
            )

            Divider(
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200),
                type = DividerType.LARGE_PRIMARY,
            )

            // Only the label is filled in: the description is empty, there is no icon and the
            // trailing slot draws nothing. Role.Button tells accessibility services that the row
            // acts as a button.
            ListItem(
                leadingIcon = null,
                label = viewState.payMinimumContent.payMinimum.labelWhatisMinimumRepayment,
                description = "",
                onClick = navigateToMinimumRepaymentScreen,
                role = Role.Button,
                trailingContent = {},
                modifier = Modifier
                    .testTag("PayMinimumWhatsPayMinimumTile")
                    .padding(top = LumenTheme.dimensions.spacing000),
            )
        }

        // The dialog is emitted after the column in the scaffold content, so it draws above the
        // page while the flag is true.
        if (viewState.showConfirmationDialog) {
            // Keying remember on viewState rebuilds the lambda whenever the state changes, so
            // confirm sends the current raw minimumRepaymentAmount rather than one captured from
            // an earlier state.
            val onClickConfirm = remember(onUiEvent, viewState) {
                {
                    onUiEvent(
                        PayMinimumContract.PayMinimumUiEvent.ConfirmDialog(
                            viewState.viewItem.minimumRepaymentAmount,
                        ),
                    )
                }
            }
            // Cancel captures nothing from the state, so it only needs rebuilding when onUiEvent
            // changes.
            val onClickCancel = remember(onUiEvent) {
                {
                    onUiEvent(
                        PayMinimumContract.PayMinimumUiEvent.CancelDialog,
                    )
                }
            }

            // Each placeholder key is mapped to a view item field. For example, productName
            // "Business Loan", amount "120.50" and frequency "monthly" are substituted into the
            // alert description.
            ConfirmationDialog(
                onConfirmAction = onClickConfirm,
                onCancelAction = onClickCancel,
                alertSectionContent = viewState.payMinimumContent.payMinimum.alertSection,
                alertMessage = viewState.payMinimumContent.payMinimum.alertSection.description.replaceAmountPlaceHolder(
                    mapOf(
                        "productName" to viewState.viewItem.productName,
                        "amount" to viewState.viewItem.minimumRepaymentAmountDisplayValue,
                        "frequency" to viewState.viewItem.repaymentFrequency,
                    ),
                ),
            )
        }
    }
}

/**
 * Draws the padded upper block, with the same vertical gap between each of the heading, banner,
 * amount line and button.
 */
@Composable
fun PayMinimumScreenView(
    viewState: PayMinimumContract.UiState,
    onClickNextButton: () -> Unit,
) {
    val payMinimumContent = viewState.payMinimumContent
    val viewItem = viewState.viewItem
    Column(
        Modifier.padding(
            start = LumenTheme.dimensions.spacingContainerLarge,
            top = LumenTheme.dimensions.spacing200,
            end = LumenTheme.dimensions.spacingContainerLarge,
        ),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
        horizontalAlignment = Alignment.Start,
    ) {
        TextHeadingPrimary(
            text = payMinimumContent.payMinimum.pageTitle,
            color = LumenTheme.colors.onSurfaceDefault,
        )

        MessageContextual(
            style = ContextualMessage.Info(hasIcon = true),
            text = payMinimumContent.payMinimum.messageInfoSection.description,
            modifier = Modifier
                .testTag("PayMinimumInfoBanner")
                .padding(top = LumenTheme.dimensions.spacing100),
        )

        // The body is built by joining a literal "$", the display amount, a space and the
        // frequency. For example, "120.50" and "monthly" give "$120.50 monthly".
        BodyTemplate(
            heading = payMinimumContent.payMinimum.minimumRequiredSection.labelTitle,
            body = "$" + viewState.viewItem.minimumRepaymentAmountDisplayValue + " " + viewItem.repaymentFrequency,
        )

        // The button's own top and bottom padding adds to the column's spacing, which leaves extra
        // room above the divider below.
        ButtonPrimary(
            text = payMinimumContent.payMinimum.buttonTitle,
            onClick = onClickNextButton,
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing200,
            ),
        )
    }
}

/**
 * Renders the preview on the automotive device profile at 720 by 360 dp.
 */
@Preview(
    device = Devices.AUTOMOTIVE_1024p,
    widthDp = 720,
    heightDp = 360,
)
@Composable
private fun Preview() {
    FenletraTheme {
    }
}
