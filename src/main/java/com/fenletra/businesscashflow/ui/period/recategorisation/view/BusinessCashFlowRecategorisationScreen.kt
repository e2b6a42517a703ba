/*
 * Draws the business category recategorisation screen from a single view state: loading shows
 * shimmering placeholder rows, success shows a radio list of categories, error shows a full-page
 * result, and the two navigation states only invoke their callbacks. The success view layers a
 * confirmation bottom sheet, a save-error dialog and a full-screen spinner over the list, each
 * driven by a field of the same Success state. Row taps, sheet choices and dismissals are reported
 * through onUiEvent rather than changing anything locally, so what is shown changes only when a
 * new state is passed in.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.businesscashflow.ui.AppResources
import com.fenletra.businesscashflow.ui.period.recategorisation.BusinessCashFlowRecategorisationContract
import com.fenletra.businesscashflow.ui.period.recategorisation.BusinessCategoryItem
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.RadioButtonListItem
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.lumen.modals.BottomSheetItemType
import com.fenletra.lumen.modals.ButtonStyle
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.feature.category.Category
import kotlinx.collections.immutable.persistentListOf

@Composable
fun BusinessCashFlowRecategorisationScreen(
    viewState: BusinessCashFlowRecategorisationContract.ViewState,
    navigateBack: () -> Unit,
    onUiEvent: (BusinessCashFlowRecategorisationContract.UiEvent) -> Unit,
    navigateBackOnSaveCompleted: (BusinessCashFlowRecategorisationContract.ViewState.SaveCompleted) -> Unit,
    modifier: Modifier = Modifier,
) {
    // NavigateBack and SaveCompleted draw nothing and call their callbacks from the composition
    // body itself, so the call runs again whenever this function recomposes with the same state.
    when (viewState) {
        is BusinessCashFlowRecategorisationContract.ViewState.Loading -> LoadingView(modifier)
        is BusinessCashFlowRecategorisationContract.ViewState.Success ->
            RecategorisationSuccessView(viewState, onUiEvent, navigateBack, modifier)
        is BusinessCashFlowRecategorisationContract.ViewState.Error -> RecategorisationErrorView(navigateBack, modifier)
        is BusinessCashFlowRecategorisationContract.ViewState.NavigateBack -> navigateBack()
        is BusinessCashFlowRecategorisationContract.ViewState.SaveCompleted -> navigateBackOnSaveCompleted(viewState)
    }
}

@Composable
fun RecategorisationSuccessView(
    viewState: BusinessCashFlowRecategorisationContract.ViewState.Success,
    onUiEvent: (BusinessCashFlowRecategorisationContract.UiEvent) -> Unit,
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val items = viewState.items

    // The sheet exists only while showConfirmationForCategory is non-null. Accept sends that same
    // item back inside OnSelectedCategoryAccepted, and dismiss sends OnSelectedCategoryDismissed
    // with no item.
    viewState.showConfirmationForCategory?.let {
        ConfirmationModel(
            item = it,
            onDismissClicked = { onUiEvent(BusinessCashFlowRecategorisationContract.UiEvent.OnSelectedCategoryDismissed) },
            onAcceptClicked = {
                onUiEvent(BusinessCashFlowRecategorisationContract.UiEvent.OnSelectedCategoryAccepted(viewState.showConfirmationForCategory))
            },
            modifier = modifier,
        )
    }

    // This dialog is drawn on top of the list rather than replacing it. Its only way out is
    // navigateBack, so a save error ends with the user leaving the screen.
    if (viewState.isError) {
        ErrorModal(navigateBack = navigateBack)
    }

    // The spinner is always composed, and isLoading decides whether it is visible, so loading can
    // be toggled without removing the list beneath it.
    SpinnerFullScreenModal(viewState.isLoading, null)

    LazyColumn(modifier = modifier) {
        // Rows are given no key, so Compose tracks them by position in the list.
        items(items) { item ->
            val name = item.name
            val icon = mapToPictogram(item.category)
            BusinessCategoryListItem(
                name = name,
                icon = icon,
                isSelected = viewState.selectedCategory == item,
                onClick = {
                    onUiEvent(BusinessCashFlowRecategorisationContract.UiEvent.OnCategoryItemSelected(item))
                }
            )
            // A divider follows every row, the last one included.
            Divider()
        }
    }
}

@Preview
@Composable
fun RecategorisationSuccessViewPreview() {
    FenletraTheme {
        // The preview builds selectedCategory as a separate object with the same values as the
        // first row, so that row shows as checked only if the two compare equal.
        RecategorisationSuccessView(
            viewState = BusinessCashFlowRecategorisationContract.ViewState.Success(
                showConfirmationForCategory = null,
                items = listOf(
                    BusinessCategoryItem(id = "", name = "Custom name activity business", category = Category.BUSINESS_SALES_AND_LEADS),
                    BusinessCategoryItem(id = "", name = "Clothing business", category = Category.BUSINESS_CLOTHING),
                    BusinessCategoryItem(id = "", name = "Construction business", category = Category.BUSINESS_CONSTRUCTION),
                ),
                selectedCategory = BusinessCategoryItem(id = "", name = "Custom name activity business", category = Category.BUSINESS_SALES_AND_LEADS),
            ),
            navigateBack = {},
            onUiEvent = {},
            modifier = Modifier,
        )
    }
}

@Preview
@Composable
fun ConfirmationModelPreview() {
    FenletraTheme {
        // An item is passed in directly, so the sheet can be previewed without a Success state.
        val item = BusinessCategoryItem(id = "", name = "Custom name activity business", category = Category.BUSINESS_SALES_AND_LEADS)
        ConfirmationModel(
            item = item,
            onDismissClicked = {},
            onAcceptClicked = {},
            modifier = Modifier,
        )
    }
}

@Preview
@Composable
fun ErrorModalPreview() {
    FenletraTheme {
        ErrorModal(
            navigateBack = {},
        )
    }
}

@Preview
@Composable
fun RecategorisationErrorViewPreview() {
    FenletraTheme {
        RecategorisationErrorView(
            modifier = Modifier,
            navigateBack = {},
        )
    }
}

@Preview
@Composable
fun LoadingContentPreview() {
    FenletraTheme {
        LoadingView(
            modifier = Modifier,
        )
    }
}

@Composable
private fun ErrorModal(
    navigateBack: () -> Unit,
) {
    // Dismissing the dialog from outside and pressing its single button both call navigateBack, so
    // the two paths behave the same.
    AlertDialog(
        onDismissRequest = navigateBack,
        affirmativeAction = AlertDialogAction(
            label = stringResource(AppResources.string.business_cash_flow_recategorisation_save_error_dismiss),
            action = navigateBack
        ),
        description = stringResource(AppResources.string.business_cash_flow_recategorisation_save_error_description),
        affirmativeButtonStyle = ButtonStyle.Primary,
    )
}

@Composable
private fun ConfirmationModel(
    item: BusinessCategoryItem,
    onDismissClicked: () -> Unit,
    onAcceptClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The heading string is formatted with item.name, so the resource is expected to have one
    // format argument for the category name.
    BottomActionSheet(
        onDismissRequest = onDismissClicked,
        heading = stringResource(AppResources.string.business_cash_flow_recategorisation_modal_title, item.name),
        modifier = modifier,
    ) {
        BottomSheetItem(
            label = stringResource(AppResources.string.business_cash_flow_recategorisation_modal_accept),
            onClick = {
                onAcceptClicked()
            }
        )
        // Cancel is styled as destructive but calls the same onDismissClicked as closing the
        // sheet, so both send the dismiss event.
        BottomSheetItem(
            label = stringResource(AppResources.string.business_cash_flow_recategorisation_modal_cancel),
            type = BottomSheetItemType.Destructive,
            onClick = {
                onDismissClicked()
            }
        )
    }
}

@Composable
private fun RecategorisationErrorView(
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A critical result fills the page with one primary button that leaves the screen. It has no
    // retry action.
    ResultTemplate(
        status = ResultStatus.Critical,
        heading = stringResource(AppResources.string.business_cash_flow_recategorisation_error_title),
        body = stringResource(AppResources.string.business_cash_flow_recategorisation_error_description),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(AppResources.string.business_cash_flow_recategorisation_error_dismiss),
                onClick = navigateBack,
                type = ButtonData.ButtonType.Primary,
            ),
        ),
        modifier = modifier.padding(
            start = LumenTheme.dimensions.paddingPageHorizontal,
            end = LumenTheme.dimensions.paddingPageHorizontal,
            top = LumenTheme.dimensions.spacing200,
        ),
    )
}

@Composable
fun LoadingView(modifier: Modifier = Modifier) {
    // Placeholder mode is always on here, and the five rows are fixed dummies: their text and icon
    // only give the shimmer its size, and their clicks do nothing.
    PlaceholderProvider(enabled = true) {
        Column(modifier = modifier.fillMaxWidth()) {
            repeat(5) {
                // The placeholder rows use the same list item as the real rows, so the shimmer
                // matches the height and layout of the loaded list.
                BusinessCategoryListItem(
                    modifier = Modifier.shimmer(),
                    name = "Placeholder category",
                    icon = Category.BUSINESS_VEHICLES.smallPicto40,
                    isSelected = true,
                    onClick = {}
                )
                Divider()
            }
        }
    }
}

@Composable
private fun BusinessCategoryListItem(
    name: String,
    icon: Int,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The icon is passed as an Int resource id straight to the list item's leadingIcon. The click
    // is reported as is, and the radio state is not changed here.
    RadioButtonListItem(
        label = name,
        selected = isSelected,
        modifier = modifier,
        leadingIcon = icon,
        onClick = onClick,
    )
}

/**
 * Real rows take their icon from the category's smallPicto40, the same property the loading rows
 * use for their fixed vehicle icon.
 */
private fun mapToPictogram(category: Category): Int = category.smallPicto40
