package com.fenletra.netbank.ui.cardlesscash.model

import android.app.Application
import com.fenletra.digitalplatform.services.cardlesscash.CardlessCashReceiptContent
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.ui.cardlesscash.R
import timber.log.Timber
import javax.inject.Inject

/**
 * Path of the remote receipt content document; getContent falls back to localContent whenever this
 * path yields nothing usable.
 */
private const val CARDLESS_CASH_CONTENT_AEM_PATH =
    "/fenletra-app/CardlessCashReceiptPage/Android/v1-0/content.js"

/**
 * A content model the Cardless cash receipt view.
 *
 * @property context Application context used to retrieve string resources.
 * @property contentService A [ContentService] used to request the receipt content.
 */
class CardlessCashReceiptContentModel @Inject constructor(
        private val context: Application,
        private val contentService: ContentService
) {

    /**
     * Local content for the Cardless cash receipt view.
     */
    internal val localContent: CardlessCashReceiptContent by lazy {
        // Built on first access and reused after that, so every fallback returns the same instance
        // read from the string resources.
        CardlessCashReceiptContent(
                title = context.getString(R.string.cardless_cash_code_ready),
                instructions = context.resources.getStringArray(R.array.cardless_cash_instructions).asList(),
                buttonLabel = context.getString(R.string.cardless_cash_view_codes),
                iconImagePath = context.getString(R.string.cardless_cash_icon_path))
    }

    /**
     * Retrieves [CardlessCashReceiptContent] for received Cardless cash receipts.
     *
     * @return A [Single] that emits a [CardlessCashReceiptContent], or the local content when
     * the response has no content or the request fails.
     */
    fun getContent() =
            contentService.getCardlessCashReceiptContent(CmsRequest(CARDLESS_CASH_CONTENT_AEM_PATH))
                    .map { cmsResponse -> cmsResponse.contentDocument?.content?.getOrNull(0) ?: localContent }
                    .onErrorReturn {
                        // The error is swallowed here, so the Single never fails and subscribers
                        // only ever see a content value.
                        Timber.d("Error retrieving Cardless cash receipt content from AEM")
                        // Fallback to locally stored hardcoded strings if the request fails
                        localContent
                    }
}
