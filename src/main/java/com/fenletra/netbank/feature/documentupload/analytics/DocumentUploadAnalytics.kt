/*
 * Turns document-upload screen events into analytics calls: page loads go through trackPageLoad to
 * Analytics.trackPage, and user actions go through trackInteraction to Analytics.trackInteraction.
 * Both paths use the shared section string. A single mutable contextData map carries state between
 * calls: setAnalyticsVariables writes the form type, the select methods add category, subcategory
 * and option entries, and the back methods and the category page load remove them. Page loads
 * attach this map, so they report whatever selections earlier interactions left in it. Call
 * setAnalyticsVariables before any tracking, because it is what adds the product suffix and the
 * form type.
 */
package com.fenletra.netbank.feature.documentupload.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import java.util.Locale

class DocumentUploadAnalytics(private val analytics: Analytics) {
    /**
     * Starts as SECTION and gains a product suffix on every setAnalyticsVariables call; for
     * example, "Loan" yields "doc-upload-loan".
     */
    private var section = SECTION
    /**
     * Can only change from verification to rework; nothing sets it back.
     */
    private var formType = FORM_TYPE_VERIFICATION
    /**
     * Holds FORM_TYPE_KEY plus up to three selection keys. Only the selection keys are ever
     * removed, so the form type stays for the life of the object.
     */
    private val contextData = mutableMapOf<String, String>()

    /**
     * Removes only the selection keys and keeps FORM_TYPE_KEY, so page loads after a reset still
     * report the form type.
     */
    private fun clearContextData() {
        contextData.remove(CATEGORY_KEY)
        contextData.remove(SUBCATEGORY_KEY)
        contextData.remove(OPTION_KEY)
    }

    /**
     * Merges each non-null argument into the shared map and returns that same map, not a new one.
     * A null argument leaves any earlier value for that key in place: with a subcategory stored
     * from a previous select, a call with ("A", null, "X") still reports that subcategory. The
     * result is null only when the map is empty, which happens when no form type has been set and
     * no selection has been made.
     */
    private fun getContextData(category: String?, subCategory: String?, option: String?): Map<String, String>? {
        category?.let {
            contextData[CATEGORY_KEY] = it
        }

        subCategory?.let {
            contextData[SUBCATEGORY_KEY] = it
        }

        option?.let {
            contextData[OPTION_KEY] = it
        }

        return if (contextData.isNotEmpty()) contextData else null
    }

