/*
 * Composables for a template result page: its action buttons, a close row and a status image.
 * TemplateActionsLeft and TemplateActionsCenter take a data object and pass its primary and
 * secondary fields to style dispatchers. Each dispatcher picks one shared button wrapper, and a
 * wrapper composes nothing when its label is null or empty. The private constants are test tags
 * that mark the primary action, the secondary action and the template image for UI tests.
 * TemplateImage turns a state into a bundled drawable, a caller-supplied drawable or a Lottie
 * animation, and sends drawables through a painter overload that adds the tag and top padding.
 */
package com.fenletra.honeycombposables.honeycomb.templates

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.TextCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle16
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Test tags set through testTag. Every primary style uses the same PRIMARY_ACTION tag, including
 * the tap-and-pay button, so tests find the primary action the same way whatever its style.
 */
private const val PRIMARY_ACTION = "primaryAction"
private const val SECONDARY_ACTION = "secondaryAction"
private const val TEMPLATE_IMAGE = "templateImage"

@Composable
internal fun TemplateActionsLeft(templateActionsData: TemplateActionsDataLeft) {
    // Children align to Start. Both actions get showSpinner = true, which in the shown code only
    // makes SubtleAction pick ButtonActionSubtleLeft instead of the centred subtle button. The
    // other styles ignore the flag.
    Column(
        modifier = Modifier
            .padding(
                top = HoneycombTheme.dimensions.spacing6x,
                bottom = HoneycombTheme.dimensions.spacing2x
            ),
        horizontalAlignment = Alignment.Start
    ) {
        PrimaryActionLeft(
            templateActionsData.primaryActionText,
            templateActionsData.primaryActionContentDescription,
            templateActionsData.primaryActionStyle,
            templateActionsData.onClickPrimaryAction,
            showSpinner = true
        )
        SecondaryAction(
            templateActionsData.secondaryActionText,
            templateActionsData.secondaryActionContentDescription,
            templateActionsData.secondaryActionStyle,
            templateActionsData.onClickSecondaryAction,
            showSpinner = true
        )
    }
}

