/*
 * Renders a security prompt with a pictogram, a heading, either body text or numbered steps, and
 * one primary button, and asks for confirmation before the user leaves. SecureAccountScreen owns a
 * saveable flag. ShowSecureAccountDetails sets that flag through both the close icon and system
 * back. The bottom sheet's callbacks either clear the flag or finish the activity. The sheet's
 * text comes from the same state content as the page.
 */
package com.fenletra.netbank.ui.mfa.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.bulletlist.NumberedList
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.business.mfa.model.SecureYourAccountContent
import com.fenletra.netbank.ui.mfa.view.contract.UserLocationDetailsContract
import kotlinx.collections.immutable.persistentListOf

/**
 * Both ways of leaving only open the confirmation sheet; the screen is left only through the
 * sheet's "change it later" path.
 */
@Composable
fun SecureAccountScreen(
    state: UserLocationDetailsContract.SecureYourAccountState,
    onFinishActivity: () -> Unit,
    onChangeItLaterClicked: () -> Unit,
    onGoBackClicked: () -> Unit,
    onBottomSheetLoaded: () -> Unit,
) {
    // Saveable, so an open sheet is restored after a configuration change instead of silently
    // closing.
    var showDialog by rememberSaveable { mutableStateOf(false) }

    // The primary button is wired straight to the state's handler, while navigation only flips the
    // local flag.
    ShowSecureAccountDetails(
        secureYourAccountContent = state.content,
        onNavigationClick = { showDialog = true },
        onChangePasswordClick = state.onPrimaryButton,
        secureAccountUpliftEnabled = state.secureAccountUpliftEnabled,
    )

    // The effect leaves composition whenever the flag turns false, so onBottomSheetLoaded runs
    // once per opening, and again if the screen is recreated while the sheet is open.
    if (showDialog) {
        // Run as an effect, so it fires once when the sheet enters composition rather than on
        // every recomposition while the sheet is shown.
        LaunchedEffect(Unit) {
            onBottomSheetLoaded()
        }

        val confirmationContent = state.content.confirmationDialogContent

        // Dismissing by scrim or swipe only hides the sheet and calls no caller callback. "Change
        // it later" runs its handler before finishing the activity. "Go back" runs its handler and
        // then hides the sheet, returning to the details page.
        SecureYourAccountBottomSheet(
            secureAccountBottomSheetContent = confirmationContent,
            onDismissRequest = { showDialog = false },
            onChangeItLaterClick = {
                onChangeItLaterClicked()
                onFinishActivity()
            },
            onGoBackClicked = {
                onGoBackClicked()
                showDialog = false
            },
        )
    }
}

@Previews
@Composable
private fun SecureAccountScreenPreview() {
    FenletraTheme {
    }
}

/**
 * Draws the page only. Leaving is reported through onNavigationClick, and the primary action is
 * reported through onChangePasswordClick.
 */
@Composable
internal fun ShowSecureAccountDetails(
    secureYourAccountContent: SecureYourAccountContent,
    onNavigationClick: () -> Unit,
    onChangePasswordClick: () -> Unit,
    secureAccountUpliftEnabled: Boolean,
) {
    // The title stays empty because the visible heading is drawn by PrimaryHeadingContentTemplate
    // below.
    DefaultTopAppBarScaffold(
        title = "",
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(id = R.string.close_button_accessibility),
        onBackClicked = onNavigationClick,
        pageContent = { paddingValues ->
            Column(
                modifier = Modifier
                    .testTag("parent_node")
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .padding(paddingValues)
                    .padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Image(
                        painter = painterResource(id = LumenPictogram.FeaturesAccountSecurity.size64),
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing100),
                        contentDescription = null,
                    )
                    PrimaryHeadingContentTemplate(
                        heading = secureYourAccountContent.titleContent,
                        content = {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                content = {
                                    if (secureAccountUpliftEnabled) {
                                        // With the uplift flag on, this fixed sentence replaces
                                        // bodyContent from the content model.
                                        TextBody(text = "We’ve declined this NetBank logon attempt, though someone else may still have access to your details.")
                                        // Padding on an empty Spacer sizes it to twice the value
                                        // on each axis, so spacing200 yields a gap of 2 ×
                                        // spacing200.
                                        Spacer(Modifier.padding(all = LumenTheme.dimensions.spacing200))
                                        // A null list title skips only the bold text; the spacers
                                        // around it are still drawn.
                                        secureYourAccountContent.bulletedListTitle?.let { TextBodyBold(text = it) }
                                        Spacer(Modifier.padding(all = LumenTheme.dimensions.spacing200))
                                        NumberedList {
                                            // A null item list leaves the NumberedList empty
                                            // rather than failing.
                                            secureYourAccountContent.bulletedListItems?.forEach {
                                                item { Text(text = it) }
                                            }
                                        }
                                    } else {
                                        // Without the uplift flag, the page shows only
                                        // bodyContent, and the list fields are ignored.
                                        TextBody(text = secureYourAccountContent.bodyContent)
                                    }
                                },
                            )
                        },
                        buttons = persistentListOf(
                            ButtonData(
                                label = secureYourAccountContent.positiveCTAContent.labelContent,
                                onClick = onChangePasswordClick,
                                behaviourTrackingId = secureYourAccountContent.positiveCTAContent.meltaTecTagContent,
                            ),
                        ),
                    )
                },
            )
        },
    )
    // System back goes to the same handler as the close icon, so it opens the confirmation sheet
    // rather than popping the screen.
    BackHandler(onBack = onNavigationClick)
}
