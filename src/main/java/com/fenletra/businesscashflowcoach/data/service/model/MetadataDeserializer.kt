/*
 * Turns a JSON object into one Metadata variant for Gson, then lets the context map the fields
 * once the variant is known.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

const val DATA_CONTENT_FOR = "for"
const val DATA_CONTENT_TYPE = "type"

class MetadataDeserializer : JsonDeserializer<Metadata> {
  // Picks the concrete metadata class from the "type" field, and for bar charts also from the "for" field.
  override fun deserialize(
    json: JsonElement,
    typeOfT: Type,
    context: JsonDeserializationContext
  ): Metadata {
    // A missing or unlisted "type" gives Unsupported rather than an error. asJsonObject needs the
    // element to be a JSON object.
    return when (json.asJsonObject.get(DATA_CONTENT_TYPE)?.asString) {
      "single-choice" -> context.deserialize(json, Metadata.PromptSelector::class.java)
      "bar-chart" -> {
        // Only bar charts look at "for". An unknown value such as "for": "x" also gives
        // Unsupported, and its forType stays null.
        when (json.asJsonObject.get(DATA_CONTENT_FOR)?.asString) {
          "cash-flow-summary" -> context.deserialize<Metadata>(json, Metadata.CashFlowSummary::class.java)
          "cash-flow-trend" -> context.deserialize<Metadata>(json, Metadata.CashFlowTrend::class.java)
          else -> Metadata.Unsupported()
        }
      }
      "date-picker" -> context.deserialize(json, Metadata.DatePrompt::class.java)
      else -> Metadata.Unsupported()
    }
  }
}
