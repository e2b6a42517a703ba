/*
 * Turns tracker and content responses into domain models, then merges the two into consolidated
 * tracker content. mapStrategicApplicationStatusTrackerInfoToDomain and
 * mapStrategicApplicationStatusTrackerContentToDomain run first and throw IllegalArgumentException
 * through requireNotNull when required response fields are missing.
 * mapStrategicApplicationStatusConsolidatedData then takes both results, together with lender,
 * customer, application and header details. The merge walks stages, categories, task groups,
 * bundles, tasks and options, joining each tracker item to its content entry by id and dropping
 * items that have no content. Text templates are filled from context maps or from customer, lender
 * and application values, and email bodies become Spanned through Html.fromHtml.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

import android.text.Html
import android.text.Spanned
import com.fenletra.homebuyingcompanion.data.dto.content.ViewLetterCTA
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content.StrategicAppStatusTrackerInfoContentResponse
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content.StrategicAppStatusTrackerInfoResponse
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ViewLetterCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.StrategicAppStatusTrackerInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.StrategicAppStatusTrackerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.UploadDocuments
import javax.inject.Inject

/**
 * Same text as the literal that mapConsolidatedHeaderContent compares expiryStatus with, ignoring
 * case.
 */
private const val EXPIRED_STATUS = "Expired"
/**
 * Brace-wrapped tokens with the same text as the literals replaced in mapSubjectContentToUi,
 * mapEmailCommonContent and mapEmailContentToUi.
 */
private const val LENDER_FIRST_NAME = "{lenderFirstName}"
private const val CUSTOMER_NAME = "{customerName}"
private const val APPLICATION_NUMBER = "{applicationNumber}"
private const val DOCUMENT_TITLE = "{documentTitle}"
private const val TASK_TITLE = "{taskTitle}"

class StrategicAppStatusTrackerMapper @Inject constructor() {
    /**
     * Matches only a whole part that starts with { and ends with }, optionally followed by a
     * comma. "{suburb}" and "{suburb}," match, while "Unit {n}" does not. Because .* spans
     * anything, "{a} and {b}" also matches as a single part.
     */
    private val queryKeyRegex = Regex("\\{.*\\},?")
    /**
     * stripUnpopulatedKeys splits on delimitors and rejoins with separators, so every comma-space
     * in filled text becomes a single space: "A, B" turns into "A B".
     */
    private val delimitors = ", "
    private val separators = " "

    /**
     * This function is to build dynamic strings from the given context and strategicAppStatusTrackerContentCategory
     * @param context
     * @param strategicAppStatusTrackerContentCategory
     * @return String populated with the given context values
     */
    private fun buildContextString(context: Map<String, String>, strategicAppStatusTrackerContentCategory: String): String {
        // Works on a copy of the template. For each context entry, the presence of {key} is
        // checked in the original template rather than the running result; when it is absent, the
        // token is replaced with an empty string instead of the value. An empty context skips the
        // loop, but the result still goes through stripUnpopulatedKeys. Example: template "{unit},
        // {street}" with context street=S gives "{unit}, S", and stripping drops "{unit}" to leave
        // "S".
        var returnString = strategicAppStatusTrackerContentCategory
        if (context.isNotEmpty()) {
            context.forEach {
                val key = it.key
                val value = it.value
                val queryKey = "{$key}"
                returnString = if (strategicAppStatusTrackerContentCategory.contains(queryKey)) {
                    returnString.replace(queryKey, value)
                } else {
                    returnString.replace(queryKey, "")
                }
            }
        }
        return stripUnpopulatedKeys(contextString = returnString)
    }

    /**
     * Splits the string on the delimiter, drops the parts that are still an unfilled {key} placeholder
     * and joins the rest with the separator
     */
    private fun stripUnpopulatedKeys(contextString: String): String {
        // Example: "{unit}, S, X" splits into "{unit}", "S" and "X", loses the first part and
        // becomes "S X". Text with no comma-space passes through whole unless the entire text is a
        // placeholder.
        return contextString.split(delimitors).filterNot { queryKeyRegex.matches(it) }.joinToString(separators)
    }

    private fun getCategoriesContent(
        appTrackerCategories: List<StrategicAppStatusTrackerInfo.Stage.Category>,
        appTrackerContent: StrategicAppStatusTrackerInfoContent,
        tracker: StrategicAppStatusTrackerInfo.Tracker,
        trackerLenderDetails: StrategicTrackerLenderDetails?,
        customerName: String,
        applicationNo: String,
    ): List<TrackerInfoConsolidatedContent.StageContent.CategoryContent> {
        // Keeps the stage's category order. A category whose id has no content entry is dropped,
        // and so is a TASKS category whose task group yields no TaskContent; other actions are
        // kept even without tasks. Task groups are looked up in tracker.tasks by the category id.
        // The status is compared with ApplicationStatusType values to set completed and current,
        // and its string form is the key into statuses: status 2 reads statuses["2"], with "" when
        // that key is absent.
        return appTrackerCategories.mapNotNull { category ->
            val categories = appTrackerContent.categories.firstOrNull {
                it.id == category.id
            }

            return@mapNotNull categories?.let {
                val taskContent = tracker.tasks[category.id].mapTaskConsolidatedContent(
                    content = appTrackerContent, strategicTrackerLenderDetails = trackerLenderDetails, customerName = customerName, applicationNo = applicationNo
                )

                if (category.action == ActionType.TASKS && taskContent == null) {
                    return@mapNotNull null
                }

                // Description and actionUrl are filled from this category's context with
                // buildContextString; title and both CTA texts are copied unchanged.
                TrackerInfoConsolidatedContent.StageContent.CategoryContent(
                    categoryId = category.id,
                    completed = category.status == ApplicationStatusType.COMPLETED.value,
                    current = category.status == ApplicationStatusType.IN_PROGRESS.value,
                    statusText = appTrackerContent.statuses[category.status.toString()] ?: "",
                    statusCode = category.status,
                    title = categories.title,
                    description = buildContextString(category.context, categories.description),
                    ctaText = categories.ctaText,
                    secondaryCtaText = categories.secondaryCtaText,
                    actionUrl = categories.actionUrl?.let { url -> buildContextString(category.context, url) },
                    action = category.action,
                    tasksContent = taskContent,
                )
            }
        }
    }

    private fun getDocumentInstructionInfo(documentInstructionInfo: StrategicAppStatusTrackerInfoContentResponse.DocumentInstructionInfo?):
            StrategicAppStatusTrackerInfoContent.DocumentInstructionInfo {
        // mapDocumentInstructionInfo returns null only for a null input, and the elvis turns that
        // into IllegalArgumentException, so document instruction info must be present for the
        // content to map.
        return documentInstructionInfo.mapDocumentInstructionInfo() ?: requireNotNull(null)
    }

