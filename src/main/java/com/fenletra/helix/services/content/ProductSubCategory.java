/*
 * Model for a product subcategory. Gson fills it from JSON, and it is passed between Android
 * components as a Parcelable. ProductCategoryDeserializer fills productSubCategories and
 * productCategorySection after the reflective parse. writeToParcel and CREATOR must handle the
 * fields in the same order, and nested subcategories are parceled recursively through writeList
 * and readList.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class of the subcategory (nested) of any product category or subcategory
 */
public class ProductSubCategory implements Parcelable
{
    @SerializedName("order") public String order;
    @SerializedName("enabled") public String enabled;
    @SerializedName("categoryName") public String categoryName;
    @SerializedName("categoryStrapLine") public String categoryStrapLine;
    @SerializedName("categoryContent") public String categoryContent;
    @SerializedName("subContentKey") public String subContentKey;
    @SerializedName("subCategoryTitle") public String subCategoryTitle;
    @SerializedName("actionUri") public String actionUri;
    @SerializedName("title") public String headerTitle;
    @SerializedName("strapLine") public String headerStrapLine;
    /**
     * Defaults to false when absent, as does showOnlyForCcCustomer.
     */
    @SerializedName("showMbox") public boolean showMbox;
    @SerializedName("productListName") public String productListName;
    @SerializedName("sectionKey") public String sectionKey;
    @SerializedName("showOnlyForCCCustomer") public boolean showOnlyForCcCustomer;
    /**
     * Gson skips transient fields, so this flag never comes from JSON, but it is still written to
     * and read from the parcel.
     */
    public transient boolean showBadge;
    /**
     * Starts as an empty list so that createFromParcel can call readList, which appends into an
     * existing list.
     */
    public List<ProductSubCategory> productSubCategories = new ArrayList<>();
    public ProductCategorySection productCategorySection;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeValue records a type tag before each value and also handles null strings, which is
        // why the reader uses readValue with casts.
        dest.writeValue(order);
        dest.writeValue(enabled);
        dest.writeValue(categoryName);
        dest.writeValue(categoryStrapLine);
        dest.writeValue(categoryContent);
        dest.writeValue(subContentKey);
        dest.writeValue(subCategoryTitle);
        dest.writeValue(actionUri);
        dest.writeValue(headerTitle);
        dest.writeValue(headerStrapLine);
        // Booleans go out as single bytes, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte)(showMbox ? 1 : 0));
        dest.writeValue(productListName);
        dest.writeValue(sectionKey);
        dest.writeByte((byte)(showOnlyForCcCustomer ? 1 : 0));
        dest.writeByte((byte)(showBadge ? 1 : 0));
        // writeList writes each element through writeValue, so every nested ProductSubCategory is
        // parceled through this same method.
        dest.writeList(productSubCategories);
        // The reader casts this value back to ProductCategorySection, so it must stay last to keep
        // the two sides aligned.
        dest.writeValue(productCategorySection);
    }

    public static final Creator<ProductSubCategory> CREATOR = new Creator<ProductSubCategory>()
    {
        @Override
        public ProductSubCategory createFromParcel(Parcel in)
        {
            // Fields are read in exactly the order writeToParcel wrote them; reordering one side
            // only shifts every later value onto the wrong field.
            ProductSubCategory productSubCategory = new ProductSubCategory();
            productSubCategory.order = (String)in.readValue(String.class.getClassLoader());
            productSubCategory.enabled = (String)in.readValue(String.class.getClassLoader());
            productSubCategory.categoryName = (String)in.readValue(String.class.getClassLoader());
            productSubCategory.categoryStrapLine = (String)in.readValue(String.class.getClassLoader());
            productSubCategory.categoryContent = (String)in.readValue(String.class.getClassLoader());
            productSubCategory.subContentKey = (String)in.readValue(String.class.getClassLoader());
            productSubCategory.subCategoryTitle = (String)in.readValue(String.class.getClassLoader());
            productSubCategory.actionUri = (String)in.readValue(String.class.getClassLoader());
            productSubCategory.headerTitle = (String)in.readValue(String.class.getClassLoader());
            productSubCategory.headerStrapLine = (String)in.readValue(String.class.getClassLoader());
            productSubCategory.showMbox = in.readByte() != 0;
            productSubCategory.productListName = (String)in.readValue(String.class.getClassLoader());
            productSubCategory.sectionKey = (String)in.readValue(String.class.getClassLoader());
            productSubCategory.showOnlyForCcCustomer = in.readByte() != 0;
            productSubCategory.showBadge = in.readByte() !=0;
            // The ProductSubCategory class loader lets the nested elements be recreated through
            // this CREATOR.
            in.readList(productSubCategory.productSubCategories, ProductSubCategory.class.getClassLoader());
            productSubCategory.productCategorySection = (ProductCategorySection)in.readValue(ProductCategorySection
                .class.getClassLoader());

            return productSubCategory;
        }

        @Override
        public ProductSubCategory[] newArray(int size)
        {
            return new ProductSubCategory[size];
        }
    };
}
