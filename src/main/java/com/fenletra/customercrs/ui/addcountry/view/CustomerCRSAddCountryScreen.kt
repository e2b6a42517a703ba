/*
 * Renders the screen where a customer reviews, adds and edits the countries declared as tax
 * residencies, then submits them. The main composable collects view state from the view model and
 * shows one of three things: a full-screen spinner, a navigation to the error screen, or the
 * content screen. An effect keyed on the tax residency validation state drives the overlay
 * spinner, the error handling and the navigation to success. The content screen works out a
 * country cap from isAusOverseas. It then shows an optional Australia tile, one edit tile per
 * country, and an add tile while the list is under the cap. Both toolbar back and system back send
 * ClearSavedData before leaving.
 */
package com.fenletra.customercrs.ui.addcountry.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.customercrs.business.model.AddCountryPageContent
import com.fenletra.customercrs.business.model.AustraliaTaxExemption
import com.fenletra.customercrs.business.model.TaxResidencyCountryDetails
import com.fenletra.customercrs.ui.R as CustomerCRSResources
import com.fenletra.customercrs.ui.addcountry.model.AddCountryContract
import com.fenletra.customercrs.ui.addcountry.model.AddCountryContract.AddCountryUiEvent
import com.fenletra.customercrs.ui.addcountry.viewmodel.CustomerCRSAddCountryViewModel
import com.fenletra.customercrs.ui.common.view.ErrorText
import com.fenletra.customercrs.ui.error.model.ErrorStatus
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * The word goes into the subtitle's {count} placeholder, and the matching MAX value below is the
 * cap that hides the add tile.
 */
private const val COUNTRY_COUNT_AUS_OVERSEAS = "three"
private const val COUNTRY_COUNT_OVERSEAS = "four"
/**
 * The cap counts only countryList entries; in the Australia case the Australia tile is drawn as
 * well, so three listed countries give four rows.
 */
private const val MAX_COUNTRIES_AUS_OVERSEAS = 3
private const val MAX_COUNTRIES_OVERSEAS_ONLY = 4

@Composable
internal fun CustomerCRSAddCountryMainScreen(
    viewModel: CustomerCRSAddCountryViewModel,
    navigateToCountrySelectionScreen: () -> Unit,
    navigateToEditTinDetailsScreen: (String) -> Unit,
    navigateToCrsSuccessScreen: () -> Unit,
    navigateToErrorScreen: (Boolean) -> Unit,
    onBackClicked: () -> Unit,
    errorStatus: ErrorStatus = ErrorStatus.NONE
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // This is plain remember, not saveable; it is set only by the validation effect below and read
    // by the overlay spinner.
    var taxValidationProgress by remember { mutableStateOf(false) }

    when {
        // Loading wins over an error, and content is drawn only when neither flag is set.
        viewState.isLoading -> {
            SpinnerFullScreenModal(true, null)
        }
        // The navigation call runs in an effect, once when the error state is entered rather than
        // on every recomposition.
        viewState.isContentError -> {
            // The error screen is opened with true here, while a validation error passes false.
            LaunchedEffect(Unit) {
                navigateToErrorScreen(true)
            }
        }
        else -> {

            // While pageContent is null the else branch draws nothing apart from the effect and
            // back handler below.
            viewState.pageContent?.let { pageContent ->
                val countryList = viewState.countryList
                val isAusOverseas = viewState.isAusOverseas

                // The submit lambda always sends the Australia exemption country and exemption
                // codes from pageContent, whatever isAusOverseas is. The back lambda clears saved
                // data first, like the BackHandler.
                CustomerCRSAddCountryScreen(
                    pageContent,
                    countryList,
                    isAusOverseas,
                    navigateToCountrySelectionScreen,
                    navigateToEditTinDetailsScreen,
                    { viewModel.onUiEvent(
                            AddCountryUiEvent.SubmitTaxResidencyDetails(pageContent.australiaTaxExemption.countryCode,
                                pageContent.australiaTaxExemption.exemptionCode))},
                    {  viewModel.onUiEvent(AddCountryUiEvent.ClearSavedData)
                        onBackClicked()},
                    { viewModel.onUiEvent(AddCountryUiEvent.TrackAddClick)},
                    { viewModel.onUiEvent(AddCountryUiEvent.TrackEditClick)}
                )

                // Its visibility follows taxValidationProgress, so it appears only while
                // validation is Loading.
                SpinnerFullScreenModal(taxValidationProgress, null)
            }
        }
    }

    // Keyed on the validation state, so the effect restarts only when that value changes; an equal
    // value does not re-run navigation.
    LaunchedEffect(viewState.taxResidencyValidationState) {
        when (viewState.taxResidencyValidationState) {
            is AddCountryContract.TaxResidencyValidationState.Idle -> {
                taxValidationProgress = false
            }
            is AddCountryContract.TaxResidencyValidationState.Loading -> {
                taxValidationProgress = true
            }
            is AddCountryContract.TaxResidencyValidationState.Error -> {
                taxValidationProgress = false
                // errorStatus is read when the effect runs, but it is not a key. A change to
                // errorStatus alone does not re-run this branch. DISMISS returns the state to Idle
                // rather than navigating.
                when (errorStatus) {
                    ErrorStatus.DISMISS -> {
                        viewModel.onUiEvent(AddCountryUiEvent.ResetToIdleState)
                    }
                    ErrorStatus.NONE -> {
                        navigateToErrorScreen(false)
                    }
                }
            }
            is AddCountryContract.TaxResidencyValidationState.Success -> {
                taxValidationProgress = false
                // Saved data is cleared before navigating, so returning to this flow does not
                // bring back the submitted countries.
                viewModel.onUiEvent(AddCountryUiEvent.ClearSavedData)
                navigateToCrsSuccessScreen()
            }
        }
    }
    // Intercepts system back so it behaves the same as the toolbar back button.
    BackHandler {
        viewModel.onUiEvent(AddCountryUiEvent.ClearSavedData)
        onBackClicked()
    }
}

