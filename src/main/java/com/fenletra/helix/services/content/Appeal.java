/*
 * Models one donation appeal: alert texts, image paths, amount choices, receipt messages and three
 * state flags. Gson maps JSON onto the fields, using @SerializedName keys for the image fields. As
 * a Parcelable it travels between Android components, written by writeToParcel and rebuilt by the
 * Parcel constructor, which must read values in exactly the order they were written. After
 * creation, public setters can change only the id, the name, the three flags and the success
 * receipt text.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This encapsulates a donation appeal.
 */
public class Appeal implements Parcelable, Serializable {
    /**
     * Android's Parcelable machinery looks up this static field by name to rebuild an Appeal.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * typed array.
     */
    public static final Creator<Appeal> CREATOR = new Creator<Appeal>() {
        @Override
        public Appeal createFromParcel(Parcel in) {
            return new Appeal(in);
        }

        @Override
        public Appeal[] newArray(int size) {
            return new Appeal[size];
        }
    };

    /**
     * Unique identifier for this appeal
     */
    private String appealId;

    private String appealName;

    private String effectiveFrom;

    private String effectiveTo;

    private String alertTagline; // The alert message

    private String alertPrimaryAction; // The text for the primary action button

    private String alertSecondaryAction; // The text for the secondary action

    @SerializedName("organisationIcon_imagePath")
    private String organisationIconImagePath; // the image path for the organisation icon

    @SerializedName("organisationIcon_fullImagePath")
    private String organisationIconFullImagePath;// the full image path for the organisation icon

    private String mainTagline; // The headline text on the appeal page

    @SerializedName("appealBanner_imagePath")
    private String appealBannerImagePath; // The banner image for the Appeal page

    @SerializedName("appealBanner_fullImagePath")
    private String appealBannerFullImagePath;

    @SerializedName("featureLogo_imagePath")
    private String featureLogoImagePath; // the image path for the organisation logo

    @SerializedName("featureLogo_fullImagePath")
    private String featureLogoFullImagePath;

    @SerializedName("featureLogo_AccessibilityText")
    private String featureLogoAccessibilityText;

    private String howMuch;

    private String hundredPercent; // This is summarizing how much of the donation amount goes to the organisation

    private String learnMore;

    private String taxDeductible; // The text describing if the donation is tax-deductible or not

    private String runningTotal;

    /**
     * Starts as an empty list. The Parcel constructor can replace it with null when the writer
     * recorded a null list, so callers of getAmounts and getReceiptThanks must handle null.
     */
    private List<AppealAmount> amounts = new ArrayList<>(); // The list of payment amounts

    private List<String> receiptThanks = new ArrayList<>(); // the congratulations messages after donating

    private String receiptEmailSuccess;

    private String receiptEmailFail;

    private String donationDescription; // The description text of the donation

    /**
     * These three flags, unlike most fields, can change after creation through setIsCurrent,
     * setDismissed and setEmailSent. Each is carried through the parcel as a single byte.
     */
    private boolean isCurrent; // Flag set to true for the current appeal

    private boolean isDismissed; // Flag set to true for an appeal which has been dismissed

    private boolean isEmailSent; // Flag set to true for an appeal which has already successfully sent a confirmation
    // email

    private static final String ANALYTICS_TAG_SUFFIX = "-cangive";

    /**
     * Leaves every String null and both lists empty until values are assigned.
     */
    public Appeal() {
    }

