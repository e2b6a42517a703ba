/*
 * Supplies the 3D Secure payments screen content and sends the customer's out-of-band
 * authorization decision. On a cache hit, getPaymentsContent returns the cached PaymentsContent.
 * Otherwise it posts a content request for a fixed path, converts the returned JsonObject through
 * a Gson configured with polymorphic adapters, and stores the result in the cache before returning
 * it. postAuthorizeOOBPayment builds the request body and reduces the HTTP response to its success
 * flag.
 */
package com.fenletra.authorize3dsecure.payments.data.repository

import com.fenletra.authorize3dsecure.payments.data.cache.PaymentsContentCache
import com.fenletra.authorize3dsecure.payments.data.model.Action
import com.fenletra.authorize3dsecure.payments.data.model.AuthorizeOOBPaymentRequest
import com.fenletra.authorize3dsecure.payments.data.model.ChildItem
import com.fenletra.authorize3dsecure.payments.data.model.Color
import com.fenletra.authorize3dsecure.payments.data.model.Container
import com.fenletra.authorize3dsecure.payments.data.model.PaymentsContent
import com.fenletra.authorize3dsecure.payments.data.model.ResultTemplateBodyContent
import com.fenletra.authorize3dsecure.payments.data.model.Size
import com.fenletra.authorize3dsecure.payments.data.model.Source
import com.fenletra.authorize3dsecure.payments.data.model.Spacing
import com.fenletra.authorize3dsecure.payments.data.model.Template
import com.fenletra.authorize3dsecure.payments.data.parser.ActionTypeAdapter
import com.fenletra.authorize3dsecure.payments.data.parser.ChildItemTypeAdapter
import com.fenletra.authorize3dsecure.payments.data.parser.ColorAdapter
import com.fenletra.authorize3dsecure.payments.data.parser.ContainerTypeAdapter
import com.fenletra.authorize3dsecure.payments.data.parser.ResultTemplateBodyTypeAdapter
import com.fenletra.authorize3dsecure.payments.data.parser.SizingTypeAdapter
import com.fenletra.authorize3dsecure.payments.data.parser.SourceTypeAdapter
import com.fenletra.authorize3dsecure.payments.data.parser.SpacingTypeAdapter
import com.fenletra.authorize3dsecure.payments.data.parser.TemplateTypeAdapter
import com.fenletra.authorize3dsecure.payments.data.service.PaymentsContentService
import com.fenletra.authorize3dsecure.payments.data.service.PaymentsService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Path wrapped in the CQ5CopyRequest that getPaymentsContent sends to the content service.
 */
const val AUTHORIZE_3D_SECURE_PAYMENTS_CONTENT_PATH = "content/api/app/authorize-3d-secure/payments.jsoncnt.json"

class PaymentsRepository @Inject constructor(
    private val paymentsContentService: PaymentsContentService,
    private val paymentsContentCache: PaymentsContentCache,
    private val paymentsService: PaymentsService,
) {
    /**
     * Each adapter is registered for the model type it resolves, so fields of those types anywhere
     * inside PaymentsContent go through the matching adapter. A new Gson instance is built on
     * every call, which happens only on a cache miss.
     */
    private fun parsePaymentsContent(jsonObject: JsonObject): PaymentsContent {
        val gson = GsonBuilder()
            .registerTypeAdapter(Template::class.java, TemplateTypeAdapter())
            .registerTypeAdapter(ResultTemplateBodyContent::class.java, ResultTemplateBodyTypeAdapter())
            .registerTypeAdapter(Container::class.java, ContainerTypeAdapter())
            .registerTypeAdapter(ChildItem::class.java, ChildItemTypeAdapter())
            .registerTypeAdapter(Source::class.java, SourceTypeAdapter())
            .registerTypeAdapter(Size::class.java, SizingTypeAdapter())
            .registerTypeAdapter(Spacing::class.java, SpacingTypeAdapter())
            .registerTypeAdapter(Color::class.java, ColorAdapter())
            .registerTypeAdapter(Action::class.java, ActionTypeAdapter())
            .create()

        // The tree is serialized to a string and parsed again as PaymentsContent, which is where
        // the registered adapters run. A null result from fromJson fails with a
        // NullPointerException through the !! assertion.
        val jsonString = gson.toJson(jsonObject)
        return gson.fromJson(jsonString, PaymentsContent::class.java)!!
    }

    suspend fun getPaymentsContent(): PaymentsContent {
        // A cached value skips the network call. On a miss, network or parse exceptions propagate
        // to the caller and nothing is cached.
        paymentsContentCache.paymentsContent?.let {
            return it
        }

        val request = CQ5CopyRequest(AUTHORIZE_3D_SECURE_PAYMENTS_CONTENT_PATH)
        val response = paymentsContentService.getPaymentsContent(request)
        val content = parsePaymentsContent(response)
        paymentsContentCache.paymentsContent = content
        return content
    }

    /**
     * Posts payment authorize request using the AuthorizeOOBPaymentRequest
     */
    suspend fun postAuthorizeOOBPayment(
        issuerSessionId: String,
        isAuthorized: Boolean,
        actionType: String,
        decisionId: String,
    ): Boolean {
        val request = AuthorizeOOBPaymentRequest(
            issuerSessionId = issuerSessionId,
            isAuthorized = isAuthorized,
            actionType = actionType,
            decisionId = decisionId,
        )
        // Only isSuccessful, meaning a 2xx status, is reported; the Unit body is ignored. Network
        // exceptions propagate to the caller rather than becoming false.
        val response = paymentsService.postAuthorizeOOBPayment(request)

        return response.isSuccessful
    }
}
