/*
 * Builds a large, collapsing top app bar that switches between a title with a search button and an
 * active search field, all inside a Scaffold. LargeSearchTopAppBarScaffold creates an
 * exit-until-collapsed scroll behaviour and attaches it to the Scaffold. It then hands
 * SearchTopAppBar a BaseLargeTopAppbar plus a lambda that reads the collapsed fraction.
 * SearchTopAppBar owns a saveable isSearchActive flag and a pending-focus flag, and
 * AnimatedContent cross-fades between the inactive and active layouts when the flag changes.
 * Opening search sets both flags; leaving it, by system back or the field's back button, clears
 * the query, drops focus, resets the flag and reports false.
 */
package com.fenletra.lumen.topappbars

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Key under which the active search field registers its shared bounds, so it can be matched with
 * an element that uses the same key during the AnimatedContent switch.
 */
public const val SearchBoxBoundsKey = "search-box-bounds"

/**
 * Renders PreviewContent under the Fenletra theme; the Barbie preview below renders the same
 * content, so the two differ only in theme.
 */
@Previews
@Composable
private fun LargeSearchTopAppBarFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Previews
@Composable
private fun LargeTopAppBarBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

/**
 * A Large Top App bar that wraps its contents in a [Scaffold] composable.
 * The search bar uses [AnimatedContent] to transition to the SearchTextField when a user presses on the "SearchBarButton"
 *
 * @param title The title of the top app bar.
 * @param query The [String] value of the query entered by the user
 * @param onQueryChange Callback triggered while user is typing into the input field
 * @param onClearQuery Callback triggered when user presses the clear text button.
 * @param onSearchAction Callback triggered when user presses action key on keyboard.
 * @param textFieldContentDescription Accessibility label to be read for SearchTextField
 * @param modifier The [Modifier] to be applied to this layout composable.
 * @param placeholder [String] showing placeholder text before "SearchBarButton" is pressed
 * @param navigationIcon The [LumenIcon] icon used for start navigation. A TopAppBar can optionally have a start navigation.
 * @param navigationIconContentDescription The accessibility label for navigation icon
 * @param focusRequester The [FocusRequester] of the search text field.
 * @param onBackClicked Callback triggered when user presses the navigation icon.
 * @param actions The action items displayed in the TopAppBar, represented by [NavBarActionItem]. At most 3 are supported.
 * @param onSearchStateChange Callback triggered when the search state of the top bar changes
 * @param pageContent The content of the page below the top app bar.
 *
 * @throws [IllegalArgumentException] if there are more than 3 Action Items.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
public fun LargeSearchTopAppBarScaffold(
    title: String,
    query: String,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onSearchAction: KeyboardActionScope.(String) -> Unit,
    textFieldContentDescription: String,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(R.string.search_placeholder),
    navigationIcon: LumenIcon? = LumenIcon.ArrowLeft,
    navigationIconContentDescription: String = stringResource(R.string.back_button_accessibility),
    focusRequester: FocusRequester = remember { FocusRequester() },
    onBackClicked: (() -> Unit)? = null,
    actions: ImmutableList<NavBarActionItem> = persistentListOf(),
    onSearchStateChange: ((isVisible: Boolean) -> Unit)? = null,
    pageContent: @Composable (PaddingValues) -> Unit,
) {
    // Runs on every composition before any state is remembered, so a list of four actions throws
    // IllegalArgumentException straight away.
    require(actions.size <= 3) { "The NavBar does not support more than 3 action items" }
    // Remembered so the collapse offset survives recomposition; the scroll behaviour below reads
    // and writes this same state.
    val state = rememberTopAppBarState()
    // With canScroll always true, the bar reacts to nested scroll whether or not the page can
    // scroll; exit-until-collapsed shrinks it to its collapsed height and re-expands it only when
    // the content scrolls back.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state, canScroll = {
        true
    })

    // The nested-scroll connection goes on the Scaffold so scrolls in pageContent reach the scroll
    // behaviour. The divider lambda passes collapsedFraction on: 0 when expanded and 1 when fully
    // collapsed.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            SearchTopAppBar(
                query = query,
                placeholder = placeholder,
                onSearchStateChange = onSearchStateChange,
                onQueryChange = onQueryChange,
                onClearQuery = onClearQuery,
                onSearchAction = onSearchAction,
                focusRequester = focusRequester,
                textFieldContentDescription = textFieldContentDescription,
                title = title,
                onBackClicked = onBackClicked,
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                actions = actions,
                dividerAlpha = { scrollBehavior.state.collapsedFraction },
                topAppBar = {
                    BaseLargeTopAppbar(
                        scrollBehavior = scrollBehavior,
                        title = title,
                        navIcon = {
                            if (navigationIcon != null) {
                                // Resolved only when an icon is given; a null navigationIcon
                                // leaves the navigation slot empty.
                                val iconPainter = painterResource(id = navigationIcon.size24)
                                // With onBackClicked null, the icon still renders, but a tap does
                                // nothing because of the safe call.
                                NavIcon(
                                    contentDescription = navigationIconContentDescription,
                                    onClickAction = { onBackClicked?.invoke() },
                                    navIconImage = iconPainter,
                                    highlighted = false,
                                )
                            }
                        },
                        actions = actions,
                    )
                },
            )
        },
        content = { pageContent(it) },
    )
}

/**
 * Uses an empty query and one action item, and search starts inactive, so the preview shows the
 * title, the search button and one action.
 */
