package com.fenletra.lumen.topappbars

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.semantics.drawableResIdSemantics
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A collapsible large top app bar scaffold with an optional back button and action items.
 * The back button is only shown when [onBackClicked] is set.
 */
@Composable
fun LargeTopAppBarScaffold(
    modifier: Modifier = Modifier,
    title: String,
    onBackClicked: (() -> Unit)? = null,
    actions: ImmutableList<NavBarActionItem> = persistentListOf(),
    collapsible: Boolean = true,
    pageContent: @Composable (PaddingValues) -> Unit,
) {
    // The collapsing behaviour and action layout come from the shared base scaffold; this wrapper
    // only decides the navigation icon and passes the other arguments through unchanged.
    BaseCollapsibleTopAppBarScaffold(
        modifier = modifier,
        title = title,
        navIcon = {
            onBackClicked?.let {
                // One icon value feeds both the semantics tag and the painter, so tests matching
                // on the drawable resource see the same 24 size that is drawn.
                val icon = LumenIcon.ArrowLeft
                // The arguments are positional, so their order must match NavIcon's parameter
                // list; the literal "Back" is the accessibility label for the button.
                NavIcon(
                    Modifier.drawableResIdSemantics(icon.size24),
                    painterResource(icon.size24),
                    false,
                    onBackClicked,
                    "Back",
                )
            }
        },
        actions = actions,
        pageContent = pageContent,
    )
}

@Composable
@Previews
fun LargeTopAppBarFenletraTheme() {
    // Both previews render the same content so the two themes can be compared side by side.
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
@Previews
private fun LargeTopAppBarBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    // A back handler is passed here so the preview shows the navigation icon, which is omitted
    // when the handler is null.
    LargeTopAppBarScaffold(
        title = "Title",
        onBackClicked = {},
        actions = persistentListOf(
            NavBarActionItem(
                icon = LumenIcon.Settings.size24,
                onClickAction = {},
                contentDescription = "",
            ),
        ),
        pageContent = {
            Text(
                text = "Content",
                modifier = Modifier.padding(24.dp),
            )
        },
    )
}
