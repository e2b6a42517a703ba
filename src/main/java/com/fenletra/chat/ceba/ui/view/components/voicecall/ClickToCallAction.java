/*
 * Wraps a no-argument click action that calls CebaChatClickToCallViewKt.onCallClick with the click
 * callback, H_2 value, result callback, attachment and phone number fixed at construction. Every
 * invocation reuses the same five values.
 */
package com.fenletra.chat.ceba.ui.view.components.voicecall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.fenletra.chat.ceba.data.model.Attachment;

import kotlinx.coroutines.H_2;

public final class ClickToCallAction implements Function0 {
    public final Function0 onClick;
    public final H_2 scope;
    public final Function1 onResult;
    public final Attachment attachment;
    public final String phoneNumber;

    public ClickToCallAction(Function0 onClick, H_2 scope, Function1 onResult, Attachment attachment, String phoneNumber) {
        this.onClick = onClick;
        this.scope = scope;
        this.onResult = onResult;
        this.attachment = attachment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object invoke() {
        // The result of onCallClick is returned as is.
        return CebaChatClickToCallViewKt.onCallClick(this.onClick, this.scope, this.onResult, this.attachment, this.phoneNumber);
    }
}
