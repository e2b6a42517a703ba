/*
 * Stores every argument for a picker sheet's scaffold body. When Compose invokes it with a
 * Composer and an Integer, it replays those arguments into
 * GenericListPickerBottomSheetKt.showScaffoldBodyModalSheet. All captured values are final, so
 * each invocation passes the same list state, items, footer and item content.
 */
package com.fenletra.chat.ceba.ui.view;

import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class GenericListPickerComposableLambda implements Function2 {
    public final LazyListState listState;
    public final String title;
    public final boolean showHeader;
    public final ImmutableList pickerState;
    public final List items;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 footer;
    public final Function2 itemContent;
    /**
     * Passed unchanged next to the Integer from invoke; showScaffoldBodyModalSheet decides what it
     * means.
     */
    public final int flags;

    public GenericListPickerComposableLambda(
            LazyListState listState,
            String title,
            boolean showHeader,
            ImmutableList pickerState,
            List items,
            boolean enabled,
            Modifier modifier,
            Function0 footer,
            Function2 itemContent,
            int flags
    ) {
        this.listState = listState;
        this.title = title;
        this.showHeader = showHeader;
        this.pickerState = pickerState;
        this.items = items;
        this.enabled = enabled;
        this.modifier = modifier;
        this.footer = footer;
        this.itemContent = itemContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the two untyped arguments to Composer and Integer. A caller that passes other
        // types gets a ClassCastException.
        return GenericListPickerBottomSheetKt.showScaffoldBodyModalSheet(
                this.listState,
                this.title,
                this.showHeader,
                this.pickerState,
                this.items,
                this.enabled,
                this.modifier,
                this.footer,
                this.itemContent,
                this.flags,
                (Composer) obj,
                (Integer) obj2
        );
    }
}
