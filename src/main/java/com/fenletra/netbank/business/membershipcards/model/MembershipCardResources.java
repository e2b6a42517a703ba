/*
 * Holds a card's display and scanning attributes: name, type, barcode type, colours and two logo
 * image paths. An instance can be filled by Gson from JSON under the SerializedName keys, by the
 * positional constructor, from a database row, or from a Parcel. MembershipCard copies these
 * values into its own row and JSON. Only the large-logo getter changes its value on the way out.
 */
package com.fenletra.netbank.business.membershipcards.model;

import com.google.gson.annotations.SerializedName;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class MembershipCardResources implements Parcelable {
    public static final Creator<MembershipCardResources> CREATOR = new Creator<MembershipCardResources>() {
        @Override
        public MembershipCardResources createFromParcel(Parcel parcel) {
            return new MembershipCardResources(parcel);
        }

        @Override
        public MembershipCardResources[] newArray(int size) {
            return new MembershipCardResources[size];
        }
    };

    /**
     * Gson maps JSON keys to fields by these names, so the logo keys must keep their underscore
     * form, such as logoLarge_fullImagePath.
     */
    @SerializedName("cardName")
    private String cardName;
    @SerializedName("barcodeType")
    private String barcodeType;
    @SerializedName("backgroundColour")
    private String backgroundColour;
    @SerializedName("textColour")
    private String textColour;
    @SerializedName("membershipCardType")
    private String membershipCardType;
    @SerializedName("logoLarge_fullImagePath")
    private String logoLargeFullImagePath;
    @SerializedName("logoThumbnail_fullImagePath")
    private String logoThumbnailFullImagePath;

    /**
     * Reads in the same order writeToParcel writes: name, type, barcode, background, text, large
     * logo, thumbnail.
     */
    private MembershipCardResources(Parcel in) {
        this.cardName = in.readString();
        this.membershipCardType = in.readString();
        this.barcodeType = in.readString();
        this.backgroundColour = in.readString();
        this.textColour = in.readString();
        this.logoLargeFullImagePath = in.readString();
        this.logoThumbnailFullImagePath = in.readString();
    }

    /**
     * Leaves every field null; Gson can use this constructor when filling an instance from JSON.
     */
    public MembershipCardResources() {
    }

    public MembershipCardResources(
            String cardName,
            String cardType,
            String barcodeType,
            String backgroundColour,
            String textColour,
            String logoLarge_fullImagePath,
            String logoThumbnail_fullImagePath
    ) {
        this.cardName = cardName;
        this.membershipCardType = cardType;
        this.barcodeType = barcodeType;
        this.backgroundColour = backgroundColour;
        this.textColour = textColour;
        this.logoLargeFullImagePath = logoLarge_fullImagePath;
        this.logoThumbnailFullImagePath = logoThumbnail_fullImagePath;
    }

    /**
     * Reads the six columns that MembershipCard.getContentValues writes. cardName is not read and
     * stays null. Any missing column makes getColumnIndexOrThrow throw.
     */
    public MembershipCardResources(Cursor cursor) {
        this.membershipCardType = cursor.getString(cursor.getColumnIndexOrThrow("card_type"));
        this.barcodeType = cursor.getString(cursor.getColumnIndexOrThrow("barcode_type"));
        this.backgroundColour = cursor.getString(cursor.getColumnIndexOrThrow("background_colour"));
        this.textColour = cursor.getString(cursor.getColumnIndexOrThrow("text_colour"));
        this.logoLargeFullImagePath = cursor.getString(cursor.getColumnIndexOrThrow("logo_large"));
        this.logoThumbnailFullImagePath = cursor.getString(cursor.getColumnIndexOrThrow("logo_thumbnail"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public String getBarcodeType() {
        return barcodeType;
    }

    public String getCardName() {
        return cardName;
    }


    /**
     * Rewrites the segment on every read: for example, a/mobile/apps/logo.png becomes
     * a/mobile-apps/logo.png. The field keeps the original, so Parcels carry the unrewritten path
     * while saved rows hold the rewritten one.
     */
    public String getLogoLargeFullImagePath() {
        if (logoLargeFullImagePath != null) {
            return logoLargeFullImagePath.replace("mobile/apps", "mobile-apps");
        }
        return logoLargeFullImagePath;
    }

    public String getLogoThumbnailFullImagePath() {
        return logoThumbnailFullImagePath;
    }

    public String getMembershipCardType() {
        return membershipCardType;
    }

    public String getTextColour() {
        return textColour;
    }

    /**
     * This is written inside MembershipCard's parcel, so this order is part of that layout too and
     * must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardName);
        dest.writeString(membershipCardType);
        dest.writeString(barcodeType);
        dest.writeString(backgroundColour);
        dest.writeString(textColour);
        dest.writeString(logoLargeFullImagePath);
        dest.writeString(logoThumbnailFullImagePath);
    }
}
