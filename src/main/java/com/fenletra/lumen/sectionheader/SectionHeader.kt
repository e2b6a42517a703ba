package com.fenletra.lumen.sectionheader

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.sizeScaledWithFont
import com.fenletra.lumen.utils.spaceBetween

/**
 * Use the [SectionHeader] component to label a group of related components.
 *
 * The Section Header component can contain:
 * - Well defined heading
 * - Optional subheading
 * - Optional CTA button
 *
 * @param modifier the [Modifier] to be applied to the component.
 * @param label the label as [String].
 * @param heading the heading as [String].
 * @param subheading the subheading as [String].
 * @param icon the drawable resource id of the icon to be used in the Section Header.
 * @param button the tertiary button text [String].
 * @param buttonContentDescription the button content description [String].
 * @param onIconClick a lambda called when this [SectionHeader] icon is clicked.
 * @param onButtonClick a lambda called when this [SectionHeader] button is clicked.
 * @param focusRequester the [FocusRequester] to be used for the [SectionHeader] icon.
 *
 * @see SectionHeaderWithButton used for [SectionHeader] with button configuration.
 * @see SectionHeaderWithIcon used for [SectionHeader] with icon configuration.
 * @see SectionHeaderWithLabel used for [SectionHeader] with label configuration.
 */
@Composable
fun SectionHeader(
    heading: String,
    modifier: Modifier = Modifier,
    subheading: String? = null,
    label: String? = null,
) {
    // A label-only header: the label text fills the action slot, so it cannot be combined with a
    // button or an icon.
    SectionHeaderWithLabel(
        heading = heading,
        headingStyle = headingSecondaryStyle,
        modifier = modifier,
        subheading = subheading,
        label = label,
    )
}

/**
 * Use the [SectionHeaderSmall] component to label a group of related components.
 *
 * The Section Header Small component can contain:
 * - Well defined heading
 * - Optional label
 *
 * @param modifier the [Modifier] to be applied to the component.
 * @param heading the heading as [String].
 * @param label the label as [String].
 * @param icon the drawable resource id of the icon to be used in the Section Header.
 * @param button the tertiary button text [String].
 * @param buttonContentDescription the button content description [String].
 * @param onIconClick a lambda called when this [SectionHeaderSmall] icon is clicked.
 * @param onButtonClick a lambda called when this [SectionHeaderSmall] button is clicked.
 * @param focusRequester the [FocusRequester] to be used for the [SectionHeaderSmall] icon.
 *
 * @see SectionHeaderWithButton used for [SectionHeaderSmall] with button configuration.
 * @see SectionHeaderWithIcon used for [SectionHeaderSmall] with icon configuration.
 * @see SectionHeaderWithLabel used for [SectionHeaderSmall] with label configuration.
 */
@Composable
fun SectionHeaderSmall(
    heading: String,
    modifier: Modifier = Modifier,
    label: String? = null,
) {
    SectionHeaderWithLabel(
        heading = heading,
        headingStyle = bodyBoldStyle,
        modifier = modifier,
        subheading = null,
        label = label,
    )
}

/**
 * [SectionHeader] variation with a button used as call to action.
 *
 * @see SectionHeader for more information.
 * @see SectionHeaderLayout for more information.
 */
@Composable
fun SectionHeader(
    heading: String,
    modifier: Modifier = Modifier,
    subheading: String? = null,
    button: String,
    buttonContentDescription: String? = null,
    onButtonClick: () -> Unit,
) {
    SectionHeaderWithButton(
        heading = heading,
        headingStyle = headingSecondaryStyle,
        modifier = modifier,
        subheading = subheading,
        button = button,
        buttonContentDescription = buttonContentDescription,
        onButtonClick = onButtonClick,
    )
}

/**
 * [SectionHeaderSmall] variation with a button used as call to action.
 *
 * @see SectionHeaderSmall for more information.
 * @see SectionHeaderLayout for more information.
 */
@Composable
fun SectionHeaderSmall(
    heading: String,
    modifier: Modifier = Modifier,
    button: String,
    buttonContentDescription: String? = null,
    onButtonClick: () -> Unit,
) {
    SectionHeaderWithButton(
        heading = heading,
        headingStyle = bodyBoldStyle,
        modifier = modifier,
        subheading = null,
        button = button,
        buttonContentDescription = buttonContentDescription,
        onButtonClick = onButtonClick,
    )
}

/**
 * [SectionHeader] variation with an icon used as call to action.
 *
 * @see SectionHeader for more information.
 * @see SectionHeaderLayout for more information.
 */
@Composable
fun SectionHeader(
    heading: String,
    icon: Int,
    modifier: Modifier = Modifier,
    subheading: String? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    iconDescription: String? = null,
    onIconClick: () -> Unit,
) {
    SectionHeaderWithIcon(
        heading = heading,
        headingStyle = headingSecondaryStyle,
        icon = icon,
        modifier = modifier,
        subheading = subheading,
        focusRequester = focusRequester,
        iconDescription = iconDescription,
        onIconClick = onIconClick,
    )
}

