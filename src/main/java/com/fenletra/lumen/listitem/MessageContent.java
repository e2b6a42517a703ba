/*
 * Holds the arguments of a contextual message call and replays them through
 * MessageKt.invokeMessageContextual when invoked with a Composer and an int. Its fields and their
 * order match BannerMessageContent, apart from the ContextualMessage type of the first field and
 * the entry point it calls.
 */
package com.fenletra.lumen.listitem;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class MessageContent implements Function2 {


    public final ContextualMessage message;

    public final String text;

    public final Modifier modifier;

    public final String icon;

    public final String actionLabel;

    public final String contentDescription;

    /**
     * onAction and onDismiss share the type Function0, so keeping their positions aligned with the
     * callee is the only guard against swapping them.
     */
    public final Function0 onAction;

    public final Function0 onDismiss;

    public final String tag;

    public final int changedFlags;

    public final int changedFlags2;

    public MessageContent(ContextualMessage message, String text, Modifier modifier, String icon, String actionLabel, String contentDescription, Function0 onAction, Function0 onDismiss, String tag, int changedFlags, int changedFlags2) {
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
     * The caller must pass a Composer first and a non-null Integer second. Otherwise the cast or
     * unboxing fails before the message function runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return MessageKt.invokeMessageContextual(this.message, this.text, this.modifier, this.icon, this.actionLabel, this.contentDescription, this.onAction, this.onDismiss, this.tag, this.changedFlags, this.changedFlags2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
