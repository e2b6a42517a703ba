/*
 * Reads a JSON object whose keys each map to an array of offer objects and flattens them into one
 * list of TargetedOffer, each tagged with the key it came from. read walks the outer object and
 * arrays, and parseBannerObject handles each offer object. parseBannerObject sends
 * "CollateralParams" to parseOfferContent, "Account" to parseAccountContent, and every other
 * attribute to the inherited setBannerProperties. All of these share one JsonReader, so each must
 * leave it just past the value it handled. Writing is not supported.
 */
package com.fenletra.helix.services.content;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiContentCollectionTypeAdapter extends ContentCollectionTypeAdapter
{
    private static final String ACCOUNT         =       "Account";
    private static final String ACCOUNT_ID      =       "AccountId";
    private static final String OFFER_CEE       =       "CollateralParams";

    @Override
    public List<TargetedOffer> read(JsonReader in) throws IOException
    {
        List<TargetedOffer> offerList = new ArrayList<>();

        in.beginObject();

        // Example: {"home":[{..},{..}],"promo":[{..}]} yields three offers in document order, the
        // first two keyed "home" and the third keyed "promo".
        while(in.peek() == JsonToken.NAME)
        {
            String name = in.nextName();
            // After endArray the reader sits on the next name or on the object's end, so this
            // inner loop handles exactly one array per key.
            while (in.peek() == JsonToken.BEGIN_ARRAY)
            {
                in.beginArray();
                while (in.hasNext())
                {
                    // A fresh builder per array element, so no field carries over from one offer
                    // to the next.
                    TargetedOffer.Builder builder = new TargetedOffer.Builder();
                    builder.setKey(name);
                    parseBannerObject(builder, in);
                    offerList.add(builder.create());
                }
                in.endArray();
            }
        }

        in.endObject();

        return offerList;
    }

    @Override
    public void write(JsonWriter out, List<TargetedOffer> value) throws IOException
    {
        // This adapter only reads, so serializing a list through it fails with this exception.
        throw new IllegalStateException("Not implemented.");
    }

    private void parseOfferContent(TargetedOffer.Builder builder, JsonReader in) throws IOException
    {
        // A JSON null leaves the builder's offer info unset rather than setting an empty map.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();;
            return ;
        }

        // Started offerContent JSON Object, read values as HashMap
        in.beginObject();
        HashMap<String, String> cee = new HashMap<>();
        while (in.peek() == JsonToken.NAME) {
            String name = in.nextName();
            // JsonReader.nextString also returns numbers as their text, so the map holds only
            // strings.
            String value = in.nextString();

            cee.put(name, value);
        }

        builder.setOfferInfo(cee);
        in.endObject();
    }

    public void parseAccountContent(TargetedOffer.Builder builder, JsonReader in) throws IOException
    {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();;
            return ;
        }

        in.beginObject();

        // Only "AccountId" is kept; other attributes are read and dropped.
        while (in.peek() == JsonToken.NAME) {

            String name = in.nextName();

            try {

                // nextString throws IllegalStateException for objects, arrays, booleans and nulls
                // without consuming them, so the catch below skips that value and the loop stays
                // aligned on the next name.
                String value = in.nextString();

                if (name.equals(ACCOUNT_ID))
                    builder.setAccountId(value);

            } catch (IllegalStateException e) {

                // Skip
                in.skipValue();
            }
        }
        in.endObject();
    }

    @Override
    protected void parseBannerObject (TargetedOffer.Builder builder, JsonReader in) throws IOException {
        in.beginObject(); // loop over the attributes

        // Every branch must consume the value of attrName, or the next nextName call would find a
        // value instead of a name.
        while (in.peek() == JsonToken.NAME)
        {
            String attrName = in.nextName();
            switch (attrName) {
                case OFFER_CEE:
                    parseOfferContent(builder, in);
                    break;
                case ACCOUNT:
                    parseAccountContent(builder, in);
                    break;
                default:
                    super.setBannerProperties(builder, in, attrName);
                    break;
            }
        }

        in.endObject();
    }

}