    private fun getStaticCategoriesContent(
        id: String,
        appTrackerContent: StrategicAppStatusTrackerInfoContent
    ): List<TrackerInfoConsolidatedContent.StageContent.StaticCategoryContent>? {
        // Static categories are keyed by stage id, and a stage with no entry gives null rather
        // than an empty list. Each entry is joined to category content by categoryId and dropped
        // when nothing matches. Missing ctaText and actionUrl become "", and the description is
        // copied without context filling.
        return appTrackerContent.staticCategories[id]?.mapNotNull {
            val content = appTrackerContent.categories.firstOrNull { category ->
                category.id == it.categoryId
            }

            return@mapNotNull content?.let { category ->
                TrackerInfoConsolidatedContent.StageContent.StaticCategoryContent(
                    categoryId = it.categoryId,
                    action = it.action,
                    title = category.title,
                    description = category.description,
                    ctaText = category.ctaText ?: "",
                    actionUrl = category.actionUrl ?: ""
                )
            }
        }
    }

    private fun TrackerHeaderInfo.headerInfoConsolidatedContentDetails(headerInfo: StrategicAppStatusTrackerInfoContent.HomeHubHeaderContent):
            TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails? {
        // The when has no else, so it compiles only while these five branches cover
        // ApplicationStatus. INELIGIBLE takes the default content, and each status gives null when
        // its slot in the header content is missing.
        return when (this.applicationStatus) {
            ApplicationStatus.INELIGIBLE -> {
                headerInfo.default?.mapStatusToContent()
            }

            ApplicationStatus.CONDITIONAL_ELIGIBLE -> {
                headerInfo.conditionalEligible?.mapStatusToContent()
            }

            ApplicationStatus.CONDITIONAL_PRE_APPROVAL -> {
                headerInfo.conditionalPreApproval?.mapStatusToContent()
            }

            ApplicationStatus.CONDITIONAL_APPROVAL -> {
                headerInfo.conditionalApproval?.mapStatusToContent()
            }

            ApplicationStatus.APPROVED -> {
                headerInfo.approved?.mapStatusToContent()
            }
        }
    }

    private fun StrategicAppStatusTrackerInfoContent.Task?.mapActionUrl(taskContext: Map<String, String>): String? {
        // Returns null for a null task, a null url or an empty url; the labelled return leaves the
        // whole function with null. mapTasksContent stores missing urls as "", so this empty check
        // is what turns them back into null. A non-empty url is filled from the task context.
        return this?.actionUrl?.let {
            if (it.isNotEmpty()) {
                return@let buildContextString(taskContext, it)
            }

            return@mapActionUrl null
        }
    }

    private fun List<StrategicAppStatusTrackerInfoContentResponse.Action>.mapActionsContent(): List<StrategicAppStatusTrackerInfoContent.Action> {
        // A missing id or CTA text becomes an empty string, so mapCtaAction compares plain
        // strings.
        return this.map { action ->
            StrategicAppStatusTrackerInfoContent.Action(
                id = action.id ?: "", ctaText = action.ctaText ?: ""
            )
        }
    }

    private fun List<StrategicAppStatusTrackerInfoResponse.Tracker.TaskToGroup.Group.Bundle.Task>.mapBundleTasks():
            List<StrategicAppStatusTrackerInfo.Tracker.TaskToGroup.Group.Bundle.Task> {

        // Id, status and options are required, and a missing one throws IllegalArgumentException.
        // The status is converted with toInt(), a missing context becomes an empty map and a
        // missing action becomes an empty string.
        return this.map { bundleTask ->
            StrategicAppStatusTrackerInfo.Tracker.TaskToGroup.Group.Bundle.Task(
                id = requireNotNull(bundleTask.id),
                taskContext = bundleTask.taskContext ?: emptyMap(),
                status = requireNotNull(bundleTask.status).toInt(),
                options = requireNotNull(bundleTask.options).mapOptions(),
                action = bundleTask.action ?: ""
            )
        }
    }

    private fun List<StrategicAppStatusTrackerInfoResponse.Tracker.TaskToGroup.Group.Bundle>.mapBundles():
            List<StrategicAppStatusTrackerInfo.Tracker.TaskToGroup.Group.Bundle> {
        // Bundle id and task list are required, and a missing one throws IllegalArgumentException.
        return this.map { bundle ->
            StrategicAppStatusTrackerInfo.Tracker.TaskToGroup.Group.Bundle(
                id = requireNotNull(bundle.id), tasks = requireNotNull(bundle.tasks).mapBundleTasks()
            )
        }
    }

    /**
     * Maps the response categories of a stage
     */
    private fun List<StrategicAppStatusTrackerInfoResponse.Stage.Category>.mapCategories(): List<StrategicAppStatusTrackerInfo.Stage.Category> {
        // Id, status and action are required, and the action is parsed with ActionType.from. A
        // missing context becomes an empty map, which gives buildContextString nothing to fill.
        return this.map { category ->
            StrategicAppStatusTrackerInfo.Stage.Category(
                id = requireNotNull(category.id),
                status = requireNotNull(category.status).toInt(),
                action = ActionType.from(requireNotNull(category.action)),
                context = category.context ?: emptyMap()
            )
        }
    }

    private fun List<StrategicAppStatusTrackerInfoContentResponse.Category>.mapCategoriesContent(): List<StrategicAppStatusTrackerInfoContent.Category> {
        // Description, id and title are required; actionUrl and both CTA texts stay nullable.
        return this.map { category ->
            StrategicAppStatusTrackerInfoContent.Category(
                actionUrl = category.actionUrl,
                ctaText = category.ctaText,
                secondaryCtaText = category.secondaryCtaText,
                description = requireNotNull(category.description),
                id = requireNotNull(category.id),
                title = requireNotNull(category.title)
            )
        }
    }

    private fun StrategicAppStatusTrackerInfoResponse.CompactTracker.mapCompactTracker():
            StrategicAppStatusTrackerInfo.CompactTracker {
        // currentStage and incompleteCategories are required; categories are optional and stay
        // null when absent.
        return StrategicAppStatusTrackerInfo.CompactTracker(
            currentStage = requireNotNull(this.currentStage),
            incompleteCategories = requireNotNull(this.incompleteCategories),
            categories = this.categories.mapCompactTrackerCategoriesContent()
        )
    }

    private fun List<StrategicAppStatusTrackerInfoResponse.CompactTracker.Category>?.mapCompactTrackerCategoriesContent():
            List<StrategicAppStatusTrackerInfo.CompactTracker.Category>? {
        // Copies id and context as they are, with no defaults.
        return this?.map { value ->
            StrategicAppStatusTrackerInfo.CompactTracker.Category(id = value.id, context = value.context)
        }
    }

    /**
     * Same mapping as mapHeaderDetails; mapHeaderInfo uses it for the
     * conditional-approval-without-expiry slot.
     */
    private fun StrategicAppStatusTrackerInfoContentResponse.HeaderInfoDetails?.mapConditionalApprovalState() =
        this?.mapHeaderDetails()

