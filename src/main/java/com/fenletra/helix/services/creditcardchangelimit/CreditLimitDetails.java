/*
 * Holds one limit's details from the service: the minimum, current, maximum and maximum-apply
 * values, the spend limit, cardholder and product flags, an optional offer and a list of allowed
 * limit slabs. Gson fills the annotated fields from the matching JSON keys. selectedAmount,
 * maxPickerAmount and the intercept flag have no key annotation, so Gson would only set them from
 * keys that match their Java names. selectedAmount and maxPickerAmount also have setters. As a
 * Parcelable, the object's read and write sequences must stay identical, and both come after the
 * inherited message list.
 */
package com.fenletra.helix.services.creditcardchangelimit;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CreditLimitDetails extends CreditLimitBaseModel implements Parcelable {

    public static final String CEE_OFFER_TYPE_PRE_SELECTED = "PreSelected";

    private int maxPickerAmount;

    @SerializedName("minimumLimit")
    private int minimumCLChangeAmount;

    @SerializedName("currentLimit")
    private int currentCLAmount;

    @SerializedName("maximumLimit")
    private int maximumCLChangeAmount;

    @SerializedName("maximumApplyLimit")
    private int maximumApplyCLAmount;

    @SerializedName("spendLimit")
    private int spendLimit;

    /**
     * When reading, Gson accepts either "userIsPrimaryCardHolder" or "isPrimaryCardHolder". When
     * writing, it uses "userIsPrimaryCardHolder".
     */
    @SerializedName(alternate = { "isPrimaryCardHolder" }, value = "userIsPrimaryCardHolder")
    private boolean userIsPrimaryCardHolder;

    /**
     * When reading, Gson accepts either "isSupportedProduct" or "isProductSupported". When
     * writing, it uses "isSupportedProduct".
     */
    @SerializedName(alternate = { "isProductSupported" }, value = "isSupportedProduct")
    private boolean isSupportedProduct;

    @SerializedName("offer")
    private CliOffer cliOffer;

    @SerializedName("allowedLimitSlabs")
    private List<AllowedLimitSlab> allowedLimitSlabs;

    /**
     * Holds an amount as text, unlike the int limits. It is carried in the parcel but has no
     * annotated JSON key.
     */
    private String selectedAmount;

    private boolean isCreditLimitIncreaseInviteInterceptEnabled;

    /**
     * Sets every field except selectedAmount and maxPickerAmount, which stay null and 0 until
     * their setters run.
     */
    public CreditLimitDetails(int minimumCLChangeAmount, int currentCLAmount,
        int maximumCLChangeAmount, int maximumApplyCLAmount,
        int spendLimit, CliOffer cliOffer, List<AllowedLimitSlab> allowedLimitSlabs,
        boolean userIsPrimaryCardHolder, boolean isSupportedProduct,
        boolean isCreditLimitIncreaseInviteInterceptEnabled) {
        this.minimumCLChangeAmount = minimumCLChangeAmount;
        this.currentCLAmount = currentCLAmount;
        this.maximumCLChangeAmount = maximumCLChangeAmount;
        this.maximumApplyCLAmount = maximumApplyCLAmount;
        this.spendLimit = spendLimit;
        this.cliOffer = cliOffer;
        this.allowedLimitSlabs = allowedLimitSlabs;
        this.userIsPrimaryCardHolder = userIsPrimaryCardHolder;
        this.isSupportedProduct = isSupportedProduct;
        this.isCreditLimitIncreaseInviteInterceptEnabled = isCreditLimitIncreaseInviteInterceptEnabled;
    }

    /**
     * Gson uses this no-argument constructor when it builds the object from JSON, so any key
     * missing from the response keeps these values. For example, a response without
     * "maximumApplyLimit" and without either product-support key yields 99900 and true. The three
     * zero assignments equal Java's default for int.
     */
    public CreditLimitDetails() {
        // Default values
        this.minimumCLChangeAmount = 0;
        this.currentCLAmount = 0;
        this.maximumCLChangeAmount = 0;
        this.maximumApplyCLAmount = 99900;
        this.isSupportedProduct = true;
    }

    protected CreditLimitDetails(final Parcel in) {
        // This call must come first, because the base writer puts the message list ahead of every
        // field below.
        super(in);

        // Default values
        this.minimumCLChangeAmount = 0;
        this.currentCLAmount = 0;
        this.maximumCLChangeAmount = 0;
        this.maximumApplyCLAmount = 99900;
        this.isSupportedProduct = true;

        minimumCLChangeAmount = in.readInt();
        currentCLAmount = in.readInt();
        maximumCLChangeAmount = in.readInt();
        maximumApplyCLAmount = in.readInt();
        spendLimit = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        userIsPrimaryCardHolder = in.readByte() != 0;
        isCreditLimitIncreaseInviteInterceptEnabled = in.readByte() != 0;
        selectedAmount = in.readString();
        // The order here is selectedAmount, then the offer, then isSupportedProduct, which mirrors
        // writeToParcel. Moving a field in one method without moving it in the other shifts every
        // read that follows it.
        cliOffer = in.readParcelable(CliOffer.class.getClassLoader());
        isSupportedProduct = in.readByte() != 0;
        // readList appends to an existing list, so a fresh ArrayList is made first. A null list
        // written by writeList leaves this list empty.
        allowedLimitSlabs = new ArrayList<>();
        in.readList(allowedLimitSlabs, AllowedLimitSlab.class.getClassLoader());
    }

    public static final Creator<CreditLimitDetails> CREATOR = new Creator<CreditLimitDetails>() {
        @Override
        public CreditLimitDetails createFromParcel(final Parcel in) {
            return new CreditLimitDetails(in);
        }

        @Override
        public CreditLimitDetails[] newArray(final int size) {
            return new CreditLimitDetails[size];
        }
    };

    public int getMinimumCLChangeAmount() {
        return minimumCLChangeAmount;
    }

    public int getCurrentCLAmount() {
        return currentCLAmount;
    }

    public int getMaximumCLChangeAmount() {
        return maximumCLChangeAmount;
    }

    public int getMaximumApplyCLAmount() {
        return maximumApplyCLAmount;
    }

    public int getSpendLimit() {
        return spendLimit;
    }

    public boolean isUserIsPrimaryCardHolder() {
        return userIsPrimaryCardHolder;
    }

    public boolean isSupportedProduct() {
        return isSupportedProduct;
    }

    /**
     * Replaces the value that the getter reports and that writeToParcel carries. Nothing here
     * checks it against the minimum or maximum.
     */
    public void setCurrentCLAmount(final int currentCLAmount) {
        this.currentCLAmount = currentCLAmount;
    }

    public CliOffer getCliOffer() {
        return cliOffer;
    }

    public List<AllowedLimitSlab> getAllowedLimitSlabs() {
        return allowedLimitSlabs;
    }

    public void setSpendLimit(int spendLimit) {
        this.spendLimit = spendLimit;
    }

    /**
     * Stored as given. Null is accepted, and writeString carries it through a parcel as null.
     */
    public void setSelectedAmount(final String selectedAmount) {
        this.selectedAmount = selectedAmount;
    }

    public String getSelectedAmount() {
        return selectedAmount;
    }

    public void setMaximumCLChangeAmount(final int maximumChangeAmount) {
        this.maximumCLChangeAmount = maximumChangeAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // The ints are written first in a fixed order: minimum, current, maximum, maximum apply,
        // then spend.
        dest.writeInt(minimumCLChangeAmount);
        dest.writeInt(currentCLAmount);
        dest.writeInt(maximumCLChangeAmount);
        dest.writeInt(maximumApplyCLAmount);
        dest.writeInt(spendLimit);
        dest.writeByte((byte) (userIsPrimaryCardHolder ? 1 : 0));
        dest.writeByte((byte) (isCreditLimitIncreaseInviteInterceptEnabled ? 1 : 0));
        dest.writeString(selectedAmount);
        dest.writeParcelable(cliOffer, flags);
        dest.writeByte((byte) (isSupportedProduct ? 1 : 0));
        // writeList stores each slab together with its class, so readList can rebuild
        // AllowedLimitSlab objects with the class loader passed there.
        dest.writeList(allowedLimitSlabs);
    }

    /**
     * Returns what setMaxPickerAmount last stored, or 0 if it was never called.
     */
    public int getMaxPickerAmount() {
        return maxPickerAmount;
    }

    public void setMaxPickerAmount(final int maxPickerAmount) {
        this.maxPickerAmount = maxPickerAmount;
    }
}
