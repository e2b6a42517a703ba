package com.fenletra.promisetopay.ui.manager

import io.reactivex.Completable
import io.reactivex.Single

import android.content.Context

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.digitalplatform.services.accountarrears.PostPaymentExperienceService
import com.fenletra.digitalplatform.services.promisetopay.PromiseServiceRequestModel
import com.fenletra.digitalplatform.services.promisetopay.PromiseToPayContent
import com.fenletra.digitalplatform.services.promisetopay.PromiseToPayService
import com.fenletra.netbank.business.collections.GuidanceData
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.collections.data.CollectionsPostPaymentOptionsData
import com.fenletra.netbank.feature.collections.data.PostPaymentGuidanceDataRequest
import com.fenletra.promisetopay.business.model.PromiseToPayModel
import com.fenletra.promisetopay.business.model.contracts.ContentManagedManager
import com.fenletra.promisetopay.data.model.DoYouAgreeToPayModel
import com.fenletra.promisetopay.ui.R
import javax.inject.Inject

/** Empty string used as a default value. */
private const val EMPTY_VALUE = ""

/**
 * Handles content and promise operations for agreeing to pay.
 *
 * @param context Context used to load strings.
 * @param postPaymentExperienceService [PostPaymentExperienceService] implementation.
 * @param webTrackerRepository [WebTrackerRepository] implementation.
 * @param promiseToPayService [PromiseToPayService] implementation.
 * @param model [PromiseToPayModel] implementation.
 */
