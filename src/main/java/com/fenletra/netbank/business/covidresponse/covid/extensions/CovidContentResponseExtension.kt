/*
 * Builds the CovidContent model from a nullable content response, throwing IllegalStateException
 * through checkNotNull whenever a required field is missing. The answers to question 2, the
 * actions and the tasks are converted first. Plans and action-task mappings refer to these by
 * comma-separated id strings, which are resolved against the converted lists. Any id with no match
 * makes `first` throw NoSuchElementException, so the whole conversion either fails or returns a
 * model whose references all point to objects in the same result.
 */
package com.fenletra.netbank.business.covidresponse.covid.extensions

import com.fenletra.moneymanagement.moneyplan.data.digitalplatform.services.covid.CovidContentDocument
import com.fenletra.moneymanagement.moneyplan.data.digitalplatform.services.covid.CovidContentResponse
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent

/**
 * Splits id lists such as "a1, a2" into "a1" and " a2"; each piece is trimmed before lookup.
 */
private const val COMMA_SEPARATOR = ","

/**
 * Converts a [CovidContentResponse] into the [CovidContent] model.
 */
fun CovidContentResponse?.toCovidContent(): CovidContent {
    // A null receiver and a missing document both fail here, before any other field is read.
    val covidContentDocument = checkNotNull(this?.covidContentDocument)
    // Converted before the constructor call so that the same Answer objects serve both as
    // question2 and as the lookup table for plans and mappings.
    val question2 = checkNotNull(covidContentDocument.question2).toQuestionContent()
    // Reused as the lookup table when resolving each plan's action ids.
    val actions = checkNotNull(covidContentDocument.actions).toActionsContent()
    // Reused as the lookup table when resolving each mapping's task ids.
    val tasks = checkNotNull(covidContentDocument.tasks).toTasksContent()

    return CovidContent(
        question1 = checkNotNull(covidContentDocument.question1).toQuestionContent(),
        question2 = question2,
        planDetails = checkNotNull(covidContentDocument.planDetails).toPlanDetailsContent(),
        plans = checkNotNull(covidContentDocument.plans)
            .toPlansContent(question2.answers, actions),
        actions = actions,
        tasks = tasks,
        actionTaskMappings = checkNotNull(covidContentDocument.actionTaskMappings)
            .toActionTaskMappingsContent(question2.answers, tasks)
    )
}

private fun CovidContentDocument.Question.toQuestionContent() = CovidContent.Question(
    question = checkNotNull(this.question),
    subtitle = checkNotNull(this.subtitle),
    answers = checkNotNull(this.answers).map { it.toAnswerContent() }
)

private fun CovidContentDocument.Tasks.toTasksContent()
    : List<CovidContent.Task> = checkNotNull(this.tasks)
    .map { it.toTaskContent() }

private fun CovidContentDocument.Task.toTaskContent() = CovidContent.Task(
    id = checkNotNull(this.id),
    key = checkNotNull(this.key),
    title = checkNotNull(title),
    description = checkNotNull(description),
    actionLabel = checkNotNull(actionLabel),
    actionUri = checkNotNull(actionUri)
)

private fun CovidContentDocument.Actions.toActionsContent()
    : List<CovidContent.Action> = checkNotNull(this.actions)
    .map { it.toActionContent() }

private fun CovidContentDocument.Action.toActionContent() = CovidContent.Action(
    id = checkNotNull(this.id),
    key = checkNotNull(this.key),
    description = checkNotNull(this.description)
)

private fun CovidContentDocument.PlanDetails.toPlanDetailsContent() = CovidContent.PlanDetails(
    disclaimer = checkNotNull(disclaimer),
    guidanceTitle = checkNotNull(guidanceTitle),
    guidanceLinks = checkNotNull(this.guidanceLinks).map { it.toGuidanceLinkContent() }
)

private fun CovidContentDocument.Plans.toPlansContent(
    question2Answers: List<CovidContent.Answer>,
    actions: List<CovidContent.Action>
): List<CovidContent.Plan> {
    return checkNotNull(plans)
        .map { it.toPlanContent(question2Answers, actions) }
}

/**
 * question1Answer is copied as the raw value, while the question-2 answer and action id strings
 * are resolved into shared objects.
 */
private fun CovidContentDocument.Plan.toPlanContent(
    question2Answers: List<CovidContent.Answer>,
    actions: List<CovidContent.Action>
) = CovidContent.Plan(
    id = checkNotNull(id),
    key = checkNotNull(key),
    header = checkNotNull(header),
    title = checkNotNull(title),
    question1Answer = checkNotNull(question1Answer),
    question2Answers = convertQuestion2Answers(this.question2Answers, question2Answers),
    actions = convertActions(this.actions, actions)
)

private fun CovidContentDocument.ActionTaskMappings.toActionTaskMappingsContent(
    question2Answers: List<CovidContent.Answer>,
    tasks: List<CovidContent.Task>
): List<CovidContent.ActionTaskMapping> {
    return checkNotNull(actionTaskMappings)
        .map { it.toActionTaskMappingContent(question2Answers, tasks) }
}

/**
 * Task ids are resolved the same way as plan actions, and estimationMinutes is required and
 * converted with toInt().
 */
private fun CovidContentDocument.ActionTaskMapping.toActionTaskMappingContent(
    question2Answers: List<CovidContent.Answer>,
    tasks: List<CovidContent.Task>,
) = CovidContent.ActionTaskMapping(
    id = checkNotNull(id),
    actionId = checkNotNull(actionId),
    question1Answer = checkNotNull(question1Answer),
    question2Answers = convertQuestion2Answers(this.question2Answers, question2Answers),
    tasks = convertTasks(taskIds, tasks),
    estimationMinutes = checkNotNull(estimationMinutes).toInt()
)

/**
 * subtitle is the only field passed through without a null check.
 */
private fun CovidContentDocument.Answer.toAnswerContent() = CovidContent.Answer(
    id = checkNotNull(this.id),
    answer = checkNotNull(answer),
    subtitle = subtitle
)

private fun CovidContentDocument.GuidanceLink.toGuidanceLinkContent() = CovidContent.GuidanceLink(
    key = checkNotNull(key),
    label = checkNotNull(label),
    androidLink = checkNotNull(androidLink)
)

/**
 * For "q2a, q2b" the result is the Answer objects with ids "q2a" and "q2b", in the string's order.
 * A repeated id gives the same object twice. Only the split pieces are trimmed, so ids in the list
 * must match exactly.
 */
private fun convertQuestion2Answers(
    question2Answers: String?,
    question2AnswerList: List<CovidContent.Answer>
) = checkNotNull(question2Answers)
    .split(COMMA_SEPARATOR).map { answerId ->
        question2AnswerList.first { it.id == answerId.trim() }
    }

/**
 * Resolves action ids the same way as convertQuestion2Answers, failing on a null string or on any
 * id with no match.
 */
fun convertActions(
    actions: String?,
    actionsList: List<CovidContent.Action>
) = checkNotNull(actions)
    .split(COMMA_SEPARATOR).map { actionsId ->
        actionsList.first { it.id == actionsId.trim() }
    }

/**
 * Resolves task ids the same way, so the result order and duplicates follow the id string, not the
 * task list.
 */
fun convertTasks(
    tasks: String?,
    tasksList: List<CovidContent.Task>
) = checkNotNull(tasks)
    .split(COMMA_SEPARATOR).map { taskId ->
        tasksList.first { it.id == taskId.trim() }
    }
