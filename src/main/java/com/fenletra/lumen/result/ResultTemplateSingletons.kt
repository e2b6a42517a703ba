/*
 * Builds ready-made sample ResultTemplate screens for the Critical, Success and Warning statuses,
 * each filled with fixed text and buttons whose onClick does nothing. The plain lambdas call
 * ResultTemplate directly. Each OnSurface lambda renders the matching plain lambda as the content
 * of a Material 3 Surface.
 */
package com.fenletra.lumen.result

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.collections.immutable.persistentListOf

private object ResultTemplateSingletons {
    /**
     * Only the critical sample wraps its content in a vertically scrolling Column, and it also
     * carries the most content: a tip heading, three bullets and three buttons.
     */
    val criticalResult: @Composable () -> Unit = {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // The two-value padding overload applies the page's horizontal padding on left and
            // right and zero vertical padding.
            val modifier = Modifier.padding(LumenTheme.dimensions.paddingPageHorizontal, 0.dp)
            val resultStatus = ResultStatus.Critical
            val heading = "That doesn’t look right"
            val body = "We don’t know what happened, but something went wrong, could be the weather. Maybe try again, but your guess is as good as our’s."
            val nextSteps = "Other tips:"
            val tipHeading = "This is the subHeading"
            // The array is spread into persistentListOf's vararg, giving an immutable persistent
            // list.
            val bullets = persistentListOf(*arrayOf("Share a memorable meal with friends, family, or other loved ones", "Smell the roses", "Fly a kite"))
            val buttons = persistentListOf(*arrayOf(ButtonData(label="Try again", onClick={}), ButtonData(label="Go back", type=ButtonData.ButtonType.Secondary, onClick={}), ButtonData(label="Find out how to adopt a puppy", type=ButtonData.ButtonType.Tertiary, onClick={})))
            // The arguments are positional, so their order must follow ResultTemplate's parameter
            // order: status, heading, body, modifier, next steps, tip heading, bullets, buttons.
            ResultTemplate(resultStatus, heading, body, modifier, nextSteps, tipHeading, bullets, buttons)
        }
    }

    val criticalResultOnSurface: @Composable () -> Unit = {
        Surface(content = criticalResult)
    }

    /**
     * Only buttons is passed by name, which leaves the next-steps text, tip heading and bullets at
     * ResultTemplate's defaults.
     */
    val successResult: @Composable () -> Unit = {
        val modifier = Modifier.padding(LumenTheme.dimensions.paddingPageHorizontal, 0.dp)
        val resultStatus = ResultStatus.Success
        val heading = "Great success"
        val body = "Everything worked perfectly!"
        val buttons = persistentListOf(*arrayOf(ButtonData(label="Carry on!", onClick={})))
        ResultTemplate(resultStatus, heading, body, modifier, buttons = buttons)
    }

    val successResultOnSurface: @Composable () -> Unit = {
        Surface(content = successResult)
    }

    /**
     * Naming bulletPoints lets the call skip the tip heading while next steps stays positional.
     */
    val warningResult: @Composable () -> Unit = {
        val modifier = Modifier.padding(LumenTheme.dimensions.paddingPageHorizontal, 0.dp)
        val resultStatus = ResultStatus.Warning
        val heading = "Heading"
        val body = "Body"
        val nextSteps = "BodySecondary"
        val bullets = persistentListOf(*arrayOf("Bullet point 1", "Bullet point 2"))
        val buttons = persistentListOf(*arrayOf(ButtonData(label="Primary", type=ButtonData.ButtonType.Primary, onClick={}), ButtonData(label="Secondary", type=ButtonData.ButtonType.Secondary, onClick={}), ButtonData(label="Tertiary", type=ButtonData.ButtonType.Tertiary, onClick={})))
        ResultTemplate(resultStatus, heading, body, modifier, nextSteps, bulletPoints = bullets, buttons = buttons)
    }

    val warningResultOnSurface: @Composable () -> Unit = {
        Surface(content = warningResult)
    }
}