    /**
     * Maps the response header details to HeaderInfoContentDetails
     */
    private fun StrategicAppStatusTrackerInfoContentResponse.HeaderInfoDetails?.mapHeaderDetails():
            StrategicAppStatusTrackerInfoContent.HeaderInfoContentDetails? {
        // A missing title or description becomes "", while descriptionUplift and info stay
        // nullable until mapStatusToContent defaults them.
        return this?.let {
            StrategicAppStatusTrackerInfoContent.HeaderInfoContentDetails(
                title = it.title ?: "",
                descriptionUplift = it.descriptionUplift,
                info = it.info,
                description = it.description ?: "",
                viewLetterCTA = it.viewLetterCTA.mapLettersWithUi()
            )
        }
    }

    /**
     * Maps the response header info to HomeHubHeaderContent
     */
    private fun StrategicAppStatusTrackerInfoContentResponse.HeaderInfo?.mapHeaderInfo():
            StrategicAppStatusTrackerInfoContent.HomeHubHeaderContent? {
        // Each of the eight slots is mapped on its own, so a missing slot is null without
        // affecting the others. mapHeaderContent and headerInfoConsolidatedContentDetails choose
        // among the slots later.
        return this?.let {
            StrategicAppStatusTrackerInfoContent.HomeHubHeaderContent(
                default = it.default.mapHeaderDetails(),
                transitionalStatus = it.transitionalStatus.mapHeaderDetails(),
                expiry = it.expiry.mapHeaderDetails(),
                conditionalEligible = it.conditionalEligible.mapHeaderDetails(),
                conditionalPreApproval = it.conditionalPreApproval.mapHeaderDetails(),
                conditionalApproval = it.conditionalApproval.mapHeaderDetails(),
                approved = it.approved.mapHeaderDetails(),
                conditionalApprovalWithoutExpiry = it.conditionalApprovalWithoutExpiry.mapConditionalApprovalState()
            )
        }
    }

    /**
     * Copies the email list and puts the lender email first when it is set
     * @param lenderEmail
     * @return Mapped email list
     */
    private fun List<String>.mapLenderEmailToEmail(lenderEmail: String?): List<String> {
        // toMutableList makes a new list, so the receiver list is not changed. Example: ["A"] with
        // lender email "L" gives ["L", "A"]. A null, empty or literal "null" lender email leaves
        // the copy as it was. Duplicates are not removed.
        val email = this.toMutableList()
        if (!lenderEmail.isNullOrEmpty() && lenderEmail != "null") {
            email.add(0, lenderEmail)
        }

        return email
    }

    /**
     * Copies the cc email list
     * @return Mapped cc email list
     */
    private fun List<String>.mapLenderCcEmailToEmail(): List<String> {
        // Returns a new mutable copy, leaving the source list as it was.
        val email = this.toMutableList()
        return email
    }

    /**
     * Maps the view letter CTA to ViewLetterCtaContent, using empty strings for missing values
     */
    private fun ViewLetterCTA?.mapLettersWithUi(): ViewLetterCtaContent? {
        return this?.let {
            // Arguments are passed by position, so they bind to ViewLetterCtaContent's constructor
            // parameters in this order.
            ViewLetterCtaContent(
                it.text ?: "",
                it.accessibilityText ?: "",
                it.interactionKey ?: "",
                it.url ?: ""
            )
        }
    }

    /**
     * Maps ViewLetterCtaContent to ViewLetterCtaConsolidatedContent
     */
    private fun ViewLetterCtaContent?.mapConsolidatedLettersWithUi(): TrackerInfoConsolidatedContent.ViewLetterCtaConsolidatedContent? {
        return this?.let {
            TrackerInfoConsolidatedContent.ViewLetterCtaConsolidatedContent(
                text = it.text ?: "",
                accessibilityText = it.accessibilityText ?: "",
                interactionKey = it.interactionKey ?: "",
                url = it.url ?: ""
            )
        }
    }

    /**
     * Finds the content action whose id matches this action, ignoring case, and maps its CTA text
     * @param actions
     * @return the consolidated action, or null when no action matches
     */
    private fun String.mapCtaAction(actions: List<StrategicAppStatusTrackerInfoContent.Action>): TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent.OptionContent.Action? {
        // Takes the first action whose id equals this one ignoring case, so "upload" matches
        // "UPLOAD". With no match the result is null, which mapConsolidatedOptionsContent turns
        // into IllegalArgumentException.
        return actions.firstOrNull { it.id.equals(this, ignoreCase = true) }?.let {
            TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent.OptionContent.Action(
                actionCta = it.ctaText
            )
        }
    }

    /**
     * Returns the document type id, or an empty string when there is no document
     */
    private fun ApplicationDocument?.mapDocumentId(): String {
        return this?.documentTypeId ?: ""
    }

    /**
     * Maps the task options that have content to OptionContent
     * @param appTrackerContent
     * @return List of OptionContent
     */
    private fun List<StrategicAppStatusTrackerInfo.Tracker.TaskToGroup.Group.Bundle.Task.Option>.mapConsolidatedOptionsContent(
        appTrackerContent: StrategicAppStatusTrackerInfoContent,
        lenderDetails: StrategicTrackerLenderDetails?,
        customerName: String,
        applicationNo: String,
        taskTitle: String
    ): List<TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent.OptionContent> {
        // Options are matched to content by id and dropped when none exists. For a matched option,
        // an action with no content action throws IllegalArgumentException through
        // requireNotNull(null). Each kept option builds its own upload email, filling
        // {documentTitle} with the option's title and {taskTitle} with the task title. Every
        // option gets the same documentUploadInfo.
        return this.mapNotNull { option ->
            val contentOption = appTrackerContent.options.firstOrNull { content ->
                content.id == option.id
            }

            contentOption?.let {
                TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent.OptionContent(
                    id = option.id,
                    title = contentOption.title,
                    instruction = contentOption.instruction,
                    info = appTrackerContent.documentUploadInfo,
                    ctaAction = option.action.mapCtaAction(appTrackerContent.actions) ?: requireNotNull(null),
                    uploadDocuments = appTrackerContent.uploadEmailDocuments.mapUploadContent(
                        lanedr = lenderDetails,
                        customerName = customerName,
                        title = taskTitle,
                        applicationNo = applicationNo,
                        documentTitle = contentOption.title
                    ),
                    lenderDetails = lenderDetails,
                    customerName = customerName,
                )
            }
        }
    }

