package com.fenletra.netbank.business.covidresponse.covid.model

import json.JsonFieldName
import java.io.Serializable

/**
 * Serializable as a whole, so every nested type below must also implement Serializable. Unlike the
 * nested types, this is not a data class, so two instances compare by identity.
 */
class CovidContent constructor(
    @JsonFieldName("question1")
    val question1: Question,
    @JsonFieldName("question2")
    val question2: Question,
    @JsonFieldName("planDetails")
    val planDetails: PlanDetails,
    @JsonFieldName("plans")
    val plans: List<Plan>,
    @JsonFieldName("actions")
    val actions: List<Action>,
    @JsonFieldName("tasks")
    val tasks: List<Task>,
    @JsonFieldName("actionTaskMappings")
    val actionTaskMappings: List<ActionTaskMapping>
) : Serializable {

    data class PlanDetails constructor(
        @JsonFieldName("disclaimer")
        val disclaimer: String,
        @JsonFieldName("guidanceTitle")
        val guidanceTitle: String,
        @JsonFieldName("guidanceLinks")
        val guidanceLinks: List<GuidanceLink>
    ) : Serializable

    data class Question constructor(
        @JsonFieldName("question")
        val question: String,
        @JsonFieldName("subtitle")
        val subtitle: String,
        @JsonFieldName("answers")
        val answers: List<Answer>
    ) : Serializable

    data class GuidanceLink constructor(
        @JsonFieldName("key")
        val key: String,
        @JsonFieldName("label")
        val label: String,
        @JsonFieldName("androidLink")
        val androidLink: String
    ) : Serializable

    /**
     * subtitle is the only nullable field in this model. Every other string must be present once
     * parsed.
     */
    data class Answer constructor(
        @JsonFieldName("id")
        val id: String,
        @JsonFieldName("answer")
        val answer: String,
        @JsonFieldName("subtitle")
        val subtitle: String?
    ) : Serializable

    data class Action constructor(
        @JsonFieldName("id")
        val id: String,
        @JsonFieldName("key")
        val key: String,
        @JsonFieldName("description")
        val description: String
    ) : Serializable

    data class Task constructor(
        @JsonFieldName("id")
        val id: String,
        @JsonFieldName("key")
        val key: String,
        @JsonFieldName("title")
        val title: String,
        @JsonFieldName("description")
        val description: String,
        @JsonFieldName("actionLabel")
        val actionLabel: String,
        @JsonFieldName("actionUri")
        val actionUri: String
    ) : Serializable

    /**
     * question1Answer is a plain string, while question2Answers holds full Answer objects, so the
     * two questions are matched in different ways.
     */
    data class Plan constructor(
        @JsonFieldName("id")
        val id: String,
        @JsonFieldName("key")
        val key: String,
        @JsonFieldName("header")
        val header: String,
        @JsonFieldName("title")
        val title: String,
        @JsonFieldName("question1Answer")
        val question1Answer: String,
        @JsonFieldName("question2Answers")
        val question2Answers: List<Answer>,
        @JsonFieldName("actions")
        val actions: List<Action>
    ) : Serializable

    /**
     * Reads the singular JSON key "question2Answer" into the plural property, so renaming the
     * property leaves the wire key unchanged. Rows link to an Action through actionId, not through
     * a nested Action.
     */
    data class ActionTaskMapping constructor(
        @JsonFieldName("id")
        val id: String,
        @JsonFieldName("actionId")
        val actionId: String,
        @JsonFieldName("question1Answer")
        val question1Answer: String,
        @JsonFieldName("question2Answer")
        val question2Answers: List<Answer>,
        @JsonFieldName("tasks")
        val tasks: List<Task>,
        @JsonFieldName("estimationMinutes")
        val estimationMinutes: Int
    ) : Serializable

}
