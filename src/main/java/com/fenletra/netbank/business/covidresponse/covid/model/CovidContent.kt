/*
 * Holds a questionnaire-and-plans payload that Gson parses from JSON, with each field bound to its
 * JSON key through @SerializedName. The root gathers two questions, plan guidance, plans, actions,
 * tasks and the links between actions and tasks. Every type in it is Serializable, so the whole
 * tree can pass through Java serialization.
 */
package com.fenletra.netbank.business.covidresponse.covid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This is a plain class rather than a data class, so two instances compare by identity while the
 * nested data classes compare by value.
 */
class CovidContent constructor(
    @SerializedName("question1")
    val question1: Question,
    @SerializedName("question2")
    val question2: Question,
    @SerializedName("planDetails")
    val planDetails: PlanDetails,
    @SerializedName("plans")
    val plans: List<Plan>,
    @SerializedName("actions")
    val actions: List<Action>,
    @SerializedName("tasks")
    val tasks: List<Task>,
    @SerializedName("actionTaskMappings")
    val actionTaskMappings: List<ActionTaskMapping>
) : Serializable {

    /**
     * Holds text shown alongside the plans: a disclaimer and a titled list of guidance links.
     */
    data class PlanDetails constructor(
        @SerializedName("disclaimer")
        val disclaimer: String,
        @SerializedName("guidanceTitle")
        val guidanceTitle: String,
        @SerializedName("guidanceLinks")
        val guidanceLinks: List<GuidanceLink>
    ) : Serializable

    data class Question constructor(
        @SerializedName("question")
        val question: String,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("answers")
        val answers: List<Answer>
    ) : Serializable

    /**
     * Carries only an Android link, identified by key and shown with label.
     */
    data class GuidanceLink constructor(
        @SerializedName("key")
        val key: String,
        @SerializedName("label")
        val label: String,
        @SerializedName("androidLink")
        val androidLink: String
    ) : Serializable

    /**
     * subtitle is the only nullable field in the model, so an answer may come without one.
     */
    data class Answer constructor(
        @SerializedName("id")
        val id: String,
        @SerializedName("answer")
        val answer: String,
        @SerializedName("subtitle")
        val subtitle: String?
    ) : Serializable

    data class Action constructor(
        @SerializedName("id")
        val id: String,
        @SerializedName("key")
        val key: String,
        @SerializedName("description")
        val description: String
    ) : Serializable

    data class Task constructor(
        @SerializedName("id")
        val id: String,
        @SerializedName("key")
        val key: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("actionLabel")
        val actionLabel: String,
        @SerializedName("actionUri")
        val actionUri: String
    ) : Serializable

    /**
     * Ties one answer to the first question, kept as a String, and a list of full Answer objects
     * for the second question to the actions that the plan lists.
     */
    data class Plan constructor(
        @SerializedName("id")
        val id: String,
        @SerializedName("key")
        val key: String,
        @SerializedName("header")
        val header: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("question1Answer")
        val question1Answer: String,
        @SerializedName("question2Answers")
        val question2Answers: List<Answer>,
        @SerializedName("actions")
        val actions: List<Action>
    ) : Serializable

    /**
     * Gson reads question2Answers from the singular key question2Answer, so the JSON must use that
     * key even though the property name is plural. estimationMinutes is a whole number of minutes.
     */
    data class ActionTaskMapping constructor(
        @SerializedName("id")
        val id: String,
        @SerializedName("actionId")
        val actionId: String,
        @SerializedName("question1Answer")
        val question1Answer: String,
        @SerializedName("question2Answer")
        val question2Answers: List<Answer>,
        @SerializedName("tasks")
        val tasks: List<Task>,
        @SerializedName("estimationMinutes")
        val estimationMinutes: Int
    ) : Serializable

}
