/*
 * Gson serializer that writes a TimeFrameDto as a JSON object with only the fields for its type.
 * An end-date frame drops years and months, a period frame drops endDate, and any other type keeps
 * every field.
 */
package com.fenletra.savings.goaltracker.ui.creation.serializer;

import com.fenletra.digitalplatform.services.goaltracker.dto.TimeFrameDto;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class TimeFrameDtoSerializer implements JsonSerializer<TimeFrameDto> {

    @Override
    public JsonElement serialize(
            TimeFrameDto src,
            Type typeOfSrc,
            JsonSerializationContext context
    ) {
        // A fresh default Gson builds the tree instead of the passed context, so this serializer
        // is not called again for the same object. The cast assumes the DTO serializes to a JSON
        // object.
        final JsonObject jsonObject = (JsonObject) new GsonBuilder()
                .create()
                .toJsonTree(src);

        // The type check ignores case, so "ENDDATE" also strips years and months.
        if ("endDate".equalsIgnoreCase(src.getType())) {
            jsonObject.remove("years");
            jsonObject.remove("months");
        }
        else if ("period".equalsIgnoreCase(src.getType())) {
            jsonObject.remove("endDate");
        }
        return jsonObject;
    }

}
