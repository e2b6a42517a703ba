package com.fenletra.netbank.business.inappfeedback.model

/**
 * Types of supported step in a feedback questionnaire
 */
enum class StepType(val rawValue: String) {
  RATING("rating"),
  SINGLE_CHOICE("singleChoice"),
  TEXT("text");

  companion object {
    /**
     * Matches rawValue exactly, case included; returns null for null or unknown values.
     */
    fun from(rawValue: String?): StepType? {
      return values().firstOrNull { it.rawValue == rawValue }
    }
  }
}
