/*
 * Composable lambda that renders the validation error title string resource with Text20Left, so it
 * can be passed wherever composable content is expected.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.netbank.ui.zpoonboarding.R

val ValidationErrorTitleText: @Composable () -> Unit = {
    Text20Left(stringResource(R.string.validation_error_title))
}
