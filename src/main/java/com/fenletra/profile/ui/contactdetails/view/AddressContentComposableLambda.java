/*
 * Holds a fixed set of screen inputs and passes them to AddressContentKt.renderAddressScreen each
 * time it is invoked as a two-argument function. The constructor stores the values once in final
 * fields. invoke then adds the Composer and Integer it receives after them, so one instance can be
 * called many times with the same inputs.
 */
package com.fenletra.profile.ui.contactdetails.view;

import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.L_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AddressContentComposableLambda implements Function2 {
    public final L_2 padding;
    public final String title;
    public final String subtitle;
    public final String label;
    public final boolean enabled;
    public final ImmutableList items;
    public final Function0 action;
    public final Function3 content;
    /**
     * Passed unchanged as the ninth argument, just before the Composer. It is separate from the
     * Integer that invoke receives.
     */
    public final int changed;

    public AddressContentComposableLambda(
            L_2 padding,
            String title,
            String subtitle,
            String label,
            boolean enabled,
            ImmutableList items,
            Function0 action,
            Function3 content,
            int changed) {
        this.padding = padding;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.enabled = enabled;
        this.items = items;
        this.action = action;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The raw arguments are cast to Composer and Integer, so arguments of any other type throw
        // ClassCastException before the call. The result of renderAddressScreen is returned as is.
        return AddressContentKt.renderAddressScreen(
                this.padding,
                this.title,
                this.subtitle,
                this.label,
                this.enabled,
                this.items,
                this.action,
                this.content,
                this.changed,
                (Composer) obj,
                (Integer) obj2);
    }
}
