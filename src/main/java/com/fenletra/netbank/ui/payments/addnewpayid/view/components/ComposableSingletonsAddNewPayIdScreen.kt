/*
 * Holds one composable lambda, created once in an object, that renders AddNewPayIdScreen for the
 * MOBILE PayID type with three blank non-error input states, no-op callbacks, false flags and a
 * null argument, so the screen can be drawn without real state.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract
import com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragment

internal object ComposableSingletonsAddNewPayIdScreen {
	// Screen content with empty input states and no-op callbacks
	internal val lambda_1: @Composable () -> Unit = {
		AddNewPayIdScreen(
			Modifier,
			AddNewPayIdFragment.Companion.PayIdType.MOBILE,
			{},
			AddNewPayIdContract.InputState("", false, null),
			{},
			{},
			AddNewPayIdContract.InputState("", false, null),
			{},
			{},
			AddNewPayIdContract.InputState("", false, null),
			{},
			{},
			{},
			{},
			false,
			{},
			null,
			false
		)
	}
}
