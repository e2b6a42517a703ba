/*
 * Stores sixteen values for the lender detail screen and passes them on through invoke. These are
 * the lender, its mapped content, a loading flag, call, email, website, back and apply callbacks,
 * two modifiers, retry, share, dismiss and close callbacks, and two int flag words. invoke passes
 * all of them, in constructor order, to LenderDetailScreenKt.invokeLenderDetailScreen with the
 * Composer and Integer it receives, and returns that result. It follows the same shape as
 * BrokerDetailScreenComposable but carries lender data and extra website and back callbacks.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose;

import callbacks.ActionCallback;
import callbacks.ValueCallback;

import androidx.compose.runtime.Composer;

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender;
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailMappedContent;

import kotlin.jvm.functions.Function2;

// Re-invokes the lender detail screen composable with the captured arguments.
public final class LenderDetailScreenComposable implements Function2 {
    public final Lender $lender;
    public final LenderDetailMappedContent $lenderContent;
    /**
     * The loading flag is fixed per instance; moving between loading and loaded needs a new
     * instance.
     */
    public final boolean $isLoading;
    /**
     * Five Function2 callbacks run from here through onApplyClick, including the two
     * modifier-adjacent ones. Being the same type, their position is the only thing that tells
     * them apart.
     */
    public final Function2 $onCallClick;
    public final Function2 $onEmailClick;
    public final Function2 $onWebsiteClick;
    public final Function2 $onBackClick;
    public final ValueCallback $headerModifier;
    public final ValueCallback $contentModifier;
    public final Function2 $onApplyClick;
    public final ActionCallback $onRetry;
    public final ActionCallback $onShare;
    public final ActionCallback $onDismiss;
    public final ActionCallback $onClose;
    /**
     * Forwarded untouched to the target.
     */
    public final int $$changedFlags;
    public final int $$changedFlags2;

    public LenderDetailScreenComposable(Lender lender, LenderDetailMappedContent lenderContent, boolean isLoading, Function2 onCallClick, Function2 onEmailClick, Function2 onWebsiteClick, Function2 onBackClick, ValueCallback headerModifier, ValueCallback contentModifier, Function2 onApplyClick, ActionCallback onRetry, ActionCallback onShare, ActionCallback onDismiss, ActionCallback onClose, int changedFlags, int changedFlags2) {
        this.$lender = lender;
        this.$lenderContent = lenderContent;
        this.$isLoading = isLoading;
        this.$onCallClick = onCallClick;
        this.$onEmailClick = onEmailClick;
        this.$onWebsiteClick = onWebsiteClick;
        this.$onBackClick = onBackClick;
        this.$headerModifier = headerModifier;
        this.$contentModifier = contentModifier;
        this.$onApplyClick = onApplyClick;
        this.$onRetry = onRetry;
        this.$onShare = onShare;
        this.$onDismiss = onDismiss;
        this.$onClose = onClose;
        this.$$changedFlags = changedFlags;
        this.$$changedFlags2 = changedFlags2;
    }

    /**
     * A composer that is not a Composer, or flags that is not an Integer, makes the casts throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // The four trailing ActionCallbacks (onRetry, onShare, onDismiss, onClose) share a type,
        // so reordering them compiles but sends each action to the wrong handler.
        return LenderDetailScreenKt.invokeLenderDetailScreen(
            this.$lender,
            this.$lenderContent,
            this.$isLoading,
            this.$onCallClick,
            this.$onEmailClick,
            this.$onWebsiteClick,
            this.$onBackClick,
            this.$headerModifier,
            this.$contentModifier,
            this.$onApplyClick,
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