    /**
     * Unlike page loads, interactions carry no product id. Context data and milestone are sent
     * only when a caller passes them.
     */
    private fun trackInteraction(
        pageName: String,
        interaction: String,
        pageContextData: Map<String, String>? = null,
        milestone: String? = null,
    ) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(section)
                .pageName(pageName)
                .interaction(interaction)
                .pageContextData(pageContextData)
                .milestone(milestone)
                .build(),
        )
    }

    /**
     * The section parameter shadows the field, although every caller passes the field. Each page
     * load sends PRODUCT_ID and the full contextData, including the form type and any current
     * selections.
     */
    private fun trackPageLoad(section: String, pageName: String) {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(section)
                .pageName(pageName)
                .productId(PRODUCT_ID)
                .pageContextData(contextData)
                .build(),
        )
    }

    /**
     * A null count is treated as zero, so the form type stays as verification.
     */
    fun setAnalyticsVariables(productType: String, numDocuments: Int?) {
        // A positive document count marks the form as a rework
        if ((numDocuments ?: 0) > 0) {
            formType = FORM_TYPE_REWORK
        }

        // Lowercasing depends on the device's default locale. Because this appends rather than
        // replaces, a second call gives "doc-upload-loan-loan".
        section += "-${productType.lowercase(Locale.getDefault())}"
        // Written after the rework check, so the map holds the final form type for every later
        // event.
        contextData[FORM_TYPE_KEY] = formType
    }

    fun trackAddDocumentsPageLoad() {
        trackPageLoad(section, PAGE_NAME_ADD_DOCUMENTS)
    }

    fun trackCameraPageLoad() {
        trackPageLoad(section, PAGE_NAME_CAMERA)
    }

    fun trackCameraPermissionsPageLoad() {
        trackPageLoad(section, PAGE_NAME_PRE_CAMERA)
    }

    fun trackCameraPermissionsRecheckPageLoad() {
        trackPageLoad(section, PAGE_NAME_PRE_CAMERA_RECHECK)
    }

    fun trackCategoryPageLoad() {
        // Clears earlier selections before the category screen is reported, so a new selection
        // path starts with only the form type.
        clearContextData()
        trackPageLoad(section, PAGE_NAME_CATEGORY)
    }

    fun trackChecklistFailPageLoad() {
        trackPageLoad(section, PAGE_NAME_CHECKLIST_FAIL)
    }

    fun trackConfirmationPageLoad() {
        trackPageLoad(section, PAGE_NAME_CONFIRMATION)
    }

    fun trackDeletePageLoad() {
        trackPageLoad(section, PAGE_NAME_DELETE)
    }

    fun trackDetailsPageLoad() {
        trackPageLoad(section, PAGE_NAME_DETAILS)
    }

    fun trackErrorPageLoad() {
        trackPageLoad(section, PAGE_NAME_ERROR)
    }

    fun trackImagePreviewPageLoad() {
        trackPageLoad(section, PAGE_NAME_IMAGE_PREVIEW)
    }

    fun trackInteractionAddDocumentsAdd() {
        trackInteraction(PAGE_NAME_ADD_DOCUMENTS, INTERACTION_ADD)
    }

    fun trackInteractionAddDocumentsBack() {
        trackInteraction(PAGE_NAME_ADD_DOCUMENTS, INTERACTION_BACK)
    }

    fun trackInteractionAddDocumentsDelete() {
        trackInteraction(PAGE_NAME_ADD_DOCUMENTS, INTERACTION_DELETE)
    }

    fun trackInteractionAddDocumentsDone() {
        trackInteraction(PAGE_NAME_ADD_DOCUMENTS, INTERACTION_DONE)
    }

    fun trackInteractionAddDocumentsPreview() {
        trackInteraction(PAGE_NAME_ADD_DOCUMENTS, INTERACTION_PREVIEW)
    }

    fun trackInteractionCameraBack() {
        trackInteraction(PAGE_NAME_CAMERA, INTERACTION_BACK)
    }

    fun trackInteractionCameraPermissionCancel() {
        // The cancel and settings actions belong to the recheck page, while deny and OK belong to
        // the first permission page.
        trackInteraction(PAGE_NAME_PRE_CAMERA_RECHECK, INTERACTION_CANCEL)
    }

    fun trackInteractionCameraPermissionDenied() {
        trackInteraction(PAGE_NAME_PRE_CAMERA, INTERACTION_DENY)
    }

    fun trackInteractionCameraPermissionGoToSettings() {
        trackInteraction(PAGE_NAME_PRE_CAMERA_RECHECK, INTERACTION_GO_TO_SETTINGS)
    }

    fun trackInteractionCameraPermissionOk() {
        trackInteraction(PAGE_NAME_PRE_CAMERA, INTERACTION_OK)
    }

    fun trackInteractionCameraTakePhoto() {
        trackInteraction(PAGE_NAME_CAMERA, INTERACTION_TAKE_PHOTO)
    }

    fun trackInteractionCategoryClose() {
        trackInteraction(PAGE_NAME_CATEGORY, INTERACTION_CLOSE)
    }

    fun trackInteractionCategorySelect(category: String?) {
        // Only the category selection passes a milestone. Category is the only field passed, so
        // any subcategory or option still in the map goes along with it.
        trackInteraction(PAGE_NAME_CATEGORY, INTERACTION_SELECT, getContextData(category, null, null), MILESTONE)
    }

    fun trackInteractionChecklistFailOk() {
        trackInteraction(PAGE_NAME_CHECKLIST_FAIL, INTERACTION_OK)
    }

    fun trackInteractionDelete() {
        trackInteraction(PAGE_NAME_DELETE, INTERACTION_DELETE)
    }

    fun trackInteractionDeleteCancel() {
        trackInteraction(PAGE_NAME_DELETE, INTERACTION_CANCEL)
    }

    fun trackInteractionDetailsAddDocuments() {
        trackInteraction(PAGE_NAME_DETAILS, INTERACTION_ADD_DOCUMENTS)
    }

    fun trackInteractionDetailsBack() {
        // Each back action removes the selection made on the screen before it: here the option, so
        // a later option page load no longer reports it.
        contextData.remove(OPTION_KEY)
        trackInteraction(PAGE_NAME_DETAILS, INTERACTION_BACK)
    }

    fun trackInteractionErrorOk() {
        trackInteraction(PAGE_NAME_ERROR, INTERACTION_OK)
    }

    fun trackInteractionImagePreviewClose() {
        trackInteraction(PAGE_NAME_IMAGE_PREVIEW, INTERACTION_CLOSE)
    }

    fun trackInteractionLeaveCancel() {
        trackInteraction(PAGE_NAME_LEAVE, INTERACTION_CANCEL)
    }

    fun trackInteractionLeaveDiscard() {
        trackInteraction(PAGE_NAME_LEAVE, INTERACTION_DISCARD)
    }

    fun trackInteractionMaxDocLimitOk() {
        trackInteraction(PAGE_NAME_MAX_DOC_LIMIT, INTERACTION_OK)
    }

    fun trackInteractionOptionBack() {
        // Going back from options drops the subcategory picked on the previous screen.
        contextData.remove(SUBCATEGORY_KEY)
        trackInteraction(PAGE_NAME_OPTION, INTERACTION_BACK)
    }

    fun trackInteractionOptionSelect(category: String?, subCategory: String?, option: String?) {
        // Passes all three levels, so the option event reports the full selection path.
        trackInteraction(PAGE_NAME_OPTION, INTERACTION_SELECT, getContextData(category, subCategory, option))
    }

    fun trackInteractionReviewDocuments() {
        // Recorded against the category page name, as is sending documents.
        trackInteraction(PAGE_NAME_CATEGORY, INTERACTION_REVIEW_DOCUMENTS)
    }

    fun trackInteractionReviewDocumentsBack() {
        trackInteraction(PAGE_NAME_REVIEW_DOCUMENTS, INTERACTION_BACK)
    }

    fun trackInteractionReviewDocumentsDelete() {
        trackInteraction(PAGE_NAME_REVIEW_DOCUMENTS, INTERACTION_DELETE)
    }

    fun trackInteractionReviewDocumentsPreview() {
        trackInteraction(PAGE_NAME_REVIEW_DOCUMENTS, INTERACTION_PREVIEW)
    }

    fun trackInteractionSendDocuments() {
        trackInteraction(PAGE_NAME_CATEGORY, INTERACTION_SEND_DOCUMENTS)
    }

    fun trackInteractionSubCategoryBack() {
        // Going back from subcategories drops the category chosen on the category screen.
        contextData.remove(CATEGORY_KEY)
        trackInteraction(PAGE_NAME_SUBCATEGORY, INTERACTION_BACK)
    }

    fun trackInteractionSubCategorySelect(category: String?, subCategory: String?) {
        // Passes both category and subcategory; an option left in the map from an earlier path is
        // still sent.
        trackInteraction(PAGE_NAME_SUBCATEGORY, INTERACTION_SELECT, getContextData(category, subCategory, null))
    }

    fun trackInteractionSubmitConfirmCancel() {
        trackInteraction(PAGE_NAME_SUBMIT_CONFIRM, INTERACTION_CANCEL)
    }

    fun trackInteractionSubmitConfirmYes() {
        trackInteraction(PAGE_NAME_SUBMIT_CONFIRM, INTERACTION_YES)
    }

    fun trackInteractionSubmitConfirmation() {
        // Confirmation OK is logged under the confirmation page with the generic OK interaction.
        trackInteraction(PAGE_NAME_CONFIRMATION, INTERACTION_OK)
    }

    fun trackInteractionSubmitFailOk() {
        trackInteraction(PAGE_NAME_SUBMIT_FAIL, INTERACTION_OK)
    }

    fun trackLeavePageLoad() {
        trackPageLoad(section, PAGE_NAME_LEAVE)
    }

    fun trackMaxDocLimitPageLoad() {
        trackPageLoad(section, PAGE_NAME_MAX_DOC_LIMIT)
    }

    fun trackOptionsPageLoad() {
        trackPageLoad(section, PAGE_NAME_OPTION)
    }

    fun trackReviewDocumentsPageLoad() {
        trackPageLoad(section, PAGE_NAME_REVIEW_DOCUMENTS)
    }

    fun trackSubCategoryPageLoad() {
        trackPageLoad(section, PAGE_NAME_SUBCATEGORY)
    }

    fun trackSubmitConfirmPageLoad() {
        trackPageLoad(section, PAGE_NAME_SUBMIT_CONFIRM)
    }

    fun trackSubmitFailPageLoad() {
        trackPageLoad(section, PAGE_NAME_SUBMIT_FAIL)
    }

    fun trackSubmitLoadingPageLoad() {
        trackPageLoad(section, PAGE_NAME_SUBMIT_LOADING)
    }
}

