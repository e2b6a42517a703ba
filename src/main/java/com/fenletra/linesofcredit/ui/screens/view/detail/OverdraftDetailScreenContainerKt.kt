/*
 * Renders the overdraft detail screen by collecting the view model's UI state and choosing a view
 * for each of its three states. Success shows the detail view with the real title and content.
 * Loading shows the same view with shimmer over a built list of placeholder items. Failure shows
 * an error view whose one button closes the screen. The system back gesture goes to the close
 * callback in every state.
 */
package com.fenletra.linesofcredit.ui.screens.view.detail

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.linesofcredit.ui.R
import com.fenletra.linesofcredit.ui.contract.OverdraftContract
import com.fenletra.linesofcredit.ui.model.Content
import com.fenletra.linesofcredit.ui.model.Heading
import com.fenletra.linesofcredit.ui.model.OverdraftType
import com.fenletra.linesofcredit.ui.model.ProgressView
import com.fenletra.linesofcredit.ui.model.Section
import com.fenletra.linesofcredit.ui.model.Spacer
import com.fenletra.linesofcredit.ui.screens.OverdraftDetailViewModel
import com.fenletra.linesofcredit.ui.screens.view.error.ErrorView
import com.fenletra.linesofcredit.ui.utils.getId
import com.fenletra.netbank.ui.base.R as BaseR

// region OverdraftDetailScreenContainerKt
@Composable
fun OverdraftDetailScreenContainer(
    viewModel: OverdraftDetailViewModel,
    onNavigateClose: () -> Unit,
    onManageClicked: (type: OverdraftType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val onClose = { onNavigateClose() }
    // Collection follows the lifecycle and pauses below the started state. Each new emitted state
    // recomposes this function.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Binding the value to state lets each branch smart cast. The delegated viewState property
    // itself cannot be smart cast.
    when (val state = viewState) {
        is OverdraftContract.DetailUiState.Success -> {
            OverdraftDetailView(
                hideContentWithShimmer = false,
                pageTitle = state.pageTitle,
                content = state.content,
                onNavigateBack = onClose,
                onManageClicked = onManageClicked,
                modifier = modifier,
            )
        }

        is OverdraftContract.DetailUiState.Loading -> {
            // No data exists yet, so the title is empty and placeholder items fill the page. They
            // are drawn hidden under shimmer.
            OverdraftDetailView(
                hideContentWithShimmer = true,
                pageTitle = "",
                content = getPlaceHolderItems(),
                onNavigateBack = onClose,
                onManageClicked = onManageClicked,
                modifier = modifier,
            )
        }

        is OverdraftContract.DetailUiState.Failure -> {
            // The button calls the same close callback as back, so this state has no retry path.
            ErrorView(
                title = stringResource(R.string.advancepay_error_title),
                description = stringResource(R.string.advancepay_error_description),
                buttonText = stringResource(BaseR.string.btn_okay),
                onDoneClicked = onClose,
            )
        }
    }
    // This sits outside the when, so back handling stays registered whichever branch is shown.
    BackHandler(onBack = { onClose() })
}
// endregion

// region Placeholder
@Composable
private fun getPlaceHolderItems(): List<Content> = buildList {
    // Items are built in a fixed order: progress, spacer, heading, spacer, then five section and
    // spacer pairs. That makes 4 + 5 × 2 = 14 items. Each item takes a new id from getId().
    add(getProgressViewPlaceHolder(getId()))
    add(Spacer(getId()))
    // The heading uses OverdraftType.NOT_APPLICABLE and a null final argument, since the
    // placeholder has no real overdraft type.
    add(Heading(getId(), stringResource(R.string.advancepay_placeholder_heading), OverdraftType.NOT_APPLICABLE, null))
    add(Spacer(getId()))
    for (i in 1..5) {
        add(getSectionPlaceHolder(getId()))
        add(Spacer(getId()))
    }
}

@Composable
private fun getProgressViewPlaceHolder(id: Int): Content {
    // Every label and amount comes from a placeholder string resource. The bar fill is fixed at
    // 0.7f and is not derived from any amount.
    return ProgressView(
        id = id,
        usedLabel = stringResource(R.string.advancepay_placeholder_usedLabel),
        usedAmount = stringResource(R.string.advancepay_placeholder_usedAmount),
        remainingLabel = stringResource(R.string.advancepay_placeholder_remainingLabel),
        remainingAmount = stringResource(R.string.advancepay_placeholder_remainingAmount),
        limitLabel = stringResource(R.string.advancepay_placeholder_limitLabel),
        limitAmount = stringResource(R.string.advancepay_placeholder_limitAmount),
        progress = 0.7f,
    )
}

@Composable
private fun getSectionPlaceHolder(id: Int): Content {
    // The fourth Section argument is passed null by position, after the named id, heading and
    // description arguments.
    return Section(
        id = id,
        heading = stringResource(R.string.advancepay_placeholder_title),
        description = stringResource(R.string.advancepay_placeholder_description),
        null,
    )
}
// endregion
