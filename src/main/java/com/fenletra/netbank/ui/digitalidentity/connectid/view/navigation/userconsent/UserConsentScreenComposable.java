/*
 * Holds every argument of one user-consent screen call so that call can be replayed with a fresh
 * Composer and changed-flags value. It captures the UI state, callbacks of several arities
 * including a four-argument consent item, two content slots, a step content slot and two flag
 * words, and invoke forwards all of them to invokeUserConsentScreen in the order they were stored.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.userconsent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import callbacks.FourArgCallback;

import androidx.compose.runtime.Composer;

import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication;

import kotlin.jvm.functions.Function2;

public final class UserConsentScreenComposable implements Function2
{
	public final UserConsentCommunication.UiState uiState;

	public final Function3 onBack;

	public final Function0 onContinue;

	public final Function0 onDismiss;

	public final Function2 contentSlot;

	public final Function1 onTermsChange;

	public final Function2 contentSlotSecond;

	public final Function0 onAccept;

	public final Function0 onDecline;

	public final Function2 stepContent;

	public final FourArgCallback consentItem;

	public final Function1 onSelect;

	/**
	 * First of two captured flag words; there are too many parameters for one int to hold all of
	 * their bits.
	 */
	public final int flags1;

	/**
	 * Second flag word, forwarded after flags1; swapping the two would pass the wrong bits to the
	 * screen function.
	 */
	public final int flags2;

	/**
	 * Each parameter goes into the field of the same name, and invoke reads them back in this
	 * order, so the order must match invokeUserConsentScreen.
	 */
	public UserConsentScreenComposable(UserConsentCommunication.UiState uiState, Function3 onBack, Function0 onContinue, Function0 onDismiss, Function2 contentSlot, Function1 onTermsChange, Function2 contentSlotSecond, Function0 onAccept, Function0 onDecline,
			Function2 stepContent, FourArgCallback consentItem, Function1 onSelect, int flags1, int flags2) {
		this.uiState = uiState;
		this.onBack = onBack;
		this.onContinue = onContinue;
		this.onDismiss = onDismiss;
		this.contentSlot = contentSlot;
		this.onTermsChange = onTermsChange;
		this.contentSlotSecond = contentSlotSecond;
		this.onAccept = onAccept;
		this.onDecline = onDecline;
		this.stepContent = stepContent;
		this.consentItem = consentItem;
		this.onSelect = onSelect;
		this.flags1 = flags1;
		this.flags2 = flags2;
	}

	// Passes the captured arguments, the composer and the changed flags on to the screen's composable.
	@Override
	public final Object invoke(Object composer, Object changed) {
		// A non-Integer changed value throws ClassCastException here, before any captured callback
		// runs.
		return UserConsentScreenKt.invokeUserConsentScreen(uiState, onBack, onContinue, onDismiss, contentSlot, onTermsChange, contentSlotSecond, onAccept, onDecline, stepContent, consentItem, onSelect, flags1, flags2, (Composer) composer, (Integer) changed);
	}
}
