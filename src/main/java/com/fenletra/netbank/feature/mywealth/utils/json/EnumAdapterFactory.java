package com.fenletra.netbank.feature.mywealth.utils.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * GSON adapter class for Enum objects. This allows strings to be translated
 * to enum objects. GSON uses case-sensitive enum deserialisation by default whereas
 * this adapter is not. The end result is that "aud" will successfully deserialise to AUD.
 */
public class EnumAdapterFactory implements TypeAdapterFactory {
    /**
     * Returning null for non-enum types lets Gson fall through to its other adapters.
     */
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Class<? super T> rawType = type.getRawType();
        if (!rawType.isEnum()) {
            return null;
        }
        return new TypeAdapter<T>() {

            /**
             * Finds the first case-insensitive enum match in the given values array.
             * @param values the "enum values" array.
             * @param name a string containing the name of the value to find.
             * @return the first enum entry that matches {@code name}; otherwise {@code null}.
             */
            private T findEnum(Object[] values, String name) {
                if (values != null) {
                    for (Object value : values) {
                        // Matching goes by the constant's name(), not by any serialized name the
                        // enum declares.
                        if (((Enum) value).name().equalsIgnoreCase(name)) {
                            return (T) value;
                        }
                    }
                }
                return null;
            }

            /**
             * Reads a JSON string into an enum entry. If the value is Null
             * then a null value is returned. This value is case insensitive.
             * @param in the stream to read the value from.
             * @return null if a null value was serialised; otherwise the enum entry that
             * matches the serialised value; otherwise null.
             * @throws IOException
             */
            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                final String name = in.nextString();
                // An unmatched string gives null rather than an exception, so an unknown value
                // reaches the model as null.
                final T value = findEnum(rawType.getEnumConstants(), name);
                return value;
            }

            /**
             * Writes the enum value to the given stream. The value is written by
             * calling the {@link Object#toString()} method.
             * @param out the stream to output to.
             * @param value the value to write.
             * @throws IOException
             */
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    // Writing uses toString(), which equals name() unless the enum overrides it;
                    // if it does, written output may no longer read back.
                    out.value(value.toString());
                }
            }
        };
    }
}
