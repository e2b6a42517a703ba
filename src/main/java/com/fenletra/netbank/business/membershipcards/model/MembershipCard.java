/*
 * Models one membership card and converts it between the forms the app moves it through: a
 * database row (Cursor in, ContentValues out), a server JSON object (JSONObject in, getJson out),
 * an Android Parcel, and a LoyaltyCard. Display and barcode attributes such as type, colours and
 * logo paths sit in a separate MembershipCardResources object that travels with the card and is
 * flattened into the same row when saved. An int cardStatus, holding one of the four STATUS
 * constants, is saved with the row and read back from it.
 */
package com.fenletra.netbank.business.membershipcards.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenletra.loyaltycards.model.LoyaltyCard;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MembershipCard implements Parcelable {
    /**
     * Codes stored in the card_status column; 0 is also the default for a card built without any
     * status.
     */
    public static final int STATUS_OK = 0;
    public static final int STATUS_TO_BE_ADDED = 1;
    public static final int STATUS_TO_BE_UPDATED = 2;
    public static final int STATUS_TO_BE_REMOVED = 3;
    /**
     * Lets Android rebuild cards from a Parcel through the private Parcel constructor.
     */
    public static final Creator<MembershipCard> CREATOR = new Creator<MembershipCard>() {
        @Override
        public MembershipCard createFromParcel(Parcel parcel) {
            return new MembershipCard(parcel);
        }

        @Override
        public MembershipCard[] newArray(int size) {
            return new MembershipCard[size];
        }
    };
    private String uuid;
    private String cardName;
    private String codeFormat;
    private String codeValue;
    private String cardholder;
    private String membershipNumber;
    private String issueNumber;
    private String memberSince;
    private String expires;
    private String notes;
    private long membershipCardId;
    private int cardStatus;
    /**
     * Of all the constructors, only the Parcel one sets this; the others leave it null.
     */
    private String id;
    private MembershipCardResources resources;

    /**
     * The card name is taken from resources only when resources is non-null; otherwise both stay
     * null. All other text fields stay null and cardStatus stays 0, STATUS_OK, until setters fill
     * them.
     */
    public MembershipCard(MembershipCardResources resources, String codeFormat, String codeValue) {
        if (resources != null) {
            this.resources = resources;
            this.cardName = resources.getCardName();
        }

        this.codeFormat = codeFormat;
        this.codeValue = codeValue;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Assigns a fresh random UUID string; the value is saved in the uuid column and sent as
     * nativeCorrelationId by getJson.
     */
    public void setUuid() {
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, id first and resources last.
     * Changing one side without the other shifts every later value into the wrong field.
     */
    private MembershipCard(Parcel parcel) {
        this.id = parcel.readString();
        this.uuid = parcel.readString();
        this.cardName = parcel.readString();
        this.codeFormat = parcel.readString();
        this.codeValue = parcel.readString();
        this.cardholder = parcel.readString();
        this.membershipNumber = parcel.readString();
        this.issueNumber = parcel.readString();
        this.memberSince = parcel.readString();
        this.expires = parcel.readString();
        this.notes = parcel.readString();
        this.membershipCardId = parcel.readLong();
        this.cardStatus = parcel.readInt();
        // Needs this class's loader so MembershipCardResources can be resolved; a null written by
        // writeToParcel comes back as null.
        this.resources = parcel.readParcelable(this.getClass().getClassLoader());
    }

    /**
     * Reads a row shaped like getContentValues output. getColumnIndexOrThrow throws
     * IllegalArgumentException when a column is absent, so the query projection must include every
     * column read here and by MembershipCardResources.
     */
    public MembershipCard(Cursor cursor) {
        this.uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
        this.cardName = cursor.getString(cursor.getColumnIndexOrThrow("card_name"));
        this.codeFormat = cursor.getString(cursor.getColumnIndexOrThrow("code_format"));
        this.codeValue = cursor.getString(cursor.getColumnIndexOrThrow("code_value"));
        this.cardholder = cursor.getString(cursor.getColumnIndexOrThrow("cardholder"));
        this.membershipNumber = cursor.getString(cursor.getColumnIndexOrThrow("membership_number"));
        this.issueNumber = cursor.getString(cursor.getColumnIndexOrThrow("issue_number"));
        this.memberSince = cursor.getString(cursor.getColumnIndexOrThrow("member_since"));
        this.expires = cursor.getString(cursor.getColumnIndexOrThrow("expires"));
        this.notes = cursor.getString(cursor.getColumnIndexOrThrow("notes"));
        this.membershipCardId = cursor.getLong(cursor.getColumnIndexOrThrow("card_id"));
        this.cardStatus = cursor.getInt(cursor.getColumnIndexOrThrow("card_status"));
        // Builds resources from the type, barcode, colour and logo columns of the same row. That
        // constructor reads no card_name, so the resources' own card name is null, while this
        // card's name comes from the row.
        this.resources = new MembershipCardResources(cursor);
    }

    /**
     * Same as the two-argument form, with no resources attached.
     */
    public MembershipCard(JSONObject obj) {

        this(obj, null);
    }

    /**
     * optString returns an empty string, not null, for a missing key, and optLong returns 0, so
     * every text field ends up non-null. For example, {"cardName":"Gym"} gives codeFormat "" and
     * membershipCardId 0. getJson then sends "codeFormat":"" but omits membershipCardId.
     */
    public MembershipCard(JSONObject obj, MembershipCardResources resources) {
        this.uuid = obj.optString("nativeCorrelationId");
        this.cardName = obj.optString("cardName");
        this.codeFormat = obj.optString("codeFormat");
        this.codeValue = obj.optString("codeValue");
        this.cardholder = obj.optString("cardHolder");
        this.membershipNumber = obj.optString("membershipNumber");
        this.issueNumber = obj.optString("issueNumber");
        this.memberSince = obj.optString("memberSince");
        this.expires = obj.optString("expiryDate");
        this.notes = obj.optString("notes");
        this.membershipCardId = obj.optLong("membershipCardId");
        this.resources = resources;
        // Status is not read from the JSON, so every card built here starts as STATUS_OK.
        this.cardStatus = STATUS_OK;
    }

    /**
     * Copies each LoyaltyCard field and moves the display attributes into a new
     * MembershipCardResources.
     */
    public MembershipCard(LoyaltyCard card) {
        this.resources = new MembershipCardResources(
                card.getCardName(),
                card.getCardType(),
                card.getBarcodeType(),
                card.getBackgroundColour(),
                card.getTextColour(),
                card.getLogoLarge(),
                card.getLogoThumbnail());

        this.codeFormat = card.getCodeFormat();
        this.codeValue = card.getCodeValue();
        this.uuid = card.getUuid();

        this.cardName = card.getCardName();
        this.cardholder = card.getCardholder();
        this.membershipNumber = card.getMembershipNumber();
        this.issueNumber = card.getIssueNumber();
        this.memberSince = card.getMemberSince();
        this.expires = card.getExpires();
        this.notes = card.getNotes();
        // Status and id arrive as strings. A null leaves the default 0, and a non-numeric value
        // makes the parse throw NumberFormatException.
        if (card.getCardStatus() != null) {
            this.cardStatus = Integer.parseInt(card.getCardStatus());
        }
        if (card.getCardId() != null) {
            this.membershipCardId = Long.parseLong(card.getCardId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardName() {
        return cardName;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public String getCardholder() {
        return cardholder;
    }

    public String getCodeFormat() {
        return codeFormat;
    }

    public String getCodeValue() {
        return codeValue;
    }

    /**
     * Builds one membership_cards row under the contract's column names. Null text fields are put
     * as null values rather than left out.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();

        values.put("uuid", this.uuid);
        values.put("card_name", this.cardName);
        values.put("code_format", this.codeFormat);
        values.put("code_value", this.codeValue);
        values.put("cardholder", this.cardholder);
        values.put("membership_number", this.membershipNumber);
        values.put("issue_number", this.issueNumber);
        values.put("member_since", this.memberSince);
        values.put("expires", this.expires);
        values.put("notes", this.notes);
        values.put("card_id", this.membershipCardId);
        values.put("card_status", this.cardStatus);

        // Without resources, the six resource columns are absent from the values. The large logo
        // path goes through the getter's mobile/apps rewrite before it is stored.
        if (this.resources != null) {
            values.put("card_type", this.resources.getMembershipCardType());
            values.put("barcode_type", this.resources.getBarcodeType());
            values.put("background_colour", this.resources.getBackgroundColour());
            values.put("text_colour", this.resources.getTextColour());
            values.put("logo_large", this.resources.getLogoLargeFullImagePath());
            values.put("logo_thumbnail", this.resources.getLogoThumbnailFullImagePath());
        }

        return values;
    }

    public String getExpires() {
        return expires;
    }

    public String getId() {
        return id;
    }

    public String getIssueNumber() {
        return issueNumber;
    }

    /**
     * membershipCardType is always present; every other key is written only when its field is
     * non-null.
     */
    public JSONObject getJson() throws JSONException {
        JSONObject obj = new JSONObject();

        // Falls back to NotSupported when resources is null, or when its type is null or empty.
        if ((this.resources == null)
                || (this.resources.getMembershipCardType() == null)
                || (this.resources.getMembershipCardType().isEmpty())) {
            obj.put("membershipCardType", "NotSupported");
        } else {
            obj.put("membershipCardType", this.resources.getMembershipCardType());
        }

        if (this.uuid != null) {
            obj.put("nativeCorrelationId", this.uuid);
        }

        if (this.cardName != null) {
            obj.put("cardName", this.cardName);
        }

        if (this.codeFormat != null) {
            obj.put("codeFormat", this.codeFormat);
        }

        if (this.codeValue != null) {
            obj.put("codeValue", this.codeValue);
        }

        if (this.cardholder != null) {
            obj.put("cardholder", this.cardholder);
        }

        if (this.membershipNumber != null) {
            obj.put("membershipNumber", this.membershipNumber);
        }

        if (this.issueNumber != null) {
            obj.put("issueNumber", this.issueNumber);
        }

        if (this.memberSince != null) {
            obj.put("memberSince", this.memberSince);
        }

        if (this.expires != null) {
            obj.put("expiryDate", this.expires);
        }

        if (this.notes != null) {
            obj.put("notes", this.notes);
        }

        // Only ids above 0 are sent, so a card still carrying the default 0 goes out without
        // membershipCardId.
        if (this.membershipCardId > 0) {
            obj.put("membershipCardId", this.membershipCardId);
        }

        return obj;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public long getMembershipCardId() {
        return membershipCardId;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public String getNotes() {
        return notes;
    }

    public MembershipCardResources getResources() {
        return resources;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public void setCodeFormat(String codeFormat) {
        this.codeFormat = codeFormat;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setIssueNumber(String issueNumber) {
        this.issueNumber = issueNumber;
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    public void setMembershipCardId(long membershipCardId) {
        this.membershipCardId = membershipCardId;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setResources(MembershipCardResources resources) {
        this.resources = resources;
    }

    /**
     * Write order must match the Parcel constructor field by field. resources goes last, with
     * flags 0, and may be null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.uuid);
        parcel.writeString(this.cardName);
        parcel.writeString(this.codeFormat);
        parcel.writeString(this.codeValue);
        parcel.writeString(this.cardholder);
        parcel.writeString(this.membershipNumber);
        parcel.writeString(this.issueNumber);
        parcel.writeString(this.memberSince);
        parcel.writeString(this.expires);
        parcel.writeString(this.notes);
        parcel.writeLong(this.membershipCardId);
        parcel.writeInt(this.cardStatus);
        parcel.writeParcelable(this.resources, 0);
    }

}
