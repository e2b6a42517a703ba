package com.fenletra.helix.services.content;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a JSON array of banner objects into targeted offers. Each banner attribute whose name matches a
 * {@link TargetedOffer} field is set on the offer's builder; other attributes are skipped. Subclasses
 * override {@link #parseBannerObject} for attributes of their own and pass the others to
 * {@link #setBannerProperties}.
 */
public class ContentCollectionTypeAdapter extends TypeAdapter<List<TargetedOffer>>
{
    @Override
    public List<TargetedOffer> read(JsonReader in) throws IOException
    {
        List<TargetedOffer> offerList = new ArrayList<>();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return offerList;
        }
        in.beginArray();
        while (in.hasNext())
        {
            TargetedOffer.Builder builder = new TargetedOffer.Builder();
            parseBannerObject(builder, in);
            offerList.add(builder.create());
        }
        in.endArray();
        return offerList;
    }

    /**
     * Writing is unsupported; this adapter only deserialises.
     */
    @Override
    public void write(JsonWriter out, List<TargetedOffer> value) throws IOException
    {
        throw new IllegalStateException("Not implemented.");
    }

    /**
     * Reads one banner object, setting each attribute on the builder.
     */
    protected void parseBannerObject(TargetedOffer.Builder builder, JsonReader in) throws IOException
    {
        in.beginObject();
        while (in.peek() == JsonToken.NAME)
        {
            setBannerProperties(builder, in, in.nextName());
        }
        in.endObject();
    }

    /**
     * Reads the value of attribute {@code attrName} and sets it on the builder's field of the same name
     * (the field's JSON names as TargetedOffer declares them); a null, an object, an array or an unknown
     * attribute is skipped.
     */
    protected void setBannerProperties(TargetedOffer.Builder builder, JsonReader in, String attrName) throws IOException
    {
        JsonToken token = in.peek();
        if (token == JsonToken.BOOLEAN) {
            boolean flag = in.nextBoolean();
            switch (attrName) {
                case "isShowBadge": builder.setIsShowBadge(flag); break;
                case "isPositionTop": builder.setIsPositionTop(flag); break;
                case "isDefaultContent": builder.setIsDefaultContent(flag); break;
                case "isNavigateToOffersHub": builder.setIsNavigateToOffersHub(flag); break;
                default: break;
            }
            return;
        }
        if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
            in.skipValue();
            return;
        }
        String value = in.nextString();
        switch (attrName) {
            case "key": builder.setKey(value); break;
            case "title": builder.setTitle(value); break;
            case "strapLine": builder.setStrapLine(value); break;
            case "image_fullImagePath": builder.setImageFullImagePath(value); break;
            case "actionUri":
            case "actionUri_v3013":
            case "secondaryActionUri": builder.setActionUri(value); break;
            case "actionText":
            case "secondaryActionText": builder.setActionText(value); break;
            case "bannerId": builder.setBannerId(value); break;
            case "executiveBannerId": builder.setExecutiveBannerId(value); break;
            case "experience": builder.setExperience(value); break;
            case "primaryUri":
            case "primaryActionUri": builder.setPrimaryActionUri(value); break;
            case "primaryText":
            case "primaryActionText": builder.setPrimaryActionText(value); break;
            case "disclaimer": builder.setDisclaimer(value); break;
            case "propositionId": builder.setPropositionId(value); break;
            case "description": builder.setDescription(value); break;
            case "cancelText": builder.setCancelText(value); break;
            case "accountProductCode": builder.setAccountProductCode(value); break;
            case "location": builder.setLocation(value); break;
            case "accountId": builder.setAccountId(value); break;
            case "productName": builder.setProductName(value); break;
            case "campaign": builder.setCampaign(value); break;
            case "campaignType": builder.setCampaignType(value); break;
            case "offer": builder.setOffer(value); break;
            case "articleTitle": builder.setArticleTitle(value); break;
            case "progressBarValue": builder.setProgressBarValue(value); break;
            case "dp2FullImagePath": builder.setDp2FullImagePath(value); break;
            default: break;
        }
    }
}
