/*
 * Draws a centred result page for a cardless card-activation outcome. The ScreenContent supplies
 * the heading, two body paragraphs and the button text. The caller's lambdas handle the primary
 * button and the close action.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.content.ScreenContent

@Composable
fun CardlessErrorScreen(
  content: ScreenContent,
  buttonAction: () -> Unit,
  closeButtonAction: () -> Unit,
  isInfo: Boolean = false
) {
  // The safeDrawing insets pad the page clear of system bars, display cutouts and the on-screen
  // keyboard.
  Box(modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)) {
    // isInfo switches between the INFO and ERROR template states. The two body parts are joined
    // with a blank line between them, so body1 "A" and body2 "B" display as "A\n\nB".
    TemplateResultPageCenterAligned(
      TemplateResultPageDataCenter(
        state = if (isInfo) TemplateState.INFO else TemplateState.ERROR,
        heading = content.header,
        body = content.body1.plus("\n\n").plus(content.body2),
        bodyStyle = BodyStyle.SECONDARY,
        onCloseClickedAction = closeButtonAction,
        templateActions = TemplateActionsDataCenter(
          primaryActionText = content.buttonText,
          onClickPrimaryAction = buttonAction,
          secondaryActionStyle = SecondaryButtonStyle.SUBTLE
        )
      )
    ) {}
  }
}
