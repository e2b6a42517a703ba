/*
 * Holds one card's activation outcome and descriptive flags, filled from a local Card, a JSON
 * response or a Parcel, and exposed only through getters. The Parcel constructor and writeToParcel
 * must read and write the same fields in the same order, and CREATOR routes unparcelling through
 * that constructor. The Card path derives the primary and secondary flags from the sequence
 * number, while the JSON path takes them as given flags.
 */
package com.fenletra.netbank.ui.legacycardsettings.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenletra.netbank.data.model.Card;

import java.io.Serializable;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Details of an activated card.
 */
@SuppressWarnings("checkstyle:MultipleStringLiterals")
public class ActivatedCardDetails implements Serializable, Parcelable {
  /**
   * Fixes the Java serialization form, so instances written by Serializable stay readable only
   * while this value and the field layout stay compatible.
   */
  private static final long serialVersionUID = -5168417135692354067L;

  /**
   * Android uses this to rebuild instances; newArray returns an array of nulls of the requested
   * size.
   */
  public static final Creator<ActivatedCardDetails> CREATOR = new Creator<ActivatedCardDetails>() {
    @Override
    public ActivatedCardDetails createFromParcel(final Parcel in) {
      return new ActivatedCardDetails(in);
    }

    @Override
    public ActivatedCardDetails[] newArray(final int size) {
      return new ActivatedCardDetails[size];
    }
  };

  protected String cardNumber;

  protected int cardSequenceNumber;

  protected boolean activationSuccess;

  protected boolean primaryCard;

  protected boolean secondaryCard;

  protected boolean companionCard;

  protected boolean pinResetSuccess;

  protected String cardImageName;

  protected boolean isEssentialCard;

  /**
   * The card's sequence number must be non-null, because assigning it to the int field unboxes it
   * and a null would throw NullPointerException. isEssentialCard is not set here and keeps Java's
   * default of false.
   */
  public ActivatedCardDetails(final Card card) {
    this.cardNumber = card.getUnformattedCardNumber();
    this.cardImageName = card.getCardImageName();
    final Integer cardSequenceNum = card.getCardSequenceNumber();
    this.cardSequenceNumber = cardSequenceNum;
    this.activationSuccess = false;
    this.pinResetSuccess = false;
    // A sequence number of 1 marks the primary card and 2 the secondary card, so a value of 3
    // leaves both flags false.
    this.primaryCard = cardSequenceNum == 1;
    this.secondaryCard = cardSequenceNum == 2;
    // The product-code check ignores case, so "aex" also marks a companion card, and a null
    // product code simply yields false.
    this.companionCard = "AEX".equalsIgnoreCase(card.getCardProductCode());
  }

  /**
   * Json Constructor.
   *
   * @param jsonObject response JsonObject
   */
  public ActivatedCardDetails(final JSONObject jsonObject) {
    // optString returns an empty string when the key is missing, so cardNumber is never null on
    // this path.
    this.cardNumber = jsonObject.optString("CardNumber");
    this.activationSuccess = jsonObject.optBoolean("IsActivationSuccess", false);
    this.secondaryCard = jsonObject.optBoolean("IsSecondaryCard", false);
    this.pinResetSuccess = jsonObject.optBoolean("IsPinResetSuccess", false);
    // -1 marks a missing sequence number, which the Card constructor never produces from a
    // non-null value.
    this.cardSequenceNumber = jsonObject.optInt("CardSequenceNumber", -1);
    this.companionCard = jsonObject.optBoolean("IsCompanionCard", false);
    this.primaryCard = jsonObject.optBoolean("IsPrimaryCard", false);
    // The image name is lower-cased with the root locale and its hyphens become underscores, so
    // "Visa-Gold" is stored as "visa_gold".
    this.cardImageName = jsonObject.optString("CardImageName", "")
        .toLowerCase(Locale.ROOT)
        .replace('-', '_');
    this.isEssentialCard = jsonObject.optBoolean("isEssentialCard", false);
  }

  /**
   * Fields are read in exactly the order writeToParcel writes them: string, three flags, int,
   * three flags, string.
   */
  protected ActivatedCardDetails(final Parcel in) {
    this.cardNumber = in.readString();
    // Only a byte of 1 reads as true, matching the 1/0 encoding used when writing.
    this.activationSuccess = in.readByte() == 1;
    this.secondaryCard = in.readByte() == 1;
    this.pinResetSuccess = in.readByte() == 1;
    this.cardSequenceNumber = in.readInt();
    this.companionCard = in.readByte() == 1;
    this.primaryCard = in.readByte() == 1;
    this.isEssentialCard = in.readByte() == 1;
    this.cardImageName = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getCardImageName() {
    return cardImageName;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public int getCardSequenceNumber() {
    return cardSequenceNumber;
  }

  public boolean isActivationSuccess() {
    return activationSuccess;
  }

  public boolean isCompanionCard() {
    return companionCard;
  }

  public boolean isEssentialCard() {
    return isEssentialCard;
  }

  public boolean isPinResetSuccess() {
    return pinResetSuccess;
  }

  public boolean isPrimaryCard() {
    return primaryCard;
  }

  public boolean isSecondaryCard() {
    return secondaryCard;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // Any change to this order or field list must be mirrored in the Parcel constructor, or every
    // later field is read from the wrong position.
    dest.writeString(this.cardNumber);
    dest.writeByte((byte) (this.activationSuccess ? 1 : 0));
    dest.writeByte((byte) (this.secondaryCard ? 1 : 0));
    dest.writeByte((byte) (this.pinResetSuccess ? 1 : 0));
    dest.writeInt(this.cardSequenceNumber);
    dest.writeByte((byte) (this.companionCard ? 1 : 0));
    dest.writeByte((byte) (this.primaryCard ? 1 : 0));
    dest.writeByte((byte) (this.isEssentialCard ? 1 : 0));
    dest.writeString(this.cardImageName);
  }
}
