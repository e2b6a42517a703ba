/*
 * Renders open and result templates with Compose and Lumen components. OpenTemplate wraps the
 * template's body container in a Box whose scroll direction depends on the container type. The two
 * result variants build a Lumen ResultTemplate, turning the status string into a ResultStatus and
 * each result action into a ButtonData. Every button click goes to one shared listener, which
 * receives a target string, a flag and the value 1. An unknown status or button style string
 * throws IllegalArgumentException while composing.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.composable.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import com.fenletra.authorize3dsecure.payments.ui.model.action.NavigateToDestinationAction
import com.fenletra.authorize3dsecure.payments.ui.model.action.NavigationToUrlAction
import com.fenletra.authorize3dsecure.payments.ui.model.container.Container
import com.fenletra.authorize3dsecure.payments.ui.model.template.Body
import com.fenletra.authorize3dsecure.payments.ui.model.template.BodyText
import com.fenletra.authorize3dsecure.payments.ui.model.template.OpenTemplate
import com.fenletra.authorize3dsecure.payments.ui.model.template.ResultActions
import com.fenletra.authorize3dsecure.payments.ui.model.template.ResultTemplate
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate

/**
 * Create a composable body based on an open template.
 *
 * @param openTemplate template to extract the description from
 */
@Composable
internal fun OpenTemplate(
    openTemplate: OpenTemplate,
    body: @Composable (BoxScope.(Container) -> Unit)
) {
    val container = openTemplate.body
    // Modifier.scroll adds vertical scrolling for a VerticalStack and horizontal scrolling for a
    // HorizontalStack. For any other container, including null, it returns the modifier unchanged.
    val modifier = Modifier.scroll(container)
    Box(modifier) {
        // The body runs with the Box as receiver, so it can use BoxScope alignment on its
        // children.
        body(container)
    }
}

/**
 * Create a composable body based on a result template.
 *
 * @param resultTemplate template to extract the description from
 */
@Composable
internal fun ResultTemplateWithCustomBody(
    resultTemplate: ResultTemplate,
    body: @Composable BoxScope.(Container) -> Unit,
    resultTemplateClickListener: (String, Boolean, Int) -> Unit
) {
    // Padding comes before verticalScroll, so the 16 dp inset stays outside the scrolled content.
    val modifier = Modifier
        .padding(16.dp)
        .verticalScroll(rememberScrollState())
    ResultTemplate(
        status = resultStatus(resultTemplate.resultStatus),
        heading = resultTemplate.titleText,
        modifier = modifier,
        buttons = (
            mapResultActionsToButtonData(
                resultTemplate.resultActions,
                resultTemplateClickListener
            )
        ).toImmutableList()
    ) {
        Box {
            // The cast throws ClassCastException when the body is not a Body, for example a
            // BodyText. ResultTemplateWithText makes the opposite cast, so callers must pick the
            // variant that matches the body type.
            val container = (resultTemplate.body as Body).body
            // A null inner container leaves the Box empty instead of failing.
            container?.let {
                body(it)
            }
        }
    }
}

/**
 * Create a result text based on a result template.
 *
 * @param template template to extract the description from
 */
@Composable
internal fun ResultTemplateWithText(
    resultTemplate: ResultTemplate,
    resultTemplateClickListener: (String, Boolean, Int) -> Unit
) {
    val modifier = Modifier.padding(16.dp)
    // Unlike the custom-body variant, this layout adds no scroll modifier.
    ResultTemplate(
        status = resultStatus(resultTemplate.resultStatus),
        heading = resultTemplate.titleText,
        body = (resultTemplate.body as BodyText).text,
        modifier = modifier,
        buttons = (
            mapResultActionsToButtonData(
                resultTemplate.resultActions,
                resultTemplateClickListener
            )
        ).toImmutableList()
    )
}

/**
 * The action model is checked only when the click lambda runs, not when the button is built.
 */
private fun createButtonData(
    buttonType: ButtonData.ButtonType,
    actionModel: Any?,
    resultTemplateClickListener: (String, Boolean, Int) -> Unit
): Pair<ButtonData.ButtonType, () -> Unit> = buttonType to {
    // A null action, or an action of any other type, makes the click do nothing.
    actionModel?.also { action ->
        when (action) {
            is NavigateToDestinationAction -> {
                // Destination actions pass false as the flag, which tells them apart from URL
                // actions.
                resultTemplateClickListener(action.destinationId, false, 1)
            }
            is NavigationToUrlAction -> {
                // URL actions pass their deeplink with the flag set to true.
                resultTemplateClickListener(action.deeplink, true, 1)
            }
        }
    }
}

/*
 * Map ui model result action list to the button type list supported by Lumen
 */
private fun mapResultActionsToButtonData(
    resultActions: List<ResultActions>,
    resultTemplateClickListener: (String, Boolean, Int) -> Unit
): List<ButtonData> = resultActions.map { resultAction ->
    val (style, action) = when (resultAction.style) {
        "Primary" -> createButtonData(
            ButtonData.ButtonType.Primary,
            resultAction.action,
            resultTemplateClickListener
        )
        "Secondary" -> createButtonData(
            ButtonData.ButtonType.Secondary,
            resultAction.action,
            resultTemplateClickListener
        )
        else -> throw IllegalArgumentException(
            "Unknown button style: ${resultAction.style}"
        )
    }
    // Style matching is exact and case-sensitive, so "primary" throws IllegalArgumentException
    // before any ButtonData is built.
    ButtonData(
        label = resultAction.text,
        type = style,
        onClick = action
    )
}

/*
 * convert a ui model result status name to a Lumen ResultStatus
 */
private fun resultStatus(resultStatus: String): ResultStatus = when (resultStatus) {
    "Success" -> ResultStatus.Success
    "Info" -> ResultStatus.Info
    "Warning" -> ResultStatus.Warning
    "Critical" -> ResultStatus.Critical
    else -> throw IllegalArgumentException("Unknown status: $resultStatus")
}
