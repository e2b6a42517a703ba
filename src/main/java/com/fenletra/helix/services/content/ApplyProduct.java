/*
 * Describes one product that can be applied for: its texts, action objects, feature lists,
 * comparison tables and related products. Fields are public, so they are filled by the no-argument
 * constructor plus assignment, or by Gson using the single @SerializedName key. As a Parcelable it
 * passes between Android components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because a Parcel is a plain sequence of values with no field names.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ApplyProduct implements Parcelable {

    public String productName;
    public String uniqueName;
    public String productStrapLine;
    public OfferAction primaryAction;
    public OfferAction secondaryAction;
    public SwitchAction switchActions;
    public ActionSheetAction actionSheet;
    public ContactAction contactAction;
    public List<ContactActionOptions> contactActionOptions;
    public List<TopFeature> topFeatures;
    public List<OtherFeature> otherFeatures;
    public ComparisonTable comparisonTable;
    public SideComparisonTable sideComparisonTable;
    public List<RelatedProduct> relatedProducts;
    public String disclaimerTitle;
    public String disclaimerText;
    @SerializedName("productIcon_fullImagePath")
    public String productIconFullImagePath;
    public String productId;
    public String preselectedOfferStrapLine;
    public String preapprovedOfferStrapLine;

    public static final Parcelable.Creator<ApplyProduct> CREATOR = new Parcelable.Creator<ApplyProduct>() {

        @Override
        public ApplyProduct createFromParcel(final Parcel source) {
            return new ApplyProduct(source);
        }

        @Override
        public ApplyProduct[] newArray(final int size) {
            return new ApplyProduct[size];
        }
    };

    public ApplyProduct() {

    }

    protected ApplyProduct(final Parcel in) {
        this.productName = in.readString();
        this.uniqueName = in.readString();
        this.productStrapLine = in.readString();
        // Nested objects are read back with each type's own class loader. They pair with
        // writeParcelable, which also stores the class name, so each type must itself be
        // Parcelable. A null field round-trips as null.
        this.primaryAction = in.readParcelable(OfferAction.class.getClassLoader());
        this.secondaryAction = in.readParcelable(OfferAction.class.getClassLoader());
        this.switchActions = in.readParcelable(SwitchAction.class.getClassLoader());
        this.actionSheet = in.readParcelable(ActionSheetAction.class.getClassLoader());
        this.contactAction = in.readParcelable(ContactAction.class.getClassLoader());
        // Uses the ContactActionOptions CREATOR directly, paired with writeTypedList. No class
        // name is stored per element, and a null list comes back as null.
        this.contactActionOptions = in.createTypedArrayList(ContactActionOptions.CREATOR);
        // Each list is created empty first because readList appends into an existing list. So a
        // null list written by writeList comes back here as an empty list, not null.
        this.topFeatures = new ArrayList<>();
        in.readList(this.topFeatures, TopFeature.class.getClassLoader());
        this.otherFeatures = new ArrayList<>();
        in.readList(this.otherFeatures, OtherFeature.class.getClassLoader());
        this.comparisonTable = in.readParcelable(ComparisonTable.class.getClassLoader());
        this.sideComparisonTable = in.readParcelable(SideComparisonTable.class.getClassLoader());
        this.relatedProducts = new ArrayList<>();
        in.readList(this.relatedProducts, RelatedProduct.class.getClassLoader());
        this.disclaimerTitle = in.readString();
        this.disclaimerText = in.readString();
        this.productIconFullImagePath = in.readString();
        this.productId = in.readString();
        this.preselectedOfferStrapLine = in.readString();
        this.preapprovedOfferStrapLine = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.productName);
        dest.writeString(this.uniqueName);
        dest.writeString(this.productStrapLine);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.switchActions, flags);
        dest.writeParcelable(this.actionSheet, flags);
        dest.writeParcelable(this.contactAction, flags);
        dest.writeTypedList(this.contactActionOptions);
        dest.writeList(this.topFeatures);
        dest.writeList(this.otherFeatures);
        dest.writeParcelable(this.comparisonTable, flags);
        dest.writeParcelable(this.sideComparisonTable, flags);
        dest.writeList(this.relatedProducts);
        dest.writeString(this.disclaimerTitle);
        dest.writeString(this.disclaimerText);
        dest.writeString(this.productIconFullImagePath);
        dest.writeString(this.productId);
        dest.writeString(this.preselectedOfferStrapLine);
        dest.writeString(this.preapprovedOfferStrapLine);
    }
}
