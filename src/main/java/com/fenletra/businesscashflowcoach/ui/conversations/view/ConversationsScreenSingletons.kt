/*
 * Holds reusable composable blocks for a lazy conversations list, split into an active section and
 * a past section. Each section has a heading, an empty-state text and two placeholder rows. A
 * placeholder is built in two steps: a plain composable draws ConversationItemView from
 * placeholderConversationUiItem, and a LazyItemScope block passes it to PlaceholderProvider.
 * Because these are vals in an object, each lambda is created once and the same instance is reused
 * on every recomposition.
 */
package com.fenletra.businesscashflowcoach.ui.conversations.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

// Section headers, empty-state texts and shimmering placeholder items for the conversations list.
internal object ConversationsScreenSingletons {
    /**
     * Heading for the active section; the spacer goes only below it, so items start spacing300
     * under the title.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        TextHeadingPrimary(
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
            ),
            text = "Active conversations"
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    }

    /**
     * The empty click lambda makes tapping a placeholder row do nothing.
     */
    internal val lambda2: @Composable () -> Unit = {
        ConversationItemView(
            placeholderConversationUiItem,
            {},
        )
    }

    /**
     * The flag passed to PlaceholderProvider is the constant true, not a value taken from loading
     * state.
     */
    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        PlaceholderProvider(
            true,
            lambda2,
        )
    }

    /**
     * Renders the same content as lambda2, but as its own instance for lambda5.
     */
    internal val lambda4: @Composable () -> Unit = {
        ConversationItemView(
            placeholderConversationUiItem,
            {},
        )
    }

    internal val lambda5: @Composable LazyItemScope.() -> Unit = {
        PlaceholderProvider(
            true,
            lambda4,
        )
    }

    /**
     * Uses the heading's horizontal padding so the text lines up with the title.
     */
    internal val lambda6: @Composable LazyItemScope.() -> Unit = {
        TextBody(
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
            ),
            text = "You no active conversations"
        )
    }

    /**
     * Unlike lambda1, this block adds a spacer above as well as below, which separates the past
     * section from the active one.
     */
    internal val lambda7: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
        TextHeadingPrimary(
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
            ),
            text = "Past conversations"
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    }

    internal val lambda8: @Composable () -> Unit = {
        ConversationItemView(
            placeholderConversationUiItem,
            {},
        )
    }

    /**
     * Second placeholder row for the past section.
     */
    internal val lambda9: @Composable LazyItemScope.() -> Unit = {
        PlaceholderProvider(
            true,
            lambda8,
        )
    }

    internal val lambda10: @Composable () -> Unit = {
        ConversationItemView(
            placeholderConversationUiItem,
            {},
        )
    }

    internal val lambda11: @Composable LazyItemScope.() -> Unit = {
        PlaceholderProvider(
            true,
            lambda10,
        )
    }

    /**
     * Empty-state text for the past section, padded like lambda6.
     */
    internal val lambda12: @Composable LazyItemScope.() -> Unit = {
        TextBody(
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
            ),
            text = "You have no recent conversations"
        )
    }
}
