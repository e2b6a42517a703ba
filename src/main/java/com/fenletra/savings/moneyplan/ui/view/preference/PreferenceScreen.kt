/*
 * Renders a screen of account tiles with checkboxes whose state comes from
 * PreferenceScreenViewModel. PreferenceScreen collects the view model's viewState in a
 * lifecycle-aware way and chooses what to draw from its content. While loading, it shows a
 * shimmer. When active, it shows a scrollable checkbox list. When the preferences are saved, it
 * navigates back. User actions flow one way into the view model as intents: each checkbox toggle
 * sends PreferenceChanged, the Done button sends Done, and the close icon sends Back before
 * calling onBackClicked. The progress dialog depends only on the inProgress flag, so it can
 * overlay any content.
 */
package com.fenletra.savings.moneyplan.ui.view.preference

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons.Outlined
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R as HoneycombResources
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.TileAccountCheckbox
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.savings.moneyplan.ui.R as MoneyPlanResources
import com.fenletra.savings.moneyplan.ui.models.PreferenceScreenContract.AccountPreferencesInfo
import com.fenletra.savings.moneyplan.ui.models.PreferenceScreenContract.PreferenceScreenIntent
import com.fenletra.savings.moneyplan.ui.models.PreferenceScreenContract.PreferenceScreenIntent.Back
import com.fenletra.savings.moneyplan.ui.models.PreferenceScreenContract.ViewContent
import com.fenletra.savings.moneyplan.ui.viewmodel.PreferenceScreenViewModel

@Composable
fun PreferenceScreen(
    viewModel: PreferenceScreenViewModel,
    onBackClicked: () -> Unit
) {
    val modifier = Modifier.testTag("AccountsPreferenceScreen")
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                viewModel = viewModel,
                onBackClicked = onBackClicked
            )
        },
        backgroundColor = HoneycombTheme.colors.background
    ) { padding ->

        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        val isInProgress = viewState.inProgress

        // Drawn before and alongside the content branch rather than instead of it, so the list or
        // shimmer stays underneath the saving dialog.
        if (isInProgress) {
            ProgressDialog(
                message = stringResource(
                    MoneyPlanResources.string.money_plan_save_preference_saving_list
                )
            )
        }

        // The saved-successfully branch draws nothing. It calls onBackClicked directly from
        // composition, so the caller is expected to navigate away.
        when (val content = viewState.content) {
            is ViewContent.Loading -> PreferencesShimmerView(
                modifier = Modifier.padding(padding),
                showErrorDialog = content.isErrorLoading,
                onBackClicked = onBackClicked
            )

            is ViewContent.Active -> ActiveView(
                padding = padding,
                active = content,
                onBackClicked = onBackClicked,
                onDismiss = { viewModel.onIntention(PreferenceScreenIntent.DismissErrorDialog) },
                accountChanged = {
                    viewModel.onIntention(PreferenceScreenIntent.PreferenceChanged(it))
                }
            )

            is ViewContent.PreferencesSavedSuccessfully -> onBackClicked()
        }

    }
}

/**
 * Serves as the first list item, while the app bar keeps an empty title, so the title scrolls with
 * the accounts. The two padding calls add up: for example, the bottom gap is spacing1_5x plus
 * spacing3x. The heading semantics let screen readers jump to it.
 */
@Composable
fun AppBarTitle() {
    Text24Left(
        stringResource(MoneyPlanResources.string.money_plan_save_preferences_title),
        Modifier
            .padding(
                horizontal = dimensionResource(HoneycombResources.dimen.spacing2x),
                vertical = dimensionResource(HoneycombResources.dimen.spacing1_5x)
            )
            .padding(bottom = dimensionResource(HoneycombResources.dimen.spacing3x))
            .testTag("PreferencesTitle")
            .semantics { heading() }
    )
}

/**
 * Offers one action only, so confirming it always leaves the screen through onBackClicked.
 */
@Composable
fun ErrorLoadingDialogView(
    onBackClicked: () -> Unit
) {
    DialogAlert(
        title = stringResource(MoneyPlanResources.string.money_plan_save_preference_error_title),
        message = stringResource(MoneyPlanResources.string.money_plan_save_preference_error_try_again),
        affirmativeAction = DialogAlertAction(
            label = stringResource(HoneycombResources.string.honeycomb_cta_ok),
            action = onBackClicked
        )
    )
}

/**
 * OK and Cancel lead to different outcomes. OK runs onOkClicked, which the active view wires to
 * dismissing the error. Cancel runs onCancelClicked, which it wires to going back.
 */