/**
 * [SectionHeaderSmall] variation with an icon used as call to action.
 *
 * @see SectionHeaderSmall for more information.
 * @see SectionHeaderLayout for more information.
 */
@Composable
fun SectionHeaderSmall(
    heading: String,
    icon: Int,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
    iconDescription: String? = null,
    onIconClick: () -> Unit,
) {
    SectionHeaderWithIcon(
        heading = heading,
        headingStyle = bodyBoldStyle,
        icon = icon,
        modifier = modifier,
        subheading = null,
        focusRequester = focusRequester,
        iconDescription = iconDescription,
        onIconClick = onIconClick,
    )
}

/**
 * Shared by the large and small button variants; only headingStyle differs between them, and the
 * small ones always pass a null subheading.
 */
@Composable
fun SectionHeaderWithButton(
    heading: String,
    headingStyle: TextStyle,
    modifier: Modifier = Modifier,
    subheading: String? = null,
    button: String,
    buttonContentDescription: String? = null,
    onButtonClick: () -> Unit,
) {
    SectionHeaderLayout(
        heading = heading,
        modifier = modifier,
        headingStyle = headingStyle,
        action = {
            ButtonTertiary(
                text = button,
                modifier = Modifier.testTag(tag = SECTION_HEADER_BUTTON_TAG),
                contentDescription = buttonContentDescription ?: button,
                onClick = onButtonClick,
            )
        },
        subheading = {
            subheading?.let {
                Text(
                    text = subheading,
                    modifier = Modifier.testTag(tag = SECTION_HEADER_SUBHEADING_TAG),
                    color = LumenTheme.colors.onSurfaceVariant,
                    style = bodyStyle,
                )
            }
        },
    )
}

/**
 * Shared by the large and small icon variants. The caller owns focusRequester, so it can move
 * focus back to the icon after handling a click.
 */
@Composable
fun SectionHeaderWithIcon(
    heading: String,
    headingStyle: TextStyle,
    icon: Int,
    modifier: Modifier = Modifier,
    subheading: String? = null,
    focusRequester: FocusRequester,
    iconDescription: String? = null,
    onIconClick: () -> Unit,
) {
    SectionHeaderLayout(
        heading = heading,
        modifier = modifier,
        headingStyle = headingStyle,
        action = {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = iconDescription,
                modifier = Modifier
                    .clickable(role = Role.Button) {
                        // Focus is moved to the icon before the callback runs, so if onIconClick
                        // opens something that later closes, focus can return to the icon rather
                        // than to the top of the screen. The same FocusRequester must also be
                        // attached below through focusRequester(), or requestFocus has no target.
                        focusRequester.requestFocus()
                        onIconClick()
                    }
                    .testTag(tag = SECTION_HEADER_ICON_TAG)
                    .focusRequester(focusRequester = focusRequester)
                    .focusable()
                    .sizeScaledWithFont(
                        fontSize = bodyStyle.lineHeight,
                    ),
            )
        },
        subheading = {
            subheading?.let {
                Text(
                    text = subheading,
                    modifier = Modifier.testTag(tag = SECTION_HEADER_SUBHEADING_TAG),
                    color = LumenTheme.colors.onSurfaceVariant,
                    style = bodyStyle,
                )
            }
        },
    )
}

/**
 * Shared by the plain large and small variants. With a null label the action slot is empty, yet in
 * the Row layout the Box stays in place and still takes the spacing gap.
 */
@Composable
fun SectionHeaderWithLabel(
    heading: String,
    headingStyle: TextStyle,
    modifier: Modifier = Modifier,
    subheading: String? = null,
    label: String? = null,
) {
    SectionHeaderLayout(
        heading = heading,
        modifier = modifier,
        headingStyle = headingStyle,
        action = {
            label?.let {
                Text(
                    text = label,
                    modifier = Modifier.testTag(tag = SECTION_HEADER_LABEL_TAG),
                    color = LumenTheme.colors.primaryDefault,
                    style = bodyStyle,
                )
            }
        },
        subheading = {
            subheading?.let {
                Text(
                    text = subheading,
                    modifier = Modifier.testTag(tag = SECTION_HEADER_SUBHEADING_TAG),
                    color = LumenTheme.colors.onSurfaceVariant,
                    style = bodyStyle,
                )
            }
        },
    )
}

/**
 * Creates a [SectionHeaderLayout] component.
 *
 * @param heading the heading [String].
 * @param headingStyle the heading [TextStyle].
 * @param modifier the [Modifier] applied to this component.
 * @param action lambda expression for the composable to display next to the heading.
 * @param subheading lambda expression for the composable to display in the extra column layout.
 */
