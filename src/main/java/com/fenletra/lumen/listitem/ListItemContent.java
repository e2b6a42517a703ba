/*
 * Packages the arguments of a list item with plain String labels, so
 * ListItemKt.listItemWithStringLabels can be called later through the Function2 interface. The
 * constructor fills every field once, and invoke adds the caller's Composer and int. It matches
 * AnnotatedListItemContent field for field, except that title and subtitle are String rather than
 * AnnotatedString.
 */
package com.fenletra.lumen.listitem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.i_2;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {

    /**
     * Boxed Integer: null is accepted and passed through without a default.
     */
    public final Integer badgeCount;

    public final String title;

    public final String subtitle;

    public final Modifier modifier;

    public final Function0 onClick;

    public final boolean enabled;

    public final i_2 semantics;

    public final TextStyle titleStyle;

    public final TextStyle subtitleStyle;

    /**
     * Primitive long, forwarded without boxing to the list item function.
     */
    public final long backgroundColor;

    public final Function3 shape;

    /**
     * The three changed-flag ints are passed on unchanged, in the order changedFlags,
     * changedFlags2, changedFlags3. Because they share a type, a reordering would compile
     * silently.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public final int changedFlags3;

    public ListItemContent(Integer badgeCount, String title, String subtitle, Modifier modifier, Function0 onClick, boolean enabled, i_2 semantics, TextStyle titleStyle, TextStyle subtitleStyle, long backgroundColor, Function3 shape, int changedFlags, int changedFlags2, int changedFlags3) {
        this.badgeCount = badgeCount;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.semantics = semantics;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    /**
     * Unboxing the second argument throws NullPointerException if it is null. The cast of the
     * first argument throws ClassCastException if it is not a Composer.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ListItemKt.listItemWithStringLabels(this.badgeCount, this.title, this.subtitle, this.modifier, this.onClick, this.enabled, this.semantics, this.titleStyle, this.subtitleStyle, this.backgroundColor, this.shape, this.changedFlags, this.changedFlags2, this.changedFlags3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