/**
 * Base value of section, before setAnalyticsVariables adds the product suffix.
 */
const val SECTION = "doc-upload"
/**
 * Sent with every page load and never with interactions.
 */
const val PRODUCT_ID = "PL8000000000001; FE032"

const val MILESTONE = "selfservice-start"

const val PAGE_NAME_ADD_DOCUMENTS = "add-docs"
const val PAGE_NAME_CAMERA = "camera"
const val PAGE_NAME_PRE_CAMERA = "camera-pre-access"
const val PAGE_NAME_PRE_CAMERA_RECHECK = "camera-recheck"
const val PAGE_NAME_CATEGORY = "category"
const val PAGE_NAME_CHECKLIST_FAIL = "checklist-fail"
const val PAGE_NAME_CONFIRMATION = "confirmation"
const val PAGE_NAME_DELETE = "delete"
const val PAGE_NAME_DETAILS = "details"
const val PAGE_NAME_ERROR = "error"
const val PAGE_NAME_IMAGE_PREVIEW = "preview"
const val PAGE_NAME_LEAVE = "leave"
const val PAGE_NAME_MAX_DOC_LIMIT = "max-doc-limit"
const val PAGE_NAME_OPTION = "option"
const val PAGE_NAME_REVIEW_DOCUMENTS = "review-docs"
const val PAGE_NAME_SUBCATEGORY = "sub-category"
const val PAGE_NAME_SUBMIT_CONFIRM = "submit-confirm"
const val PAGE_NAME_SUBMIT_FAIL = "submit-fail"
const val PAGE_NAME_SUBMIT_LOADING = "submit-loading"

