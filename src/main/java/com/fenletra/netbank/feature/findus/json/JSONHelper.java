package com.fenletra.netbank.feature.findus.json;

import com.fenletra.netbank.business.findus.model.ModelObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import timber.log.Timber;

/**
 * Helper class for obtaining json from streams and streaming its data into {@link ModelObject} objects.
 */
public class JSONHelper {

    /**
     * Reads in JSON data from stream and passes the individual objects into the callback for processing.
     *
     * @param pReader Raw stream from which to read json data
     * @param pCb Callback which will receive each parsed object
     * @param pObjClass Class of {@link ModelObject} which will be instantiated with field values set as key-value object pairs
     * @throws IOException If unable to read from the reader
     */
    public static <E extends ModelObject> void getResult(final JsonReader pReader, JSONStreamCallback<E> pCb,
                                                           Class<E> pObjClass) throws IOException {
        // start() fires before anything is read, so the callback sees it even when the stream
        // holds no data objects.
        pCb.start();
        pReader.beginObject();
        String name, inStatus = null, inCount = null;

        while (pReader.hasNext()) {
            name = pReader.nextName();
            if ("status".equals(name)) {
                String status = pReader.nextString();
                inStatus = status;
                // A non-success status skips the remaining keys unread, so any later "data" array
                // is never parsed.
                if (!status.equalsIgnoreCase("success")) {
                    while (pReader.hasNext()) {
                        pReader.nextName();
                        pReader.skipValue();
                    }
                    break;
                }
            } else if ("count".equals(name)) {
                // Count stays a string as sent and is only copied onto each item, so it is set
                // only if "count" comes before "data".
                inCount = pReader.nextString();
            } else if ("code".equals(name)) {
                pReader.nextString();
            } else if ("message".equals(name)) {
                pReader.nextString();
            } else if ("data".equals(name)) {
                pReader.beginArray();
                while (pReader.hasNext()) {
                    E item;
                    try {
                        // Each array element needs a fresh instance, so the class must have an
                        // accessible no-arg constructor.
                        item = pObjClass.newInstance();
                    } catch (InstantiationException e) {
                        Timber.w(e);
                        // A failed instantiation returns without endArray, close or finished(), so
                        // the callback never learns parsing stopped.
                        return;
                    } catch (IllegalAccessException e) {
                        Timber.w(e);
                        return;
                    }
                    pReader.beginObject();
                    while (pReader.hasNext()) {
                        String key = pReader.nextName();
                        JsonToken type = pReader.peek();
                        // Null values are skipped, leaving that key unset on the item rather than
                        // set to a null string.
                        if (type == JsonToken.NULL) {
                            pReader.skipValue();
                            continue;
                        } else if (type == JsonToken.BOOLEAN) {
                            // Booleans are stored as "true"/"false" strings, since item.set takes
                            // strings.
                            item.set(key, Boolean.toString(pReader.nextBoolean()));
                            continue;
                        }
                        // Every other value is read as a string, so nested objects or arrays here
                        // make nextString throw.
                        item.set(key, pReader.nextString());
                    }
                    pReader.endObject();
                    // Status and count are copied from top-level keys read so far, so they are
                    // null for any key that came after "data".
                    item.set("status", inStatus);
                    item.set("count", inCount);
                    pCb.objectFound(item);
                }
                pReader.endArray();
            } else {
                // Unknown top-level keys are read as strings, so a non-scalar value under an
                // unknown key throws.
                pReader.nextString();
            }
        }
        pReader.endObject();
        // The reader is closed here only on normal completion; an exception leaves closing to the
        // caller.
        pReader.close();
        pCb.finished();
    }

}
