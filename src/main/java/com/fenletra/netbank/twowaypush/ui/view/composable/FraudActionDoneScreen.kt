/*
 * Renders the result page shown once a fraud action is done, driven by the view model's state
 * flow. Each state maps to the same left-aligned result template with a success icon, and both the
 * close icon and the single emphasised button call navigateBack. The Loading state fills the page
 * from string resources, while the loaded state takes its title, body and button label from the
 * state's content.
 */
package com.fenletra.netbank.twowaypush.ui.view.composable

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.twowaypush.ui.R as TwoWayPushUiResources
import com.fenletra.netbank.twowaypush.ui.view.contract.FraudActionDoneContract.FraudActionDoneScreenState
import com.fenletra.netbank.twowaypush.ui.viewmodel.FraudActionDoneViewModel
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Recomposes whenever the view model emits a new state; the caller owns navigation through
 * navigateBack, which this screen invokes from both the close action and the primary button.
 */
@Composable
internal fun FraudActionDoneScreen(
  model: FraudActionDoneViewModel,
  navigateBack: () -> Unit
) {
  // Collection runs only while the lifecycle is at least STARTED, so the screen stops observing
  // the flow while it is in the background.
  val viewState by model.viewState.collectAsStateWithLifecycle()
  // Binding the delegated value to a local lets the is-branches smart-cast it and read
  // state.content, since a delegated property itself cannot be smart-cast. The loaded branch shows
  // only buttons[0], so its content must hold at least one button label or indexing fails. Both
  // branches pass an empty trailing content lambda, so the page adds nothing beyond the template.
  when (val state = viewState) {
    is FraudActionDoneScreenState.Loading ->
      TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
          TemplateState.OTHER,
          stringResource(TwoWayPushUiResources.string.authorised_confirm_thanks_title),
          body = stringResource(TwoWayPushUiResources.string.authorised_thanks_message_card),
          customIcon = R.drawable.icon_message_success64,
          onCloseClickedAction = navigateBack,
          templateActions = TemplateActionsDataLeft(
            primaryActionText = stringResource(
              id = BaseResources.string.btn_okay
            ),
            onClickPrimaryAction = navigateBack,
            primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS
          )
        )
      ) {}

    is FraudActionDoneScreenState.FraudActionDoneScreen ->
      TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
          TemplateState.OTHER,
          state.content.title,
          body = state.content.body,
          customIcon = R.drawable.icon_message_success64,
          onCloseClickedAction = navigateBack,
          templateActions = TemplateActionsDataLeft(
            primaryActionText = state.content.buttons[0],
            onClickPrimaryAction = navigateBack,
            primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS
          )
        )
      ) {}
  }
}


/**
 * The two Preview annotations render this twice, once in light mode and once with night mode on,
 * so both theme variants can be checked.
 */
@Composable
@Preview(name = "Light mode")
@Preview(name = "Dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
fun FraudActionDoneScreenPreview() {
  // HoneycombTheme supplies the theme the template expects when it is rendered outside the running
  // app.
  HoneycombTheme {
    // Builds the template directly rather than through FraudActionDoneScreen, so no view model is
    // needed; callbacks are no-ops and the title uses a different string resource than the Loading
    // branch.
    TemplateResultPageLeftAligned(
      TemplateResultPageDataLeft(
        TemplateState.OTHER,
        stringResource(TwoWayPushUiResources.string.authorised_transaction_preview_card),
        body = stringResource(TwoWayPushUiResources.string.authorised_thanks_message_card),
        customIcon = R.drawable.icon_message_success64,
        onCloseClickedAction = {},
        templateActions = TemplateActionsDataLeft(
          primaryActionText = stringResource(
            id = BaseResources.string.btn_okay
          ),
          onClickPrimaryAction = {},
          primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS
        )
      )
    ) {}
  }
}
