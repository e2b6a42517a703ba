package com.fenletra.lumen.bulletlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import com.fenletra.designsystem.common.utils.PreviewsComponent
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * Lumen NumberedList
 * [NumberedList] is an Lumen specific implementation of [BulletedList]. It allows to differentiate
 * the [BulletListScope.item] added to the UI.
 *
 * @param modifier The [Modifier] to be applied to this layout node.
 * @param content The [BulletListScope] instance that will be used to define items of this BulletedList
 */
@Composable
public fun NumberedList(
    modifier: Modifier = Modifier,
    content: BulletListScope.() -> Unit
) {
    // The bullet lambda receives a zero-based index, so inc() turns it into the one-based label
    // shown, e.g. index 0 displays "1" and index 9 displays "10".
    BulletedList(
        modifier = modifier,
        bullet = { index -> NumberedBulletPoint(number = "${index.inc()}") },
        content = content
    )
}

/**
 * The NumberedBulletPoint uses a circle with the number within it as the bullet point in the numbered list.
 * @param number - Represents the number in the circle.
 * @param modifier - Interact or decorate the NumberedBulletPoint to fit your use case.
 * @param color - The color of the bullet point, defaults to onSurfaceDefault.
 * @param contentColor - The color of the number within the bullet point, defaults to onSurfaceInverseDefault.
 * @param numberStyle - The style of the number within the bullet point.
 * @param textStyle - The style of the item text; the bullet is centered within one line of it and scaled with its font size.
 */
@Composable
public fun NumberedBulletPoint(
    number: String,
    modifier: Modifier = Modifier,
    color: Color = LumenTheme.colors.onSurfaceDefault,
    contentColor: Color = LumenTheme.colors.onSurfaceInverseDefault,
    numberStyle: TextStyle = captionStyle,
    textStyle: TextStyle = LocalTextStyle.current
) {
    // Height of one line of the number laid out in textStyle
    val lineHeight = rememberTextMeasurer().measure(number, textStyle).size.height
    // The box height is one measured line of the item text, so the circle centres on the first
    // text line rather than the whole item; a number wrapping to more lines would make the box
    // taller.
    val height = with(LocalDensity.current) { lineHeight.toDp() }
    // Alignment.Center keeps the circle vertically centred inside that line height, even when the
    // scaled circle is smaller or larger than the line.
    Box(modifier = modifier.height(height), contentAlignment = Alignment.Center) {
        // The circle size grows with textStyle.fontSize, so larger item text gets a proportionally
        // larger bullet.
        Surface(
            modifier = Modifier.sizeScaledWithFont(
                LumenTheme.dimensions.sizing250,
                textStyle.fontSize
            ),
            shape = CircleShape,
            color = color,
            contentColor = contentColor
        ) {
            // The inner Box centres the number inside the circle; numberStyle is separate from
            // textStyle, so the digits do not scale with the item text.
            Box(Modifier, Alignment.Center) {
                Text(number, style = numberStyle)
            }
        }
    }
}

/**
 * Both previews render the same content so the two themes can be compared side by side.
 */
@PreviewsComponent
@Composable
public fun NumberedListPreview() {
    FenletraTheme {
        PreviewContent()
    }
}

@PreviewsComponent
@Composable
private fun NumberedListBarbiePreview() {
    BarbieTheme(content = {
        PreviewContent()
    })
}

@Composable
private fun PreviewContent() {
    Surface {
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.sizing200)
            ) {
                // The preview overrides both colours to show the bullet in the secondary palette
                // instead of the onSurface defaults.
                NumberedBulletPoint(
                    number = "1",
                    color = LumenTheme.colors.secondaryDefault,
                    contentColor = LumenTheme.colors.onPrimaryDefault
                )
                Text("Text for numbered list bullet")
            }
        }
    }
}
