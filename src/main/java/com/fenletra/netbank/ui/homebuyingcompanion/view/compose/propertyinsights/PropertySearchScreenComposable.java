/*
 * Stores fifteen values for a property search screen and passes them on through invoke. These are
 * matched addresses, a loading flag, search content, query, search, back and selection callbacks,
 * three modifiers, three content lambdas and two int flag words. invoke passes every field, in
 * constructor order, to PropertySearchScreenKt.showPropertySearchScreen together with the Composer
 * and Integer it receives, and returns that result. As all fields are final, each invoke shows the
 * screen with the same addresses and loading state captured at construction.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights;

import callbacks.ActionCallback;
import callbacks.ItemCallback;
import callbacks.ValueCallback;

import androidx.compose.runtime.Composer;

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.MatchedAddressesContent;
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SearchContent;

import kotlin.jvm.functions.Function2;

// Re-invokes the property search screen composable with the captured arguments.
public final class PropertySearchScreenComposable implements Function2 {
    /**
     * Held by reference, so the target sees the address content object as it is at each invoke.
     */
    public final MatchedAddressesContent $addresses;
    public final boolean $isLoading;
    public final SearchContent $searchContent;
    public final ActionCallback $onQueryChange;
    public final ValueCallback $modifier;
    public final ItemCallback $onAddressSelected;
    public final ValueCallback $headerModifier;
    public final ValueCallback $contentModifier;
    public final ActionCallback $onSearch;
    /**
     * The top, bottom and empty content lambdas are only stored here, never called. They are all
     * Function2, so their slots must stay in the target's order.
     */
    public final Function2 $topContent;
    public final Function2 $bottomContent;
    public final ActionCallback $onBack;
    public final Function2 $emptyContent;
    /**
     * Carried through as given.
     */
    public final int $$changedFlags;
    public final int $$changedFlags2;

    public PropertySearchScreenComposable(MatchedAddressesContent addresses, boolean isLoading, SearchContent searchContent, ActionCallback onQueryChange, ValueCallback modifier, ItemCallback onAddressSelected, ValueCallback headerModifier, ValueCallback contentModifier, ActionCallback onSearch, Function2 topContent, Function2 bottomContent, ActionCallback onBack, Function2 emptyContent, int changedFlags, int changedFlags2) {
        this.$addresses = addresses;
        this.$isLoading = isLoading;
        this.$searchContent = searchContent;
        this.$onQueryChange = onQueryChange;
        this.$modifier = modifier;
        this.$onAddressSelected = onAddressSelected;
        this.$headerModifier = headerModifier;
        this.$contentModifier = contentModifier;
        this.$onSearch = onSearch;
        this.$topContent = topContent;
        this.$bottomContent = bottomContent;
        this.$onBack = onBack;
        this.$emptyContent = emptyContent;
        this.$$changedFlags = changedFlags;
        this.$$changedFlags2 = changedFlags2;
    }

    /**
     * The casts throw ClassCastException for arguments of any other type.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // onQueryChange, onSearch and onBack are all ActionCallback, and the three modifiers are
        // all ValueCallback. A swap among them compiles but misroutes input or styling.
        return PropertySearchScreenKt.showPropertySearchScreen(
            this.$addresses,
            this.$isLoading,
            this.$searchContent,
            this.$onQueryChange,
            this.$modifier,
            this.$onAddressSelected,
            this.$headerModifier,
            this.$contentModifier,
            this.$onSearch,
            this.$topContent,
            this.$bottomContent,
            this.$onBack,
            this.$emptyContent,
            this.$$changedFlags,
            this.$$changedFlags2,
            (Composer) composer,
            (Integer) changed
        );
    }
}
