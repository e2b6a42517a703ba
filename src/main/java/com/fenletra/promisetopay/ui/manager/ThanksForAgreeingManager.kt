package com.fenletra.promisetopay.ui.manager

import android.content.Context
import androidx.annotation.StringRes
import com.fenletra.promisetopay.business.model.PromiseToPayModel
import com.fenletra.promisetopay.business.model.ThanksForAgreeingModel
import com.fenletra.promisetopay.business.model.contracts.ContentManagedManager
import com.fenletra.promisetopay.ui.R
import javax.inject.Inject

/**
 * Manages data from services in the thanks for agreeing page.
 *
 * @param context Context used to resolve the fallback strings.
 * @param model - The PromiseToPayModel instance.
 */
class ThanksForAgreeingManager @Inject constructor(
	context: Context,
	private val model: PromiseToPayModel
) : ContentManagedManager<ThanksForAgreeingModel>() {

	/**
	 * The application context is kept instead of the one passed in, so this manager does not hold
	 * an activity alive while it resolves fallback strings.
	 */
	private val appContext: Context = context.applicationContext

	/**
	 * Each content emission becomes one page model. If the server text or the promise-to-pay content
	 * is null, a bundled string is used instead, so every field is non-null.
	 */
	override fun getContentFromServer() =
            model.content.map {
				ThanksForAgreeingModel(
					title = getTitle(it.second?.promiseConfirmationTitle),
					message =
					getMessage(it.second?.promiseConfirmationDescription),
					scheduleButtonText =
					it.second?.promiseConfirmationSchedulePaymentButtonText
						?: str(R.string.thanks_schedule),
					manuallyButtonText =
					getManualTransferButton(
						it.second?.promiseConfirmationManualTransferButtonText
					)
				)
			}

	/**
	 * Gets manual transfer button content
	 *
	 * @param promiseConfirmationManualTransferButtonText promise confirmation manual transfer button
	 * text
	 * @return promise confirmation manual transfer button text
	 */
	private fun getManualTransferButton(promiseConfirmationManualTransferButtonText: String?): String =
            promiseConfirmationManualTransferButtonText ?: str(R.string.thanks_manually_v2)

	/**
	 * Get content if value is not null, either falls back to default.
	 *
	 * @param promiseConfirmationDescription promise confirmation description
	 * @return promise confirmation description text
	 */
	private fun getMessage(promiseConfirmationDescription: String?): String =
            promiseConfirmationDescription ?: str(R.string.thanks_message_v2)

	/**
	 * Get content if value is not null, either falls back to default.
	 *
	 * @param promiseConfirmationTitle promise confirmation title
	 * @return promise confirmation title text
	 */
	private fun getTitle(promiseConfirmationTitle: String?): String =
            promiseConfirmationTitle ?: str(R.string.thanks_title_v2)

	/**
	 * Called only when a server value is missing, so bundled text is resolved only when it is
	 * needed.
	 */
	private fun str(@StringRes stringId: Int): String {
		return appContext.getString(stringId)
	}
}
