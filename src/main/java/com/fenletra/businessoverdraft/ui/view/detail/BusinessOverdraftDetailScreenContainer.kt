/*
 * Renders the overdraft detail screen from the view model's state, choosing real content,
 * shimmered placeholder content or an error view. Loading and Success both feed the same detail
 * view and differ only in the content list, the shimmer flag and the modifier. Failure shows an
 * error whose button closes the screen. Each click callback first runs the caller's lambda, then
 * reports the matching UI event to the view model.
 */
package com.fenletra.businessoverdraft.ui.view.detail

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.businessoverdraft.ui.R as BusinessOverdraftResources
import com.fenletra.businessoverdraft.ui.contract.BusinessOverdraftDetailContract.BusinessOverdraftDetailUiEvent.GoToAboutYourRateInfo
import com.fenletra.businessoverdraft.ui.contract.BusinessOverdraftDetailContract.BusinessOverdraftDetailUiEvent.OnClickChatWithUs
import com.fenletra.businessoverdraft.ui.contract.BusinessOverdraftDetailContract.BusinessOverdraftDetailUiState
import com.fenletra.businessoverdraft.ui.error.ErrorView
import com.fenletra.businessoverdraft.ui.model.BusinessOverdraftType
import com.fenletra.businessoverdraft.ui.model.Content
import com.fenletra.businessoverdraft.ui.model.Heading
import com.fenletra.businessoverdraft.ui.model.ProgressView
import com.fenletra.businessoverdraft.ui.model.Section
import com.fenletra.businessoverdraft.ui.utils.getId
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Business Overdraft Container responsible for reconstructing based on state changes from viewmodel
 */
@Composable
fun BusinessOverdraftDetailScreenContainer(
    viewModel: BusinessOverdraftViewModel,
    onNavigateClose: () -> Unit,
    onClickAboutYourRate: () -> Unit,
    onClickChatWithUs: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below started, and each new state recomposes this
    // function and re-runs the when below.
    val viewState: BusinessOverdraftDetailUiState by viewModel.viewState.collectAsStateWithLifecycle()
    // viewState is a delegated property, so Kotlin does not smart-cast it, and the Success branch
    // needs an explicit cast.
    when (viewState) {
        is BusinessOverdraftDetailUiState.Success -> {
            BusinessOverdraftDetailView(
                hideContentWithShimmer = false,
                content = (viewState as BusinessOverdraftDetailUiState.Success).content,
                onNavigateBack = onNavigateClose,
                onClickAboutYourRate = {
                    onClickAboutYourRate()
                    viewModel.onUiEvent(GoToAboutYourRateInfo)
                },
                onClickChatWithUs = {
                    onClickChatWithUs()
                    viewModel.onUiEvent(OnClickChatWithUs)
                },
                modifier = modifier
            )
        }

        is BusinessOverdraftDetailUiState.Loading -> {
            // Loading passes Modifier.shimmer() instead of the caller's modifier, so the modifier
            // passed in is not applied while loading.
            BusinessOverdraftDetailView(
                hideContentWithShimmer = true,
                content = getPlaceHolderItems(),
                onNavigateBack = onNavigateClose,
                onClickAboutYourRate = {
                    onClickAboutYourRate()
                    viewModel.onUiEvent(GoToAboutYourRateInfo)
                },
                onClickChatWithUs = {
                    onClickChatWithUs()
                    viewModel.onUiEvent(OnClickChatWithUs)
                },
                modifier = Modifier.shimmer()
            )
        }

        is BusinessOverdraftDetailUiState.Failure -> {
            // The texts come from string resources, and the button calls onNavigateClose directly
            // without sending any event to the view model.
            ErrorView(
                title = stringResource(id = BusinessOverdraftResources.string.business_overdraft_error_title),
                description = stringResource(id = BusinessOverdraftResources.string.business_overdraft_error_description),
                buttonText = stringResource(id = BaseResources.string.btn_okay),
                onDoneClicked = onNavigateClose
            )
        }
    }
    // Registered after the when, so system back closes the screen in every state, including
    // loading and failure.
    BackHandler {
        onNavigateClose()
    }
}

/**
 * Marked composable because stringResource only works during composition, and the list is rebuilt
 * on every recomposition of the Loading branch.
 */
@Composable
private fun getPlaceHolderItems(): List<Content> {
    return buildList<Content> {
        // Ids follow insertion order through getId: progress gets 1, the heading 2, and the
        // sections 3 to 7.
        add(getProgressViewPlaceHolder(getId()))
        add(
            Heading(
                getId(),
                stringResource(id = BusinessOverdraftResources.string.business_overdraft_placeholder_heading),
                BusinessOverdraftType.NOT_APPLICABLE
            )
        )
        val count = 6
        // The range 1..<count runs i from 1 to 5, so five placeholder sections are added, not six.
        for (i in 1..<count) {
            add(getSectionPlaceHolder(getId()))
        }
    }
}

@Composable
private fun getProgressViewPlaceHolder(id: Int): Content {
    return ProgressView(
        id,
        stringResource(id = BusinessOverdraftResources.string.business_overdraft_placeholder_usedLabel),
        stringResource(id = BusinessOverdraftResources.string.business_overdraft_placeholder_usedAmount),
        stringResource(id = BusinessOverdraftResources.string.business_overdraft_placeholder_remainingLabel),
        stringResource(id = BusinessOverdraftResources.string.business_overdraft_placeholder_remainingAmount),
        stringResource(id = BusinessOverdraftResources.string.business_overdraft_placeholder_limitAmount),
        0.7f
    )
}

@Composable
private fun getSectionPlaceHolder(id: Int): Content {
    // Passes null explicitly for the fourth parameter, which the preview data leaves to its
    // default.
    return Section(
        id,
        stringResource(id = BusinessOverdraftResources.string.business_overdraft_placeholder_title),
        stringResource(id = BusinessOverdraftResources.string.business_overdraft_placeholder_description),
        null
    )
}
