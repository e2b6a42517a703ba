/*
 * Maps the JSON content for the status tracker screen onto Gson data classes: one top-level
 * response holds lists, a map and objects of nested types, plus two types imported from the shared
 * content package. Gson fills each property from the key in its @SerializedName, so a Kotlin
 * property can be renamed freely but the annotation value must match the payload exactly. Every
 * property is nullable: a missing key leaves null. No code here validates or links entries.
 */
package com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.content.Cta
import com.fenletra.homebuyingcompanion.data.dto.content.ViewLetterCTA

/**
 * Three properties read keys with other names: taskCategories reads taskRoots, taskSubCategories
 * reads taskGroups and uploadDocuments reads upload. staticCategories reads a JSON object whose
 * keys are free strings, each holding a list; an absent object gives null, not an empty map.
 */
data class StrategicAppStatusTrackerInfoContentResponse(
    @SerializedName("bannerDescription")
    val bannerDescription: String?,
    @SerializedName("bannerTitle")
    val bannerTitle: String?,
    @SerializedName("documentUploadInfo")
    val documentUploadInfo: String?,
    @SerializedName("categories")
    val categories: List<Category>?,
    @SerializedName("pageHeader")
    val pageHeader: String?,
    @SerializedName("stages")
    val stages: List<Stage>?,
    @SerializedName("statuses")
    val statuses: List<Status>?,
    @SerializedName("actions")
    val actions: List<Action>?,
    @SerializedName("tasks")
    val tasks: List<Task>?,
    @SerializedName("options")
    val options: List<Option>?,
    @SerializedName("taskRoots")
    val taskCategories: List<TaskCategory>?,
    @SerializedName("taskGroups")
    val taskSubCategories: List<TaskSubCategory>?,
    @SerializedName("upload")
    val uploadDocuments: UploadDocument?,
    @SerializedName("taskExceptions")
    val taskExceptions: List<TaskException>?,
    @SerializedName("staticCategories")
    val staticCategories: Map<String, List<StaticCategoriesContent>>?,
    @SerializedName("headerInfo")
    val headerInfo: HeaderInfo?,
    @SerializedName("documentInstructionInfo")
    val documentInstructionInfo: DocumentInstructionInfo?
) {
    data class Action(
        @SerializedName("id")
        val id: String?,
        @SerializedName("ctaText")
        val ctaText: String?
    )
    data class Category(
        @SerializedName("actionUrl")
        val actionUrl: String?,
        @SerializedName("ctaText")
        val ctaText: String?,
        @SerializedName("secondaryCtaText")
        val secondaryCtaText: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?
    )
    data class Option(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("instruction")
        val instruction: String?
    )
    data class Stage(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?
    )
    data class Status(
        @SerializedName("id")
        val id: String?,
        @SerializedName("text")
        val text: String?
    )
    data class Task(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("actionUrl")
        val actionUrl: String?
    )
    data class TaskCategory(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("info")
        val info: String?
    )
    data class TaskSubCategory(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("firstLine")
        val firstLine: String?,
        @SerializedName("secondLine")
        val secondLine: String?
    )
    /**
     * The Kotlin names differ from the keys (toEmail reads toEmails, subjectEmail reads subject),
     * but each recipient field is still a list; an absent key yields null rather than an empty
     * list. The refinance fields are separate keys, so a payload may fill one set and omit the
     * other.
     */
    data class UploadDocument(
        @SerializedName("toEmails")
        val toEmail: List<String>?,
        @SerializedName("ccEmails")
        val ccEmail: List<String>?,
        @SerializedName("bccEmails")
        val bccEmail: List<String>?,
        @SerializedName("subject")
        val subjectEmail: String?,
        @SerializedName("contentEmail")
        val contentEmail: String?,
        @SerializedName("refinanceToEmails")
        val refinanceToEmails: List<String>?,
        @SerializedName("refinanceContentEmail")
        val refinanceContentEmail: String?,
    )
    /**
     * Reuses the subject, contentEmail and refinance key names of UploadDocument but is a separate
     * type, so editing one class's keys leaves the other unchanged; taskId is a plain string and
     * this class does not tie it to any Task.
     */
    data class TaskException(
        @SerializedName("taskId")
        val taskId: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("instruction")
        val instruction: String?,
        @SerializedName("action")
        val action: String?,
        @SerializedName("subject")
        val subject: String?,
        @SerializedName("contentEmail")
        val contentEmail: String?,
        @SerializedName("refinanceToEmails")
        val refinanceToEmails: List<String>?,
        @SerializedName("refinanceContentEmail")
        val refinanceContentEmail: String?,
    )
    /**
     * Element type of the staticCategories lists, where the map key groups the entries.
     */
    data class StaticCategoriesContent(
        @SerializedName("action")
        val action: String?,
        @SerializedName("categoryId")
        val categoryId: String?
    )

    /**
     * Unlike the other nested classes its properties are var, so a caller can swap one block after
     * parsing; as a data class, that swap also changes its equals and hashCode, which matters if
     * an instance sits in a set or map key.
     */
    data class HeaderInfo(
        @SerializedName("default")
        var default: HeaderInfoDetails?,
        @SerializedName("transitionalStatus")
        var transitionalStatus: HeaderInfoDetails?,
        @SerializedName("expiry")
        var expiry: HeaderInfoDetails?,
        @SerializedName("conditionalEligible")
        var conditionalEligible: HeaderInfoDetails?,
        @SerializedName("conditionalPreApproval")
        var conditionalPreApproval: HeaderInfoDetails?,
        @SerializedName("conditionalApproval")
        var conditionalApproval:HeaderInfoDetails?,
        @SerializedName("approved")
        var approved:HeaderInfoDetails?,
        @SerializedName("conditionalApprovalWithoutExpiry")
        var conditionalApprovalWithoutExpiry:HeaderInfoDetails?
    )

    /**
     * descriptionUplift and description are independent keys; Gson sets whichever the payload
     * holds and leaves the other null.
     */
    data class HeaderInfoDetails(
        @SerializedName("title")
        val title: String?,
        @SerializedName("descriptionUplift")
        val descriptionUplift: String?,
        @SerializedName("info")
        val info: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("viewLetterCTA")
        val viewLetterCTA: ViewLetterCTA?
    )

    /**
     * Pairs a shared Cta with a DropSheet; either may be absent and then stays null.
     */
    data class DocumentInstructionInfo(
        @SerializedName("cta")
        val cta: Cta?,
        @SerializedName("dropSheet")
        val dropSheet: DropSheet?
    )

    /**
     * Nested here, so code elsewhere must refer to it through the outer class name.
     */
    data class DropSheet(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?
    )
}
