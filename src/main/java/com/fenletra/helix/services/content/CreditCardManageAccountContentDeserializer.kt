/*
 * Parses manage-account content in two passes. First the Section array is read into section
 * objects. Then each section that names a sub-section tag gets its sub-sections read from the
 * top-level JSON entry with that name. A separate plain Gson does both reads instead of the passed
 * context.
 */
package com.fenletra.helix.services.content

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CreditCardManageAccountContentDeserializer : JsonDeserializer<CreditCardManageAccountContent> {
    private val gson: Gson = Gson()

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): CreditCardManageAccountContent {
        val deserializedContent = CreditCardManageAccountContent()
        // Throws if the root JSON is not an object.
        val jsonObject = jsonElement.asJsonObject

        val manageAccountSections: List<ManageAccountSection>? = gson.fromJson(
            jsonObject.get("Section"),
            object : TypeToken<List<ManageAccountSection>>() {}.type
        )
        // If the Section key is absent, fromJson gets null and returns null, so sections become an
        // empty list rather than null.
        if (manageAccountSections == null) {
            deserializedContent.sections = ArrayList()
        } else {
            // This mutates the same section objects that are stored on the next line.
            deserializeCardSettingsSection(jsonObject, manageAccountSections)
            deserializedContent.sections = manageAccountSections
        }

        return deserializedContent
    }

    // Fills each section's sub-sections from the JSON entry named by its sub-section items tag
    private fun deserializeCardSettingsSection(
        sectionJsonObject: JsonObject,
        manageAccountSectionList: List<ManageAccountSection>
    ) {
        for (section in manageAccountSectionList) {
            val subSectionTag = section.subSectionItemsTag
            if (subSectionTag != null) {
                // The tag is looked up on the top-level object, not inside the section, so a tag
                // that names no key leaves that section's subSections as first parsed.
                if (sectionJsonObject.get(
                        section.subSectionItemsTag
                    ) != null
                ) {
                    section.subSections =
                        gson.fromJson(
                            sectionJsonObject.get(subSectionTag),
                            object : TypeToken<List<ManageAccountSectionItem>>() {}.type
                        )
                }
            }
        }
    }
}
