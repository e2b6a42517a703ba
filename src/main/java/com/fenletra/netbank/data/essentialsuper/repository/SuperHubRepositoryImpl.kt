/*
 * Backs the super hub with the super choice form document, the account detail content from the
 * CMS, and a document-to-URI conversion through Base64ToFileProvider. Both fetch methods catch
 * exceptions and return a NOT_FOUND ReasonStatus, each with its own error code. Detail content is
 * read from SuperHubContentCache first, and every fetched Result is written back to it.
 */
package com.fenletra.netbank.data.essentialsuper.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.netbank.data.essentialsuper.cache.SuperHubContentCache
import com.fenletra.netbank.data.essentialsuper.dto.SuperChoiceFormRequest
import com.fenletra.netbank.data.essentialsuper.dto.SuperChoiceFormResponse
import com.fenletra.netbank.data.essentialsuper.dto.SuperContentResponse
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperContentService
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperService
import com.fenletra.netbank.data.file.document.Base64ToFileProvider
import kotlinx.coroutines.rx2.await

internal class SuperHubRepositoryImpl(
    private val essentialSuperService: EssentialSuperService,
    private val essentialSuperContentService: EssentialSuperContentService,
    private var superHubContentCache: SuperHubContentCache,
    private var documentProvider: Base64ToFileProvider
) : SuperHubRepository {

    override suspend fun getSuperChoiceForm(
        accountNumber: String,
        productCode: String
    ): Result<String, ReasonStatus> {
        // Any exception from the service call becomes a NOT_FOUND failure whose ErrorData carries
        // the exception message.
        try {
            val response = essentialSuperService.getSuperChoiceForm(
                SuperChoiceFormRequest(
                    accountNumber,
                    productCode
                )
            )
            return getDocumentContentResult(response.isSuccessful, response.body())
        } catch (e: Exception) {
            return Result.failure(
                ReasonStatus(
                    ReasonStatus.Status.NOT_FOUND,
                    ReasonStatus.ErrorData(SUPER_CHOICE_FORM_FAILURE, e.message)
                )
            )
        }
    }

    override suspend fun getSuperDetailContent(): Result<SuperContentResponse, ReasonStatus> {
        try {
            val cachedContent = superHubContentCache.getSuperHubContent()
            // Only a cached success is returned. A cached failure, or an empty cache, falls
            // through to a fresh CMS request.
            if (cachedContent != null && cachedContent.isSuccessful) {
                return cachedContent
            }

            val superHubContentResponse = essentialSuperContentService.getSuperDetailContent(
                CmsRequest(SUPER_ACCOUNT_DETAILS)
            ).await()
            val superHubContent = getContentResult(superHubContentResponse)
            // A failure Result is cached too, but the check above skips it, so a failed load is
            // retried on the next call.
            superHubContentCache.setSuperHubContent(superHubContent)
            return superHubContent
        } catch (e: Exception) {
            return Result.failure(
                ReasonStatus(
                    ReasonStatus.Status.NOT_FOUND,
                    ReasonStatus.ErrorData(SUPER_AEM_FAILURE, e.message)
                )
            )
        }
    }

    private fun getDocumentContentResult(
        isSuccessful: Boolean,
        superChoiceFormResponse: SuperChoiceFormResponse?
    ): Result<String, ReasonStatus> {
        return when {
            // Success needs a successful reply, a non-null document and a null or empty message. A
            // reply that has both a document and a non-empty message still fails, and that message
            // is carried in the ErrorData.
            isSuccessful && superChoiceFormResponse?.document != null && superChoiceFormResponse.message.isNullOrEmpty() -> {
                Result.success(
                    superChoiceFormResponse.document as String,
                    ReasonStatus.empty()
                )
            }

            else -> {
                Result.failure(
                    ReasonStatus(
                        ReasonStatus.Status.NOT_FOUND,
                        ReasonStatus.ErrorData(
                            SUPER_CHOICE_FORM_FAILURE,
                            superChoiceFormResponse?.message
                        )
                    )
                )
            }
        }
    }

    private fun <T> getContentResult(response: CmsResponse<T>): Result<T, ReasonStatus> {
        return when (val superHubContent = getValidContentResponse(response)) {
            null -> Result.failure(ReasonStatus.error())
            else -> Result.success(superHubContent, ReasonStatus.empty())
        }
    }

    /**
     * Content counts as valid only when the content list exists and there are no errors, and the
     * first entry is taken. An empty list yields null, which getContentResult reports as a generic
     * error.
     */
    private fun <T> getValidContentResponse(cmsResponse: CmsResponse<T>?): T? {
        val content = cmsResponse?.contentDocument?.content
        return when {
            content != null && cmsResponse.errors.isNullOrEmpty() -> content.firstOrNull()
            else -> null
        }
    }

    override suspend fun getDocumentUriData(
        document: String,
        authority: String,
        fileName: String
    ): String {
        return documentProvider.getDocumentUriData(document, authority, fileName)!!
    }

    /**
     * SUPER_ACCOUNT_DETAILS is the CMS path for detail content. The two failure codes tell choice
     * form failures apart from content failures in the ErrorData.
     */
    companion object {
        private const val SUPER_ACCOUNT_DETAILS = "fenletra-app/essential-super/sg-form/content.js"
        private const val SUPER_CHOICE_FORM_FAILURE = "EssentialSuperChoiceFormFailure"
        private const val SUPER_AEM_FAILURE = "EssentialSuperAemFailure"
    }
}