@Composable
internal fun TemplateActionsCenter(templateActionsData: TemplateActionsDataCenter) {
    // The themed background and fillMaxWidth make the centred buttons sit on a full-width
    // background band. showSpinner = false sends subtle styles to ButtonActionSubtleCenter.
    Column(
        modifier = Modifier
            .background(HoneycombTheme.colors.background)
            .fillMaxWidth()
            .padding(
                top = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing2x
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrimaryActionCenter(
            templateActionsData.primaryActionText,
            templateActionsData.primaryActionContentDescription,
            templateActionsData.primaryActionStyle,
            templateActionsData.onClickPrimaryAction,
            showSpinner = false
        )
        SecondaryAction(
            templateActionsData.secondaryActionText,
            templateActionsData.secondaryActionContentDescription,
            templateActionsData.secondaryActionStyle,
            templateActionsData.onClickSecondaryAction,
            showSpinner = false
        )
    }
}

/**
 * Chooses a primary button from a nullable centre style. The text, content description and tagged
 * modifier are passed on unchanged, and each wrapper adds its own bottom padding to that modifier.
 */
@Composable
fun PrimaryActionCenter(
    primaryActionText: String?,
    primaryActionContentDescription: String?,
    primaryActionStyle: PrimaryButtonStyleCenter?,
    onClickPrimaryAction: (() -> Unit),
    showSpinner: Boolean,
) {
    // The tag modifier is built once here, so each branch below shares the same tag unless it
    // builds its own.
    val itemModifier = Modifier.testTag(PRIMARY_ACTION)
    when (primaryActionStyle) {
        PrimaryButtonStyleCenter.EMPHASIS -> {
            EmphasisAction(
                primaryActionText,
                primaryActionContentDescription,
                itemModifier,
                onClickPrimaryAction
            )
        }

        PrimaryButtonStyleCenter.DEFAULT -> {
            DefaultAction(
                primaryActionText,
                primaryActionContentDescription,
                itemModifier,
                onClickPrimaryAction
            )
        }

        PrimaryButtonStyleCenter.SUBTLE -> {
            SubtleAction(
                showSpinner = showSpinner,
                actionText = primaryActionText,
                contentDescription = primaryActionContentDescription,
                modifier = itemModifier,
                onClickAction = onClickPrimaryAction
            )
        }

        // The tap-and-pay branch ignores the text, content description and showSpinner, because
        // that button has a fixed icon and label. It builds its own modifier with the same
        // PRIMARY_ACTION tag.
        PrimaryButtonStyleCenter.TAP_AND_PAY -> {
            TapAndPayButton(
                onClickAction = onClickPrimaryAction,
                modifier = Modifier.testTag(PRIMARY_ACTION)
            )
        }

        // A missing style is treated the same as DEFAULT.
        null -> {
            DefaultAction(
                primaryActionText,
                primaryActionContentDescription,
                itemModifier,
                onClickPrimaryAction
            )
        }
    }
}

/**
 * Same dispatch as PrimaryActionCenter but over the left style type, which has no tap-and-pay
 * branch. With a null style it also falls back to DefaultAction.
 */
@Composable
fun PrimaryActionLeft(
    primaryActionText: String?,
    primaryActionContentDescription: String?,
    primaryActionStyle: PrimaryButtonStyleLeft?,
    onClickPrimaryAction: (() -> Unit),
    showSpinner: Boolean,
) {
    val itemModifier = Modifier.testTag(PRIMARY_ACTION)
    when (primaryActionStyle) {
        PrimaryButtonStyleLeft.EMPHASIS -> {
            EmphasisAction(
                primaryActionText,
                primaryActionContentDescription,
                itemModifier,
                onClickPrimaryAction
            )
        }

        PrimaryButtonStyleLeft.DEFAULT -> {
            DefaultAction(
                primaryActionText,
                primaryActionContentDescription,
                itemModifier,
                onClickPrimaryAction
            )
        }

        PrimaryButtonStyleLeft.SUBTLE -> {
            SubtleAction(
                showSpinner = showSpinner,
                actionText = primaryActionText,
                contentDescription = primaryActionContentDescription,
                modifier = itemModifier,
                onClickAction = onClickPrimaryAction
            )
        }

        null -> {
            DefaultAction(
                primaryActionText,
                primaryActionContentDescription,
                itemModifier,
                onClickPrimaryAction
            )
        }
    }
}

/**
 * The style parameter is not nullable, so there is no fallback branch, and secondary actions
 * cannot use the emphasis button. showSpinner matters only for the SUBTLE branch.
 */
@Composable
fun SecondaryAction(
    secondaryActionText: String?,
    secondaryActionContentDescription: String?,
    secondaryActionStyle: SecondaryButtonStyle,
    onClickSecondaryAction: (() -> Unit),
    showSpinner: Boolean,
) {
    val itemModifier = Modifier.testTag(SECONDARY_ACTION)
    when (secondaryActionStyle) {
        SecondaryButtonStyle.SUBTLE -> {
            SubtleAction(
                showSpinner = showSpinner,
                actionText = secondaryActionText,
                contentDescription = secondaryActionContentDescription,
                modifier = itemModifier,
                onClickAction = onClickSecondaryAction
            )
        }

        SecondaryButtonStyle.DEFAULT -> {
            DefaultAction(
                secondaryActionText,
                secondaryActionContentDescription,
                itemModifier,
                onClickSecondaryAction
            )
        }
    }
}

@Composable
fun EmphasisAction(
    actionText: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onClickAction: (() -> Unit),
) {
    // A null or empty label composes nothing at all, padding included. An absent action therefore
    // takes up no vertical space in the column.
    actionText?.let {
        if (it.isNotEmpty()) {
            ButtonActionEmphasisCenter(
                text = actionText,
                modifier = modifier.padding(
                    bottom = HoneycombTheme.dimensions.spacing2x
                ),
                contentDescription = contentDescription,
                onClickAction = onClickAction
            )
        }
    }
}

@Composable
fun DefaultAction(
    actionText: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onClickAction: (() -> Unit),
) {
    // Same empty-label guard and bottom padding as EmphasisAction, but it draws the default-style
    // button.
    actionText?.let {
        if (it.isNotEmpty()) {
            ButtonActionDefaultCenter(
                text = actionText,
                modifier = modifier.padding(
                    bottom = HoneycombTheme.dimensions.spacing2x
                ),
                contentDescription = contentDescription,
                onClickAction = onClickAction
            )
        }
    }
}

@Composable
fun SubtleAction(
    showSpinner: Boolean = false,
    actionText: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onClickAction: (() -> Unit),
) {
    // Same empty-label guard as the other wrappers. The flag then decides which subtle button
    // variant is drawn.
    actionText?.let {
        if (it.isNotEmpty()) {
            // true selects the left-aligned subtle button and false the centred one. For example,
            // TemplateActionsLeft passes true and gets ButtonActionSubtleLeft.
            if (showSpinner) {
                ButtonActionSubtleLeft(
                    text = actionText,
                    modifier = modifier.padding(
                        bottom = HoneycombTheme.dimensions.spacing2x
                    ),
                    contentDescription = contentDescription,
                    onClickAction = onClickAction
                )
            } else {
                ButtonActionSubtleCenter(
                    text = actionText,
                    modifier = modifier.padding(
                        bottom = HoneycombTheme.dimensions.spacing2x
                    ),
                    contentDescription = contentDescription,
                    onClickAction = onClickAction
                )
            }
        }
    }
}

@Composable
fun TapAndPayButton(modifier: Modifier = Modifier, onClickAction: (() -> Unit)) {
    // The Button is composed inside HoneycombTheme, and the dimensions and colors below are read
    // inside that block.
    HoneycombTheme {
        // The outer padding (3x at the sides, 2x below) comes before fillMaxWidth, so the button
        // fills the width left after that inset. elevation = null gives a flat button with no
        // shadow, and the dark static background fills it.
        Button(
            onClick = onClickAction,
            modifier = modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing2x
                )
                .fillMaxWidth(),
            elevation = null,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_rounded_default)),
            contentPadding =
                PaddingValues(
                    start = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing1x,
                    bottom = HoneycombTheme.dimensions.spacing1x
                ),
            colors =
                ButtonDefaults.buttonColors(
                    backgroundColor = HoneycombTheme.colors.backgroundDarkStatic
                )
        ) {
            TapAndPayButtonContent()
        }
    }
}

