/*
 * Builds a complete, fully populated TrackerInfoConsolidatedContent tree for Compose previews,
 * with placeholder strings and flags at every level. Each top-level builder constructs one node of
 * the nested DTO tree, and its default arguments call the builder for that node's children.
 * Calling the root builder with no arguments therefore runs down the whole hierarchy: header,
 * stage, category, task, sub-category, sub-task, option, action, upload documents, lender details,
 * task exception and static category. A caller overrides a node by passing it explicitly, which
 * replaces that node's entire subtree. The preview provider only wraps the root result, and no
 * state is shared between calls, since every call runs the constructors again.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.preview

import android.text.Spanned
import android.text.SpannedString
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.StrategicAppStatusTrackerInfoContent.DocumentInstructionInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.StrategicAppStatusTrackerInfoContent.DropSheet
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.HomeHubHeaderConsolidatedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent.OptionContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent.OptionContent.Action
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent.TaskExceptionContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.StaticCategoryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.ViewLetterCtaConsolidatedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.UploadDocuments
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ActionType

/**
 * Feeds one fully defaulted tracker content into any preview annotated with this provider, so the
 * preview renders every section of the tracker at once.
 */
class ConsolidatedContentPreviewParameter : PreviewParameterProvider<TrackerInfoConsolidatedContent> {
    /**
     * A getter rather than a stored property, so each read builds a new one-element sequence and a
     * new object tree instead of reusing earlier instances.
     */
    override val values: Sequence<TrackerInfoConsolidatedContent>
        get() = sequenceOf(buildTrackerInfoConsolidatedContent())

}

/**
 * Root of the builder chain. headerInfo is nullable, so a preview can pass null to render the
 * tracker without a header. stagesContent defaults to a single list entry, which shows one stage
 * unless a longer or empty list is passed.
 */
fun buildTrackerInfoConsolidatedContent(
    headerInfo: HomeHubHeaderConsolidatedContent? = buildHomeHubHeaderConsolidatedContent(),
    pageHeader: String = "pageHeader",
    stagesContent: List<StageContent> = listOf(buildStageContent())
): TrackerInfoConsolidatedContent {
    return TrackerInfoConsolidatedContent(
        headerInfo = headerInfo,
        pageHeader = pageHeader,
        stagesContent = stagesContent
    )
}

/**
 * Assembles the header from nested details and an optional document. By default documentTypeId
 * here and the documentTypeId inside the built ApplicationDocument are the same string.
 * isInTransition and showLoanTerm both default to true, so the default header takes the transition
 * and loan-term paths wherever those flags are read.
 */
fun buildHomeHubHeaderConsolidatedContent(
    headerContent: HeaderInfoConsolidatedContentDetails = buildHeaderInfoConsolidatedContentDetails(),
    loanTerm: String = "loanTerm",
    applicationStatus: String = "applicationStatus",
    expiryDate: String = "expiryDate",
    expiryStatus: String = "expiryStatus",
    isInTransition: Boolean = true,
    documentTypeId: String = "documentTypeId",
    document: ApplicationDocument? = buildApplicationDocument(),
    showLoanTerm: Boolean = true
): HomeHubHeaderConsolidatedContent {
    return HomeHubHeaderConsolidatedContent(
        headerContent = headerContent,
        loanTerm = loanTerm,
        applicationStatus = applicationStatus,
        expiryDate = expiryDate,
        expiryStatus = expiryStatus,
        isInTransition = isInTransition,
        documentTypeId = documentTypeId,
        document = document,
        showLoanTerm = showLoanTerm
    )
}

/**
 * descriptionUplift defaults to the same text as description, so a default preview shows the same
 * words whichever of the two is displayed. viewLetterCTA is nullable, so passing null drops the
 * view-letter call to action.
 */
fun buildHeaderInfoConsolidatedContentDetails(
    title: String = "title",
    description: String = "description",
    descriptionUplift: String = "description",
    info: String = "info",
    viewLetterCTA: ViewLetterCtaConsolidatedContent? = buildViewLetterCtaConsolidatedContent()
): HeaderInfoConsolidatedContentDetails {
    return HeaderInfoConsolidatedContentDetails(
        title = title,
        description = description,
        descriptionUplift = descriptionUplift,
        info = info,
        viewLetterCTA = viewLetterCTA
    )
}

/**
 * All four properties are nullable and default to non-null placeholders. Passing null for any one
 * of them lets a preview show a call to action with that piece missing.
 */
