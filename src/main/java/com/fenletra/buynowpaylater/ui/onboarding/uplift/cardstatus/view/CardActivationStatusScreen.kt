/*
 * Draws the page for a card that is already active: a top app bar with a close icon, wrapping a
 * result template. The template's status, heading, body and button label all come from the
 * content. The close icon and the single button both call onFinish, so either one leaves the
 * screen. The status is chosen by comparing the content's icon key against string resources.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.contract.CardActivationStatusUiContent
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

@Composable
fun CardActivationAlreadyActiveScreen(
    content: CardActivationStatusUiContent,
    onFinish: () -> Unit,
) {
    DefaultTopAppBarScaffold(
        title = stringResource(R.string.buy_now_pay_later_empty_title),
        onBackClicked = onFinish,
        navigationIcon = LumenIcon.Close,
        showDivider = false,
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
        ) {
            // Only one button is passed, and it does the same thing as the close icon in the top
            // bar.
            ResultTemplate(
                status = mapToResultStatus(content.icon),
                heading = content.header,
                body = content.body,
                buttons = persistentListOf(
                    ButtonData(
                        label = content.actionButtonText,
                        onClick = onFinish
                    ),
                )
            )
        }
    }
}

// Maps the icon key of the content to the status shown by the result template.
@Composable
private fun mapToResultStatus(icon: String): ResultStatus {
    // The icon key is compared with resource strings that are read during composition, so matching
    // follows the current locale's values. A key equal to neither string falls back to Info.
    return when (icon) {
        // Critical is checked first, so if both resources held the same text, that key would map
        // to Critical and never to Warning.
        stringResource(R.string.buy_now_pay_later_already_active_icon_critical) -> ResultStatus.Critical
        stringResource(R.string.buy_now_pay_later_already_active_icon_warning) -> ResultStatus.Warning
        else -> ResultStatus.Info
    }
}
