/*
 * Holds one reusable composable that renders SummaryHeader with a plain Modifier and a fixed
 * Summary. That Summary has an upload-document icon, a credit-limit title and subtitle, a
 * ClickToAction, and APPROVED status.
 */
package com.fenletra.creditcard.appstatustracker.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.creditcard.appstatustracker.business.model.ApplicationStatus
import com.fenletra.creditcard.appstatustracker.ui.R
import com.fenletra.creditcard.appstatustracker.ui.model.ClickToAction
import com.fenletra.creditcard.appstatustracker.ui.model.Summary

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsSummaryHeaderKt {
    /**
     * The trailing two-argument callback ignores both of its values and does nothing, so
     * interacting with this header triggers no action.
     */
    val lambda1: @Composable
    () -> Unit =
        {
            SummaryHeader(
                Modifier,
                Summary(
                    iconRes = R.raw.upload_document,
                    title = "Choose your credit limit",
                    subTitle = "Select credit limit to continue the application",
                    clickToAction = ClickToAction("Choose limit", "", "Choose limit"),
                    applicationStatus = ApplicationStatus.APPROVED,
                ),
                { _, _ -> },
            )
        }
}
