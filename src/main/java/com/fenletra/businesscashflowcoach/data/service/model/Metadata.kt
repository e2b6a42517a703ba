/*
 * Models the typed metadata that comes with service content. Each variant pairs a "type" key
 * naming the widget kind with a "for" key naming its target, and MetadataDeserializer reads those
 * keys to choose which variant Gson fills in.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

sealed interface Metadata {
    val forType: String?
    val type: String

    data class Unsupported(
        @SerializedName("for")
        override val forType: String? = null,
        @SerializedName("type")
        override val type: String = "unsupported",
    ) : Metadata

    /**
     * These are the choices for a single-choice prompt. forType has no default, so Kotlin callers
     * must supply it.
     */
    data class PromptSelector(
      @SerializedName("for")
      override val forType: String,
      @SerializedName("type")
      override val type: String = "single-choice",
      @SerializedName("choices")
      val choices: List<Choice>,
    ) : Metadata

    /**
     * CashFlowSummary and CashFlowTrend share the "bar-chart" type and the same fields, and only
     * their "for" value tells them apart.
     */
    data class CashFlowSummary(
      @SerializedName("for")
      override val forType: String = "cash-flow-summary",
      @SerializedName("type")
      override val type: String = "bar-chart",
      @SerializedName("title")
      val title: String,
      @SerializedName("data")
      val data: List<CashFlowData>,
    ) : Metadata

    data class CashFlowTrend(
      @SerializedName("for")
      override val forType: String = "cash-flow-trend",
      @SerializedName("type")
      override val type: String = "bar-chart",
      @SerializedName("title")
      val title: String,
      @SerializedName("data")
      val data: List<CashFlowData>,
    ) : Metadata

    /**
     * The date bounds are kept as raw strings, and nothing here parses them or checks their order.
     */
    data class DatePrompt(
      @SerializedName("for")
      override val forType: String,
      @SerializedName("type")
      override val type: String = "date-picker",
      @SerializedName("label")
      val label: String,
      @SerializedName("minimumDate")
      val minimumDate: String,
      @SerializedName("maximumDate")
      val maximumDate: String,
      @SerializedName("content")
      val content: DateContentFormat,
    ) : Metadata
  }