class DoYouAgreeToPayManager @Inject constructor(
    private val context: Context,
    private val postPaymentExperienceService: PostPaymentExperienceService,
    private val webTrackerRepository: WebTrackerRepository,
    private val promiseToPayService: PromiseToPayService,
    private val model: PromiseToPayModel
) : ContentManagedManager<DoYouAgreeToPayModel>() {

    /** Returns button text for promise agreement. */
    private fun getPromiseAgreeButtonText(): String = str(R.string.agree_to_pay_agree_text_v2)

    /** Returns date selection date field description. */
    private fun getPromiseDateSelectionDateFieldDescription(): String = EMPTY_VALUE

    /** Returns date selection date field hint. */
    private fun getPromiseDateSelectionDateFieldHint(): String =
        str(R.string.agree_to_pay_date_hint_v2)

    /**
     * Returns date selection description.
     *
     * @param promiseDateSelectionDescription date selection description for promise to pay.
     */
    private fun getPromiseDateSelectionDescription(promiseDateSelectionDescription: String?): String =
        promiseDateSelectionDescription ?: str(R.string.agree_to_pay_message_v2)

    /** Returns button text for promise disagreement. */
    private fun getPromiseDisagreeButtonText(): String = str(R.string.agree_to_pay_disagree_text_v2)

    /**
     * Returns message button action.
     *
     * @param promiseMessageButtonAction message button action.
     */
    private fun getPromiseMessageButtonAction(promiseMessageButtonAction: String?): String =
        promiseMessageButtonAction ?: EMPTY_VALUE

    /**
     * Returns message button cancel button.
     *
     * @param promiseMessageButtonCancelButton message button cancel button.
     */
    private fun getPromiseMessageButtonCancelButton(promiseMessageButtonCancelButton: String?): String =
        promiseMessageButtonCancelButton ?: str(R.string.agree_to_pay_promise_dialog_disagree)

    /**
     * Returns message button confirm button.
     *
     * @param promiseMessageButtonConfirmButton message button confirm button.
     */
    private fun getPromiseMessageButtonConfirmButton(promiseMessageButtonConfirmButton: String?): String =
        promiseMessageButtonConfirmButton ?: str(R.string.agree_to_pay_promise_dialog_agree)

    /**
     * Returns message button heading.
     *
     * @param promiseMessageButtonHeading message button heading.
     */
    private fun getPromiseMessageButtonHeading(promiseMessageButtonHeading: String?): String =
        promiseMessageButtonHeading ?: str(R.string.agree_to_pay_promise_dialog_title)

    /**
     * Returns message button sub heading.
     *
     * @param promiseMessageButtonSubHeading message button sub heading.
     */
    private fun getPromiseMessageButtonSubHeading(promiseMessageButtonSubHeading: String?): String =
        promiseMessageButtonSubHeading ?: str(R.string.agree_to_pay_promise_dialog_message)

    /**
     * Gets a localized string.
     *
     * @param id Resource id.
     */
    private fun str(id: Int): String = context.getString(id)

    /** Returns [DoYouAgreeToPayModel]. */
    override fun getContentFromServer(): Single<DoYouAgreeToPayModel> = model.content.map {
        // The content pair's second element is cast to nullable PromiseToPayContent; a null value
        // makes every field fall back to a local string, but a value of another type throws.
        val promiseToPayContent = it.second as PromiseToPayContent?

        DoYouAgreeToPayModel(
            promiseDateSelectionDateFieldDescription = getPromiseDateSelectionDateFieldDescription(),
            promiseDateSelectionDateFieldHint = getPromiseDateSelectionDateFieldHint(),
            promiseDateSelectionDescription = getPromiseDateSelectionDescription(
                promiseToPayContent?.promiseDateSelectionDescription
            ),
            promiseMaxDays = promiseToPayContent?.promiseMaxDays
                ?: DATE_INCREMENT.toString(),
            promiseDateSelectionInfoDescription = promiseToPayContent?.promiseDateSelectionInfoDescription
                ?: str(R.string.agree_to_pay_due_date_reminder),
            promiseConfirmationAlertTitle = promiseToPayContent?.promiseConfirmationAlertTitle
                ?: str(R.string.agree_to_pay_dialog_title),
            promiseConfirmationAlertDescription = promiseToPayContent?.promiseConfirmationAlertDescription
                ?: str(R.string.agree_to_pay_dialog_message),
            promiseConfirmationAlertAffirmativeActionText = promiseToPayContent?.promiseConfirmationAlertAffirmativeActionText
                ?: str(R.string.agree_to_pay_dialog_agree),
            promiseConfirmationAlertDismissiveActionText = promiseToPayContent?.promiseConfirmationAlertDismissiveActionText
                ?: str(R.string.agree_to_pay_dialog_disagree),
            promiseAgreeButtonText = getPromiseAgreeButtonText(),
            promiseDisagreeButtonTitle = getPromiseDisagreeButtonText(),
            promiseMessageButtonHeading = getPromiseMessageButtonHeading(promiseToPayContent?.promiseMessageButtonHeading),
            promiseMessageButtonSubHeading = getPromiseMessageButtonSubHeading(promiseToPayContent?.promiseMessageButtonSubHeading),
            promiseMessageButtonConfirmButton = getPromiseMessageButtonConfirmButton(promiseToPayContent?.promiseMessageButtonConfirmButton),
            promiseMessageButtonCancelButton = getPromiseMessageButtonCancelButton(promiseToPayContent?.promiseMessageButtonCancelButton),
            promiseMessageButtonAction = getPromiseMessageButtonAction(promiseToPayContent?.promiseMessageButtonAction)
        )
    }.cache()

    /**
     * Retrieves post payment guidance data.
     *
     * @param accountNumber The account number of the account making the payment.
     * @param productCode The product code for the account making the payment.
     */
    fun getPostPaymentGuidanceData(
        accountNumber: String,
        productCode: String,
    ): Single<Result<GuidanceData, Reason.None>> = postPaymentExperienceService
        .retrievePostPaymentGuidanceData(
            PostPaymentGuidanceDataRequest(
                accountNumber = accountNumber,
                productCode = productCode,
                webTrackerId = webTrackerRepository.getWebTrackerId()
            )
        )
        .map {
            // The body is read twice; both reads must be non-null for the cast below to succeed.
            if (it.isSuccessful && it.body() != null) {
                // A non-null body of another type throws ClassCastException here, which
                // onErrorReturn then turns into a failure.
                Result.success(GuidanceData(it.body() as CollectionsPostPaymentOptionsData, null))
            } else {
                Result.failure()
            }
        }
        .onErrorReturn { Result.failure() }

    /** Returns the screen title. */
    fun getTitle(): String = str(R.string.agree_to_pay_title_v2)

    /**
     * Makes promise to pay payment arrangement.
     *
     * @param model The [PromiseServiceRequestModel] object.
     */
    fun savePromise(model: PromiseServiceRequestModel): Completable =
        promiseToPayService.savePromise(model)

    /**
     * DATE_INCREMENT is public so other screens can use the same fallback maximum.
     */
    companion object {

        /** The number of days for a promise to pay date to max out at. */
        const val DATE_INCREMENT = 14
    }
}
