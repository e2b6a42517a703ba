package com.fenletra.netbank.ui.personalloan

import android.app.Application
import com.fenletra.digitalplatform.services.personalloan.model.IncreaseLoanActionContent
import com.fenletra.digitalplatform.services.personalloan.model.IncreasePersonalLoanContent
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService
import io.reactivex.Single
import timber.log.Timber

/**
 * Path of the remote increase-loan content document; getIncreaseLoanContent falls back to local
 * content whenever this path yields nothing usable.
 */
private const val INCREASE_PERSONAL_LOAN_CONTENT_AEM_PATH =
    "fenletra-app/IncreasePersonalLoan/v1-0/content.js"

/**
 * A content model of the increase personal loan screen.
 *
 * @property context Application context used to retrieve string resources.
 * @property contentService A [ContentService] used to request the screen's content.
 */
class PersonalLoanContentModel(
    private val context: Application,
    private val contentService: ContentService
) {

    /**
     * Local content for the increase personal loan screen: the heading, the message and one action
     * that applies for the increase at the given page.
     */
    internal fun localContent(increaseLoanUrl: String) = IncreasePersonalLoanContent(
        title = context.getString(R.string.increase_personal_loan_heading),
        description = context.getString(R.string.increase_personal_loan_message),
        readLinkUrl = null,
        increaseLoanActions = listOf(
            IncreaseLoanActionContent(
                title = context.getString(R.string.apply_for_loan_increase),
                action = null,
                path = increaseLoanUrl
            )
        )
    )

    /**
     * Retrieves [IncreasePersonalLoanContent].
     *
     * @return A [Single] that emits the remote content, or the local content when the response has
     * no content or the request fails.
     */
    fun getIncreaseLoanContent(increaseLoanUrl: String): Single<IncreasePersonalLoanContent> =
        contentService.getIncreasePersonalLoanContent(CmsRequest(INCREASE_PERSONAL_LOAN_CONTENT_AEM_PATH))
            .map { cmsResponse ->
                cmsResponse.contentDocument?.content?.getOrNull(0)
                    ?.takeIf { it.title != null && it.description != null }
                    ?: localContent(increaseLoanUrl)
            }
            .onErrorReturn {
                Timber.d("Error retrieving increase personal loan content from AEM")
                localContent(increaseLoanUrl)
            }
}
