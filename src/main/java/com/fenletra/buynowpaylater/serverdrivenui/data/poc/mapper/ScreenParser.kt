/*
 * Turns JSON array text into typed lists with Gson: one method reads screen content components and
 * one reads flow screen entries. Neither keeps state, and both rethrow Gson parse failures as
 * IllegalArgumentException.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.mapper

import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.PocComponent
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.flow.Screen
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

class ScreenParser {
    fun parseScreenContent(screenJson: String): List<PocComponent> {
        return try {
            // The anonymous TypeToken subclass keeps the List element type, so Gson builds
            // PocComponent items rather than plain maps.
            val type = object : TypeToken<List<PocComponent>>() {}.type
            Gson().fromJson(screenJson, type)
        } catch (e: JsonParseException) {
            // JsonSyntaxException extends JsonParseException, so malformed JSON text also ends
            // here.
            throw IllegalArgumentException("Failed to parse JSON: $e")
        }
    }

    fun parseScreens(flowJson: String): List<Screen> {
        return try {
            val type = object : TypeToken<List<Screen>>() {}.type
            Gson().fromJson(flowJson, type)
        } catch (e: JsonParseException) {
            throw IllegalArgumentException("Failed to parse JSON: $e")
        }
    }
}