@Composable
private fun ErrorDialogView(
    onOkClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    DialogAlert(
        title = stringResource(MoneyPlanResources.string.money_plan_save_preference_error_title),
        message = stringResource(MoneyPlanResources.string.money_plan_save_preference_error_description),
        affirmativeAction = DialogAlertAction(
            label = stringResource(HoneycombResources.string.honeycomb_cta_ok),
            action = onOkClicked
        ),
        dismissiveAction = DialogAlertAction(
            label = stringResource(HoneycombResources.string.honeycomb_cta_cancel),
            action = onCancelClicked
        )
    )
}

/**
 * Lays out the title followed by one tile per account. Every toggle is reported as a copy of the
 * account with only isSelected replaced, so the view model receives the full updated record.
 */
@Composable
fun PreferenceActiveScreenView(
    modifier: Modifier,
    content: ViewContent.Active,
    onBackClicked: () -> Unit,
    onDismiss: () -> Unit,
    accountChanged: (AccountPreferencesInfo) -> Unit
) {
    LazyColumn(
        modifier = modifier.testTag("AccountPreferencesList")
    ) {
        item {
            AppBarTitle()
        }
        // Items follow the iteration order of the accounts map's values and are passed without
        // keys, so each tile's remembered state is tied to its index. The index also feeds
        // lazyListItemPosition for semantics.
        itemsIndexed(content.accounts.values.toList()) { position, item ->
            AccountDetailsView(
                account = item,
                modifier = Modifier.lazyListItemPosition(position)
            ) { isSelected ->
                accountChanged(item.copy(isSelected = isSelected))
            }
        }
    }

    // The error dialog is drawn on top of the list rather than replacing it, so the list keeps its
    // scroll position behind the dialog.
    if (content.isErrorUpdatingPreference) {
        // The arguments are positional: onDismiss becomes the OK action and onBackClicked becomes
        // the Cancel action.
        ErrorDialogView(onDismiss, onBackClicked)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AccountDetailsView(
    account: AccountPreferencesInfo,
    modifier: Modifier = Modifier,
    onSelectionChange: (Boolean) -> Unit
) {
    // testTagsAsResourceId exposes the test tags in this subtree as resource ids, so UI automation
    // outside Compose tests can find them.
    Column(modifier = modifier.semantics { testTagsAsResourceId = true }) {
        // Initial value comes from the account; later changes are kept locally
        var isSelected by remember { mutableStateOf(account.isSelected) }
        TileAccountCheckbox(
            account.accountData,
            { checked ->
                isSelected = checked
                // The local state is set first so the checkbox redraws at once, without waiting
                // for the view model to publish new state.
                onSelectionChange(checked)
            },
            isSelected
        )
        Divider()
    }
}

/**
 * Only converts the Scaffold's inner padding into a modifier, so the list is not hidden under the
 * top bar.
 */
@Composable
private fun ActiveView(
    padding: PaddingValues,
    active: ViewContent.Active,
    onBackClicked: () -> Unit,
    onDismiss: () -> Unit,
    accountChanged: (AccountPreferencesInfo) -> Unit
) {
    PreferenceActiveScreenView(
        modifier = Modifier.padding(padding),
        content = active,
        onBackClicked = onBackClicked,
        onDismiss = onDismiss,
        accountChanged = accountChanged
    )
}

/**
 * This private function shares its name with the material3 TopAppBar. The inner call resolves to
 * the library version because the parameters differ. Done only sends an intent and does not
 * navigate here.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun TopAppBar(viewModel: PreferenceScreenViewModel, onBackClicked: () -> Unit) {
    TopAppBar(
        title = { },
        navigationIcon = { NavigationIcon(viewModel, onBackClicked) },
        actions = {
            val modifier = Modifier.testTag("done").semantics { testTagsAsResourceId = true }

            ButtonActionSubtleCenter(
                modifier = modifier,
                onClickAction = { viewModel.onIntention(PreferenceScreenIntent.Done) },
                text = stringResource(
                    MoneyPlanResources.string.money_plan_save_preferences_done_button
                )
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = HoneycombTheme.colors.background
        )
    )
}

/**
 * The Back intent is sent before onBackClicked so the view model handles it before the caller
 * navigates. With a null contentDescription, screen readers get no label for the icon.
 */
@Composable
private fun NavigationIcon(
    viewModel: PreferenceScreenViewModel,
    onBackClicked: () -> Unit
) {
    IconButton(onClick = {
        viewModel.onIntention(Back)
        onBackClicked()
    }) {
        Icon(
            imageVector = Outlined.Close,
            contentDescription = null
        )
    }
}