const val INTERACTION_ADD = "add"
const val INTERACTION_ADD_DOCUMENTS = "add-documents"
const val INTERACTION_BACK = "back"
const val INTERACTION_CANCEL = "cancel"
const val INTERACTION_CLOSE = "close"
const val INTERACTION_DELETE = "delete"
const val INTERACTION_DENY = "dont-allow"
const val INTERACTION_DISCARD = "discard"
const val INTERACTION_DONE = "done"
const val INTERACTION_GO_TO_SETTINGS = "settings"
const val INTERACTION_OK = "ok"
const val INTERACTION_PREVIEW = "preview"
const val INTERACTION_REVIEW_DOCUMENTS = "review-docs"
const val INTERACTION_SELECT = "select"
const val INTERACTION_SEND_DOCUMENTS = "send-documents"
const val INTERACTION_TAKE_PHOTO = "photo"
const val INTERACTION_YES = "yes"

/**
 * Context key whose value is one of the two form types below, set by setAnalyticsVariables.
 */
const val FORM_TYPE_KEY = "FormType"
const val FORM_TYPE_VERIFICATION = "doc-verification"
const val FORM_TYPE_REWORK = "doc-rework"

/**
 * Selection keys filled by the select methods and removed by clearContextData and the back
 * methods.
 */
const val CATEGORY_KEY = "documentcategory"
const val SUBCATEGORY_KEY = "documentsubcategory"
const val OPTION_KEY = "documentoption"
