/*
 * Holds the display text for a status tracker screen as one data class, with nested data classes
 * for each section. It has no behaviour of its own, and data classes give it value equality and
 * copy. Sections such as task categories, email upload details, task exceptions, header info and
 * document instructions are nullable, so readers must handle their absence.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ViewLetterCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ActionType

/**
 * The stages and statuses maps link a string key to text, while staticCategories links a string
 * key to a list of action and category pairs.
 */
data class StrategicAppStatusTrackerInfoContent(
    val bannerDescription: String,
    val bannerTitle: String,
    val documentUploadInfo: String,
    val categories: List<Category>,
    val pageHeader: String,
    val stages: Map<String, String>,
    val statuses: Map<String, String>,
    val actions: List<Action>,
    val tasks: List<Task>,
    val options: List<Option>,
    val taskCategories: List<TaskCategory>?,
    val taskSubCategories: List<TaskSubCategory>?,
    val uploadEmailDocuments: UploadEmailDocument?,
    val taskException: List<TaskException>?,
    val staticCategories: Map<String, List<StaticCategoriesContent>>,
    val headerInfo: HomeHubHeaderContent?,
    val documentInstructionInfo: DocumentInstructionInfo?
) {

    /**
     * The URL and both CTA texts are nullable, so a category can be shown without any call to
     * action.
     */
    data class Category(
        val actionUrl: String?,
        val ctaText: String?,
        val secondaryCtaText: String?,
        val description: String,
        val id: String,
        val title: String
    )

    data class TaskSubCategory(
        val id: String,
        val title: String,
        val firstLine: String,
        val secondLine: String
    )

    data class Action(
        val id: String,
        val ctaText: String
    )

    data class Task(
        val id: String,
        val title: String,
        val actionUrl: String?
    )

    data class TaskCategory(
        val id: String,
        val title: String,
        val description: String,
        val info: String
    )

    data class Option(
        val id: String,
        val title: String,
        val instruction: String
    )

    /**
     * Every field is nullable, so a reader must handle a missing recipient list, subject or body.
     * The refinance recipients and content are kept separate from the general ones.
     */
    data class UploadEmailDocument(
        val toEmail: List<String>?,
        val ccEmail: List<String>?,
        val bccEmail: List<String>?,
        val subjectEmail: String?,
        val contentEmail: String?,
        val refinanceToEmails: List<String>?,
        val refinanceContentEmail: String?
    )

    /**
     * Pairs an ActionType with a categoryId, and a list of these pairs is held under each key of
     * staticCategories.
     */
    data class StaticCategoriesContent(
        val action: ActionType,
        val categoryId: String
    )

    /**
     * Unlike UploadEmailDocument, the subject and content here are required, and only the
     * refinance fields may be null.
     */
    data class TaskException(
        val taskId: String,
        val description: String,
        val instruction: String,
        val action: String,
        val subject: String,
        val contentEmail: String,
        val refinanceToEmails: List<String>?,
        val refinanceContentEmail: String?
    )

    /**
     * These properties are var rather than val, so a header variant can be replaced on an existing
     * instance. Each variant may be null.
     */
    data class HomeHubHeaderContent(
        var default: HeaderInfoContentDetails?,
        var transitionalStatus: HeaderInfoContentDetails?,
        var expiry: HeaderInfoContentDetails?,
        var conditionalEligible: HeaderInfoContentDetails?,
        var conditionalPreApproval: HeaderInfoContentDetails?,
        var conditionalApproval: HeaderInfoContentDetails?,
        var approved: HeaderInfoContentDetails?,
        var conditionalApprovalWithoutExpiry: HeaderInfoContentDetails?
    )

    /**
     * Every field is nullable, including the view letter CTA.
     */
    data class HeaderInfoContentDetails(
        val title: String?,
        val description: String?,
        val descriptionUplift: String?,
        val info: String?,
        val viewLetterCTA: ViewLetterCtaContent?
    )

    /**
     * Both the CTA and the drop sheet are optional.
     */
    data class DocumentInstructionInfo(
        val cta: CtaContent?,
        val dropSheet: DropSheet?
    )

    data class DropSheet(
        val title: String?,
        val description: String?
    )
}
