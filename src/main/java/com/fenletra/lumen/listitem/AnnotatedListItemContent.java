/*
 * Packages the arguments of a list item whose labels are AnnotatedString values, so
 * ListItemKt.listItemWithAnnotatedLabels can be re-run later through the Function2 interface.
 * Fields are set once in the constructor and read only by invoke, which adds the Composer and an
 * int from the caller. It mirrors ListItemContent, except that primaryText and secondaryText carry
 * styled text instead of plain strings.
 */
package com.fenletra.lumen.listitem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.i_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function2;

public final class AnnotatedListItemContent implements Function2 {

    /**
     * Boxed Integer, so null is a legal value and is forwarded as is.
     */
    public final Integer badgeCount;

    public final AnnotatedString primaryText;

    public final AnnotatedString secondaryText;

    public final Modifier modifier;

    public final Function0 onClick;

    public final boolean enabled;

    public final i_2 semantics;

    public final TextStyle titleStyle;

    public final TextStyle subtitleStyle;

    /**
     * Kept as a primitive long, so forwarding it involves no boxing.
     */
    public final long backgroundColor;

    public final Function3 shape;

    public final int changedFlags;

    public final int changedFlags2;

    /**
     * Three changed-flag ints are held here, one more than the message and dialog wrappers, and
     * all three are forwarded unchanged.
     */
    public final int changedFlags3;

    public AnnotatedListItemContent(Integer badgeCount, AnnotatedString primaryText, AnnotatedString secondaryText, Modifier modifier, Function0 onClick, boolean enabled, i_2 semantics, TextStyle titleStyle, TextStyle subtitleStyle, long backgroundColor, Function3 shape, int changedFlags, int changedFlags2, int changedFlags3) {
        this.badgeCount = badgeCount;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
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
     * Argument order must match listItemWithAnnotatedLabels exactly. Several neighbours share a
     * type (two TextStyle values, three ints), so a swap would still compile but send values to
     * the wrong parameters.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ListItemKt.listItemWithAnnotatedLabels(this.badgeCount, this.primaryText, this.secondaryText, this.modifier, this.onClick, this.enabled, this.semantics, this.titleStyle, this.subtitleStyle, this.backgroundColor, this.shape, this.changedFlags, this.changedFlags2, this.changedFlags3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