fun buildViewLetterCtaConsolidatedContent(
    text: String? = "text",
    accessibilityText: String? = "accessibilityText",
    interactionKey: String? = "interactionKey",
    url: String? = "url"
): ViewLetterCtaConsolidatedContent {
    return ViewLetterCtaConsolidatedContent(
        text = text,
        accessibilityText = accessibilityText,
        interactionKey = interactionKey,
        url = url
    )
}

/**
 * Used as the header's default document. The header's document parameter is nullable, so passing
 * null there skips this builder entirely.
 */
fun buildApplicationDocument(
    number: String = "number",
    documentTypeId: String = "documentTypeId"
): ApplicationDocument {
    return ApplicationDocument(
        number = number,
        documentTypeId = documentTypeId
    )
}

/**
 * Both completed and current default to true, so the default stage is marked finished and active
 * at once. staticCategoriesContent is a nullable list, so null and an empty list can be passed as
 * two separate cases.
 */
fun buildStageContent(
    completed: Boolean = true,
    current: Boolean = true,
    expanded: Boolean = true,
    title: String = "title",
    statusText: String = "status",
    categoriesContent: List<CategoryContent> = listOf(buildCategoryContent()),
    staticCategoriesContent: List<StaticCategoryContent>? = listOf(buildStaticCategoryContent())
): StageContent {
    return StageContent(
        completed = completed,
        current = current,
        expanded = expanded,
        title = title,
        statusText = statusText,
        categoriesContent = categoriesContent,
        staticCategoriesContent = staticCategoriesContent
    )
}

/**
 * Builds one category that carries a full task subtree through tasksContent. The action defaults
 * to ActionType.STATIC, and the status fields are placeholders. tasksContent is nullable, so
 * passing null gives a category with no task details.
 */
fun buildCategoryContent(
    categoryId: String = "categoryId",
    completed: Boolean = true,
    current: Boolean = true,
    statusText: String = "statusText",
    statusCode: Int = 123,
    title: String = "title",
    description: String = "description",
    ctaText: String = "ctaText",
    secondaryCtaText: String = "secondaryCtaText",
    actionUrl: String = "url",
    action: ActionType = ActionType.STATIC,
    tasksContent: TaskContent? = buildTaskContent()
): CategoryContent {
    return CategoryContent(
        categoryId = categoryId,
        completed = completed,
        current = current,
        statusText = statusText,
        statusCode = statusCode,
        title = title,
        description = description,
        ctaText = ctaText,
        secondaryCtaText = secondaryCtaText,
        actionUrl = actionUrl,
        action = action,
        tasksContent = tasksContent
    )
}

/**
 * Unlike the other fields, documentInstructionInfo is not a parameter. Every TaskContent from this
 * builder therefore gets the defaults of buildDocumentInstructionInfo, and a caller who needs
 * different instruction content has to build TaskContent directly.
 */
fun buildTaskContent(
    title: String = "title",
    description: String = "description",
    info: String? = "taskInfo",
    subCategory: List<TaskSubCategoryContent> = listOf(buildTaskSubCategoryContent())
): TaskContent {
    return TaskContent(
        title = title,
        description = description,
        info = info,
        subCategory = subCategory,
        documentInstructionInfo = buildDocumentInstructionInfo()
    )
}

/**
 * Groups sub-tasks under a title. The default holds exactly one sub-task, which in turn carries
 * one option and one exception.
 */
fun buildTaskSubCategoryContent(
    title: String = "title",
    subTasks: List<SubTaskContent> = listOf(buildSubTaskContent())
): TaskSubCategoryContent {
    return TaskSubCategoryContent(
        title = title,
        subTasks = subTasks
    )
}

/**
 * Builds the deepest actionable node. options defaults to a single option. taskException is
 * nullable and defaults to a built exception, so the default sub-task renders both its normal
 * options and its exception content.
 */
fun buildSubTaskContent(
    id: String = "id",
    title: String = "title",
    actionType: ActionType = ActionType.STATIC,
    actionUrl: String? = "actionUrl",
    contextFirstLine: String = "contextFirstLine",
    contextSecondLine: String = "contextSecondLine",
    taskContextInString: String = "",
    statusText: String = "statusText",
    statusCode: Int = 123,
    options: List<OptionContent> = listOf(buildOptionContent()),
    taskException: TaskExceptionContent? = buildTaskExceptionContent()
): SubTaskContent {
    return SubTaskContent(
        id = id,
        title = title,
        actionType = actionType,
        actionUrl = actionUrl,
        contextFirstLine = contextFirstLine,
        contextSecondLine = contextSecondLine,
        taskContextInString = taskContextInString,
        statusText = statusText,
        statusCode = statusCode,
        options = options,
        taskException = taskException
    )
}

