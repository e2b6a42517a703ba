/*
 * Holds the arguments of a banner message call and replays them through
 * MessageKt.invokeMessageBanner when invoked as a Function2 with a Composer and an int. It
 * parallels MessageContent, differing only in taking a BannerMessage and calling the banner entry
 * point.
 */
package com.fenletra.lumen.listitem;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class BannerMessageContent implements Function2 {

    public final BannerMessage message;

    public final String text;

    public final Modifier modifier;

    public final String icon;

    public final String actionLabel;

    public final String contentDescription;

    /**
     * onAction and onDismiss are both Function0, so the compiler cannot catch them being swapped
     * in the constructor or in the forwarded call.
     */
    public final Function0 onAction;

    public final Function0 onDismiss;

    public final String tag;

    public final int changedFlags;

    public final int changedFlags2;

    public BannerMessageContent(BannerMessage message, String text, Modifier modifier, String icon, String actionLabel, String contentDescription, Function0 onAction, Function0 onDismiss, String tag, int changedFlags, int changedFlags2) {
        this.message = message;
        this.text = text;
        this.modifier = modifier;
        this.icon = icon;
        this.actionLabel = actionLabel;
        this.contentDescription = contentDescription;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.tag = tag;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Casts the first argument to Composer and unboxes the second from Integer, then forwards the
     * stored fields in constructor order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MessageKt.invokeMessageBanner(this.message, this.text, this.modifier, this.icon, this.actionLabel, this.contentDescription, this.onAction, this.onDismiss, this.tag, this.changedFlags, this.changedFlags2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
