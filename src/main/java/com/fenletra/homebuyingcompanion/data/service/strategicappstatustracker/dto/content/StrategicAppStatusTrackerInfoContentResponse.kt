package com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content

import Na.c_2
import com.fenletra.homebuyingcompanion.data.dto.content.Cta
import com.fenletra.homebuyingcompanion.data.dto.content.ViewLetterCTA

/**
 * Content for the app status tracker page, read from JSON through the c_2 annotations. Every field
 * is nullable, so a missing key yields null rather than failing the parse, and readers must handle
 * null for every list, map and nested object.
 */
data class StrategicAppStatusTrackerInfoContentResponse(
    @c_2("bannerDescription")
    val bannerDescription: String?,
    @c_2("bannerTitle")
    val bannerTitle: String?,
    @c_2("documentUploadInfo")
    val documentUploadInfo: String?,
    @c_2("categories")
    val categories: List<Category>?,
    @c_2("pageHeader")
    val pageHeader: String?,
    @c_2("stages")
    val stages: List<Stage>?,
    @c_2("statuses")
    val statuses: List<Status>?,
    @c_2("actions")
    val actions: List<Action>?,
    @c_2("tasks")
    val tasks: List<Task>?,
    @c_2("options")
    val options: List<Option>?,
    @c_2("taskRoots")
    val taskCategories: List<TaskCategory>?,
    @c_2("taskGroups")
    val taskSubCategories: List<TaskSubCategory>?,
    @c_2("upload")
    val uploadDocuments: UploadDocument?,
    @c_2("taskExceptions")
    val taskExceptions: List<TaskException>?,
    @c_2("staticCategories")
    val staticCategories: Map<String, List<StaticCategoriesContent>>?,
    @c_2("headerInfo")
    val headerInfo: HeaderInfo?,
    @c_2("documentInstructionInfo")
    val documentInstructionInfo: DocumentInstructionInfo?
) {
    data class Action(
        @c_2("id")
        val id: String?,
        @c_2("ctaText")
        val ctaText: String?
    )
    data class Category(
        @c_2("actionUrl")
        val actionUrl: String?,
        @c_2("ctaText")
        val ctaText: String?,
        @c_2("secondaryCtaText")
        val secondaryCtaText: String?,
        @c_2("description")
        val description: String?,
        @c_2("id")
        val id: String?,
        @c_2("title")
        val title: String?
    )
    data class Option(
        @c_2("id")
        val id: String?,
        @c_2("title")
        val title: String?,
        @c_2("instruction")
        val instruction: String?
    )
    data class Stage(
        @c_2("id")
        val id: String?,
        @c_2("title")
        val title: String?
    )
    data class Status(
        @c_2("id")
        val id: String?,
        @c_2("text")
        val text: String?
    )
    data class Task(
        @c_2("id")
        val id: String?,
        @c_2("title")
        val title: String?,
        @c_2("actionUrl")
        val actionUrl: String?
    )
    /**
     * Read from the JSON key "taskRoots", not "taskCategories".
     */
    data class TaskCategory(
        @c_2("id")
        val id: String?,
        @c_2("title")
        val title: String?,
        @c_2("description")
        val description: String?,
        @c_2("info")
        val info: String?
    )
    /**
     * Read from the JSON key "taskGroups", not "taskSubCategories".
     */
    data class TaskSubCategory(
        @c_2("id")
        val id: String?,
        @c_2("title")
        val title: String?,
        @c_2("firstLine")
        val firstLine: String?,
        @c_2("secondLine")
        val secondLine: String?
    )
    /**
     * Email details for sending documents. Each Kotlin property name differs from its JSON key
     * (toEmails, ccEmails, bccEmails, subject), so renaming a key means editing the annotation,
     * not the property.
     */
    data class UploadDocument(
        @c_2("toEmails")
        val toEmail: List<String>?,
        @c_2("ccEmails")
        val ccEmail: List<String>?,
        @c_2("bccEmails")
        val bccEmail: List<String>?,
        @c_2("subject")
        val subjectEmail: String?,
        @c_2("contentEmail")
        val contentEmail: String?,
        @c_2("refinanceToEmails")
        val refinanceToEmails: List<String>?,
        @c_2("refinanceContentEmail")
        val refinanceContentEmail: String?,
    )
    /**
     * Exception text for one task, matched by taskId rather than id; it carries its own subject,
     * email body and refinance recipients, so the email content can differ for that task from the
     * shared upload block.
     */
    data class TaskException(
        @c_2("taskId")
        val taskId: String?,
        @c_2("description")
        val description: String?,
        @c_2("instruction")
        val instruction: String?,
        @c_2("action")
        val action: String?,
        @c_2("subject")
        val subject: String?,
        @c_2("contentEmail")
        val contentEmail: String?,
        @c_2("refinanceToEmails")
        val refinanceToEmails: List<String>?,
        @c_2("refinanceContentEmail")
        val refinanceContentEmail: String?,
    )
    /**
     * Entries of staticCategories, which maps a string key to a list of these; each entry pairs an
     * action with a categoryId.
     */
    data class StaticCategoriesContent(
        @c_2("action")
        val action: String?,
        @c_2("categoryId")
        val categoryId: String?
    )

    /**
     * Header text keyed by status. Each slot is a var and may be null when the JSON omits it;
     * which slot is shown is decided outside this class.
     */
    data class HeaderInfo(
        @c_2("default")
        var default: HeaderInfoDetails?,
        @c_2("transitionalStatus")
        var transitionalStatus: HeaderInfoDetails?,
        @c_2("expiry")
        var expiry: HeaderInfoDetails?,
        @c_2("conditionalEligible")
        var conditionalEligible: HeaderInfoDetails?,
        @c_2("conditionalPreApproval")
        var conditionalPreApproval: HeaderInfoDetails?,
        @c_2("conditionalApproval")
        var conditionalApproval:HeaderInfoDetails?,
        @c_2("approved")
        var approved:HeaderInfoDetails?,
        @c_2("conditionalApprovalWithoutExpiry")
        var conditionalApprovalWithoutExpiry:HeaderInfoDetails?
    )

    data class HeaderInfoDetails(
        @c_2("title")
        val title: String?,
        @c_2("descriptionUplift")
        val descriptionUplift: String?,
        @c_2("info")
        val info: String?,
        @c_2("description")
        val description: String?,
        @c_2("viewLetterCTA")
        val viewLetterCTA: ViewLetterCTA?
    )

    /**
     * Pairs a call to action with a drop sheet; either may be null independently.
     */
    data class DocumentInstructionInfo(
        @c_2("cta")
        val cta: Cta?,
        @c_2("dropSheet")
        val dropSheet: DropSheet?
    )

    data class DropSheet(
        @c_2("title")
        val title: String?,
        @c_2("description")
        val description: String?
    )
}
