/*
 * Builds a CommonErrorAemContent entirely from the app's string resources. Three ErrorAemContent
 * entries are passed by position, each holding a title, a body and a button label.
 */
package com.fenletra.overseaspayments.ui.common.view

import android.content.Context

import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.model.ErrorAemContent
import com.fenletra.overseaspayments.ui.R

fun commonErrorLocalContent(context: Context): CommonErrorAemContent {
    // The arguments are positional, so reordering them moves text into the wrong section. The last
    // entry has a null button label.
    return CommonErrorAemContent(
        ErrorAemContent(context.getString(R.string.generic_error_screen_title),
            context.getString(R.string.generic_error_screen_body),
            context.getString(R.string.generic_error_button_label)),
        ErrorAemContent(context.getString(R.string.no_internet_title),
            context.getString(R.string.no_internet_body), context.getString(R.string.no_internet_button_label)),
        ErrorAemContent(context.getString(R.string.no_result_title),
            context.getString(R.string.no_result_body), null))
}
