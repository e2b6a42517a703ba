/*
 * Supplies the opt-out confirmation text as a Single that emits one ConfirmContent. It requests
 * the CMS document at a fixed path, takes the first content entry and puts the stored customer
 * first name into the confirmation. That result is used only when confirmation, description and
 * button are all present. Otherwise, or on any error, the Single emits text from string resources,
 * which is built once on first use.
 */
package com.fenletra.netbank.ui.feature.customersegmentation.model

import io.reactivex.Single

import android.app.Application

import com.fenletra.digitalplatform.services.supportpriority.ConfirmContent
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService
import com.fenletra.nameformat.toNameFormat
import com.fenletra.netbank.ui.feature.customersegmentation.R
import com.fenletra.storage.DataStorage

import javax.inject.Inject

import timber.log.Timber

class PremierHubContentModel @Inject constructor(
    private val context: Application,
    private val contentService: ContentService,
    val storage: DataStorage
) {

    internal val localContent by lazy {

        ConfirmContent(
            confirmation = context.getString(R.string.opt_out_confirmation_title),
            description = context.getString(R.string.opt_out_confirmation_subtitle),
            button = context.getString(R.string.opt_out_confrimation_button)
        )
    }

    /**
     * With no stored name this yields "", so "Thanks <firstName>" becomes "Thanks " and the
     * placeholder is removed.
     */
    private fun getCustomerName() = storage.get("CustomerFirstName", "")?.toNameFormat() ?: ""

    /**
     * Retrieves the opt-out confirmation content from CMS, falling back to the local content.
     * Response contains confirmation,description,button.
     */

    fun getContent(): Single<ConfirmContent> {
        return contentService.getSupportPriorityContent(
            CmsRequest(PREMIER_HUB_OPTOUT_CONFIMRATION_AEM_PATH)
        ).map { cmsResponse ->
            val content = cmsResponse.contentDocument.content.firstOrNull()
            val customerName = getCustomerName()

            // Validity is checked on the raw CMS entry, not on the built object. An empty content
            // list gives null and falls back to local content.
            ConfirmContent(

                confirmation = content?.confirmation?.replace("<firstName>", customerName),
                description = content?.description,
                button = content?.button

            ).takeIf { validContent(content) } ?: localContent
        }.onErrorReturn {
            Timber.d("Error retrieving Confirmation content from AEM")
            localContent
        }
    }

    /**
     * True only when all three fields are non-null; empty strings still pass.
     */
    fun validContent(content: ConfirmContent?) =
        content?.confirmation != null &&
            content.description != null &&
            content.button != null
}