    /**
     * Maps the tracker stages that have content to StageContent
     * @param appTrackerContent
     * @return List of StageContent
     */
    private fun StrategicAppStatusTrackerInfo.mapConsolidatedStagesContent(
        appTrackerContent: StrategicAppStatusTrackerInfoContent,
        lenderDetails: StrategicTrackerLenderDetails?,
        customerName: String,
        applicationNo: String,
    ): List<TrackerInfoConsolidatedContent.StageContent> {
        // Stages are kept in tracker order and dropped when the content has no title for their id;
        // every stage starts collapsed. The whole tracker is passed down so that categories can
        // find their task groups in tracker.tasks.
        return this.tracker.stages.mapNotNull { stage ->
            appTrackerContent.stages[stage.id]?.let {
                TrackerInfoConsolidatedContent.StageContent(completed = stage.status == ApplicationStatusType.COMPLETED.value,
                    current = stage.status == ApplicationStatusType.IN_PROGRESS.value,
                    expanded = false,
                    title = it,
                    statusText = appTrackerContent.statuses[stage.status.toString()] ?: "",
                    categoriesContent = getCategoriesContent(stage.categories, appTrackerContent, tracker, lenderDetails, customerName, applicationNo),
                    staticCategoriesContent = getStaticCategoriesContent(stage.id, appTrackerContent))
            }
        }
    }

    /**
     * Maps the task exception of the given task, if there is one, to TaskExceptionContent
     * @param task
     * @param applicationNo
     * @param customerName
     * @param lenderDetails
     * @param appTrackerContent
     * @param taskTitle
     * @return TaskExceptionContent, or null when the task has no exception
     */
    private fun List<StrategicAppStatusTrackerInfoContent.TaskException>?.mapConsolidatedTaskException(
        task: StrategicAppStatusTrackerInfo.Tracker.TaskToGroup.Group.Bundle.Task, applicationNo: String,customerName: String, lenderDetails: StrategicTrackerLenderDetails?, appTrackerContent: StrategicAppStatusTrackerInfoContent, taskTitle: String
    ): TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent.TaskExceptionContent? {
        // Uses the first exception whose taskId equals the task id; a null list or no match gives
        // null. Its email keeps the recipients of the shared upload document but takes the
        // subject, body, refinance recipients and refinance body from the exception itself.
        return this?.let { taskExceptions ->
            val taskException = taskExceptions.firstOrNull {
                it.taskId == task.id
            }
            return@let taskException?.let {
               TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent.TaskExceptionContent(
                    taskId = taskException.taskId,
                    description = taskException.description,
                    info = appTrackerContent.documentUploadInfo,
                    instruction = taskException.instruction,
                    action = taskException.action,
                    uploadDocuments = appTrackerContent.uploadEmailDocuments.mapDocumentUploadForTaskException(
                        subject = taskException.subject,
                        contentEmail = taskException.contentEmail,
                        applicationNo = applicationNo,
                        customerName = customerName,
                        lanedr = lenderDetails,
                        title = taskTitle,
                        refinanceTo = taskException.refinanceToEmails.orEmpty(),
                        refinanceContentEmail = taskException.refinanceContentEmail
                    ),
                )
            }
        }
    }

    /**
     * Maps the tasks of all bundles to SubTaskContent, skipping tasks without content and
     * tasks that have no options, no task exception and no action url
     * @param appTrackerContent
     * @param subCategory
     * @return List of SubTaskContent
     */
    private fun List<StrategicAppStatusTrackerInfo.Tracker.TaskToGroup.Group.Bundle>.mapConsolidatedTasks(
        appTrackerContent: StrategicAppStatusTrackerInfoContent,
        lenderDetails: StrategicTrackerLenderDetails?,
        customerName: String,
        applicationNo: String,
        subCategory: StrategicAppStatusTrackerInfoContent.TaskSubCategory?,
    ): List<TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent> {
        // Flattens the tasks of every bundle in order and matches each to task content by id;
        // options are built only when content exists. A task is hidden when it has no options, no
        // task exception with its id and no action url, and a task without content is dropped as
        // well. Example: content with actionUrl "", options that all lack content and no exception
        // give restrictDisplay true and no SubTaskContent.
        return this.flatMap {
            it.tasks
        }.mapNotNull { task ->
            val content = appTrackerContent.tasks.firstOrNull {
                it.id == task.id
            }
            val options = content?.let {
                task.options.mapConsolidatedOptionsContent(
                    appTrackerContent = appTrackerContent,
                    lenderDetails = lenderDetails,
                    customerName = customerName,
                    applicationNo = applicationNo,
                    taskTitle = it.title
                )
            }

            val restrictDisplay =
                options.isNullOrEmpty() && appTrackerContent.taskException?.firstOrNull { it.taskId == task.id } == null && content?.actionUrl.isNullOrEmpty()

            // taskContextInString is the map's toString form, such as {a=1, b=2}. Both context
            // lines are filled from the sub category's lines; a missing sub category fills from ""
            // and gives "".
            return@mapNotNull if (!restrictDisplay) content?.let {
                TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent(
                    id = task.id,
                    title = content.title,
                    actionType = ActionType.from(task.action ?: ""),
                    actionUrl = content.mapActionUrl(task.taskContext),
                    contextFirstLine = buildContextString(task.taskContext, subCategory?.firstLine ?: ""),
                    contextSecondLine = buildContextString(task.taskContext, subCategory?.secondLine ?: ""),
                    taskContextInString = task.taskContext.toString(),
                    statusCode = task.status,
                    statusText = appTrackerContent.statuses[task.status.toString()] ?: "",
                    options = options.orEmpty(),
                    taskException = appTrackerContent.taskException.mapConsolidatedTaskException(
                        task = task,
                        customerName = customerName,
                        applicationNo = applicationNo,
                        lenderDetails = lenderDetails,
                        appTrackerContent = appTrackerContent,
                        taskTitle = content.title
                    )
                )
            } else null
        }
    }

    /**
     * Maps each group to a TaskSubCategoryContent, skipping groups without tasks
     * @param appTrackerContent
     * @return List of TaskSubCategoryContent
     */
    private fun StrategicAppStatusTrackerInfo.Tracker.TaskToGroup.mapSubCategoryConsolidatedContent(
        appTrackerContent: StrategicAppStatusTrackerInfoContent,
        lenderDetails: StrategicTrackerLenderDetails?,
        customerName: String,
        applicationNo: String,
    ): List<TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent> {
        // Each group finds its sub category by group id, and a group whose tasks are all dropped
        // is left out entirely. Without a matching sub category, the title is "" and the context
        // lines are empty. The labelled returns inside let decide the mapNotNull result for each
        // group.
        return this.groups.mapNotNull {
            val subCategory = appTrackerContent.taskSubCategories?.firstOrNull { value ->
                it.id == value.id
            }
            val tasks = it.bundles.mapConsolidatedTasks(
                appTrackerContent = appTrackerContent,
                lenderDetails = lenderDetails,
                customerName = customerName,
                applicationNo = applicationNo,
                subCategory = subCategory
            )

            tasks.let { taskContent ->
                if (taskContent.isEmpty()) {
                    return@mapNotNull null
                }

                return@mapNotNull TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent(
                    title = subCategory?.title ?: "", subTasks = taskContent
                )
            }
        }
    }

