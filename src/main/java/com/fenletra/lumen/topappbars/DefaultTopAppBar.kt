package com.fenletra.lumen.topappbars

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.NestedScrollListener

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Scaffold with a default TopAppBar.
 *
 * @param title The screen title to be displayed
 * @param onBackClicked The callback invoked when user taps the [NavIcon]
 * @param modifier Optional Compose [Modifier] for this composable.
 * @param navigationIcon The optional icon to be shown at navigation bar. Defaults to
 * [LumenIcon.ArrowLeft].
 * @param navigationIconContentDescription The label to be used by accessibility tools
 * such as Talkback for the [navigationIcon]. Defaults to the back button accessibility string.
 * @param showDividerOnScroll True to show divider under the top app bar when content is scrolled down.
 * @param actions Elements to be shown on the right side of the top app bar.
 * @param pageContent The content to be displayed in the scaffold.
 */
@Composable
fun DefaultTopAppBarScaffold(
    title: String,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: LumenIcon? = LumenIcon.ArrowLeft,
    navigationIconContentDescription: String = stringResource(R.string.back_button_accessibility),
    showDividerOnScroll: Boolean = true,
    actions: ImmutableList<NavBarActionItem> = persistentListOf(),
    pageContent: @Composable (PaddingValues) -> Unit,
) {
    // Saved with rememberSaveable so the scrolled state, and with it the divider, survives
    // configuration changes and process recreation instead of resetting to unscrolled.
    var isScrolledDown by rememberSaveable { mutableStateOf(value = false) }
    // Remembered so the same connection instance is kept across recompositions; a new listener on
    // each pass would replace the nestedScroll connection every time the scroll flag changes.
    val nestedScrollListener = remember {
        NestedScrollListener(onScrollDown = { isScrolledDown = true }, onScrollToTop = { isScrolledDown = false })
    }

    // The nested scroll listener sits on the scaffold modifier so scroll events from any
    // scrollable inside pageContent reach it. The divider shows only while content is scrolled
    // down and the caller has not turned showDividerOnScroll off.
    Scaffold(
        modifier = modifier.nestedScroll(connection = nestedScrollListener),
        topBar = {
            DefaultTopAppBar(
                title = title,
                onBackClicked = onBackClicked,
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                actions = actions,
                showDivider = isScrolledDown && showDividerOnScroll,
            )
        },
        content = pageContent,
    )
}

/**
 * Scaffold with a default TopAppBar.
 *
 * @param title The screen title to be displayed
 * @param onBackClicked The callback invoked when user taps the [NavIcon]
 * @param modifier Optional Compose [Modifier] for this composable.
 * @param navigationIcon The optional icon to be shown at navigation bar. Defaults to
 * [LumenIcon.ArrowLeft].
 * @param navigationIconContentDescription The label to be used by accessibility tools
 * such as Talkback for the [navigationIcon]. Defaults to the back button accessibility string.
 * @param actions Elements to be shown on the right side of the top app bar.
 * @param showDivider True to show divider under the top app bar.
 * @param pageContent The content to be displayed in the scaffold.
 */
@Deprecated("Use the DefaultTopAppBarScaffold overload with showDividerOnScroll instead.")
@Composable
fun DefaultTopAppBarScaffold(
    title: String,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: LumenIcon? = LumenIcon.ArrowLeft,
    navigationIconContentDescription: String = stringResource(R.string.back_button_accessibility),
    actions: ImmutableList<NavBarActionItem> = persistentListOf(),
    showDivider: Boolean,
    pageContent: @Composable (PaddingValues) -> Unit,
) {
    // No scroll tracking here: the divider follows the caller's showDivider value exactly, so the
    // caller owns when it shows.
    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopAppBar(
                title = title,
                onBackClicked = onBackClicked,
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                actions = actions,
                showDivider = showDivider,
            )
        },
        content = pageContent,
    )
}

/**
 * Default top app bar.
 *
 * @param title The screen title to be displayed
 * @param onBackClicked The callback invoked when user taps the [NavIcon]
 * @param navigationIcon The optional navigation icon to be shown at navigation bar. Defaults
 * to [LumenIcon.ArrowLeft].
 * @param navigationIconContentDescription The label to be used by accessibility tools
 * such as Talkback for the [navigationIcon]. Defaults to the back button accessibility string.
 * @param actions Optional elements to be shown on the right side of the top app bar.
 * @param showDivider True to show divider under the top app bar.
 */
@Composable
fun DefaultTopAppBar(
    title: String,
    onBackClicked: () -> Unit,
    navigationIcon: LumenIcon? = LumenIcon.ArrowLeft,
    navigationIconContentDescription: String = stringResource(R.string.back_button_accessibility),
    actions: ImmutableList<NavBarActionItem> = persistentListOf(),
    showDivider: Boolean = true,
) {
    // The divider fades rather than toggles: the alpha animates toward 1 when showDivider is true
    // and toward 0 otherwise, so a scroll that flips the flag gives a smooth transition instead of
    // a jump.
    val dividerAlpha by animateFloatAsState(if (showDivider) 1f else 0f, label = "divider alpha")

    Column {
        // The container and scrolled container colours are the same surface colour, so the bar
        // itself never changes tint on scroll; the divider is the only scroll cue.
        TopAppBar(
            title = {
                Text(
                    text = title,
                    modifier = Modifier.semantics { heading() },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
            navigationIcon = {
                if (navigationIcon != null) {
                    // When navigationIcon is null the slot is left empty, so no back button is
                    // drawn and onBackClicked can never be invoked.
                    NavIcon(
                        navIconImage = painterResource(id = navigationIcon.size24),
                        highlighted = false,
                        onClickAction = onBackClicked,
                        contentDescription = navigationIconContentDescription,
                    )
                }
            },
            actions = {
                actions.forEach { action ->
                    ActionButton(action = action)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = LumenTheme.colors.surfaceDefault,
                scrolledContainerColor = LumenTheme.colors.surfaceDefault,
                navigationIconContentColor = LumenTheme.colors.primaryDefault,
                titleContentColor = LumenTheme.colors.onSurfaceDefault,
                actionIconContentColor = LumenTheme.colors.primaryDefault,
            ),
        )
        // The divider is always laid out and only made transparent, so the bar's height never
        // changes when the divider appears or disappears and the page content below does not
        // shift.
        Divider(modifier = Modifier.alpha(alpha = dividerAlpha))
    }
}

/**
 * Previews render the same bar under each theme so colour tokens can be compared side by side.
 */
@Previews
@Composable
fun DefaultTopAppBarFenletraTheme() {
    FenletraTheme { PreviewContent() }
}

@Previews
@Composable
private fun DefaultTopAppBarBarbieTheme() {
    BarbieTheme { PreviewContent() }
}

@Composable
private fun PreviewContent() {
    // Uses the default showDivider of true, so the preview always shows the divider at full
    // opacity.
    DefaultTopAppBar(
        title = "Title",
        onBackClicked = {},
        actions = persistentListOf(
            NavBarActionItem(
                icon = LumenIcon.Settings.size24,
                onClickAction = {},
                contentDescription = "",
            ),
        ),
    )
}
