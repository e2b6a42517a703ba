/*
 * Holds one composable lambda, created once in an object, that draws an Icon with a localized
 * content description. It is tagged "alertTitle" so UI tests can find it, and it is sized and
 * tinted from HoneycombTheme values.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.view.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycomb.R

internal object ComposableSingletonsConfirmPayIdAlertDialog {
	/**
	 * The drawable comes from the honeycomb R class, while the description string comes from the
	 * payments module's R, which is why the second reference uses its full name.
	 */
	internal val lambda_1: @Composable () -> Unit = {
		Icon(
			painterResource(R.drawable.logo_payid40),
			stringResource(com.fenletra.netbank.ui.payments.R.string.add_new_pay_id_logo_content_description),
			Modifier.testTag("alertTitle").size(HoneycombTheme.dimensions.sizing24),
			HoneycombTheme.colors.icon
		)
	}
}
