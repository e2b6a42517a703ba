/*
 * Builds the limit reduction modal messages and slider descriptions from Android string resources
 * through the injected Context. The two titles and two button labels are read once, when the
 * object is constructed. Each message property is a getter that creates a new
 * LimitReductionMessage and reads its body string on every access. Error messages pair the error
 * title with the okay label, and success messages pair the success title with the done label.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.localcontent

import android.content.Context

import com.fenletra.linesofcredit.ui.R as LinesOfCreditResources
import com.fenletra.linesofcredit.ui.model.LimitReductionMessage
import com.fenletra.netbank.ui.base.R as BaseResources
import javax.inject.Inject

class LimitReductionLocalContentProviderImpl @Inject constructor(private val context: Context) :
    LimitReductionLocalContentProvider {

    /**
     * These four strings are resolved only during construction, so a resource configuration change
     * after that, such as a new locale, does not reach them unless a new instance is created.
     */
    private val errorTitle =
        context.getString(LinesOfCreditResources.string.advancepay_error_title)
    private val successTitle =
        context.getString(LinesOfCreditResources.string.advancepay_success_title)
    private val okayButtonText = context.getString(BaseResources.string.btn_okay)
    private val doneButtonText = context.getString(BaseResources.string.btn_done)

    /**
     * This property is computed on every read rather than stored, so each access returns a
     * separate message object built from the current body resource.
     */
    override val eligibilityErrorContent: LimitReductionMessage
        get() {
            return LimitReductionMessage(
                title = errorTitle,
                body =
                    context.getString(
                        LinesOfCreditResources.string.advancepay_eligibility_error_description
                    ),
                buttonText = okayButtonText
            )
        }

    override val deleteOverdraftErrorContent: LimitReductionMessage
        get() {
            return LimitReductionMessage(
                title = errorTitle,
                body = context.getString(
                    LinesOfCreditResources.string.advancepay_delete_limit_error_description
                ),
                buttonText = okayButtonText
            )
        }

    override val deleteOverdraftSuccessContent: LimitReductionMessage
        get() {
            return LimitReductionMessage(
                title = successTitle,
                body = context.getString(
                    LinesOfCreditResources.string.advancepay_success_delete
                ),
                buttonText = doneButtonText
            )
        }

    override val updateLimitSuccessContent: LimitReductionMessage
        get() {
            return LimitReductionMessage(
                title = successTitle,
                body = context.getString(
                    LinesOfCreditResources.string.advancepay_success_update
                ),
                buttonText = doneButtonText
            )
        }

    override val updateLimitErrorContent: LimitReductionMessage
        get() {
            return LimitReductionMessage(
                title = errorTitle,
                body = context.getString(
                    LinesOfCreditResources.string.advancepay_update_limit_error_description
                ),
                buttonText = okayButtonText
            )
        }

    override val genericErrorContent: LimitReductionMessage
        get() {
            return LimitReductionMessage(
                title = errorTitle,
                body = context.getString(
                    LinesOfCreditResources.string.advancepay_technical_error_description
                ),
                buttonText = okayButtonText
            )
        }

    /**
     * title, minLimit and maxLimit are passed as positional format arguments in that order, so the
     * resource's placeholders must take three values in this order.
     */
    override fun getSliderRangePostfix(title: String, minLimit: String, maxLimit: String): String {
        return context.getString(
            LinesOfCreditResources.string.advancepay_slider_title_content_description_postfix,
            title, minLimit, maxLimit
        )
    }

    /**
     * This takes two positional format arguments, title and then targetLimit.
     */
    override fun getSingleSelectionPostfix(title: String, targetLimit: String): String {
        return context.getString(
            LinesOfCreditResources.string.advancepay_single_selection_title_content_description_postfix,
            title, targetLimit
        )
    }

    /**
     * The amount is the only format argument, and it is inserted already formatted.
     */
    override fun getSliderContentDescription(amount: String): String =
        context.getString(
            LinesOfCreditResources.string.advancepay_slider_content_description_prefix,
            amount
        )

}
