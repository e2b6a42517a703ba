/*
 * Renders a tax residency choice page in Jetpack Compose: a title, a subtitle, a radio list of
 * categories, an optional error, a disclaimer and a confirm button. TaxResidencyScreen keeps the
 * chosen category and an error flag in saveable state. It passes the choice down to
 * TaxResidencyOptionsList, whose click callback records the new choice and clears the error. On
 * confirm, the click is tracked first, then the choice is routed to the Australia callback or the
 * add-country navigation, or it sets the error flag. A preview draws the screen with fixed content
 * and no-op callbacks.
 */
package com.fenletra.customercrs.ui.taxresidency.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.customercrs.business.model.AustraliaTaxExemption
import com.fenletra.customercrs.business.model.ConfirmTaxResidencyPageContent
import com.fenletra.customercrs.business.model.TaxResidencyCategory
import com.fenletra.customercrs.ui.common.view.ErrorText
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.behaviouraltracking.ElementType
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.RadioButtonListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.meltatec.enableMeltaTecTracking

/**
 * Draws one radio item and a divider per entry, in list order, and draws nothing for an empty
 * list. An item shows as selected only when it equals currentOption, so a null currentOption
 * leaves every item unselected. No selection state is held here; a click only reports the item to
 * the caller.
 */
@Composable
internal fun TaxResidencyOptionsList(
    list: List<TaxResidencyCategory>,
    currentOption: TaxResidencyCategory?,
    onTaxResidencySelectionChanged: (TaxResidencyCategory) -> Unit
) {
    // Read once outside the loop; its application context is handed to each item's tracking
    // modifier.
    val context = LocalContext.current
    // Every item is tracked under the same element id, so tracking alone does not tell which
    // option was tapped.
    list.forEach { item ->
        RadioButtonListItem(
            label = item.displayName,
            selected = item == currentOption,
            modifier = Modifier.enableMeltaTecTracking(
                appContext = context.applicationContext,
                elementId = "taxResidentRadioButton",
                elementType = ElementType.RadioButton
            ),
            onClick = { onTaxResidencySelectionChanged(item) }
        )
        Divider()
    }
}

@Composable
internal fun TaxResidencyScreen(
    pageContent: ConfirmTaxResidencyPageContent,
    navigateToAddCountryScreen: (category: TaxResidencyCategory) -> Unit,
    onAustraliaTaxResidencySelected: () -> Unit,
    onBackClicked: () -> Unit,
    trackConfirmClick: (TaxResidencyCategory?) -> Unit
) {
        // Both values live in rememberSaveable, so they survive configuration changes. The error
        // starts false, so no message shows until confirm is pressed without a choice.
        var selectTaxResidencyError by rememberSaveable { mutableStateOf(false) }
        // Null means nothing has been chosen yet; the routing below treats that as the error case.
        var taxResidencySelected: TaxResidencyCategory? by rememberSaveable { mutableStateOf(null) }
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = onBackClicked
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextHeadingPrimary(
                    text = pageContent.title,
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                        .semantics {
                            // Marks the title as a heading for accessibility services.
                            heading()
                        }
                )
                TextBody(
                    text = pageContent.subTitle,
                    modifier = Modifier.padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        top = LumenTheme.dimensions.spacing300,
                        end = LumenTheme.dimensions.paddingPageHorizontal
                    )
                )
                Spacer(modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing100))
                // Picking any option also clears the error, so the message goes away as soon as
                // the user makes a choice.
                TaxResidencyOptionsList(pageContent.taxResidencyOptionsList, taxResidencySelected) {
                    taxResidencySelected = it
                    selectTaxResidencyError = false
                }
                Column(
                    modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The spacer and error text appear only while the flag is set, which happens
                    // only from the confirm handler's else branch.
                    if (selectTaxResidencyError) {
                        Spacer(modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing200))
                        ErrorText(errorText = pageContent.errorMessage)
                    }
                    TextBody(
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing400),
                        text = pageContent.disclaimerText
                    )
                    ButtonPrimary(
                        text = pageContent.primaryButtonTitle,
                        modifier = Modifier
                            .behaviouralTrackerButton("taxResidentConfirmButton", pageContent.primaryButtonTitle)
                            .padding(vertical = LumenTheme.dimensions.spacing400)
                    ) {
                        // Tracking runs before routing and receives null when nothing is chosen,
                        // so failed confirm attempts are reported as well.
                        trackConfirmClick(taxResidencySelected)
                        // The mutable delegated state is copied into a local val so it can be
                        // smart cast to non-null for navigateToAddCountryScreen. Example: OVERSEAS
                        // calls navigateToAddCountryScreen(OVERSEAS), while null sets the flag and
                        // the next recomposition shows ErrorText.
                        when (val selectedValue = taxResidencySelected) {
                            TaxResidencyCategory.AUSTRALIA -> onAustraliaTaxResidencySelected()
                            TaxResidencyCategory.OVERSEAS,
                            TaxResidencyCategory.AUSTRALIA_OVERSEAS -> navigateToAddCountryScreen(selectedValue)
                            else -> selectTaxResidencyError = true
                    }
                }
            }
        }
    }
}

@Previews
@Composable
fun TaxResidencyScreenPreview() {
    // The option list holds only AUSTRALIA, so confirming with it chosen reaches the no-op
    // Australia callback.
    TaxResidencyScreen(
        pageContent = ConfirmTaxResidencyPageContent(
            "Test",
            "Test",
            listOf(TaxResidencyCategory.AUSTRALIA),
            "Test",
            "Test",
            "Test",
            AustraliaTaxExemption("AU", "Australia", "Test", "Test")
        ),
        navigateToAddCountryScreen = {},
        onAustraliaTaxResidencySelected = {},
        onBackClicked = {},
        trackConfirmClick = {}
    )
}
