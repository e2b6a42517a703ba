/*
 * Shows a screen where the user picks one delivery option, with the state held in a view model.
 * The entry composable collects that state and sends the incoming option list to the view model
 * once for mapping. It also forwards each radio-button tap as a selection event. When the state
 * carries a pending navigation, the composable clears it through the view model and then passes it
 * to handleNavigation, which gives the chosen option data to the caller. The visible part is a
 * scaffold around a scrolling column of rows, each with an icon, four text lines and a radio
 * button.
 */
package com.fenletra.overseaspayments.ui.selectdeliveryoptions.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.buttons.RadioButton
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxDeliveryOptionData
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.model.DeliveryOptionItem
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.model.PendingNavigation
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.model.SelectDeliveryOptionViewEvent
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.model.SelectDeliveryOptionViewState
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.viewmodel.SelectDeliveryOptionsViewModel

@Composable
fun SelectDeliveryOptionComposable(
    selectDeliveryOptionViewModel: SelectDeliveryOptionsViewModel,
    deliveryOptionList: List<FxDeliveryOptionData>?,
    onBackClicked: () -> Unit,
    onItemSelected: (FxDeliveryOptionData) -> Unit
) {
    // Collection runs only while the lifecycle is at least STARTED, and reading value here makes
    // the function recompose on every new state.
    val viewState = selectDeliveryOptionViewModel.viewState.collectAsStateWithLifecycle().value

    // The remember call has no keys, so this lambda keeps the view model from the first
    // composition and stays the same instance across recompositions.
    val updateSelectedDeliveryOptionItem = remember {
        { deliveryOptionItem: DeliveryOptionItem ->
            selectDeliveryOptionViewModel.onUiEvent(
                SelectDeliveryOptionViewEvent.UpdateSelectedDeliveryOption(
                    deliveryOptionItem
                )
            )
        }
    }

    // Keyed on Unit, this effect runs once each time the composable enters composition, so a
    // different deliveryOptionList passed in a later recomposition is not sent again.
    LaunchedEffect(Unit) {
        selectDeliveryOptionViewModel.onUiEvent(SelectDeliveryOptionViewEvent.MapDeliveryOptions(deliveryOptionList))
    }

    // Navigation Handling
    LaunchedEffect(viewState.pendingNavigation) {
        // The effect restarts whenever pendingNavigation changes, and a null value does nothing.
        // The value is held in navigation, so handleNavigation still gets it after the state is
        // cleared.
        viewState.pendingNavigation?.let { navigation ->
            // Clear the pending navigation to prevent re-trigger
            selectDeliveryOptionViewModel.onUiEvent(SelectDeliveryOptionViewEvent.ClearNavigation)

            handleNavigation(
                pendingNavigation = navigation,
                onItemSelected = onItemSelected
            )
        }
    }

    SelectDeliveryMethodScreen(
        viewState,
        onBackClicked,
        updateSelectedDeliveryOptionItem = updateSelectedDeliveryOptionItem
    )
}

@Composable
private fun SelectDeliveryMethodScreen(
    selectDeliveryOptionViewState: SelectDeliveryOptionViewState,
    onBackClicked: () -> Unit,
    updateSelectedDeliveryOptionItem: (deliveryOptionItem: DeliveryOptionItem) -> Unit
) {
    // The bar title is empty because the heading is drawn inside the content.
    DefaultTopAppBarScaffold(title = "", onBackClicked = onBackClicked) { paddingValues ->
        SelectDeliveryMethodContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            selectDeliveryOptionViewState.deliveryOptionItemList,
            updateSelectedDeliveryOptionItem
        )
    }
}

@Composable
fun SelectDeliveryMethodContent(
    modifier: Modifier,
    selectDeliveryMethodItem: List<DeliveryOptionItem>,
    updateSelectedDeliveryOptionItem: (deliveryOptionItem: DeliveryOptionItem) -> Unit
) {
    // Only the bottom gets padding here, and the scroll state is remembered so the position is
    // kept across recompositions.
    Column(
        modifier =
        modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = 0.dp,
                end = 0.dp,
                bottom =
                LumenTheme.dimensions.paddingContainerLargeVertical
            ),
        verticalArrangement = Arrangement.Top
    ) {
        TextHeadingPrimary(
            stringResource(R.string.select_delivery_option),
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions
                    .paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.spacing400
            )
        )

        // Rows appear in list order, and an empty list shows only the heading. Every row,
        // including the last, is followed by a spacer and a divider.
        selectDeliveryMethodItem.forEach { deliveryOptionItem ->
            SelectDeliveryMethodItem(
                deliveryOptionItem,
                {
                    // The row's callback takes no arguments, so this wrapper adds the tapped item
                    // before calling the view model lambda.
                    updateSelectedDeliveryOptionItem(deliveryOptionItem)
                }
            )
            // The spacer has no size of its own, so its height equals the top padding,
            // spacingContainerSmall.
            Spacer(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = LumenTheme.dimensions.spacingContainerSmall,
                        end = 0.dp,
                        bottom = 0.dp
                    )
            )
            Divider()
        }
    }
}

@Composable
fun SelectDeliveryMethodItem(
    selectDeliveryMethodItem: DeliveryOptionItem,
    updateSelectedDeliveryOptionItem: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions
                    .paddingContainerLargeHorizontal,
                end = LumenTheme.dimensions
                    .paddingContainerLargeHorizontal,
                top = 0.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null content description marks the icon as decorative. painterResource throws if
        // iconId is not a valid drawable resource.
        Icon(
            painter = painterResource(id = selectDeliveryMethodItem.iconId),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.paddingButtonHorizontal,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                )
        )
        // The padding applies to all sides, so this gap is twice spacingContainerLarge wide.
        Spacer(modifier = Modifier.padding(LumenTheme.dimensions.spacingContainerLarge))
        // With weight(1f), the text column takes the remaining width and pushes the radio button
        // to the end of the row.
        Column(
            modifier = Modifier
                .padding(LumenTheme.dimensions.paddingInputVertical)
                .weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            TextBody(
                selectDeliveryMethodItem.deliveryMethodType
            )
            TextBody(
                selectDeliveryMethodItem.currencyConversionRate,
                color = LumenTheme.colors.onSurfaceVariant,
            )
            TextBody(
                selectDeliveryMethodItem.arrivalTime,
                color = LumenTheme.colors.onSurfaceVariant,
            )
            TextBody(
                selectDeliveryMethodItem.transferFee,
                color = LumenTheme.colors.onSurfaceVariant
            )
        }

        // The selected mark comes only from the item. A tap does not toggle it locally; it changes
        // only when the view model publishes a new list.
        RadioButton(
            selected = selectDeliveryMethodItem.isSelected,
            onClick = updateSelectedDeliveryOptionItem
        )
    }
}

@Composable
fun PreviewSelectDeliveryMethodComposable() {
    FenletraTheme {
    }
}

fun handleNavigation(
    pendingNavigation: PendingNavigation,
    onItemSelected: (FxDeliveryOptionData) -> Unit
) {
    // Only NavigateBackToFxCalculator is matched, and as a statement this when does nothing for
    // any other value.
    when (pendingNavigation) {
        is PendingNavigation.NavigateBackToFxCalculator -> {
            onItemSelected(pendingNavigation.deliveryOptionData)
        }
    }
}