    /**
     * Maps the task group to TaskContent when it has a task category and at least one sub category
     * @param content
     * @return TaskContent, or null when there is nothing to show
     */
    private fun StrategicAppStatusTrackerInfo.Tracker.TaskToGroup?.mapTaskConsolidatedContent(
        content: StrategicAppStatusTrackerInfoContent,
        strategicTrackerLenderDetails: StrategicTrackerLenderDetails?,
        customerName: String,
        applicationNo: String,
    ): TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent? {
        // Returns null when there is no group, when no task category has the group's id, or when
        // every sub category was dropped, and getCategoriesContent then drops a TASKS category.
        // The early null return leaves the whole function. The shared documentInstructionInfo is
        // attached to each TaskContent.
        return this?.let { taskToGroup ->
            content.taskCategories?.firstOrNull { taskCategory ->
                taskCategory.id == taskToGroup.id
            }?.let { taskCategory ->
                val subCategories = taskToGroup.mapSubCategoryConsolidatedContent(appTrackerContent = content, lenderDetails = strategicTrackerLenderDetails, customerName = customerName, applicationNo = applicationNo)
                subCategories.let {
                    if (it.isEmpty()) {
                        return@mapTaskConsolidatedContent null
                    }

                    return@mapTaskConsolidatedContent TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent(title = taskCategory.title,
                        description = taskCategory.description,
                        info = taskCategory.info,
                        subCategory = it,
                        documentInstructionInfo = content.documentInstructionInfo)
                }
            }
        }
    }

    /**
     * Maps the header content and the tracker header info to a HomeHubHeaderConsolidatedContent
     * @param trackerHeaderInfo
     * @return HomeHubHeaderConsolidatedContent, or null when no header content applies
     */
    private fun StrategicAppStatusTrackerInfoContent.HomeHubHeaderContent.mapConsolidatedHeaderContent(
        trackerHeaderInfo: TrackerHeaderInfo,
    ): TrackerInfoConsolidatedContent.HomeHubHeaderConsolidatedContent? {

        // Expiry counts only when expiryStatus equals "Expired" ignoring case: "EXPIRED" counts,
        // and an empty status does not.
        val expired = if (trackerHeaderInfo.expiryStatus.isNotEmpty()) {
            trackerHeaderInfo.expiryStatus.equals("Expired", ignoreCase = true)
        } else { false }
        // When no header content applies, the whole header is null. Otherwise the tracker header
        // values are copied alongside it, and documentTypeId is "" when there is no document.
        return this.mapHeaderContent(trackerHeaderInfo, expired)?.let {
            return@mapConsolidatedHeaderContent TrackerInfoConsolidatedContent.HomeHubHeaderConsolidatedContent(
                headerContent = it,
                applicationStatus = trackerHeaderInfo.applicationStatus.value,
                loanTerm = trackerHeaderInfo.loanTerm,
                expiryDate = trackerHeaderInfo.expiryDate,
                expiryStatus = trackerHeaderInfo.expiryStatus,
                isInTransition = trackerHeaderInfo.isInTransition,
                documentTypeId = trackerHeaderInfo.document.mapDocumentId(),
                document = trackerHeaderInfo.document,
                showLoanTerm = trackerHeaderInfo.showLoanTerm
            )
        }
    }

    /**
     * Chooses header content by a fixed priority: transition first, then expiry, then whether a
     * required document exists, then the default. Example: an application that is in transition
     * and also expired gets transitional content. One that is neither in transition nor expired
     * and has no document type id gets the default, even when approved. showLoanTerm is checked
     * only when a document id exists. A chosen slot that is missing in the content yields null.
     */
    private fun StrategicAppStatusTrackerInfoContent.HomeHubHeaderContent.mapHeaderContent(
        trackerHeaderInfo: TrackerHeaderInfo, isExpired: Boolean
    ): TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails? {
        val id = trackerHeaderInfo.document.mapDocumentId()

        return when {
            // Before any application status rules, an application in transition
            // gets the transitional status content.
            trackerHeaderInfo.isInTransition -> {
                transitionalStatus?.mapStatusToContent()
            }

            // An expired tracker gets the expiry content.
            isExpired -> {
                expiry?.mapStatusToContent()
            }

            // Otherwise we check if the ID of the required document is empty
            // and set the messages based on the result.
            id.isNotEmpty() -> {
                if (trackerHeaderInfo.showLoanTerm) { // show the loan term content without expiry
                    // This return leaves mapHeaderContent directly, so the application status
                    // rules below are skipped whenever the loan term is shown.
                    return conditionalApprovalWithoutExpiry?.mapStatusToContent()
                }
                // If there is an ID for the required document then, we hand-off to the next
                // set of rules to apply based on application status.
                trackerHeaderInfo.headerInfoConsolidatedContentDetails(headerInfo = this)
            }

            // Return the default if there are no matching business rules.
            else -> {
                default?.mapStatusToContent()
            }
        }
    }

    /**
     * Maps HeaderInfoContentDetails to HeaderInfoConsolidatedContentDetails, using empty strings for missing values
     */
    private fun StrategicAppStatusTrackerInfoContent.HeaderInfoContentDetails.mapStatusToContent(): TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails {
        return TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails(
            title = this.title ?: "",
            description = this.description ?: "",
            descriptionUplift = this.descriptionUplift ?: "",
            info = this.info ?: "",
            viewLetterCTA = this.viewLetterCTA.mapConsolidatedLettersWithUi()
        )
    }

    /**
     * Fills the application number, task title and document title into the subject
     * @param applicationNo
     * @param title
     * @param documentTitle
     * @return the filled subject, or null when there is no subject
     */
    private fun String?.mapSubjectContentToUi(applicationNo: String, title: String = "", documentTitle: String = ""): String? {
        // Replacements ignore case, so "{APPLICATIONNUMBER}" is also filled. A title that is not
        // passed stays "" and removes its token; mapDocumentUploadForTaskException passes no
        // document title, so {documentTitle} is removed there. Example: "Ref {applicationNumber}"
        // with "123" becomes "Ref 123".
        return this?.replace("{applicationNumber}", applicationNo, ignoreCase = true)?.replace("{taskTitle}", title, ignoreCase = true)?.replace("{documentTitle}", documentTitle, ignoreCase = true)
    }

    /**
     * Fills the lender name, application number and customer name into the email content
     * @param lanedr
     * @param customerName
     * @param applicationNo
     * @return the filled email content
     */
    private fun String.mapEmailCommonContent(lanedr: StrategicTrackerLenderDetails?, customerName: String, applicationNo: String): String {
        // Without lender details, {lenderFirstName} is replaced with "" instead of being left in
        // place; the value used is the lender's lenderName.
        return this.replace("{lenderFirstName}", lanedr?.lenderName ?: "", ignoreCase = true).replace("{applicationNumber}", applicationNo, ignoreCase = true)
            .replace("{customerName}", customerName, ignoreCase = true)
    }

