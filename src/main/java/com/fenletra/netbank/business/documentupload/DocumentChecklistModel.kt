package com.fenletra.netbank.business.documentupload

import io.reactivex.Observable
import io.reactivex.Single

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.documentupload.DocumentChecklistResponse
import com.fenletra.digitalplatform.services.documentupload.DocumentProductRulesResponse
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.content.DocumentUploadChecklistCategory
import com.fenletra.helix.services.content.DocumentUploadChecklistContent
import com.fenletra.helix.services.content.DocumentUploadChecklistSubCategory
import com.fenletra.helix.services.content.DocumentUploadChecklistSubCategoryOption
import com.fenletra.helix.services.content.DocumentUploadContentCopyText
import com.fenletra.repository.documentupload.DocumentUploadRepository
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * This class provides logic and processing data related to the document checklist.
 *
 * Specific responsbility is to retrieve and process data from checklist service,
 * and combine with content from CCM. The collated document list is stored internally
 * and provides conveninet access to data required internall by the feature.
 */
class DocumentChecklistModel(
  private val documentUploadRepository: DocumentUploadRepository,
  private val resultHandler: DpRetrofitResultHandler,
  private val contentService: ContentService,
  private val gson: Gson
) {
  /**
   * Only ever set to rules that passed isValid; it stays null until retrieveProductRules succeeds.
   */
  var cachedProductRules: DocumentProductRules? = null
  /**
   * Set only by retrieveContent after collation; the lookups below return null until then.
   */
  var cachedContent: DocumentUploadChecklistContent? = null


  /**
   * Joins the requested list of checklist documents with the content list
   * into a single combined content structure.
   *
   * @param onlineList The online document checklist items.
   * @param contentCategories The content items for all document categories.
   * @param contentList The content list containing data specific to the feature.
   *
   * @return [DocumentUploadChecklistContent] Content object collating the input.
   */
  private fun createCollatedContent(
    onlineList: List<String>?,
    contentCategories: List<DocumentUploadChecklistCategory>,
    contentList: List<DocumentUploadContentCopyText>?
  ): DocumentUploadChecklistContent {

    // Match the checklist keys with the available content
    val checkedList = contentCategories.filter { cat ->
      var success = false
      // Keys match ignoring case, so "ID" in the checklist selects a category keyed "id". A null
      // onlineList matches nothing.
      onlineList?.forEach {
        if (cat.key.equals(it, true)) {
          success = true
        }
      }
      success
    }

    // An empty match is treated as an error rather than an empty checklist, so the zip in
    // retrieveContent emits an error.
    if (checkedList.isEmpty()) {
      throw IllegalArgumentException("Content fetched but does not match checklist")
    }

    return DocumentUploadChecklistContent(checkedList, contentList)
  }


  /**
   * Check whether completion of this step is required.
   *
   * @return True if the document checklist must be completed, false otherwise.
   */
  fun completionStepRequired(): Boolean {
    // Defaults to false when rules have not been fetched yet.
    return cachedProductRules?.completionStepRequired == true
  }


  /**
   * Retrieve the parent category for a given child option.
   *
   * @param option The specific checklist option to retrieve the
   * category for.
   *
   * @return [String] key of the category associated with the option.
   */
  fun getCategoryForOption(option: DocumentUploadChecklistSubCategoryOption): String? {
    // Walks two levels, from option to sub-category to category; null if the option is in no
    // cached sub-category.
    return getOptionParent(option)?.let {
      getSubCategoryParent(it)?.key
    }
  }


  /**
   * Retrieve the content to be displayed for the first entry whose key contains the given key.
   *
   * @param contentKey The key of the content to retrieve.
   *
   * @return [String] content.
   */
  fun getContent(contentKey: String): String? {
    // This is a substring match, so "title" also matches a key such as "subtitle"; the first entry
    // in list order wins.
    return cachedContent?.contentList?.firstOrNull {
      it.key?.contains(contentKey) == true
    }?.value
  }


  /**
   * Retrieve the parent sub-category for a given child option.
   *
   * @param option The specific checklist option to retrieve the
   * sub-category for.
   *
   * @return [DocumentUploadChecklistSubCategory] containing the sub-category
   * to which the provided option belongs, null otherwise.
   */
  fun getOptionParent(option: DocumentUploadChecklistSubCategoryOption): DocumentUploadChecklistSubCategory? {
    // Categories without sub-categories are skipped; the first category holding a matching
    // sub-category wins.
    return cachedContent?.documentList?.firstNotNullOfOrNull {
      it.subCategories?.firstOrNull { subCategory ->
        subCategory.options?.contains(option) == true
      }
    }
  }


  /**
   * Retrieve the parent category for a given child sub-category.
   *
   * @param subCategory The specific checklist sub-category to retrieve the
   * category for.
   *
   * @return [DocumentUploadChecklistCategory] containing the category
   * to which the provided sub-category belongs, null otherwise.
   */
  fun getSubCategoryParent(subCategory: DocumentUploadChecklistSubCategory): DocumentUploadChecklistCategory? {
    return cachedContent?.documentList?.firstOrNull {
      it.subCategories?.contains(subCategory) == true
    }
  }


  /**
   * Retrieve the maximum number of files allowed to be uploaded.
   *
   * @return [Int] containing the max number of allowed files.
   */
  fun getUploadFileLimit(): Int {
    // Returns 0 until valid rules are cached, which allows no uploads.
    return cachedProductRules?.maxFiles ?: 0
  }


  /**
   * Request the checklist of required documents for the provided application details
   * and the previously retrieved product rules.
   *
   * Once retrieved the upload count is cached into the product rules.
   *
   * @param productType Type of product being processed.
   * @param applicationNumber The application associated with the checklist.
   *
   * @return [Single] containing a [Result] with the keys of the required documents.
   */
  fun retrieveChecklist(productType: String, applicationNumber: String): Single<Result<List<String>, ReasonStatus>> {
    return documentUploadRepository
        .retrieveDocumentChecklist(productType, applicationNumber)
        .compose(resultHandler.processSingleResult())
        .map {
          var requiredDocuments: Result<List<String>, ReasonStatus>? = null
          val response = it.data as DocumentChecklistResponse?

          response?.uploadCount?.toInt()?.apply {
            // The upload count is stored only if rules are already cached, so rules must be
            // fetched before the checklist or the count is lost.
            cachedProductRules?.uploadCount = this
          }

          requiredDocuments = response?.requiredDocuments?.let { docs ->
            Result.success(docs.toList(), ReasonStatus.empty())
          }

          // A response with no requiredDocuments fails with the handler's reason, even if
          // uploadCount was cached above.
          requiredDocuments ?: Result.failure(
              emptyList<String>(),
              it.reason
          )
        }
  }


  /**
   * Request the CCM content containing the structured checklist layout.
   *
   * The response for the CCM is in two parts. First the response envelope
   * needs to be read to return the "Content Resource" from the first element.
   *
   * @param contentPath The content resource identifier for the CCM.
   *
   * @return [DocumentUploadChecklistContent] containing the required document layout.
   */
  fun retrieveChecklistContent(contentPath: String): Single<Result<DocumentUploadChecklistContent, Reason.None>> {
    return contentService.getDocumentUploadChecklistContent(CmsRequest(contentPath))
        .map {
          var contentResponse: Result<DocumentUploadChecklistContent, Reason.None>? = null
          val cmsResponse = it.contentDocument
          // Only the first content resource in the envelope is read; an empty list yields failure.
          val targetContent = cmsResponse?.content?.getOrNull(0)

          if (targetContent != null) {
            try {
              // Gson may return null, for example for empty JSON text, which is mapped to failure
              // below.
              val content: DocumentUploadChecklistContent? = gson.fromJson(
                  targetContent.content,
                  DocumentUploadChecklistContent::class.java
              )

              contentResponse = content?.let { checklistContent ->
                Result.success(checklistContent)
              } ?: Result.failure()
            } catch (error: JsonSyntaxException) {
              // Malformed JSON becomes a plain failure rather than an error on the stream.
              contentResponse = null
            }
          }

          contentResponse ?: Result.failure()
        }
  }


  /**
   * Retrieves the configured document categories and collates it with the required
   * value keys fetched from RESIH.
   *
   * @param productType Type of product being processed.
   * @param applicationNumber The application associated with the rules.
   *
   * @return [Observable] containing a [DocumentUploadChecklistContent] object containing the
   * filtered content and the checklist items themselves.
   */
  fun retrieveCollatedContent(productType: String, applicationNumber: String): Observable<DocumentUploadChecklistContent> {
    // Product rules are needed first because they supply the content path.
    return retrieveProductRules(productType).toObservable()
        .flatMap {
          val productRules = it.data as DocumentProductRules?

          productRules?.contentLocation?.let{
            // A failed rules result has no data, so it reaches the throw below and surfaces as an
            // error on the stream.
            retrieveContent(productType, applicationNumber, it)
          } ?: throw IllegalArgumentException("Content location error")
        }
  }


  /**
   * Request the CCM content containing the structured checklist layout.
   *
   * @param productType Type of product being processed.
   * @param applicationNumber The application associated with the rules.
   * @param contentPath CCM path to the content resource.
   *
   * @return [DocumentUploadChecklistContent] containing the required document layout.
   */
  fun retrieveContent(productType: String, applicationNumber: String, contentPath: String): Observable<DocumentUploadChecklistContent> {
    // Both requests run together and neither result is used until both have arrived; a failure in
    // either throws, ending the stream with an error.
    return Observable.zip(
        retrieveChecklist(productType, applicationNumber).toObservable(),
        retrieveChecklistContent(contentPath).toObservable(),
        { checklist, content ->
          if (!checklist.isSuccessful || !content.isSuccessful) {
            throw IllegalArgumentException("Content cannot be fetched")
          }

          var collatedContent: DocumentUploadChecklistContent? = null
          val contentData = content.data as DocumentUploadChecklistContent?
          val documentList = contentData?.documentList

          if (documentList != null) {
            collatedContent = createCollatedContent(
                checklist.data as List<String>?,
                documentList,
                contentData?.contentList
            ).also {
              // Caching happens only on successful collation, so an earlier cached value survives
              // a failed retrieve.
              this.cachedContent = it
            }
          }

          collatedContent ?: throw IllegalArgumentException("Content is empty")
        }
    )
  }


  /**
   * Request the checklist content to determine which validation rules to apply to the upload
   * process.
   *
   * @param productType Type of product being processed.
   *
   * @return [Single] containing [DocumentProductRules].
   */
  fun retrieveProductRules(productType: String): Single<Result<DocumentProductRules, Reason.None>> {
    return documentUploadRepository.retrieveProductRules(productType)
        .compose(resultHandler.processSingleResult())
        .map {
          var rules: Result<DocumentProductRules, Reason.None>? = null
          val response = it.data as DocumentProductRulesResponse?

          if (response != null) {
            // Missing response fields keep the defaults, so a missing location or file limit
            // leaves the rules invalid.
            val productRules = DocumentProductRules().apply {
              response.contentLocation?.let { location -> this.contentLocation = location }
              // The raw value is converted with toInt, which may throw if it is not numeric.
              response.file?.allowedNumOfFilesPerRequest?.toInt()?.let { max -> this.maxFiles = max }
              response.completionStepRequired?.let { required -> this.completionStepRequired = required }
            }

            if (productRules.isValid()) {
              // Invalid rules are not cached, so a previously cached rule set stays in place.
              cachedProductRules = productRules
              rules = Result.success(productRules)
            }
          }

          rules ?: Result.failure()
        }
  }
}
