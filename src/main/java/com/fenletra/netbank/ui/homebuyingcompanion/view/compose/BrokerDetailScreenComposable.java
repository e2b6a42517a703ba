/*
 * Stores fifteen values given to its constructor and passes them on through invoke. These are the
 * broker contact, its mapped content, a loading flag, click, modifier and action callbacks, and
 * two int flag words. invoke sends every stored value, in constructor order, to
 * BrokerDetailScreenKt.invokeBrokerDetailScreen together with the Composer and Integer it
 * receives. It returns that call's result unchanged. All fields are final, so repeated invoke
 * calls forward the same references each time.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose;

import callbacks.ActionCallback;
import callbacks.ValueCallback;

import androidx.compose.runtime.Composer;

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails;
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailMappedContent;

import kotlin.jvm.functions.Function2;

// Re-invokes the broker detail screen composable with the captured arguments.
public final class BrokerDetailScreenComposable implements Function2 {
    public final ContactDetails $contact;
    public final BrokerDetailMappedContent $brokerContent;
    public final boolean $isLoading;
    public final Function2 $onCallClick;
    public final Function2 $onEmailClick;
    public final Function2 $onMessageClick;
    public final ValueCallback $headerModifier;
    public final ValueCallback $contentModifier;
    public final Function2 $onSubmit;
    public final ActionCallback $onRetry;
    public final ActionCallback $onShare;
    public final ActionCallback $onDismiss;
    public final ActionCallback $onClose;
    /**
     * Both int words are stored as given and forwarded untouched; this class never reads their
     * bits, so what they mean is decided only by the target function.
     */
    public final int $$changedFlags;
    public final int $$changedFlags2;

    public BrokerDetailScreenComposable(ContactDetails contact, BrokerDetailMappedContent brokerContent, boolean isLoading, Function2 onCallClick, Function2 onEmailClick, Function2 onMessageClick, ValueCallback headerModifier, ValueCallback contentModifier, Function2 onSubmit, ActionCallback onRetry, ActionCallback onShare, ActionCallback onDismiss, ActionCallback onClose, int changedFlags, int changedFlags2) {
        this.$contact = contact;
        this.$brokerContent = brokerContent;
        this.$isLoading = isLoading;
        this.$onCallClick = onCallClick;
        this.$onEmailClick = onEmailClick;
        this.$onMessageClick = onMessageClick;
        this.$headerModifier = headerModifier;
        this.$contentModifier = contentModifier;
        this.$onSubmit = onSubmit;
        this.$onRetry = onRetry;
        this.$onShare = onShare;
        this.$onDismiss = onDismiss;
        this.$onClose = onClose;
        this.$$changedFlags = changedFlags;
        this.$$changedFlags2 = changedFlags2;
    }

    /**
     * invoke takes Object parameters because Function2 is used raw; the casts below throw
     * ClassCastException if composer is not a Composer or flags is not an Integer.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Arguments match the target only by position. onCallClick, onEmailClick, onMessageClick
        // and onSubmit are all Function2, and the two modifiers are both ValueCallback, so
        // swapping any of them here or in the constructor still compiles but gives the screen the
        // wrong callback.
        return BrokerDetailScreenKt.invokeBrokerDetailScreen(
            this.$contact,
            this.$brokerContent,
            this.$isLoading,
            this.$onCallClick,
            this.$onEmailClick,
            this.$onMessageClick,
            this.$headerModifier,
            this.$contentModifier,
            this.$onSubmit,
            this.$onRetry,
            this.$onShare,
            this.$onDismiss,
            this.$onClose,
            this.$$changedFlags,
            this.$$changedFlags2,
            (Composer) composer,
            (Integer) flags
        );
    }
}
