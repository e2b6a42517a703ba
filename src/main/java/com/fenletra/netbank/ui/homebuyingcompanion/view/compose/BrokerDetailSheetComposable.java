/*
 * Stores sixteen values for a broker detail bottom sheet and passes them on through invoke. These
 * are two FocusRequesters, the contact and its mapped content, click callbacks, a
 * ModalBottomSheetState, a CoroutineScope, modifier callbacks, a sheet content lambda and two int
 * flag words. invoke sends every stored value, in constructor order, to
 * BrokerDetailScreenKt.invokeBrokerDetailScreenContent along with the Composer and Integer it is
 * given. It returns whatever that call returns, so this class and BrokerDetailScreenComposable
 * both lead into the same Kt file.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose;

import callbacks.ActionCallback;
import callbacks.ValueCallback;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails;
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailMappedContent;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Re-invokes the broker detail sheet composable with the captured arguments.
public final class BrokerDetailSheetComposable implements Function2 {
    /**
     * The two focus requesters share one type, so only their position tells the target which is
     * primary and which is secondary.
     */
    public final FocusRequester $primaryFocusRequester;
    public final FocusRequester $secondaryFocusRequester;
    public final ContactDetails $contact;
    public final BrokerDetailMappedContent $brokerContent;
    public final Function2 $onCallClick;
    public final Function2 $onEmailClick;
    public final Function2 $onBackClick;
    public final ActionCallback $onDismiss;
    /**
     * The sheet state and coroutine scope are held by reference, so every invoke hands the target
     * the same objects, in whatever state they are in at that moment.
     */
    public final ModalBottomSheetState $sheetState;
    public final CoroutineScope $coroutineScope;
    public final ValueCallback $headerModifier;
    public final ValueCallback $contentModifier;
    public final ActionCallback $onSubmit;
    public final Function2 $sheetContent;
    /**
     * These flag words are copied through unread; this class neither checks nor combines them.
     */
    public final int $$changed;
    public final int $$changed1;

    public BrokerDetailSheetComposable(FocusRequester primaryFocusRequester, FocusRequester secondaryFocusRequester, ContactDetails contact, BrokerDetailMappedContent brokerContent, Function2 onCallClick, Function2 onEmailClick, Function2 onBackClick, ActionCallback onDismiss, ModalBottomSheetState sheetState, CoroutineScope coroutineScope, ValueCallback headerModifier, ValueCallback contentModifier, ActionCallback onSubmit, Function2 sheetContent, int changed, int changed1) {
        this.$primaryFocusRequester = primaryFocusRequester;
        this.$secondaryFocusRequester = secondaryFocusRequester;
        this.$contact = contact;
        this.$brokerContent = brokerContent;
        this.$onCallClick = onCallClick;
        this.$onEmailClick = onEmailClick;
        this.$onBackClick = onBackClick;
        this.$onDismiss = onDismiss;
        this.$sheetState = sheetState;
        this.$coroutineScope = coroutineScope;
        this.$headerModifier = headerModifier;
        this.$contentModifier = contentModifier;
        this.$onSubmit = onSubmit;
        this.$sheetContent = sheetContent;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * The casts fail with ClassCastException when the caller passes anything other than a Composer
     * and an Integer.
     */
    @Override
    public final Object invoke(Object composer, Object _changed) {
        // The order must match the target's parameter list exactly. onCallClick, onEmailClick,
        // onBackClick and sheetContent are all Function2, and onDismiss and onSubmit are both
        // ActionCallback, so a misplaced one still compiles but wires the wrong handler.
        return BrokerDetailScreenKt.invokeBrokerDetailScreenContent(
            this.$primaryFocusRequester,
            this.$secondaryFocusRequester,
            this.$contact,
            this.$brokerContent,
            this.$onCallClick,
            this.$onEmailClick,
            this.$onBackClick,
            this.$onDismiss,
            this.$sheetState,
            this.$coroutineScope,
            this.$headerModifier,
            this.$contentModifier,
            this.$onSubmit,
            this.$sheetContent,
            this.$$changed,
            this.$$changed1,
            (Composer) composer,
            (Integer) _changed
        );
    }
}
