package com.fenletra.lumen.topappbars

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.badge.Badge
import com.fenletra.lumen.badge.BadgeData
import com.fenletra.lumen.badge.BadgedBox
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.AutoResizeText
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

private const val APP_BAR_TEST_TAG = "top_app_bar"

/**
 * [LARGE_TOP_APP_BAR_TAG] is the test tag applied to the [BaseLargeTopAppbar]'s title
 */
const val LARGE_TOP_APP_BAR_TAG: String = "large_top_app_bar_title"

/**
 * [NAVBAR_MAX_ACTION_ITEMS] is the maximum number of action items that can be displayed on the NavBar
 */
const val NAVBAR_MAX_ACTION_ITEMS: Int = 3
/**
 * Base Collapsible Top App Bar Scaffold, used as a starting point for creating a [LargeTopAppBar]
 *
 * Designed to be a base for all [Page Top App Bar] used within the Lumen design system.
 *
 * @param modifier Modifier
 * @param title The title text used in the [NavBar]
 * @param navIcon Icon used in the [NavBar], use [NavIcon] to configure the icon style
 * @param actions Action items used in the [NavBar] there is a max of [NAVBAR_MAX_ACTION_ITEMS] items allowed).
 * Use [ActionButton] to configure the action item style
 * @param showDividerOnScroll If true the divider below the [NavBar] is only shown when the page is scrolled and is on
 * by default. If false the divider below the [NavBar] is not shown
 * @param pageContent Page content to be displayed under the [BaseCollapsibleTopAppBarScaffold]
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseCollapsibleTopAppBarScaffold(
    modifier: Modifier = Modifier,
    title: String,
    navIcon: @Composable (scrollBehavior: TopAppBarScrollBehavior) -> Unit,
    actions: ImmutableList<NavBarActionItem>,
    showDividerOnScroll: Boolean = true,
    pageContent: @Composable (paddingValues: PaddingValues) -> Unit,
) {
    // Fails fast at composition with IllegalArgumentException when more than
    // NAVBAR_MAX_ACTION_ITEMS actions are passed; an empty list is allowed and renders no action
    // buttons.
    require(actions.size <= NAVBAR_MAX_ACTION_ITEMS) { "The NavBar does not support more then 3 action items" }
    val state = rememberTopAppBarState()
    // exitUntilCollapsed shrinks the large bar to its collapsed height as content scrolls up and
    // expands it again only when the content returns to the top.
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
            state = state,
            canScroll = { true },
        )
    // The nested scroll connection must sit on the scaffold so scroll events from pageContent
    // reach the app bar; without it the bar never collapses and the divider never fades in.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            // The app bar and a divider are stacked in a column so the divider can fade in on scroll
            Column {
                // The same scrollBehavior instance drives the bar and the divider alpha, so both
                // follow one collapse state.
                BaseLargeTopAppbar(
                    scrollBehavior = scrollBehavior,
                    title = title,
                    navIcon = navIcon,
                    actions = actions,
                )
                // The alpha is read inside graphicsLayer so that scroll changes update only the
                // layer and do not recompose the column.
                Divider(
                    modifier = Modifier.graphicsLayer {
                        // Alpha follows collapsedFraction, 0 while the bar is fully expanded and 1
                        // once fully collapsed, so the divider fades in as content scrolls under
                        // the bar; at a fraction of 0.5 it is drawn half transparent.
                        alpha = if (showDividerOnScroll) {
                            scrollBehavior.state.collapsedFraction
                        } else {
                            // With showDividerOnScroll false the divider stays laid out but is
                            // never visible, so the bar height does not change between the two
                            // modes.
                            0f
                        }
                    },
                )
            }
        },
        content = { pageContent(it) },
    )
}

/**
 * Base Large TopAppBar, used as a starting point for creating a [LargeTopAppBar].
 *
 * Designed to be a base for all [Page Top App Bar] used within the Lumen design system.
 *
 * @param scrollBehavior The scroll behaviour for the app bar is shared with the content
 * @param title The title text used in the [NavBar]
 * @param navIcon Icon used in the [NavBar], use [NavIcon] to configure the icon style
 * @param actions Action items used in the [NavBar] there is a max of [NAVBAR_MAX_ACTION_ITEMS] items allowed).
 * Use [ActionButton] to configure the action item style
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BaseLargeTopAppbar(
    scrollBehavior: TopAppBarScrollBehavior,
    title: String,
    navIcon: @Composable (scrollBehavior: TopAppBarScrollBehavior) -> Unit,
    actions: ImmutableList<NavBarActionItem>,
) {
    // Container and scrolled container use the same surface color, so the bar does not change
    // color when it collapses; the divider marks the scrolled state instead.
    val lumenTopAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = LumenTheme.colors.surfaceDefault,
        scrolledContainerColor = LumenTheme.colors.surfaceDefault,
        navigationIconContentColor = LumenTheme.colors.primaryDefault,
        titleContentColor = LumenTheme.colors.onSurfaceDefault,
        actionIconContentColor = LumenTheme.colors.primaryDefault,
    )

    LargeTopAppBar(
        modifier = Modifier.testTag(APP_BAR_TEST_TAG),
        title = { NavBarTitle(title = title, modifier = Modifier.testTag(LARGE_TOP_APP_BAR_TAG)) },
        navigationIcon = { navIcon(scrollBehavior) },
        actions = { actions.forEach { actionItem -> ActionButton(actionItem) } },
        colors = lumenTopAppBarColors,
        scrollBehavior = scrollBehavior,
    )
}


/**
 * Title text used in the [NavBar].
 *
 * This is a composable function that will render the supplied title within the NavBar. When the
 * current text style is at least as large as the [MaterialTheme] titleLarge style the title is
 * auto-resized, otherwise it is rendered as single line text.
 *
 */