@Composable
fun TapAndPayButtonContent() {
    // The icon's contentDescription is null, so accessibility services skip it and read only the
    // text. The same string resource serves as both the visible label and its content description.
    Row {
        Image(
            painter = painterResource(id = R.drawable.ic_tap_and_pay_button_static),
            contentDescription = null
        )
        TextCenter(
            value = stringResource(R.string.honecyomb_cta_add_to_tap_and_pay),
            contentDescription = stringResource(R.string.honecyomb_cta_add_to_tap_and_pay),
            textStyle =
                textStyle16(
                    color = HoneycombTheme.colors.textLightStatic
                )
        )
    }
}

@Composable
fun TopRow(onClickCloseAction: (() -> Unit), contentDescription: String) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // An empty contentDescription falls back to the literal "Close". The clickable modifier
        // comes before padding, so the 2x padding around the icon counts as part of the tap
        // target.
        Image(
            painter = painterResource(id = R.drawable.icon_control_close24),
            contentDescription = contentDescription.ifEmpty { "Close" },
            modifier =
                Modifier
                    .clickable(
                        enabled = true,
                        onClickLabel = null,
                        onClick = onClickCloseAction
                    )
                    .padding(HoneycombTheme.dimensions.spacing2x)
        )
    }
}

/**
 * Maps a state to an image. It defaults to INFO, and the icon is used only by OTHER and LOTTIE.
 * INFO, ERROR and SUCCESS use fixed bundled drawables and ignore the icon.
 */
@Composable
fun TemplateImage(
    templateState: TemplateState = TemplateState.INFO,
    @DrawableRes icon: Int? = null,
    contentDescription: String? = null,
) {
    when (templateState) {
        TemplateState.INFO -> {
            TemplateImage(
                painterResource(id = R.drawable.icon_message_info48),
                contentDescription = contentDescription
            )
        }

        TemplateState.ERROR -> {
            TemplateImage(
                painterResource(id = R.drawable.icon_message_alert48),
                contentDescription = contentDescription
            )
        }

        TemplateState.OTHER -> {
            // A null icon in OTHER draws nothing. A non-null icon must be a drawable id that
            // painterResource can load.
            icon?.let {
                painterResource(id = icon).let { painter ->
                    TemplateImage(
                        painter,
                        contentDescription = contentDescription
                    )
                }
            }
        }

        TemplateState.LOTTIE -> {
            // A null icon in LOTTIE also draws nothing. contentDescription is not passed on, so
            // the animation has no accessibility label.
            icon?.let {
                TemplateLottieImage(icon = icon)
            }
        }
        TemplateState.SUCCESS -> {
            TemplateImage(
                painterResource(id = R.drawable.icon_message_success48),
                contentDescription = contentDescription
            )
        }
    }
}

@Composable
fun TemplateImage(
    painter: Painter?,
    contentDescription: String?,
) {
    // A null painter composes nothing. Otherwise the image gets the shared TEMPLATE_IMAGE tag and
    // top padding from the spacing4x dimen resource, not from the theme dimensions.
    painter?.let {
        Image(
            painter = it,
            contentDescription = contentDescription,
            modifier = Modifier
                .testTag(TEMPLATE_IMAGE)
                .padding(
                    top = dimensionResource(id = R.dimen.spacing4x),
                )
        )
    }
}

@Composable
fun TemplateLottieImage(
    @RawRes @DrawableRes icon: Int,
) {
    // The id is read as a raw resource holding Lottie JSON. rememberLottieComposition loads it
    // asynchronously and keeps it across recompositions, and composition stays null until loading
    // finishes.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(icon)
    )
    // This uses the same tag and top padding as the painter overload, so tests and layout treat
    // animated and still images alike. Nothing is drawn until the composition has loaded.
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .testTag(TEMPLATE_IMAGE)
            .padding(
                top = dimensionResource(id = R.dimen.spacing4x)
            )
    )
}