@Composable
fun CustomerCRSAddCountryScreen(
    pageContent: AddCountryPageContent,
    countryList: List<TaxResidencyCountryDetails>,
    isAusOverseas: Boolean,
    navigateToCountrySelectionScreen: () -> Unit,
    navigateToEditTinDetailsScreen: (String) -> Unit,
    onSubmitDetailsClicked: () -> Unit,
    onBackClicked: () -> Unit,
    trackAddClick: () -> Unit,
    trackEditClick: () -> Unit
) {
    // Saveable, so the error survives configuration changes. It is set only when the primary
    // button is clicked, so adding a country does not hide it until the next click.
    var showAddCountryError by rememberSaveable { mutableStateOf(false) }
    // For example, isAusOverseas true gives "three" and a cap of 3; false gives "four" and 4.
    val countryCountDescription = if (isAusOverseas) COUNTRY_COUNT_AUS_OVERSEAS else COUNTRY_COUNT_OVERSEAS
    val maxCountryCount = if (isAusOverseas) MAX_COUNTRIES_AUS_OVERSEAS else MAX_COUNTRIES_OVERSEAS_ONLY

    DefaultTopAppBarScaffold(title = "", onBackClicked = onBackClicked, showDividerOnScroll = false) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            TextHeadingPrimary(
                text = pageContent.title,
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                    .semantics { heading() }
            )
            // Only the literal {count} token is replaced; a subtitle without it is shown
            // unchanged.
            TextBody(
                text = pageContent.subTitle.replace("{count}", countryCountDescription),
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    top = LumenTheme.dimensions.spacing300,
                    end = LumenTheme.dimensions.paddingPageHorizontal
                )
            )
            Spacer(Modifier.padding(vertical = LumenTheme.dimensions.spacing200))
            // The Australia case adds one to the count for the Australia tile, so two listed
            // countries give a plural for 3. The same text prefixes every tile's description.
            val accessibilityText = if (isAusOverseas) {
                pluralStringResource(
                    id = CustomerCRSResources.plurals.add_countries_count_accessibility,
                    count = countryList.size + 1,
                    countryList.size + 1
                )
            } else {
                pluralStringResource(
                    id = CustomerCRSResources.plurals.add_countries_count_accessibility,
                    count = countryList.size,
                    countryList.size
                )
            }

            // The Australia tile comes first, which is why edit tiles in this case number from 2.
            if (isAusOverseas) {
                AustraliaCountryTile(countryList, accessibilityText, pageContent.australiaTaxExemption)
            }
            // Each tile gets its index and the list size so it can announce its position, such as
            // "2 of 3".
            countryList.forEachIndexed { index, taxCountryResidencyDetails ->
                EditCountryTile(
                    index,
                    taxCountryResidencyDetails,
                    navigateToEditTinDetailsScreen,
                    trackEditClick,
                    isAusOverseas,
                    accessibilityText,
                    countryList.size,
                    pageContent.editButtonTitle,
                    pageContent.australiaTaxExemption.countryCode,
                    pageContent.australiaTaxExemption.exemptionDescription
                )
            }

            // For example, overseas-only with four countries hides the add tile, and the limit
            // note below appears instead.
            if (countryList.size < maxCountryCount) {
                AddCountryTile(pageContent.primaryButtonTitle, navigateToCountrySelectionScreen, trackAddClick)
            }

            Column(modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)) {
                if (showAddCountryError) {
                    Spacer(modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing200))
                    ErrorText(errorText = pageContent.errorMessage)
                }
                // This is the complement of the add tile condition, so exactly one of the add tile
                // and the limit note is shown.
                if (countryList.size >= maxCountryCount) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_info24),
                        contentDescription = null,
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing400)
                    )
                    TextBody(
                        text = pageContent.maxCountryLimitTitle,
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing050)
                    )
                }
                TextBody(
                    text = pageContent.disclaimer,
                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing400)
                )
                // The click checks emptiness at click time. An empty list shows the error and does
                // not submit; otherwise the error is cleared and the submit callback runs.
                ButtonPrimary(
                    text = pageContent.secondaryButtonTitle,
                    modifier = Modifier
                        .behaviouralTrackerButton(elementId = "saveTaxResidencyNextButton", text = pageContent.secondaryButtonTitle)
                        .padding(vertical = LumenTheme.dimensions.spacing400),
                    onClick = {
                        showAddCountryError = countryList.isEmpty()
                        if (!showAddCountryError) {
                            onSubmitDetailsClicked()
                        }
                    }
                )
            }
        }
    }
}