/**
 * ctaAction is required to be non-null, while uploadDocuments and lenderDetails are nullable.
 * Passing null for either one lets a preview show an option without the email upload section or
 * without lender information.
 */
fun buildOptionContent(
    id: String = "id",
    title: String = "title",
    instruction: String = "instruction",
    info: String = "info",
    ctaAction: Action = buildAction(),
    uploadDocuments: UploadDocuments? = buildUploadDocuments(),
    lenderDetails: StrategicTrackerLenderDetails? = buildStrategicTrackerLenderDetails(),
    customerName: String = "customerName"
): OptionContent {
    return OptionContent(
        id = id,
        title = title,
        instruction = instruction,
        info = info,
        ctaAction = ctaAction,
        uploadDocuments = uploadDocuments,
        lenderDetails = lenderDetails,
        customerName = customerName
    )
}

/**
 * Builds only the call-to-action text of an option. Here it is the one non-null field that
 * OptionContent always receives.
 */
fun buildAction(
    actionCta: String = "actionCta",
): Action {
    return Action(
        actionCta = actionCta,
    )
}

/**
 * Every email list holds one placeholder address. The email bodies are Spanned values made with
 * SpannedString.valueOf from plain strings, so they carry text without styling spans. Both the
 * option and the task exception call this builder by default, so the default tree holds two
 * separate UploadDocuments instances.
 */
fun buildUploadDocuments(
    toEmail: List<String>? = listOf("toEmail"),
    ccEmail: List<String>? = listOf("ccEmail"),
    bccEmail: List<String>? = listOf("bccEmail"),
    subjectEmail: String? = "subjectEmail",
    contentEmail: Spanned? = SpannedString.valueOf("test"),
    refinanceToEmails: List<String>? = listOf("refinanceToEmail"),
    refinanceContentEmail: Spanned? = SpannedString.valueOf("refinance test")
): UploadDocuments {
    return UploadDocuments(
        toEmail = toEmail,
        ccEmail = ccEmail,
        bccEmail = bccEmail,
        subjectEmail = subjectEmail,
        contentEmail = contentEmail,
        refinanceToEmails = refinanceToEmails,
        refinanceContentEmail = refinanceContentEmail
    )
}

/**
 * Both fields are non-null strings. To show an option with no lender, pass null for lenderDetails
 * in buildOptionContent rather than changing this builder.
 */
fun buildStrategicTrackerLenderDetails(
    lenderEmail: String = "lenderEmail",
    lenderName: String = "lenderName"
): StrategicTrackerLenderDetails {
    return StrategicTrackerLenderDetails(
        lenderEmail = lenderEmail,
        lenderName = lenderName
    )
}

/**
 * The defaults are built inline with the CtaContent and DropSheet constructors rather than through
 * separate builder functions. buildTaskContent calls this function without arguments, so these
 * inline values are the ones every default task shows.
 */
fun buildDocumentInstructionInfo(
    cta: CtaContent = CtaContent(
        ctaText = "text",
        interactionKey = "interaction"
    ),
    dropSheet: DropSheet = DropSheet(
        title = "title",
        description = "description"
    )
): DocumentInstructionInfo {
    return DocumentInstructionInfo(
        cta = cta,
        dropSheet = dropSheet
    )
}

/**
 * Builds the exception content attached to a sub-task. action here is a plain String, unlike the
 * ActionType used by categories, and the upload documents come from a separate
 * buildUploadDocuments call.
 */
fun buildTaskExceptionContent(
    taskId: String = "taskId",
    description: String = "description",
    info: String = "info",
    instruction: String = "instruction",
    action: String = "action",
    uploadDocuments: UploadDocuments? = buildUploadDocuments()
): TaskExceptionContent {
    return TaskExceptionContent(
        taskId = taskId,
        description = description,
        info = info,
        instruction = instruction,
        action = action,
        uploadDocuments = uploadDocuments
    )
}

/**
 * Builds the static category entries listed alongside the dynamic categories of a stage. It shares
 * the ActionType.STATIC default with buildCategoryContent but carries no completion, status or
 * task fields.
 */
fun buildStaticCategoryContent(
    categoryId: String = "categoryId",
    action: ActionType = ActionType.STATIC,
    title: String = "title",
    description: String = "description",
    ctaText: String = "ctaText",
    actionUrl: String ="actionUrl"
): StaticCategoryContent {
    return StaticCategoryContent(
        categoryId = categoryId,
        action = action,
        title = title,
        description = description,
        ctaText = ctaText,
        actionUrl = actionUrl
    )
}

private const val INFO = "info"
private const val DESCRIPTION = "description"
private const val TITLE = "title"