@Composable
fun SectionHeaderLayout(
    heading: String,
    modifier: Modifier,
    headingStyle: TextStyle,
    action: @Composable () -> Unit,
    subheading: @Composable ColumnScope.() -> Unit,
) {
    // LumenTheme is read once here and reused for colours and dimensions across both layout
    // branches.
    val theme = LumenTheme

    // Padding is applied after background, so the surface colour fills the padded area and the
    // content sits inside it.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(color = theme.colors.surfaceDefault)
            .padding(
                start = theme.dimensions.paddingPageHorizontal,
                top = theme.dimensions.spacing300,
                end = theme.dimensions.paddingPageHorizontal,
                bottom = theme.dimensions.spacing100,
            ),
    ) {
        /**
         * With a large device font scale the action is placed below the heading
         * in a Column instead of beside it in a Row.
         */
        val compatibilityMode = LocalDensity.current.fontScale >= 2f

        // Held as a lambda so the same heading Text can be placed in either layout branch without
        // duplicating its semantics and style.
        val headingComposable = @Composable {
            // The heading() semantics mark this text as a heading, so screen reader users can jump
            // between sections by heading.
            Text(
                text = heading,
                modifier = Modifier
                    .testTag(tag = SECTION_HEADER_HEADING_TAG)
                    .semantics { this.heading() },
                color = theme.colors.onSurfaceDefault,
                style = headingStyle,
            )
        }

        // At a font scale of 2 or more a side-by-side Row would squeeze the heading into too
        // little width, so the heading, subheading and action stack vertically instead; below 2
        // the Row branch is used. The threshold is inclusive, so exactly 2f already stacks.
        when (compatibilityMode) {
            true -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(theme.dimensions.spacingContainerLarge),
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(theme.dimensions.spacingTextMedium),
                    ) {
                        headingComposable()

                        // The subheading lambda is a ColumnScope extension, so it is called with
                        // this inner Column as receiver; a null subheading simply emits nothing
                        // and adds no spacing.
                        subheading(this)
                    }

                    action()
                }
            }
            else -> {
                Row(
                    horizontalArrangement = spaceBetween(
                        minSpace = theme.dimensions.spacingContainerLarge,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) lets the text column take all width the action does not need, so
                    // a long heading wraps instead of pushing the action off screen.
                    // alignByBaseline on both children lines up the first baseline of the heading
                    // with the action's baseline, which overrides the Row's CenterVertically for
                    // these two children.
                    Column(
                        modifier = Modifier
                            .alignByBaseline()
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(theme.dimensions.spacingTextMedium),
                    ) {
                        headingComposable()

                        subheading(this)
                    }

                    // The Box gives the action a single baseline-aligned slot, so a button, an
                    // icon or a label all sit on the heading's first text line in the same way.
                    Box(
                        modifier = Modifier.alignByBaseline(),
                        contentAlignment = Alignment.Center,
                    ) {
                        action()
                    }
                }
            }
        }
    }
}

@Previews
@Composable
fun SectionHeaderFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Previews
@Composable
private fun SectionHeaderBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Composable
internal fun PreviewContent() {
    Column {
        LargeSectionHeaders()
        Divider()
        SmallSectionHeaders()
    }
}

@Composable
private fun LargeSectionHeaders() {
    SectionHeader(
        heading = "SectionHeader that is very very long",
        subheading = "Subheading",
        button = "Button",
        onButtonClick = {},
    )
    Divider()
    SectionHeader(
        heading = "SectionHeader",
        label = "Label",
    )
    Divider()
    SectionHeader(
        heading = "SectionHeader",
        icon = LumenIcon.Info.size24,
        onIconClick = {},
    )
    Divider()
    SectionHeader(heading = "SectionHeader")
}

@Composable
private fun SmallSectionHeaders() {
    SectionHeaderSmall(
        heading = "SectionHeaderSmall",
        button = "Button",
        onButtonClick = {},
    )
    Divider()
    SectionHeaderSmall(
        heading = "SectionHeaderSmall",
        label = "Label",
    )
    Divider()
    SectionHeaderSmall(
        heading = "SectionHeaderSmall",
        icon = LumenIcon.Info.size24,
        onIconClick = {},
    )
    Divider()
    SectionHeaderSmall(heading = "SectionHeaderSmall")
}

/**
 * Test tags are public so UI tests can find each slot; renaming one breaks tests that look it up
 * by value.
 */
const val SECTION_HEADER_BUTTON_TAG = "section_header_button"

const val SECTION_HEADER_HEADING_TAG = "section_header_heading"

const val SECTION_HEADER_ICON_TAG = "section_header_icon"

const val SECTION_HEADER_LABEL_TAG = "section_header_label"

const val SECTION_HEADER_SUBHEADING_TAG = "section_header_subheading"