    /**
     * Reads twenty strings, then the two presence-marked lists, then three strings and three flag
     * bytes. This is exactly the order writeToParcel uses, so a field added or moved in one method
     * must move in the other too. Otherwise every later value shifts into the wrong field.
     */
    protected Appeal(Parcel in) {
        appealId = in.readString();
        appealName = in.readString();
        effectiveFrom = in.readString();
        effectiveTo = in.readString();
        alertTagline = in.readString();
        alertPrimaryAction = in.readString();
        alertSecondaryAction = in.readString();
        organisationIconImagePath = in.readString();
        organisationIconFullImagePath = in.readString();
        mainTagline = in.readString();
        appealBannerImagePath = in.readString();
        appealBannerFullImagePath = in.readString();
        featureLogoImagePath = in.readString();
        featureLogoFullImagePath = in.readString();
        featureLogoAccessibilityText = in.readString();
        howMuch = in.readString();
        hundredPercent = in.readString();
        learnMore = in.readString();
        taxDeductible = in.readString();
        runningTotal = in.readString();

        // A marker byte of 0x01 means a list follows and is read into a fresh list. Any other byte
        // restores null, matching the 0x00 that writeToParcel writes for a null list.
        if (in.readByte() == 0x01) {
            amounts = new ArrayList<>();
            in.readList(amounts, AppealAmount.class.getClassLoader());
        } else {
            amounts = null;
        }

        if (in.readByte() == 0x01) {
            receiptThanks = new ArrayList<>();
            in.readList(receiptThanks, String.class.getClassLoader());
        } else {
            receiptThanks = null;
        }

        receiptEmailSuccess = in.readString();
        receiptEmailFail = in.readString();
        donationDescription = in.readString();
        // Any nonzero byte reads as true, so the 0x01 and 0x00 written by writeToParcel round-trip
        // exactly.
        isCurrent = in.readByte() != 0x00;
        isDismissed = in.readByte() != 0x00;
        isEmailSent = in.readByte() != 0x00;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAlertPrimaryAction() {
        return alertPrimaryAction;
    }

    public String getAlertSecondaryAction() {
        return alertSecondaryAction;
    }

    public String getAlertTagline() {
        return alertTagline;
    }

    public List<AppealAmount> getAmounts() {
        return amounts;
    }

    /**
     * This is used for Analytics reports
     *
     * @return String the analytics tag
     */
    public String getAnalyticsTag() {
        // Appends the suffix to the name. An appealName of "winter" gives "winter-cangive". A null
        // name gives "null-cangive", because Java string concatenation renders null as the word
        // null.
        return appealName + ANALYTICS_TAG_SUFFIX;
    }

    public String getAppealBannerFullImagePath() {
        return appealBannerFullImagePath;
    }

    public String getAppealBannerImagePath() {
        return appealBannerImagePath;
    }

    public String getAppealId() {
        return appealId;
    }

    public String getAppealName() {
        return appealName;
    }

    public String getDonationDescription() {
        return donationDescription;
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    public String getEffectiveTo() {
        return effectiveTo;
    }

    public String getFeatureLogoAccessibilityText() {
        return featureLogoAccessibilityText;
    }

    public String getFeatureLogoFullImagePath() {
        return featureLogoFullImagePath;
    }

    public String getFeatureLogoImagePath() {
        return featureLogoImagePath;
    }

    public String getHowMuch() {
        return howMuch;
    }

    public String getHundredPercent() {
        return hundredPercent;
    }

    public String getLearnMore() {
        return learnMore;
    }

    public String getMainTagline() {
        return mainTagline;
    }

    public String getOrganisationIconFullImagePath() {
        return organisationIconFullImagePath;
    }

    public String getOrganisationIconImagePath() {
        return organisationIconImagePath;
    }

    public String getReceiptEmailFail() {
        return receiptEmailFail;
    }

    public String getReceiptEmailSuccess() {
        return receiptEmailSuccess;
    }

    public List<String> getReceiptThanks() {
        return receiptThanks;
    }

    public String getRunningTotal() {
        return runningTotal;
    }

    public String getTaxDeductible() {
        return taxDeductible;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public boolean isDismissed() {
        return isDismissed;
    }

    public boolean isEmailSent() {
        return isEmailSent;
    }

    public void setAppealId(String appealId) {
        this.appealId = appealId;
    }

    public void setAppealName(String appealName) {
        this.appealName = appealName;
    }

    public void setDismissed(boolean dismissed) {
        isDismissed = dismissed;
    }

    public void setEmailSent(boolean emailSent) {
        isEmailSent = emailSent;
    }

    public void setIsCurrent(boolean current) {
        isCurrent = current;
    }

    public void setReceiptEmailSuccess(String receiptEmailSuccess) {
        this.receiptEmailSuccess = receiptEmailSuccess;
    }

    /**
     * The write order here defines the layout the Parcel constructor reads back: strings first,
     * then the two lists, then the trailing strings and flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appealId);
        dest.writeString(appealName);
        dest.writeString(effectiveFrom);
        dest.writeString(effectiveTo);
        dest.writeString(alertTagline);
        dest.writeString(alertPrimaryAction);
        dest.writeString(alertSecondaryAction);
        dest.writeString(organisationIconImagePath);
        dest.writeString(organisationIconFullImagePath);
        dest.writeString(mainTagline);
        dest.writeString(appealBannerImagePath);
        dest.writeString(appealBannerFullImagePath);
        dest.writeString(featureLogoImagePath);
        dest.writeString(featureLogoFullImagePath);
        dest.writeString(featureLogoAccessibilityText);
        dest.writeString(howMuch);
        dest.writeString(hundredPercent);
        dest.writeString(learnMore);
        dest.writeString(taxDeductible);
        dest.writeString(runningTotal);

        // A one-byte presence marker goes before each list, so the reader can tell a null list
        // from an empty one. writeList then records the size and each element, and AppealAmount
        // entries are written as Parcelables.
        if (amounts == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(amounts);
        }

        if (receiptThanks == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(receiptThanks);
        }

        dest.writeString(receiptEmailSuccess);
        dest.writeString(receiptEmailFail);
        dest.writeString(donationDescription);
        // Each boolean is written as one byte: 0x01 for true, 0x00 for false.
        dest.writeByte((byte) (isCurrent ? 0x01 : 0x00));
        dest.writeByte((byte) (isDismissed ? 0x01 : 0x00));
        dest.writeByte((byte) (isEmailSent ? 0x01 : 0x00));
    }
}
