package com.fenletra.chat.ceba.ui.view;

import Cd.l_2;

import Re.c_2;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Same captures as GenericListPickerSheetLambda, but they feed buildSingleSelectItems.
 */
public final class GenericListPickerItemsLambda implements l_2 {
    public final boolean enabled;
    public final c_2 pickerState;
    public final List items;
    public final Function2 itemContent;
    public final String title;

    public GenericListPickerItemsLambda(
            c_2 pickerState,
            List items,
            Function2 itemContent,
            String title,
            boolean enabled
    ) {
        this.pickerState = pickerState;
        this.items = items;
        this.itemContent = itemContent;
        this.title = title;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        return GenericListPickerBottomSheetKt.buildSingleSelectItems(
                this.pickerState,
                this.items,
                this.itemContent,
                this.title,
                this.enabled,
                (LazyListScope) obj
        );
    }
}
