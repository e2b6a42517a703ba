/*
 * Fetches AIA insurance content from the content service for three CMS paths. If a response is
 * empty, incomplete or fails, it falls back to a local content that carries an error message. Each
 * request takes only the first content entry and runs it through one validity check: it needs a
 * title, a description, and a first call button with both a name and a number. The health
 * insurance variant also puts the policy number into the title's "<policyNo>" placeholder. Errors
 * in each returned stream are turned into the fallback value, so subscribers get a value instead
 * of an error.
 */
package com.fenletra.netbank.ui.insurance.aiainsurance

import android.app.Application
import com.fenletra.digitalplatform.services.aiainsurance.AiaInsuranceButtonAction
import com.fenletra.digitalplatform.services.aiainsurance.AiaInsuranceContent
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.ui.insurance.R
import timber.log.Timber

private const val AIA_INSURANCE_CONTENT_AEM_PATH =
    "fenletra-app/MaxLifeInsurance/v1-0/content.js"

private const val AIA_HEALTH_INSURANCE_CONTENT_AEM_PATH =
    "fenletra-app/AIAHealthInsurance/v1-0/content.js"

private const val AIA_MY_WAY_LIFE_INSURANCE_AEM_PATH =
    "fenletra-app/MyWayLifeInsurance/v1-0/content.js"

/**
 * Model that handles retrieving of AIA content.
 */
class AiaInsuranceContentModel(
    private val context: Application,
    private val contentService: ContentService
) {

    /**
     * Created once per model on first use and shared by every fallback. It has no title and no
     * buttons, so it would fail contentValid itself.
     */
    internal val localContent: AiaInsuranceContent by lazy {
        AiaInsuranceContent(
            title = null,
            description = context.getString(R.string.aia_insurance_error_message),
            callNowButtonActions = null
        )
    }

    /**
     * Only the first button is checked, so later buttons may have null names or numbers. A null or
     * empty list counts as invalid.
     */
    private fun buttonsValid(buttons: List<AiaInsuranceButtonAction>?): Boolean {
        return buttons?.let {
            buttons.isNotEmpty()
                    && buttons[0].buttonName != null
                    && buttons[0].buttonCallNumber != null
        } ?: false
    }

    /**
     * A null content is invalid, and the title, description and buttons must all be present.
     */
    private fun contentValid(content: AiaInsuranceContent?): Boolean {
        return content?.let {
            content.title != null
                    && content.description != null
                    && buttonsValid(content.callNowButtonActions)
        } ?: false
    }

    /**
     * Example: a response whose content list is empty, or whose first entry has no title, maps to
     * localContent. Only the first entry is ever considered.
     */
    private fun makeContentCall(cmsRequest: CmsRequest) =
        contentService.getAiaInsuranceContent(cmsRequest)
            .map { contentResponse ->
                contentResponse.contentDocument?.content?.getOrNull(0)?.let { maxLifeInsuranceContent ->
                    val isContentValid = contentValid(maxLifeInsuranceContent)
                    if (isContentValid) {
                        maxLifeInsuranceContent
                    } else {
                        localContent
                    }
                } ?: localContent
            }
            .onErrorReturn {
                Timber.d("Error retrieving AIA insurance content from AEM")
                localContent
            }

    /**
     * Each read calls getAiaInsuranceContent again with a new CmsRequest; nothing is cached
     * between reads.
     */
    val content
        get() =
            makeContentCall(CmsRequest(AIA_INSURANCE_CONTENT_AEM_PATH))

    val myWayContent
        get() =
            makeContentCall(CmsRequest(AIA_MY_WAY_LIFE_INSURANCE_AEM_PATH))

    /**
     * Validity is checked on the raw entry before the placeholder is replaced, so the title must
     * be non-null whether or not it has a placeholder. Example: the title "Policy <policyNo>" with
     * policyNumber "123" becomes "Policy 123", and every occurrence is replaced.
     */
    fun getPHIContent(policyNumber: String) =
        contentService.getAiaInsuranceContent(CmsRequest(AIA_HEALTH_INSURANCE_CONTENT_AEM_PATH))
            .map { contentResponse ->
                contentResponse.contentDocument?.content?.getOrNull(0)?.let { healthInsuranceContent ->
                    val isContentValid = contentValid(healthInsuranceContent)
                    if (isContentValid) {
                        // A new object is built rather than changing the fetched entry; the
                        // description and buttons are carried over unchanged.
                        AiaInsuranceContent(
                            title = healthInsuranceContent.title
                                ?.replace("<policyNo>", policyNumber),
                            description = healthInsuranceContent.description,
                            callNowButtonActions = healthInsuranceContent.callNowButtonActions
                        )
                    } else {
                        localContent
                    }
                } ?: localContent
            }
            .onErrorReturn {
                Timber.d("Error retrieving AIA insurance content from AEM")
                localContent
            }
}
