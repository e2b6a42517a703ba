/*
 * Shows a full-page info result telling the user a voucher code is used up, with its heading, body
 * and Okay text taken from string resources. The system back press, the close button and the Okay
 * button all go through the one onBack callback, so the caller alone decides where navigation
 * goes.
 */
package com.fenletra.offershub.rewardsandoffers.ui.common.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.offershub.shoppinghub.ui.R

/**
 * While this is composed, BackHandler takes the back press, so an onBack that does not leave the
 * screen leaves the back key with no way out.
 */
@Composable
internal fun VoucherExhaustedInfoScreen(onBack: () -> Unit) {
    // Routes the system back press to onBack as well, so the hardware back, the close button and the
    // Okay button all leave the same way and none skips the caller's cleanup.
    BackHandler(onBack = onBack)
    // UI tests find the screen by this tag on the Box. No fillMaxSize is set here, so the Box
    // takes the size of the template inside it.
    Box(
        modifier = Modifier.testTag("VoucherExhaustedInfoScreen"),
    ) {
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.INFO,
                heading = (stringResource(R.string.voucher_code_exhausted_title)),
                body = (stringResource(R.string.voucher_code_exhausted_body)),
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = (stringResource(R.string.btn_okay)),
                    onClickPrimaryAction = onBack,
                ),
                onCloseClickedAction = onBack
            )
        )
    }
}

/**
 * The preview passes a no-op onBack and wraps the screen in HoneycombTheme.
 */
@Previews
@Composable
fun InfoScreenPreview() {
    HoneycombTheme {
        VoucherExhaustedInfoScreen(onBack = {})
    }
}
