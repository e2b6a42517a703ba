/*
 * Holds two composable lambdas as mutable object fields: lambda_1 emits no UI, and lambda_2 draws
 * a close icon.
 */
package com.fenletra.lumen.templates

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import closeicons.closeIcon
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.sizeScaledWithFont
import iconsets.IconSets

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsVideoTemplateScreenKt {  
    @JvmField
    var lambda_1: @Composable () -> Unit = @Composable {
    }

    @JvmField
    var lambda_2: @Composable () -> Unit = @Composable {
        // sizeScaledWithFont sizes the icon from the font size that bodyStyle.l() returns. The
        // tint comes from LumenTheme's onSurfaceDefault color.
        Icon(
            imageVector = closeIcon(IconSets.Standard),
            contentDescription = "Close",
            modifier = Modifier.sizeScaledWithFont(
                fontSize = bodyStyle.l()
            ),
            tint = LumenTheme.colors.onSurfaceDefault
        )
    }
}
