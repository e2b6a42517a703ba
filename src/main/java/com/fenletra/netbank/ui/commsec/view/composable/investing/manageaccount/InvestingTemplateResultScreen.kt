/*
 * Draws a full-screen result page from a template state, a heading, body text and one primary
 * action. The caller's values go straight into the left-aligned template's data classes. This
 * composable keeps no state of its own and adds no logic.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

@Composable
fun InvestingTemplateResultScreen(state: TemplateState,
                                  heading: String,
                                  body: String,
                                  primaryActionText: String,
                                  onPrimaryActionClicked: () -> Unit,
                                  onCloseActionClicked: () -> Unit,) {
    // The Surface fills the whole area, so its background lies behind the whole template.
    Surface(modifier = Modifier.fillMaxSize()) {
        // The primary action's text and handler are grouped in the actions data. The close handler
        // is set directly on the page data instead.
        TemplateResultPageLeftAligned(
            TemplateResultPageDataLeft(state = state,
                                       heading = heading,
                                       body = body,
                                       onCloseClickedAction = onCloseActionClicked,
                                       templateActions = TemplateActionsDataLeft(
                                           primaryActionText = primaryActionText,
                                           onClickPrimaryAction = onPrimaryActionClicked
                                       ))
        )
    }
}
