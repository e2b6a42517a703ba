/*
 * Draws one scrollable consent step where the user ticks which optional claims to share, then
 * continues or opens a details-update page. OptionalDetailsSharingScreen lays out the partner
 * header, the heading, a step counter, the claim list and the action buttons, all read from one
 * AccountSharingMappedData. OptionalDetailsList makes one CreateOptionalTile per claim. Each tile
 * keeps its own checked flag and reports every toggle upward with the claim name. Navigation and
 * storing the choices are left to the caller through the lambdas.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.CheckboxListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.getBodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.business.digitalidentity.model.ClaimsData
import com.fenletra.netbank.ui.digitalidentity.R
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.kitaccounttile.CheckBoxState


/**
 * Shows one optional claim as a checkbox row whose label is the claim's display text and whose
 * description is its value; toggles go to onCheckBoxClicked as the new checked value.
 */
@Composable
fun CreateOptionalTile(
    optionalDetail: ClaimsData, @Suppress("UNUSED_PARAMETER") checkBoxState: CheckBoxState,
    onCheckBoxClicked: (Boolean) -> Unit
) {
    // The saved flag is seeded from isSelected only on first composition and survives recreation,
    // so a later change to isSelected in the incoming data does not reset a box the user already
    // set.
    var checkedState by rememberSaveable { mutableStateOf(optionalDetail.isSelected) }
    // A null claimDisplayText gives an empty label rather than a missing one.
    CheckboxListItem(label = optionalDetail.claimDisplayText.orEmpty(),
        description = optionalDetail.claimValue,
        checked = checkedState,
        descriptionStyle = getBodyStyle(),
        onCheckedChanged = {
            checkedState = it
            onCheckBoxClicked(it)
        }
    )
}

/**
 * Renders the claims in list order; onCheckboxClicked receives the claim name and the new checked
 * value.
 */
@Composable
fun OptionalDetailsList(
    list: List<ClaimsData>?,
    onCheckboxClicked: (String, Boolean) -> Unit
) {
    // A null list draws nothing. claimName goes through toString(), so a null name reaches the
    // caller as the text "null".
    list?.forEachIndexed { index, item ->
        CreateOptionalTile(
            optionalDetail = item,
            checkBoxState = CheckBoxState.GONE,
            onCheckBoxClicked = {
                onCheckboxClicked(item.claimName.toString(), it)
            })
        // Dividers go only between rows: with three claims, indexes 0 and 1 are followed by a
        // divider and index 2 is not.
        if (index != list.size - 1) {
            Divider()
        }
    }
}

/**
 * Builds the step from mappedData. Checkbox changes pass straight to onCheckChange, and the two
 * buttons hand their targets to onClickUpdateDetails and onClickNext.
 */
@Composable
fun OptionalDetailsSharingScreen(
    mappedData: AccountSharingMappedData,
    onClickUpdateDetails: (pageId: String) -> Unit,
    onClickNext: (String, String, String) -> Unit,
    onNavigateBack: () -> Unit,
    onCheckChange: (String, Boolean) -> Unit
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onNavigateBack,
        showDivider = false,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // partnerLogo is turned into a string, so a null logo reaches Header as "null".
                Header(mappedData.partnerLogo.toString())
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal =
                        LumenTheme.dimensions.paddingContainerLargeHorizontal
                    )
            ) {
                // The semantics heading marks this text as a heading for accessibility navigation.
                TextHeadingPrimary(
                    mappedData.heading, modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing300)
                        .semantics {
                            heading()
                        }
                )
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
                // Builds the counter by concatenation, for example currentStep "2" and totalStep
                // "3" give "Step 2 of 3".
                TextBody(
                    "Step " + mappedData.currentStep +
                            " of " + mappedData.totalStep
                )
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
            }

            // When customerClaimHashData is null, the list gets null and no rows appear between
            // the text block and the buttons.
            OptionalDetailsList(mappedData.customerClaimHashData?.optionalClaimsData, onCheckChange)

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    )
            ) {
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing150))
                // Every buttonTertiaryFirst field is read with ?. and then toString(), so a
                // missing button config shows "null" for the text.
                TextBody(
                    mappedData.buttonTertiaryFirst?.description.toString(),
                    modifier = Modifier
                        .wrapContentWidth()
                )
                // The tertiary button's actionUrl is passed as the pageId for the update-details
                // page.
                ButtonTertiary(
                    text = mappedData.buttonTertiaryFirst?.label.toString(),
                    onClick = { onClickUpdateDetails(mappedData.buttonTertiaryFirst?.actionUrl.toString()) }
                )
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
                // onClickNext gets currentStep, totalStep and nextPage unchanged and in that
                // order. Any step advance is the caller's job.
                ButtonPrimary(text = mappedData.buttonPrimary?.label.toString(), onClick = {
                    onClickNext(
                        mappedData.currentStep,
                        mappedData.totalStep,
                        mappedData.nextPage,
                    )
                })
                // The verified badge uses a string resource as its content description, so screen
                // readers announce it.
                Image(
                    painter = painterResource(
                        id = R.drawable.logo_verified_by_connect_id
                    ),
                    contentDescription = stringResource(
                        id = R.string.verified_connect_id
                    ),
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.padding(
                        top = LumenTheme.dimensions.spacing400,
                        bottom = LumenTheme.dimensions.spacing400
                    ),
                )
            }
        }
    }
}

@Previews
@Composable
fun PreviewOptionalDetailsSharingScreen() {
    FenletraTheme {
    }
}