    /**
     * Fills the email content and converts it into spanned text; the task and document titles
     * are only filled in when it is not for a task exception
     * @return text populated from the email content
     */
    private fun String.mapEmailContentToUi(lanedr: StrategicTrackerLenderDetails?, customerName: String, title: String = "", documentTitle: String = "", applicationNo: String, isTaskException: Boolean): Spanned {
        // For task exceptions only the common tokens are filled, and {taskTitle} and
        // {documentTitle} are not replaced in that branch. Html.FROM_HTML_MODE_COMPACT separates
        // block elements with single line breaks in the resulting Spanned.
        val text = this.mapEmailCommonContent(lanedr, customerName, applicationNo)
        return if (isTaskException) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(
                text.replace("{taskTitle}", title, ignoreCase = true).replace("{documentTitle}", documentTitle, ignoreCase = true), Html.FROM_HTML_MODE_COMPACT
            )
        }
    }

    /**
     * Maps the upload email document to UploadDocuments for an option
     * @param lanedr
     * @return UploadDocuments when there is an upload document
     */
    private fun StrategicAppStatusTrackerInfoContent.UploadEmailDocument?.mapUploadContent(lanedr: StrategicTrackerLenderDetails?, customerName: String, title: String, applicationNo: String, documentTitle: String):
            UploadDocuments? {
        return this?.let {
            // Only the to list gets the lender email put first; cc and bcc are copied, and
            // refinance recipients pass through unchanged. Subject and both bodies are filled with
            // the task title and this option's document title, and the bodies become Spanned. Null
            // to, cc or bcc lists stay null.
            val toEmails = it.toEmail?.mapLenderEmailToEmail(lanedr?.lenderEmail)
            val ccEmails = it.ccEmail?.mapLenderCcEmailToEmail()
            val bccEmail = it.bccEmail?.mapLenderCcEmailToEmail()
            val subjectContent = it.subjectEmail.mapSubjectContentToUi(applicationNo = applicationNo, title = title, documentTitle = documentTitle)
            val emailContent = (it.contentEmail ?: "").mapEmailContentToUi(lanedr, title = title, documentTitle = documentTitle, applicationNo = applicationNo, customerName = customerName, isTaskException = false)
            val refinancetoEmails = it.refinanceToEmails
            // The refinance content goes through the same filling and HTML conversion as the main
            // body, and the result is passed as refinanceContentEmail.
            val refinancecontentEmail = (it.refinanceContentEmail ?: "").mapEmailContentToUi(lanedr, title = title, documentTitle = documentTitle, applicationNo = applicationNo, customerName = customerName, isTaskException = false)


            UploadDocuments(
                toEmail = toEmails,
                ccEmail = ccEmails,
                bccEmail = bccEmail,
                subjectEmail = subjectContent,
                contentEmail = emailContent, refinanceToEmails = refinancetoEmails, refinanceContentEmail = refinancecontentEmail
            )
        }
    }

    /**
     * Maps the response upload document to UploadEmailDocument, using empty values for missing ones
     * @return UploadEmailDocument if available
     */
    private fun StrategicAppStatusTrackerInfoContentResponse.UploadDocument?.mapDocumentUploadContent():
            StrategicAppStatusTrackerInfoContent.UploadEmailDocument? {
        // Fills every missing field with an empty list or string, so the mapped document exists
        // whenever the response has one.
        return this?.let {
            StrategicAppStatusTrackerInfoContent.UploadEmailDocument(
                toEmail = it.toEmail ?: listOf(),
                ccEmail = it.ccEmail ?: listOf(), subjectEmail = it.subjectEmail ?: "", bccEmail = it.bccEmail ?: listOf(), contentEmail = it.contentEmail ?: "",
                refinanceToEmails = it.refinanceToEmails ?: listOf(), refinanceContentEmail = it.refinanceContentEmail ?: ""
            )
        }
    }

    private fun StrategicAppStatusTrackerInfoContent.UploadEmailDocument?.mapDocumentUploadForTaskException(
        subject: String, contentEmail: String, applicationNo: String, customerName: String, lanedr: StrategicTrackerLenderDetails?, title: String, refinanceTo: List<String>, refinanceContentEmail: String?
    ): UploadDocuments? {
        // Recipients come from the shared upload document, with the lender email first in the to
        // list; subject, body and refinance content come from the task exception. The subject is
        // filled without a document title, and the bodies only get lender, customer and
        // application values.
        return this?.let {
            val toEmails = it.toEmail?.mapLenderEmailToEmail(lanedr?.lenderEmail)
            val ccEmails = it.ccEmail?.mapLenderCcEmailToEmail()
            val bccEmails = it.bccEmail?.mapLenderCcEmailToEmail()
            val subjectContent = subject.mapSubjectContentToUi(applicationNo = applicationNo, title = title)
            val emailContent = contentEmail.mapEmailContentToUi(lanedr, applicationNo = applicationNo, customerName = customerName, isTaskException = true)
            val refinancetoEmails = refinanceTo
            val refinancecontentEmail = (refinanceContentEmail ?: "").mapEmailContentToUi(lanedr, applicationNo = applicationNo, customerName = customerName, isTaskException = true)

            UploadDocuments(
                toEmail = toEmails,
                ccEmail = ccEmails,
                bccEmail = bccEmails,
                subjectEmail = subjectContent,
                contentEmail = emailContent, refinanceToEmails = refinancetoEmails, refinanceContentEmail = refinancecontentEmail
            )
        }
    }

    /**
     * Maps the response document instruction info; the cta and drop sheet values are required
     * @return DocumentInstructionInfo if available
     */
    private fun StrategicAppStatusTrackerInfoContentResponse.DocumentInstructionInfo?.mapDocumentInstructionInfo():
            StrategicAppStatusTrackerInfoContent.DocumentInstructionInfo? {
        // A null info gives null. Otherwise the cta text, interaction key, drop sheet title and
        // drop sheet description are all required, and any missing one throws
        // IllegalArgumentException.
        return this?.let { info ->
            StrategicAppStatusTrackerInfoContent.DocumentInstructionInfo(cta = info.cta?.text?.let { text ->
                CtaContent(
                    ctaText = text,
                    interactionKey = info.cta?.interactionKey ?: requireNotNull(null)
                )
            } ?: requireNotNull(null), dropSheet = StrategicAppStatusTrackerInfoContent.DropSheet(
                title = info.dropSheet?.title ?: requireNotNull(null), description = info.dropSheet?.description ?: requireNotNull(null)
            )
            )
        }
    }

    /**
     * Maps the response task exceptions, using empty values for missing ones
     * @return TaskException list if available
     */
    private fun List<StrategicAppStatusTrackerInfoContentResponse.TaskException>?.mapTaskException(): List<StrategicAppStatusTrackerInfoContent.TaskException>? {
        // Missing strings become "" and missing refinance recipients an empty list, so later
        // lookups compare taskId as a plain string.
        return this?.map { taskException ->
            StrategicAppStatusTrackerInfoContent.TaskException(
                taskId = taskException.taskId ?: "",
                description = taskException.description ?: "",
                instruction = taskException.instruction ?: "",
                action = taskException.action ?: "",
                subject = taskException.subject ?: "",
                contentEmail = taskException.contentEmail ?: "", refinanceToEmails = taskException.refinanceToEmails ?: emptyList(), refinanceContentEmail = taskException.refinanceContentEmail ?: ""
            )
        }
    }

    /**
     * Maps the content response to the domain model; a missing required value throws IllegalArgumentException
     * @param strategicAppStatusTrackerInfoContentResponse
     * @return StrategicAppStatusTrackerInfoContent
     */
    fun mapStrategicApplicationStatusTrackerContentToDomain(strategicAppStatusTrackerInfoContentResponse: StrategicAppStatusTrackerInfoContentResponse):
            StrategicAppStatusTrackerInfoContent {
        // Banner description and title, page header, categories, stages, statuses, actions, tasks
        // and options are required and throw IllegalArgumentException when missing, and
        // documentInstructionInfo is required through getDocumentInstructionInfo. Document upload
        // info defaults to "", static categories default to an empty map, and the remaining
        // sections stay null. Arguments are evaluated in order, so the first missing required
        // field is the one that throws.
        return StrategicAppStatusTrackerInfoContent(
            bannerDescription = strategicAppStatusTrackerInfoContentResponse.bannerDescription ?: requireNotNull(null),
            bannerTitle = strategicAppStatusTrackerInfoContentResponse.bannerTitle ?: requireNotNull(null),
            documentUploadInfo = strategicAppStatusTrackerInfoContentResponse.documentUploadInfo ?: "",
            pageHeader = strategicAppStatusTrackerInfoContentResponse.pageHeader ?: requireNotNull(null),
            categories = strategicAppStatusTrackerInfoContentResponse.categories?.mapCategoriesContent() ?: requireNotNull(null),
            stages = strategicAppStatusTrackerInfoContentResponse.stages?.mapStagesContent() ?: requireNotNull(null),
            statuses = strategicAppStatusTrackerInfoContentResponse.statuses?.mapStatusesContent() ?: requireNotNull(null),
            actions = strategicAppStatusTrackerInfoContentResponse.actions?.mapActionsContent() ?: requireNotNull(null),
            tasks = strategicAppStatusTrackerInfoContentResponse.tasks?.mapTasksContent() ?: requireNotNull(null),
            options = strategicAppStatusTrackerInfoContentResponse.options?.mapOptionsContent() ?: requireNotNull(null),
            taskCategories = strategicAppStatusTrackerInfoContentResponse.taskCategories.mapTaskCategoriesContent(),
            taskSubCategories = strategicAppStatusTrackerInfoContentResponse.taskSubCategories.mapTaskSubCategoriesContent(),
            uploadEmailDocuments = strategicAppStatusTrackerInfoContentResponse.uploadDocuments.mapDocumentUploadContent(),
            taskException = strategicAppStatusTrackerInfoContentResponse.taskExceptions.mapTaskException(),
            staticCategories = strategicAppStatusTrackerInfoContentResponse.staticCategories.mapStaticCategories(),
            headerInfo = strategicAppStatusTrackerInfoContentResponse.headerInfo.mapHeaderInfo(),
            documentInstructionInfo = getDocumentInstructionInfo(strategicAppStatusTrackerInfoContentResponse.documentInstructionInfo)
        )
    }

    /**
     * This function is used to map any staticCategories onto consolidated data
     * @return Mapped StaticCategories map
     */
    private fun Map<String, List<StrategicAppStatusTrackerInfoContentResponse.StaticCategoriesContent>>?.mapStaticCategories(): Map<String, List<StrategicAppStatusTrackerInfoContent.StaticCategoriesContent>> {
        // A null map gives an empty map, so getStaticCategoriesContent only meets missing keys,
        // never a missing map.
        return buildMap {
            this@mapStaticCategories?.forEach {
                this[it.key] = it.value.mapStaticCategoriesContent()
            }
        }
    }

    /**
     * This function is used to map any staticCategories content
     * @return Mapped StaticCategoriesContent List
     */
    private fun List<StrategicAppStatusTrackerInfoContentResponse.StaticCategoriesContent>.mapStaticCategoriesContent(): List<StrategicAppStatusTrackerInfoContent.StaticCategoriesContent> {
        return this.map {
            // Action and categoryId are required, and the action is parsed with ActionType.from.
            StrategicAppStatusTrackerInfoContent.StaticCategoriesContent(action = ActionType.from(requireNotNull(it.action)), categoryId = requireNotNull(it.categoryId))
        }
    }

    /**
     * This function is to map any tasks content
     * @return Mapped Tasks List
     */
    private fun List<StrategicAppStatusTrackerInfoContentResponse.Task>.mapTasksContent(): List<StrategicAppStatusTrackerInfoContent.Task> {
        // Missing id, title and actionUrl become "". mapActionUrl later reads the empty url as no
        // url, and mapConsolidatedTasks reads it as no action url.
        return this.map { task ->
            StrategicAppStatusTrackerInfoContent.Task(
                id = task.id ?: "", title = task.title ?: "", actionUrl = task.actionUrl ?: ""
            )
        }
    }

    /**
     * This function is to map any taskCategories content
     * @return Mapped TaskCategory List
     */
    private fun List<StrategicAppStatusTrackerInfoContentResponse.TaskCategory>?.mapTaskCategoriesContent():
            List<StrategicAppStatusTrackerInfoContent.TaskCategory>? {
        return this?.map { task ->
            StrategicAppStatusTrackerInfoContent.TaskCategory(
                id = task.id ?: "", title = task.title ?: "", description = task.description ?: "", info = task.info ?: ""
            )
        }
    }

    /**
     * This function is to map any taskSubCategories content
     * @return Mapped TaskSubCategory List
     */
    private fun List<StrategicAppStatusTrackerInfoContentResponse.TaskSubCategory>?.mapTaskSubCategoriesContent():
            List<StrategicAppStatusTrackerInfoContent.TaskSubCategory>? {
        // Missing first and second lines become "", which mapConsolidatedTasks fills into empty
        // context lines.
        return this?.map { subCategory ->
            StrategicAppStatusTrackerInfoContent.TaskSubCategory(
                id = subCategory.id ?: "",
                title = subCategory.title ?: "",
                firstLine = subCategory.firstLine ?: "",
                secondLine = subCategory.secondLine ?: ""
            )
        }
    }

    /**
     * This function is to map any options content
     * @return Mapped Options List
     */
    private fun List<StrategicAppStatusTrackerInfoContentResponse.Option>.mapOptionsContent(): List<StrategicAppStatusTrackerInfoContent.Option> {
        // Missing fields become "", so an option content id of "" only matches a tracker option
        // whose id is also empty.
        return this.map { option ->
            StrategicAppStatusTrackerInfoContent.Option(
                id = option.id ?: "", title = option.title ?: "", instruction = option.instruction ?: ""
            )
        }
    }

    /**
     * This function is to map any stages content
     * @return Map of stage id to stage title
     */
    private fun List<StrategicAppStatusTrackerInfoContentResponse.Stage>.mapStagesContent(): Map<String, String> {
        // Builds a map from stage id to title, and both are required. When ids repeat, the later
        // stage's title replaces the earlier one.
        return buildMap {
            this@mapStagesContent.forEach {
                this[requireNotNull(it.id)] = requireNotNull(it.title)
            }
        }
    }

    /**
     * This function is to map any statuses content
     * @return Map of status id to status text
     */
    private fun List<StrategicAppStatusTrackerInfoContentResponse.Status>.mapStatusesContent(): Map<String, String> {
        // Keys stay strings, and callers look them up with the Int status's toString(), so status
        // 2 reads the entry with id "2". A repeated id keeps the later text.
        return buildMap {
            this@mapStatusesContent.forEach {
                this[requireNotNull(it.id)] = requireNotNull(it.text)
            }
        }
    }

    /**
     * Maps the response stages, a missing required value throws IllegalArgumentException
     * @return list of stages
     */
    private fun List<StrategicAppStatusTrackerInfoResponse.Stage>?.mapStages(): List<StrategicAppStatusTrackerInfo.Stage>? {
        // A null list gives null, which mapTrackerInfo turns into IllegalArgumentException; each
        // stage's id, status and categories are required.
        return this?.map { stage ->
            StrategicAppStatusTrackerInfo.Stage(
                id = requireNotNull(stage.id), status = requireNotNull(stage.status).toInt(), categories = requireNotNull(stage.categories).mapCategories()
            )
        }
    }

    /**
     * Maps the response tasks
     * @return map of tasks
     */
    private fun Map<String, StrategicAppStatusTrackerInfoResponse.Tracker.TaskToGroup>.mapTasks():
            Map<String, StrategicAppStatusTrackerInfo.Tracker.TaskToGroup> {
        // Keeps the response keys, which getCategoriesContent later looks up by category id.
        return buildMap {
            this@mapTasks.forEach {
                this[it.key] = it.value.mapTaskToGroup()
            }
        }
    }

    /**
     * Maps the response tracker to the model
     * @return tracker with its stages and tasks
     */
    private fun StrategicAppStatusTrackerInfoResponse.Tracker?.mapTrackerInfo(): StrategicAppStatusTrackerInfo.Tracker? {
        // A null tracker gives null; a tracker that is present must have stages and tasks, or the
        // mapping throws IllegalArgumentException.
        return this?.let {
            return@mapTrackerInfo StrategicAppStatusTrackerInfo.Tracker(stages = it.stages.mapStages() ?: requireNotNull(null), tasks = requireNotNull(it.tasks).mapTasks())
        }
    }

    /**
     * Maps the response task group to the model
     * @return task group
     */
    private fun StrategicAppStatusTrackerInfoResponse.Tracker.TaskToGroup.mapTaskToGroup():
            StrategicAppStatusTrackerInfo.Tracker.TaskToGroup {
        // Id and groups are required.
        return StrategicAppStatusTrackerInfo.Tracker.TaskToGroup(id = requireNotNull(this.id), groups = requireNotNull(this.groups).mapGroups())
    }

    /**
     * Maps the response groups to the model
     * @return list of group data
     */
    private fun List<StrategicAppStatusTrackerInfoResponse.Tracker.TaskToGroup.Group>.mapGroups():
            List<StrategicAppStatusTrackerInfo.Tracker.TaskToGroup.Group> {
        return this.map { group ->
            group.mapGroup()
        }
    }

    /**
     * Maps the response group to the model
     * @return group
     */
    private fun StrategicAppStatusTrackerInfoResponse.Tracker.TaskToGroup.Group.mapGroup():
            StrategicAppStatusTrackerInfo.Tracker.TaskToGroup.Group {
        // The group id is copied as it is, while bundles are required.
        return StrategicAppStatusTrackerInfo.Tracker.TaskToGroup.Group(
            id = this.id, bundles = requireNotNull(this.bundles).mapBundles()
        )
    }

    /**
     * Maps the response task options to the model
     * @return list of options
     */
    private fun List<StrategicAppStatusTrackerInfoResponse.Tracker.TaskToGroup.Group.Bundle.Task.Option>.mapOptions():
            List<StrategicAppStatusTrackerInfo.Tracker.TaskToGroup.Group.Bundle.Task.Option> {
        // Option id and action are both required.
        return this.map { option ->
            StrategicAppStatusTrackerInfo.Tracker.TaskToGroup.Group.Bundle.Task.Option(
                id = requireNotNull(option.id), action = requireNotNull(option.action)
            )
        }
    }

    /**
     * Combines the tracker info with its content into the consolidated content shown by the UI
     * @param strategicAppStatusTrackerInfo
     * @param strategicAppStatusTrackerInfoContent
     * @return TrackerInfoConsolidatedContent
     */
    fun mapStrategicApplicationStatusConsolidatedData(
        strategicAppStatusTrackerInfo: StrategicAppStatusTrackerInfo,
        strategicAppStatusTrackerInfoContent: StrategicAppStatusTrackerInfoContent,
        lenderDetails: StrategicTrackerLenderDetails?,
        customerName: String,
        applicationNumber: String,
        trackerHeaderInfo: TrackerHeaderInfo
    ): TrackerInfoConsolidatedContent {
        // Takes content mapped by mapStrategicApplicationStatusTrackerContentToDomain and tracker
        // info mapped by mapStrategicApplicationStatusTrackerInfoToDomain. headerInfo is null when
        // the content has no header section or no slot applies. The page header is copied, and
        // stages are merged with the lender, customer and application values.
        return TrackerInfoConsolidatedContent(
            headerInfo = strategicAppStatusTrackerInfoContent.headerInfo?.mapConsolidatedHeaderContent(trackerHeaderInfo = trackerHeaderInfo),
            pageHeader = strategicAppStatusTrackerInfoContent.pageHeader,
            stagesContent = strategicAppStatusTrackerInfo.mapConsolidatedStagesContent(
                strategicAppStatusTrackerInfoContent, lenderDetails = lenderDetails, customerName = customerName, applicationNo = applicationNumber
            )
        )
    }

    /**
     * Maps the tracker info response to the domain model
     * @param strategicAppStatusTrackerInfoResponse
     * @return StrategicAppStatusTrackerInfo
     */
    fun mapStrategicApplicationStatusTrackerInfoToDomain(strategicAppStatusTrackerInfoResponse: StrategicAppStatusTrackerInfoResponse):
            StrategicAppStatusTrackerInfo {
        // The tracker is required, and a missing one throws IllegalArgumentException; the compact
        // tracker is optional.
        return StrategicAppStatusTrackerInfo(
            tracker = strategicAppStatusTrackerInfoResponse.tracker.mapTrackerInfo() ?: requireNotNull(null),
            compactTracker = strategicAppStatusTrackerInfoResponse.compactTracker?.mapCompactTracker()
        )
    }
}
