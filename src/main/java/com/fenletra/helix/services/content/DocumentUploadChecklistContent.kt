package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The document upload checklist's content: the document categories and the feature's copy texts.
 */
data class DocumentUploadChecklistContent(
    @SerializedName("documentList")
    val documentList: List<DocumentUploadChecklistCategory>?,
    @SerializedName("contentList")
    val contentList: List<DocumentUploadContentCopyText>?
) : Serializable

/**
 * A document category; [key] matches a required document key of the checklist service.
 */
data class DocumentUploadChecklistCategory(
    @SerializedName("key")
    val key: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("subCategories")
    val subCategories: List<DocumentUploadChecklistSubCategory>?
) : Serializable

data class DocumentUploadChecklistSubCategory(
    @SerializedName("label")
    val label: String?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("options")
    val options: List<DocumentUploadChecklistSubCategoryOption>?
) : Serializable

/**
 * A document the customer can send; [content] is the key of the copy text that describes it.
 */
data class DocumentUploadChecklistSubCategoryOption(
    @SerializedName("label")
    val label: String?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("content")
    val content: String,
    @SerializedName("documentTypeCode")
    val documentTypeCode: String?,
    @SerializedName("value")
    val value: String?
) : Serializable

/**
 * The content resource of the checklist's content envelope: the checklist content as JSON text.
 */
data class DocumentUploadChecklistContentResource(
    @SerializedName("content")
    val content: String?
)
