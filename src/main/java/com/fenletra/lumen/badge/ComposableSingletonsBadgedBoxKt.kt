/*
 * Composable lambdas that build a help icon carrying a default badge: `lambda-4` puts `lambda-3`
 * on a Surface, and `lambda-3` hands `lambda-1` to BadgedBox as the badge and `lambda-2` as its
 * content.
 */
package com.fenletra.lumen.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.textstyle.getBodyStyle
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.sizeScaledWithFont
import androidx.compose.ui.res.painterResource

internal object `ComposableSingletons$BadgedBoxKt` {

    internal val `lambda-1`: @Composable BoxScope.() -> Unit = {
        Badge(BadgeData())
    }

    /**
     * The icon is sized from the body style's font size, so it scales with that text; no content
     * description is given.
     */
    internal val `lambda-2`: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(LumenIcon.Help.size24),
            contentDescription = null,
            modifier = Modifier.sizeScaledWithFont(fontSize = getBodyStyle().fontSize)
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        BadgedBox(`lambda-1`, content = `lambda-2`)
    }

    /**
     * A badged box placing a badge onto a help icon, shown on a surface.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Surface(content = `lambda-3`)
    }
}