@Composable
fun NavBarTitle(title: String, modifier: Modifier = Modifier) {
    val textStyle = LocalTextStyle.current

    // The large bar supplies a larger text style when expanded and a smaller one when collapsed,
    // so only the expanded title is auto-resized to fit and the collapsed title is ellipsized on
    // one line.
    if (textStyle.fontSize >= MaterialTheme.typography.titleLarge.fontSize) {
        // Both branches mark the title as a heading and keep the same end padding, so
        // accessibility and layout stay the same across the switch.
        AutoResizeText(
            text = title,
            modifier = modifier.semantics { heading() }
                .padding(
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    } else {
        Text(
            text = title,
            modifier = modifier.semantics { heading() }
                .padding(
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }
}

/**
 * Navigation Icon for the [NavBar]
 *
 * Will render an icon using the properties of the current theme that is used for the UI interaction.
 *
 * @param modifier Modifier to configure the icon button
 * @param navIconImage The image displayed by the icon button
 * @param highlighted If true the icon will have the primary container color and on primary surface color.
 * If false the navigation Icon image will have no highlight
 * @param onClickAction The lambda that will be executed when the back icon is clicked
 * @param contentDescription Content description for accessibility
 */
@Composable
fun NavIcon(
    modifier: Modifier = Modifier,
    navIconImage: Painter,
    highlighted: Boolean,
    onClickAction: () -> Unit,
    contentDescription: String,
) {
    // Color.Unspecified lets IconButtonDefaults fall back to its default container color when the
    // icon is not highlighted.
    val iconButtonContainerColor =
        if (highlighted) LumenTheme.colors.primaryDefault else Color.Unspecified
    val iconButtonContentColor =
        if (highlighted) LumenTheme.colors.onPrimaryDefault else LumenTheme.colors.onSurfaceDefault

    IconButton(
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = iconButtonContainerColor,
            contentColor = iconButtonContentColor,
        ),
        onClick = onClickAction,
    ) {
        Icon(navIconImage, contentDescription)
    }
}

/** Default Action button to be used in TopAppBar */
@Composable
fun ActionButton(action: NavBarActionItem) {
    IconButton(onClick = action.onClickAction) {
        // badgeData is a lambda, so the badge content is computed while this button is composed
        // rather than when the action item is created.
        BadgedBox(badge = { Badge(action.badgeData()) }) {
            Icon(
                painter = painterResource(action.icon),
                contentDescription = action.contentDescription,
            )
        }
    }
}

@Composable
private fun PreviewContent() {
    // A single action keeps the preview within NAVBAR_MAX_ACTION_ITEMS.
    val testActions = persistentListOf(
        NavBarActionItem(
            icon = LumenIcon.Settings.size24,
            onClickAction = {},
            contentDescription = "Settings",
            badgeData = { BadgeData() },
        ),
    )

    BaseCollapsibleTopAppBarScaffold(
        title = "Title",
        navIcon = {
            NavIcon(
                navIconImage = painterResource(LumenIcon.ChevronLeft.size24),
                highlighted = false,
                onClickAction = {},
                contentDescription = "Back",
            )
        },
        actions = testActions,
        pageContent = { Text("Hello") },
    )
}

@Composable
@Previews
fun BaseTopAppBarFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
@Previews
@Suppress("UnusedPrivateMember")
private fun BaseTopAppBarBarbieTheme() {
    // Renders the same content under a second theme so colors and dimensions can be compared with
    // the Fenletra preview.
    BarbieTheme {
        PreviewContent()
    }
}
