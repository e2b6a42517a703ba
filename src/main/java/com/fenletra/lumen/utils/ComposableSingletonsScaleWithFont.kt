/*
 * Holds Compose content as lambda values in one object, so each lambda is created once when the
 * object initialises and is then reused. Two lambdas delegate to PreviewContent. One draws a
 * DefaultTopAppBar with a single action. The last takes PaddingValues from its caller and lays out
 * two icon rows. Those rows share one icon, padding and spacing, so one placed above the other
 * shows sizeScaledWithFont sizing next to the icon's default size.
 */
package com.fenletra.lumen.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.lumen.topappbars.NavBarActionItem

@Suppress("MagicNumber")
internal object ComposableSingletonsScaleWithFont {
    
    /**
     * Renders the same content as lambda2, since both call PreviewContent with no arguments.
     */
    @Suppress("MaximumLineLength")
    internal val lambda1: @Composable () -> Unit =
        {
            PreviewContent()
        }
    
    @Suppress("MaximumLineLength")
    internal val lambda2: @Composable () -> Unit =
        {
            PreviewContent()
        }
    
    /**
     * Top bar with an empty navigation icon slot and one settings action whose click does nothing
     * and whose content description is empty.
     */
    @Suppress("MaximumLineLength")
    internal val lambda3: @Composable () -> Unit =
        {
            DefaultTopAppBar(
                title = "Title",
                navigationIcon = {},
                actionItems = listOf(
                    NavBarActionItem(
                        icon = LumenIcon.Settings.size24,
                        onClickAction = {},
                        contentDescription = ""
                    )
                )
            )
        }
    
    /**
     * The column applies whatever padding it receives, so the insets are set by the code that
     * invokes this lambda. Surface supplies the background behind both rows.
     */
    internal val lambda4: @Composable (PaddingValues) -> Unit =
        { paddingValues ->
            Surface {
                Column(
                    modifier = Modifier.padding(paddingValues)
                ) {
                    // One icon is shared by both rows, so the rows differ only in how the icon
                    // is sized.
                    val icon = LumenIcon.Salary
                    // Centering vertically keeps the icon and label aligned when the scaled icon
                    // and the text end up with different heights.
                    Row(
                        modifier = Modifier.padding(LumenTheme.dimensions.spacing100),
                        horizontalArrangement = Arrangement.spacedBy(
                            LumenTheme.dimensions.spacing050
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The size comes from sizeScaledWithFont with the body style's l() value
                        // rather than from the painter alone, which is the case this row exists to
                        // show.
                        Icon(
                            painter = painterResource(icon.size24),
                            modifier = Modifier.sizeScaledWithFont(
                                fontSize = bodyStyle.l()
                            ),
                            contentDescription = null
                        )
                        TextBody(
                            text = "Dynamic icon",
                        )
                    }

                    Row(
                        modifier = Modifier.padding(LumenTheme.dimensions.spacing100),
                        horizontalArrangement = Arrangement.spacedBy(
                            LumenTheme.dimensions.spacing050
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A bare Modifier leaves sizing to Icon's own default, so this row is the
                        // fixed reference for the row above.
                        Icon(
                            painter = painterResource(icon.size24),
                            modifier = Modifier,
                            contentDescription = null
                        )
                        TextBody(
                            text = "Static icon",
                        )
                    }
                }
            }
        }
    
}