@Composable
private fun PreviewContent() {
    val actionItems = persistentListOf(
        NavBarActionItem(
            icon = LumenIcon.Settings.size24,
            onClickAction = {},
            contentDescription = "",
        ),
    )
    // Omits navigationIcon, so the default ArrowLeft icon and default back description appear.
    LargeSearchTopAppBarScaffold(
        title = "Title",
        query = "",
        textFieldContentDescription = "Search for things",
        onQueryChange = {},
        onClearQuery = {},
        onSearchAction = {},
        placeholder = "Placeholder",
        onBackClicked = {},
        actions = actionItems,
        onSearchStateChange = {},
        pageContent = {},
    )
}

/**
 * Shows either the inactive layout (caller's topAppBar, search button, divider) or the active
 * search field, and keeps the search state itself rather than taking it from the caller.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
public fun SearchTopAppBar(
    query: String,
    placeholder: String?,
    onSearchStateChange: ((isVisible: Boolean) -> Unit)?,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onSearchAction: KeyboardActionScope.(String) -> Unit,
    focusRequester: FocusRequester,
    textFieldContentDescription: String,
    title: String,
    onBackClicked: (() -> Unit)?,
    navigationIcon: LumenIcon?,
    navigationIconContentDescription: String,
    actions: ImmutableList<NavBarActionItem>,
    dividerAlpha: () -> Float,
    topAppBar: @Composable () -> Unit,
) {
    // Captured here so both exit paths, the BackHandler and the field's back button, clear focus
    // through the same manager.
    val focusManager = LocalFocusManager.current
    // Plain remember, so this resets to false if the composition is recreated, whereas
    // isSearchActive below survives through rememberSaveable (for example across rotation).
    var pendingFocusOfSearchField by remember { mutableStateOf(false) }
    var isSearchActive by rememberSaveable { mutableStateOf(false) }

    // Intercepts system back only while search is active; otherwise back reaches outer handlers.
    // It runs the same four steps as the active bar's back button, so both exits leave an empty
    // query and an inactive bar.
    BackHandler(enabled = isSearchActive) {
        onQueryChange("")
        focusManager.clearFocus()
        isSearchActive = false
        onSearchStateChange?.invoke(false)
    }
    // The top and horizontal safeDrawing insets are applied once here around both states. The background fills the
    // inset area, so the status bar region matches the surface colour.
    SharedTransitionLayout(
        modifier = Modifier
            .background(color = LumenTheme.colors.surfaceDefault)
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)),
    ) {
        // The new state fades in over 220 ms after a 90 ms delay while the old one fades out in 90
        // ms. The two barely overlap and the full switch takes about 310 ms.
        AnimatedContent(
            targetState = isSearchActive,
            transitionSpec = { fadeIn(tween(220, delayMillis = 90)) togetherWith fadeOut(tween(90)) },
            label = "Search bar active transition",
        ) { targetState ->
            if (targetState) {
                // May be null when no software keyboard controller is available, hence the safe
                // call in the effect below.
                val keyboardController = LocalSoftwareKeyboardController.current
                // onSearchAction is wrapped so the caller always receives the current query value
                // when the keyboard action fires.
                SearchTopAppBarActive(
                    value = query,
                    placeholder = placeholder,
                    onValueChanged = onQueryChange,
                    onClearValue = onClearQuery,
                    onBackClicked = {
                        onQueryChange("")
                        focusManager.clearFocus()
                        isSearchActive = false
                        onSearchStateChange?.invoke(false)
                    },
                    modifier = Modifier
                        .background(LumenTheme.colors.surfaceDefault)
                        .sharedBounds(
                            rememberSharedContentState(key = SearchBoxBoundsKey),
                            animatedVisibilityScope = this@AnimatedContent,
                        ),
                    textFieldContentDescription = textFieldContentDescription,
                    onSearchAction = { onSearchAction(query) },
                    focusRequester = focusRequester,
                )
                // Keyed on the pending flag and this content's enter/exit transition state, so the
                // effect relaunches each time either changes. That lets it wait out the fade-in
                // without polling.
                LaunchedEffect(
                    pendingFocusOfSearchField,
                    transition.currentState,
                ) {
                    // The first launch runs while the fade-in is still running, so only the
                    // keyboard is shown. When the transition settles, the effect relaunches,
                    // requests focus and clears the flag. The flag change relaunches it once more,
                    // and that run does nothing.
                    if (pendingFocusOfSearchField) {
                        // Runs on every launch while focus is still pending, so show can be called
                        // more than once before focus is granted.
                        keyboardController?.show()
                        // Only request focus once the transition has settled
                        if (transition.currentState == transition.targetState) {
                            // Requesting focus only after the transition has settled ties the
                            // focus request to the fully entered field rather than one still
                            // fading in.
                            focusRequester.requestFocus()
                            // Clearing the flag stops later transition changes, such as the exit
                            // when search closes, from showing the keyboard or requesting focus
                            // again.
                            pendingFocusOfSearchField = false
                        }
                    }
                }
            } else {
                // The flag changes from the tap drive the switch to the active layout and the
                // delayed focus handled in the effect above; the caller is told true right away.
                val onClick: () -> Unit = {
                    pendingFocusOfSearchField = true
                    isSearchActive = true
                    onSearchStateChange?.invoke(true)
                }
                // Both scopes are passed so the search button can join the shared-bounds
                // transition with the active field.
                SearchTopAppBarInactive(
                    title = title,
                    dividerAlpha = dividerAlpha,
                    placeholder = placeholder,
                    onClick = onClick,
                    onBackClicked = onBackClicked,
                    sharedTransitionScope = this@SharedTransitionLayout,
                    scope = this,
                    icon = navigationIcon,
                    navigationIconContentDescription = navigationIconContentDescription,
                    actions = actions,
                    topAppBar = topAppBar,
                )
            }
        }
    }
}

/**
 * Stacks the caller's top bar, the search button and a divider whose opacity follows the collapse
 * state.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
private fun SearchTopAppBarInactive(
    title: String,
    dividerAlpha: () -> Float,
    placeholder: String?,
    onClick: () -> Unit,
    onBackClicked: (() -> Unit)?,
    sharedTransitionScope: SharedTransitionScope,
    scope: AnimatedVisibilityScope,
    icon: LumenIcon? = LumenIcon.ArrowLeft,
    navigationIconContentDescription: String = stringResource(R.string.back_button_accessibility),
    actions: ImmutableList<NavBarActionItem>,
    topAppBar: @Composable () -> Unit,
) {
    // Marked as a traversal group so accessibility services visit the bar, the search button and
    // the divider together before moving on.
    Column(
        modifier = Modifier
            .semantics { isTraversalGroup = true },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        topAppBar()

        // Tapping the button calls onClick from SearchTopAppBar, which starts search and queues
        // the focus request.
        SearchBarButton(
            placeholder = placeholder,
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal))
                .padding(bottom = LumenTheme.dimensions.paddingPageHorizontal),
            onBarClicked = onClick,
            sharedTransitionScope = sharedTransitionScope,
            animatedVisibilityScope = scope,
        )

        // The alpha is read inside the graphics layer, so collapse changes only redraw the
        // divider. It is hidden when expanded and, for example, half opaque at a collapsed
        // fraction of 0.5.
        Divider(modifier = Modifier.graphicsLayer { alpha = dividerAlpha() })
    }
}
