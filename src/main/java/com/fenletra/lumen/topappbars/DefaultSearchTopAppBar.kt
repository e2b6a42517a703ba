/*
 * Builds a search screen from a scaffold whose top bar is a SearchTopAppBar wrapping a
 * DefaultTopAppBar, with the page content receiving the scaffold's padding. Nested scroll events
 * from the page content set or clear a saved scrolling flag. That flag drives an animated alpha
 * for the search bar's divider. The callbacks, labels, focus requester and actions are passed
 * straight to SearchTopAppBar, and the title, navigation and actions also go to the inner bar.
 */
package com.fenletra.lumen.topappbars

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.NestedScrollListener
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalLumenApi::class)
@Composable
fun DefaultSearchTopAppBarScaffold(
    title: String,
    query: String,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onSearchAction: (KeyboardActionScope, String) -> Unit,
    textFieldContentDescription: String,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(R.string.search_placeholder),
    navigationIcon: LumenIcon = LumenIcon.ArrowLeft,
    navigationIconContentDescription: String = stringResource(R.string.back_button_accessibility),
    focusRequester: FocusRequester = remember { FocusRequester() },
    actions: ImmutableList<NavBarActionItem> = persistentListOf(),
    onSearchStateChange: ((isUserTyping: Boolean) -> Unit)? = null,
    pageContent: @Composable (PaddingValues) -> Unit,
) {
    // Precondition: at most three actions are allowed, so a fourth fails during composition before
    // any state is remembered.
    if (actions.size > 3) {
        throw IllegalArgumentException("The NavBar does not support more than 3 action items")
    }

    // rememberSaveable keeps the flag across configuration changes, so after a rotation the
    // divider starts in the state it had before.
    var isScrolling by rememberSaveable { mutableStateOf(false) }

    // Tracks whether the page content is scrolling so the divider can be shown
    val scrollListener = remember {
        // Remembered so the same listener stays attached to the nestedScroll modifier across
        // recompositions; the first callback sets the flag and the second clears it.
        NestedScrollListener(
            { isScrolling = true },
            { isScrolling = false },
        )
    }

    // Fades between 0 (hidden) and 1 (fully shown) when the flag flips, instead of switching at
    // once.
    val dividerAlpha by animateFloatAsState(
        targetValue = if (isScrolling) 1f else 0f,
        label = "divider alpha",
    )

    // dividerAlpha is handed over as a lambda, so the animated value is read wherever
    // SearchTopAppBar calls it rather than here.
    Scaffold(
        modifier = modifier.nestedScroll(scrollListener),
        topBar = {
            SearchTopAppBar(
                query = query,
                onSearchStateChange = onSearchStateChange,
                placeholder = placeholder,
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
                dividerAlpha = { dividerAlpha },
            ) {
                // showDivider is false, so this inner bar draws no divider of its own, and any
                // fading is left to dividerAlpha.
                DefaultTopAppBar(
                    title = title,
                    onBackClicked = onBackClicked,
                    navigationIcon = navigationIcon,
                    navigationIconContentDescription = navigationIconContentDescription,
                    actions = actions,
                    showDivider = false,
                )
            }
        },
        content = { pageContent(it) },
    )
}
