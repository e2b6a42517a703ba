/*
 * Gson adapter that converts NotificationDeliveryType to and from its wire string in both
 * directions. It relies on the enum's fromString and getValue, so adding an enum constant needs no
 * change here.
 */
package com.fenletra.digitalplatform.services.notificationsettings;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;

public class NotificationDeliveryTypeDeserializer implements
        JsonDeserializer<NotificationDeliveryType>,
        JsonSerializer<NotificationDeliveryType> {

    @Override
    public NotificationDeliveryType deserialize(
            final JsonElement json,
            final Type typeOfT,
            final JsonDeserializationContext context) {
        // getAsString throws for a JSON object or null. An unrecognised string does not fail; it
        // becomes UNKNOWN.
        return NotificationDeliveryType.fromString(json.getAsString());
    }

    @Override
    public JsonElement serialize(
            final NotificationDeliveryType type,
            final Type typeOfSrc,
            final JsonSerializationContext context) {
        // Writes the enum's wire string, so UNKNOWN is written out as "Unknown" rather than
        // dropped.
        return new JsonPrimitive(type.getValue());
    }
}
