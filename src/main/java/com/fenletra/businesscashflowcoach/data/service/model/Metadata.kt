package com.fenletra.businesscashflowcoach.data.service.model

import serialization.JsonFieldName

/**
 * Each variant's "type" and, for bar charts, "for" defaults match the keys MetadataDeserializer
 * switches on, so changing a default here breaks that dispatch.
 */
sealed interface Metadata {
    val forType: String?
    val type: String

    /**
     * Fallback for any unknown "type", or a bar chart with an unknown "for"; forType may be null
     * because such payloads need not carry it.
     */
    data class Unsupported(
        @JsonFieldName("for")
        override val forType: String? = null,
        @JsonFieldName("type")
        override val type: String = "unsupported",
    ) : Metadata

    /**
     * Built when "type" is "single-choice"; forType has no default, so the payload must supply it.
     */
    data class PromptSelector(
      @JsonFieldName("for")
      override val forType: String,
      @JsonFieldName("type")
      override val type: String = "single-choice",
      @JsonFieldName("choices")
      val choices: List<Choice>,
    ) : Metadata

    /**
     * Shares its "type" with CashFlowTrend, so only the "for" value tells the two apart.
     */
    data class CashFlowSummary(
      @JsonFieldName("for")
      override val forType: String = "cash-flow-summary",
      @JsonFieldName("type")
      override val type: String = "bar-chart",
      @JsonFieldName("title")
      val title: String,
      @JsonFieldName("data")
      val data: List<CashFlowData>,
    ) : Metadata

    data class CashFlowTrend(
      @JsonFieldName("for")
      override val forType: String = "cash-flow-trend",
      @JsonFieldName("type")
      override val type: String = "bar-chart",
      @JsonFieldName("title")
      val title: String,
      @JsonFieldName("data")
      val data: List<CashFlowData>,
    ) : Metadata

    /**
     * The minimum and maximum dates stay strings as received; no parsing or range check happens
     * here.
     */
    data class DatePrompt(
      @JsonFieldName("for")
      override val forType: String,
      @JsonFieldName("type")
      override val type: String = "date-picker",
      @JsonFieldName("label")
      val label: String,
      @JsonFieldName("minimumDate")
      val minimumDate: String,
      @JsonFieldName("maximumDate")
      val maximumDate: String,
      @JsonFieldName("content")
      val content: DateContentFormat,
    ) : Metadata
  }
