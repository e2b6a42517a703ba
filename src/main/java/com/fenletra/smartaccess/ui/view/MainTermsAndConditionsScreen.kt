/*
 * Renders the main terms-and-conditions page from the view model's state and routes each tapped
 * action by its key to a document deeplink, the in-app terms screen, a decline confirmation dialog
 * or account setup. Every tap is first reported to the view model as a tracking event. When
 * isError turns true, the screen navigates to the error page. While isLoading is set, a
 * full-screen spinner shows. The isTaxSelfCertified flag decides both the back arrow and whether
 * system back is blocked. The decline dialog's visibility is local remembered state, not part of
 * the view model.
 */
package com.fenletra.smartaccess.ui.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.smartaccess.business.model.Action
import com.fenletra.smartaccess.ui.R
import com.fenletra.smartaccess.ui.contract.MainTermsAndConditionsContract.MainTermsAndConditionsUiEvent
import com.fenletra.smartaccess.ui.view.template.SmartAccessPageTemplate
import com.fenletra.smartaccess.ui.viewmodel.MainTermsAndConditionsViewModel

/**
 * Each constant is compared against Action.key. A key matching none of them falls to the else
 * branch, where the tap is tracked but does nothing else.
 */
private const val ELECTRONIC_BANKING_TNC_CTA_KEY = "electronic-banking-tnc-cta"
private const val TRANSACTION_SAVINGS_AND_INVESTMENT_ACCOUNTS_TNC_CTA_KEY =
    "transaction-savings-and-investment-accounts-tnc-cta"
private const val FINANCIAL_SERVICES_GUIDE_TNC_CTA_KEY = "financial-services-guide-tnc-cta"
private const val ONLINE_ID_CHECK_TNC_CTA_KEY = "online-id-check-tnc-cta"
private const val PRIVACY_POLICY_TNC_CTA_KEY = "privacy-policy-tnc-cta"
private const val FENLETRA_APP_TNC_CTA_KEY = "fenletra-app-tnc-cta"
private const val DECLINE_CTA_KEY = "decline-cta"
private const val AGREE_AND_CONFIRM_CTA_KEY = "agree-and-confirm-cta"

@Composable
internal fun MainTermsAndConditionsScreen(
    viewModel: MainTermsAndConditionsViewModel,
    navigateToFenleTraTncScreen: () -> Unit,
    navigateToDeeplink: (String?) -> Unit,
    navigateToErrorScreen: () -> Unit,
    navigateToSettingUpAccountScreen: () -> Unit,
    navigateToDashboard: () -> Unit,
    onBackClicked: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Held only in this composition. It is set true by the decline action and reset to false by
    // each way out of the dialog.
    val showTermsModal = remember { mutableStateOf(false) }

    // While content is null the page template is not drawn at all. The error effect, dialog,
    // spinner and back handler below still run.
    viewState.content?.let {
        // The arrow appears only when self-certified, matching the onBackClicked guard below,
        // which ignores taps otherwise.
        val leadingIcon =
            if (viewState.isTaxSelfCertified) LumenIcon.ArrowLeft else null
        SmartAccessPageTemplate(
            content = it,
            onBackClicked = { if (viewState.isTaxSelfCertified) onBackClicked() },
            onActionClicked = { action: Action ->
                viewModel.onUiEvent(MainTermsAndConditionsUiEvent.TrackInteraction(action.analyticsTag))
                when (action.key) {
                    // Each of the five document keys passes action.url unchanged, possibly null,
                    // to navigateToDeeplink.
                    ELECTRONIC_BANKING_TNC_CTA_KEY -> navigateToDeeplink(action.url)
                    TRANSACTION_SAVINGS_AND_INVESTMENT_ACCOUNTS_TNC_CTA_KEY -> navigateToDeeplink(action.url)
                    FINANCIAL_SERVICES_GUIDE_TNC_CTA_KEY -> navigateToDeeplink(action.url)
                    ONLINE_ID_CHECK_TNC_CTA_KEY -> navigateToDeeplink(action.url)
                    PRIVACY_POLICY_TNC_CTA_KEY -> navigateToDeeplink(action.url)
                    FENLETRA_APP_TNC_CTA_KEY -> navigateToFenleTraTncScreen()
                    // Declining does not leave the page; it only opens the confirmation dialog.
                    DECLINE_CTA_KEY -> showTermsModal.value = true
                    AGREE_AND_CONFIRM_CTA_KEY -> navigateToSettingUpAccountScreen()
                    else -> {}
                }
            },
            icon = leadingIcon,
            extraContent = {
                val subCopy = it.subCopy.orEmpty()
                TextHeadingSecondary(
                    modifier = Modifier.padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        top = LumenTheme.dimensions.spacing300,
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                    ),
                    text = subCopy,
                    color = LumenTheme.colors.onSurfaceDefault,
                )
            },
        )
    }

    // Keyed on isError, the effect restarts only when the flag changes. Staying true across
    // recompositions does not navigate again.
    LaunchedEffect(viewState.isError) {
        if (viewState.isError) {
            navigateToErrorScreen()
        }
    }

    if (showTermsModal.value) {
        // Continue tracks and closes, keeping the user on this page. Quit tracks, closes and goes
        // to the dashboard. A plain dismiss closes without tracking.
        AlertDialog(
            onDismissRequest = {
                showTermsModal.value = false
            },
            heading = stringResource(id = R.string.smart_access_terms_and_conditions_heading),
            description = stringResource(
                id = R.string.smart_access_terms_and_conditions_description,
            ),
            dismissiveAction = AlertDialogAction(
                label = stringResource(BaseResources.string.btn_continue),
                action = {
                    viewModel.onUiEvent(MainTermsAndConditionsUiEvent.TrackContinueClick)
                    showTermsModal.value = false
                },
            ),
            affirmativeAction = AlertDialogAction(
                label = stringResource(R.string.quit),
                action = {
                    viewModel.onUiEvent(MainTermsAndConditionsUiEvent.TrackQuitClick)
                    showTermsModal.value = false
                    navigateToDashboard()
                },
            ),
        )
    }

    // Shown whenever isLoading is true, whether or not content has arrived.
    SpinnerFullScreenModal(viewState.isLoading, null)
    // System back is swallowed until tax self-certification is done.
    if (viewState.isTaxSelfCertified.not()) {
        // The empty lambda consumes the back event so nothing happens. Once self-certified, no
        // handler is registered here and back reaches outer handlers.
        BackHandler(onBack = {})
    }
}
