/*
 * Builds a result page from a TemplateResultPageData: an optional top slot, a heading, optional
 * body text with bullet points, and a vertical run of buttons, stacked in one Column in that fixed
 * order. ResultScreenTemplate passes each part of the data to a private helper. BodyContent and
 * ButtonList draw nothing when their input is null. Spacing and colors come from LumenTheme, and
 * each button's style follows its TemplateResultPageButtonType.
 */
package com.fenletra.netbank.zeroproductonboarding.ui.api.templates.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.zeroproductonboarding.ui.api.R
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model.TemplateResultPageBodyContent
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model.TemplateResultPageButton
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model.TemplateResultPageButtonType
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model.TemplateResultPageData

/**
 * The bullet is drawn as its own TextBody next to the item text, so the item text wraps within its
 * own width in the Row instead of flowing back under the bullet.
 */
private const val BULLET_PREFIX = "• "

@Composable
private fun BulletPointItem(text: String) {
    // The top padding sets the gap between consecutive bullet items, and both texts take the same
    // start padding.
    Row(
        modifier = Modifier.padding(top = LumenTheme.dimensions.spacingHalf)
    ) {
        TextBody(
            text = BULLET_PREFIX,
            modifier = Modifier.padding(start = LumenTheme.dimensions.spacing100),
            color = LumenTheme.colors.onSurfaceVariant
        )
        TextBody(
            text = text,
            modifier = Modifier.padding(start = LumenTheme.dimensions.spacing100),
            color = LumenTheme.colors.onSurfaceVariant
        )
    }
}

@Composable
private fun BodyContent(bodyContent: TemplateResultPageBodyContent?) {
    // A null title, subTitle or points list skips only that part, and an empty points list draws
    // no bullets.
    bodyContent?.let { content ->
        content.title?.let {
            TextBody(
                text = it,
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing2x),
                color = LumenTheme.colors.onSurfaceVariant
            )
        }
        content.subTitle?.let {
            TextBody(
                text = it,
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing2x),
                color = LumenTheme.colors.onSurfaceVariant
            )
        }
        content.points?.forEach { point -> BulletPointItem(point) }
    }
}

@Composable
private fun ButtonList(buttonList: List<TemplateResultPageButton>?) {
    // The first button gets the larger spacing4x top gap and later buttons get spacing2x, so three
    // buttons are spaced 4x, 2x, 2x.
    buttonList?.forEachIndexed { index, button ->
        val paddingValue =
            if (index == 0) LumenTheme.dimensions.spacing4x else LumenTheme.dimensions.spacing2x
        // A non-null tag adds a behavioural tracking modifier that uses the tag as the element id
        // and the button text as its label. Without a tag the button gets a plain Modifier.
        val buttonModifier = button.buttonMeltaTecTag?.let {
            Modifier.behaviouralTrackerButton(
                elementId = it,
                text = button.buttonText
            )
        } ?: Modifier
        val finalModifier = Modifier.then(buttonModifier)
        // In each branch the top padding is chained after the tracking modifier. PRIMARY,
        // SECONDARY and LINK map to the primary, secondary and tertiary button styles.
        when (button.buttonType) {
            TemplateResultPageButtonType.PRIMARY -> {
                ButtonPrimary(
                    text = button.buttonText,
                    onClick = { button.onClickAction.invoke() },
                    modifier = finalModifier
                        .padding(top = paddingValue)
                )
            }

            TemplateResultPageButtonType.SECONDARY -> {
                ButtonSecondary(
                    text = button.buttonText,
                    onClick = { button.onClickAction.invoke() },
                    modifier = finalModifier
                        .padding(top = paddingValue)
                )
            }

            TemplateResultPageButtonType.LINK -> {
                ButtonTertiary(
                    text = button.buttonText,
                    onClick = { button.onClickAction.invoke() },
                    modifier = finalModifier
                        .padding(top = paddingValue)
                )
            }
        }
    }
}

@Composable
@Suppress("CUSTOM_COMPOSABLE_NAMING")
internal fun ErrorIcon() {
    // A null contentDescription lets screen readers skip the icon.
    Image(
        painter = painterResource(id = R.drawable.icon_critical),
        modifier = Modifier.size(size = LumenTheme.dimensions.sizing500),
        contentDescription = null
    )
}

@Composable
private fun HeaderContent(text: String) {
    // The heading semantics let accessibility services treat this text as a heading, for example
    // when navigating by headings.
    TextHeadingPrimary(
        text = text,
        modifier = Modifier
            .semantics { heading() }
            .padding(top = LumenTheme.dimensions.spacing3x)
    )
}

/**
 * topContent defaults to ErrorIcon. Passing null leaves the slot empty, and any other composable
 * replaces the icon. The modifier applies only to the outer Column.
 */
@Composable
fun ResultScreenTemplate(
    modifier: Modifier = Modifier,
    topContent: @Composable (() -> Unit)? = { ErrorIcon() },
    templateData: TemplateResultPageData
) {
    Column(
        modifier = modifier
    ) {
        topContent?.invoke()
        HeaderContent(text = templateData.heading)
        BodyContent(bodyContent = templateData.bodyContent)
        ButtonList(buttonList = templateData.buttonList)
    }
}

@Preview
@Composable
private fun ResultScreenTemplatePreview() {
    FenletraTheme {}
}
