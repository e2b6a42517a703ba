/*
 * Renders the account-setup flow from the view model's state. While loading, it shows a spinner
 * with the page's title and body. While the animation phase is active, it plays a five-step Lottie
 * carousel that reports completion back to the view model with an AnimationCompleted event. Once
 * both phases are over and accounts exist, it navigates to the ready screen. A separate effect
 * watches the error status and routes the two known failure kinds to the error screen with
 * different texts and button types.
 */
package com.fenletra.smartaccess.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.spinner.SpinnerSmall
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.zpoonboarding.ui.api.nav.view.LottieCarousel
import com.fenletra.smartaccess.business.model.SmartAccessPage
import com.fenletra.smartaccess.ui.R
import com.fenletra.smartaccess.ui.contract.ErrorType
import com.fenletra.smartaccess.ui.contract.SettingUpAccountsContract
import com.fenletra.smartaccess.ui.viewmodel.SettingUpAccountsViewModel

/**
 * Shows the loading state or the animation carousel while accounts are being set up,
 * then navigates to the account ready screen or to the error screen.
 */
@Composable
internal fun AccountCreationProxyScreen(
    viewModel: SettingUpAccountsViewModel,
    navigateToErrorScreen: (String?, String?, String?, String) -> Unit,
    navigateToAccountReadyScreen: (String) -> Unit
) {

    val context = LocalContext.current
    // Each new state emission recomposes this function. The branches are checked in order, so
    // isLoading wins over isLottieAnimationLoading when both are true.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    if (state.isLoading) {
        ShowLoadingState(
            page = state.content
        )
    } else if (state.isLottieAnimationLoading) {
        MultiLottieAnimations(viewModel, state.hasAccountsLoaded)
    } else {
        // When loading and animation are both false and the account list is empty, nothing is
        // drawn. The screen then stays blank unless the error effect below navigates away.
        if (state.accounts.isNotEmpty()) {
            // Run in an effect keyed on the account number, so this fires once when loading and
            // animation are both false and accounts exist, not on every recomposition. Only the
            // first account's number is passed, and a null number becomes an empty string.
            val accountNumber = state.accounts.first().formattedAccountNumber.orEmpty()
            LaunchedEffect(key1 = accountNumber) {
                navigateToAccountReadyScreen(
                    accountNumber
                )
            }
        }
    }


    // Keyed on isError, so the block restarts only when the error status changes, not on each
    // recomposition. Any status other than the two checked ones does nothing.
    LaunchedEffect(key1 = state.isError) {
        if (state.isError == SettingUpAccountsContract.ErrorStatus.IsAccountCreationFailure) {
            // The strings come from context.getString because stringResource can only be called
            // from composable code, not inside this coroutine.
            val errorTitle = context.getString(R.string.unable_to_open_account_error_title)
            val errorDesc = context.getString(R.string.complete_your_application_error_desc)
            val errorBtnText = context.getString(com.fenletra.netbank.ui.base.R.string.btn_okay)
            navigateToErrorScreen(
                errorTitle,
                errorDesc,
                errorBtnText,
                ErrorType.TRY_AGAIN.type
            )
        } else if (state.isError == SettingUpAccountsContract.ErrorStatus.IsAemFailure) {
            // This path passes no title, description or button text, only the OK type. The
            // account-creation failure path passes all three strings with TRY_AGAIN.
            navigateToErrorScreen(null, null, null, ErrorType.OK.type)
        }
    }
}


@Composable
fun MultiLottieAnimations(viewModel: SettingUpAccountsViewModel, hasAccountsLoaded: Boolean) {
    // Each pair couples a raw animation resource with its caption. The stringResource calls
    // rebuild this list on every recomposition of this function.
    val stateList =
        listOf(
            Pair(R.raw.opening_account, stringResource(R.string.opening_account_animation)),
            Pair(R.raw.hold_tight, stringResource(R.string.hold_tight_animation)),
            Pair(R.raw.account_set_up, stringResource(R.string.set_up_animation)),
            Pair(
                R.raw.making_secure,
                stringResource(R.string.making_it_secure_animation)
            ),
            Pair(R.raw.account_ready, stringResource(R.string.accounts_ready_animation))
        )
    // skipRemaining is the negation of hasAccountsLoaded: it is true while accounts have not
    // loaded and false once they have.
    LottieCarousel(
        stateList,
        skipRemaining = !hasAccountsLoaded,
        onComplete = { viewModel.onUiEvent(SettingUpAccountsContract.SettingUpAccountsUiEvent.AnimationCompleted) }
    )
}

@Previews
@Composable
fun SettingUpAccountLoadingScreenPreview() {
    // Renders only the loading layout with fixed sample page data, so no view model or navigation
    // callbacks are needed for the preview.
    ShowLoadingState(
        page = SmartAccessPage(
            "setting-up-account",
            "Setting up your account",
            null,
            emptyList(),
            "This may take a few minutes",
            null,
            emptyList(),
            emptyList(),
            null,
            null,
            emptyList()
        )
    )
}


/**
 * A null page still shows the spinner, and both text lines fall back to empty strings, so the
 * layout keeps its shape.
 */
@Composable
fun ShowLoadingState(page: SmartAccessPage?) {
    Box(
        modifier = Modifier.fillMaxWidth().background(LumenTheme.colors.surfaceDefault),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SpinnerSmall()
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            Text(
                text = page?.title ?: "",
                color = LumenTheme.colors.onSurfaceDefault,
                textAlign = TextAlign.Center,
                style = bodyStyle
            )
            Text(
                text = page?.body ?: "",
                color = LumenTheme.colors.onSurfaceDefault,
                textAlign = TextAlign.Center,
                style = bodyStyle
            )
        }
    }
}
