/*
 * Models an explanatory hint for a transaction, read from JSON by Gson and passed between Android
 * components as a Parcelable. Each hint holds display texts, posting and dispute flags, the
 * urlCeba and textCeba strings, and a list of Action objects. hintCacheKey folds every field
 * except the actions into one int, and the parcel code writes the scalar fields first and the
 * action list last, an order the Parcel constructor must mirror.
 */
package com.fenletra.transactions.details.data.api.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class Hint implements Parcelable {

    public static final String UNKNOWN_MERCHANT = "unknownMerchant";

    public static final String PENDING = "pending";

    public static final String TRANSFER_DELAY = "transferDelay";

    public static final String FEE = "fee";

    @SerializedName("type")
    public final String type;

    @SerializedName("shortTitle")
    public final String shortTitle;

    @SerializedName("title")
    public final String title;

    @SerializedName("subTitle")
    public final String subtitle;

    @SerializedName("description")
    public final String description;

    @SerializedName("actions")
    public final List<Action> actions;

    @SerializedName("isDisputesEligible")
    public final boolean isDisputesEligible;

    @SerializedName("isPosted")
    public final boolean isPosted;

    @SerializedName("descriptionNonPosted")
    public final String descriptionNonPosted;

    @SerializedName("urlCeba")
    public final String urlCeba;

    @SerializedName("textCeba")
    public final String textCeba;

    public Hint(Parcel in) {
        this.type = in.readString();
        this.shortTitle = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        // The list is created empty before reading so readList at the end can append into it; each
        // boolean comes back from a single byte where any nonzero value means true.
        this.actions = new ArrayList<>();
        this.isDisputesEligible = in.readByte() != 0;
        this.isPosted = in.readByte() != 0;
        this.descriptionNonPosted = in.readString();
        this.urlCeba = in.readString();
        this.textCeba = in.readString();
        // Actions are read last because writeToParcel writes them last; moving this call earlier
        // would misread every string and byte after it.
        in.readList(this.actions, Action.class.getClassLoader());
    }

    public Hint(String type, String shortTitle, String title,
                String subtitle, String description,
                List<Action> actions, boolean isDisputesEligible,
                boolean isPosted, String descriptionNonPosted,
                String urlCeba, String textCeba) {
        this.type = type;
        this.shortTitle = shortTitle;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        // The caller's list is kept as the same reference, so later changes to that list show
        // through this hint.
        this.actions = actions;
        this.isDisputesEligible = isDisputesEligible;
        this.isPosted = isPosted;
        this.descriptionNonPosted = descriptionNonPosted;
        this.urlCeba = urlCeba;
        this.textCeba = textCeba;
    }

    public static final Creator<Hint> CREATOR = new Creator<Hint>() {
        @Override
        public Hint createFromParcel(Parcel in) {
            return new Hint(in);
        }

        @Override
        public Hint[] newArray(int size) {
            return new Hint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Combines every field except the actions into one hash.
     *
     * @return the cache key.
     */
    public int hintCacheKey() {
        // Null strings contribute 0, each step multiplies by 31 before adding, and int overflow
        // wraps silently. For example, with every string null, isDisputesEligible false and
        // isPosted true, the value becomes 1 after isPosted and then 31, 961 and 29791 after the
        // three remaining string steps. Two hints that differ only in their actions get the same
        // key.
        int result = type != null ? type.hashCode() : 0;
        result = result * 31 + (shortTitle != null ? shortTitle.hashCode() : 0);
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (subtitle != null ? subtitle.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (isDisputesEligible ? 1 : 0);
        result = result * 31 + (isPosted ? 1 : 0);
        result = result * 31 + (descriptionNonPosted != null ? descriptionNonPosted.hashCode() : 0);
        result = result * 31 + (urlCeba != null ? urlCeba.hashCode() : 0);
        result = result * 31 + (textCeba != null ? textCeba.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(shortTitle);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(description);
        dest.writeByte((byte) (isDisputesEligible ? 1 : 0));
        dest.writeByte((byte) (isPosted ? 1 : 0));
        dest.writeString(descriptionNonPosted);
        dest.writeString(urlCeba);
        dest.writeString(textCeba);
        // Each Action in the list is written as a parcelable value and read back in the
        // constructor with the Action class loader.
        dest.writeList(actions);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface HintType {
    }
}
