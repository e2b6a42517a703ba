/*
 * Holds every argument of one account-details screen call so that call can be run again later with
 * a new Composer and a new changed-flags value. The constructor captures the UI state, the
 * callbacks, a content slot and the flags, and invoke forwards all of them, in the same order, to
 * renderAccountDetailsScreen.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.accountsharing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication;

import kotlin.jvm.functions.Function2;

public final class AccountDetailsScreenComposable implements Function2
{
	public final UserConsentCommunication.UiState uiState;

	public final Function3 onBack;

	public final Function0 onContinue;

	public final Function0 onDismiss;

	public final Function2 contentSlot;

	public final Function3 onSelect;

	public final Function0 onRetry;

	public final Function1 onAccountChange;

	public final Function0 onShare;

	/**
	 * Flags captured with the arguments and forwarded unchanged; they are separate from the
	 * changed value that invoke receives.
	 */
	public final int flags;

	/**
	 * Parameters are stored one-to-one, and invoke passes them on in this order, so the order has
	 * to match renderAccountDetailsScreen.
	 */
	public AccountDetailsScreenComposable(UserConsentCommunication.UiState uiState, Function3 onBack, Function0 onContinue, Function0 onDismiss, Function2 contentSlot, Function3 onSelect, Function0 onRetry, Function1 onAccountChange, Function0 onShare, int flags) {
		this.uiState = uiState;
		this.onBack = onBack;
		this.onContinue = onContinue;
		this.onDismiss = onDismiss;
		this.contentSlot = contentSlot;
		this.onSelect = onSelect;
		this.onRetry = onRetry;
		this.onAccountChange = onAccountChange;
		this.onShare = onShare;
		this.flags = flags;
	}

	// Passes the captured arguments, the composer and the changed flags on to the screen's composable.
	@Override
	public final Object invoke(Object composer, Object changed) {
		// Both arguments are cast on entry, so a changed value that is not an Integer throws
		// ClassCastException before the screen function is called.
		return AccountDetailsScreenKt.renderAccountDetailsScreen(uiState, onBack, onContinue, onDismiss, contentSlot, onSelect, onRetry, onAccountChange, onShare, flags, (Composer) composer, (Integer) changed);
	}
}