@Composable
private fun AddCountryTile(buttonText: String, onClick: () -> Unit, trackClick: () -> Unit) {
    // Tracking runs before navigation on each click.
    Column {
        ListItem(
            R.drawable.icon_add24,
            buttonText,
            null,
            onClick = {
                trackClick()
                onClick()
            },
            role = Role.Button
        )
        Divider()
    }
}

@Composable
private fun AustraliaCountryTile(
    countryList: List<TaxResidencyCountryDetails>,
    accessibilityText: String,
    australiaTaxExemption: AustraliaTaxExemption
) {
    // With two listed countries this ends in "1 of 3". With none, the position is left out because
    // the Australia tile is the only row.
    val accessibility = if (countryList.isNotEmpty()) "$accessibilityText ${australiaTaxExemption.countryName} ${australiaTaxExemption.exemptionDescription} 1 of ${countryList.size + 1}" else "$accessibilityText ${australiaTaxExemption.countryName} ${australiaTaxExemption.exemptionDescription}"
    Column {
        // clearAndSetSemantics replaces the children's semantics with the single description. The
        // click handler does nothing, so the tile cannot be edited.
        ListItem(
            null,
            australiaTaxExemption.countryName,
            australiaTaxExemption.exemptionDescription,
            Modifier.clearAndSetSemantics { contentDescription = accessibility },
            onClick = { }
        )
        Divider()
    }
}

@Composable
private fun EditCountryTile(
    index: Int,
    taxCountryResidencyDetails: TaxResidencyCountryDetails,
    navigateToEditTinDetailsScreen: (String) -> Unit,
    trackEditClick: () -> Unit,
    isAusOverseas: Boolean,
    accessibilityText: String,
    countryListSize: Int,
    editButtonTitle: String,
    countryCode: String,
    exemptionDescription: String
) {
    // With no TIN the stored reason is shown; this may be null, in which case detailsList reads
    // only the country name.
    var description = taxCountryResidencyDetails.taxIdentificationNumber ?: taxCountryResidencyDetails.reason

    // A country whose code matches the Australia exemption code shows the exemption description in
    // place of its TIN or reason.
    if (taxCountryResidencyDetails.countryCode == countryCode) {
        description = exemptionDescription
    }

    // The TIN is passed through AccessibilityUtils.convertNumberToWords for the spoken description
    // only; the visible description keeps the raw value.
    val tinList = taxCountryResidencyDetails.taxIdentificationNumber?.let { AccessibilityUtils.convertNumberToWords(it) }
    // With a TIN, the spoken text uses the converted TIN even when the visible description was
    // overridden by the exemption. Without one, it uses the description, or only the name if the
    // description is null.
    val detailsList = if (taxCountryResidencyDetails.taxIdentificationNumber != null) "${taxCountryResidencyDetails.countryName} $tinList" else "${taxCountryResidencyDetails.countryName} ${description.orEmpty()}"
    // With Australia, index 0 of two countries gives "2 of 3". Overseas-only with three countries,
    // index 1 gives "2 of 3"; a single country gets no position.
    val accessibility = if (isAusOverseas) "$accessibilityText $detailsList ${index + 2} of ${countryListSize + 1}" else {
        if (countryListSize == 1) {
            "$accessibilityText $detailsList"
        } else {
            "$accessibilityText $detailsList ${index + 1} of $countryListSize"
        }
    }

    // semantics merges rather than clears, so the edit button keeps its own semantics. The country
    // code is set as the test tag.
    ListItem(
        modifier = Modifier.semantics {
            contentDescription = accessibility
            testTag = taxCountryResidencyDetails.countryCode
        },
        leadingIcon = null,
        label = taxCountryResidencyDetails.countryName,
        description = description,
        trailingContent = {
            ButtonTertiary(
                text = editButtonTitle,
                onClick = {
                    trackEditClick()
                    navigateToEditTinDetailsScreen(taxCountryResidencyDetails.countryCode)
                },
                modifier = Modifier.padding(end = LumenTheme.dimensions.spacing100)
            )
        }
    )
    // Each edit tile is followed by a divider, like the add and Australia tiles.
    Divider()
}
