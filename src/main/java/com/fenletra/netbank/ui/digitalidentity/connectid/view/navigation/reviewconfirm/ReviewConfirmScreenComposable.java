/*
 * Holds every argument of one review-and-confirm screen call so that call can be replayed with a
 * fresh Composer and changed-flags value. The constructor captures the UI state, six no-argument
 * callbacks, a content slot and the flags, and invoke forwards them to reviewConfirmScreenRestart.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.reviewconfirm;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication;

import kotlin.jvm.functions.Function2;

public final class ReviewConfirmScreenComposable implements Function2
{
	public final UserConsentCommunication.UiState uiState;

	public final Function0 onBack;

	public final Function0 onContinue;

	public final Function0 onEdit;

	public final Function0 onSubmit;

	public final Function0 onCancel;

	public final Function0 onAgree;

	public final Function2 contentSlot;

	/**
	 * Captured flags forwarded untouched; they are distinct from the changed value that invoke
	 * receives.
	 */
	public final int flags;

	/**
	 * Fields are assigned one-to-one and forwarded in this order, so this order must match
	 * reviewConfirmScreenRestart's parameter list.
	 */
	public ReviewConfirmScreenComposable(UserConsentCommunication.UiState uiState, Function0 onBack, Function0 onContinue, Function0 onEdit, Function0 onSubmit, Function0 onCancel, Function0 onAgree, Function2 contentSlot, int flags) {
		this.uiState = uiState;
		this.onBack = onBack;
		this.onContinue = onContinue;
		this.onEdit = onEdit;
		this.onSubmit = onSubmit;
		this.onCancel = onCancel;
		this.onAgree = onAgree;
		this.contentSlot = contentSlot;
		this.flags = flags;
	}

	// Passes the captured arguments, the composer and the changed flags on to the screen's composable.
	@Override
	public final Object invoke(Object composer, Object changed) {
		// Casting fails with ClassCastException if changed is not an Integer, so callers must pass
		// a boxed int.
		return ReviewConfirmScreenKt.reviewConfirmScreenRestart(uiState, onBack, onContinue, onEdit, onSubmit, onCancel, onAgree, contentSlot, flags, (Composer) composer, (Integer) changed);
	}
}
