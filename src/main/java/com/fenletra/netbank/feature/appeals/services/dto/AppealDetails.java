/*
 * Describes one appeal: its id, name, description, effective-from and effective-to strings,
 * donation total, and the nested organisation, account-payment and BPAY payment details, any of
 * which may be null. extract builds an instance with Gson from the "Appeal" object inside a JSON
 * response. The Parcelable support passes the whole tree, nested parts included, through a Parcel.
 */
package com.fenletra.netbank.feature.appeals.services.dto;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class AppealDetails implements Parcelable {

    /**
     * Gson fills fields by their SerializedName keys. The class has no no-argument constructor, so
     * Gson creates instances without running one, and a key missing from the JSON leaves its field
     * at 0 or null.
     */
    @SerializedName("AppealId")
    private int appealId;

    @SerializedName("Name")
    private String name;

    @SerializedName("Description")
    private String description;

    @SerializedName("EffectiveFrom")
    private String effectiveFrom;

    @SerializedName("EffectiveTo")
    private String effectiveTo;

    @SerializedName("DonationTotalAmount")
    private String donationTotalAmount;

    @SerializedName("Organisation")
    private AppealOrganisationDetails organisation;

    @SerializedName("AccountPaymentDetails")
    private AppealAccountDetails accountPaymentDetails;

    @SerializedName("BpayPaymentDetails")
    private AppealBPayDetails bpayPaymentDetails;

    protected AppealDetails(Parcel in) {
        appealId = in.readInt();
        name = in.readString();
        description = in.readString();
        effectiveFrom = in.readString();
        effectiveTo = in.readString();
        donationTotalAmount = in.readString();
        // readValue reads the type tag that writeValue wrote and returns null when null was
        // written, so absent nested details survive the round trip. The class loader lets
        // readValue find the nested type's CREATOR.
        organisation = (AppealOrganisationDetails) in.readValue(AppealOrganisationDetails.class.getClassLoader());
        accountPaymentDetails = (AppealAccountDetails) in.readValue(AppealAccountDetails.class.getClassLoader());
        bpayPaymentDetails = (AppealBPayDetails) in.readValue(AppealBPayDetails.class.getClassLoader());
    }

    public static final Creator<AppealDetails> CREATOR = new Creator<AppealDetails>() {
        @Override
        public AppealDetails createFromParcel(Parcel in) {
            return new AppealDetails(in);
        }

        @Override
        public AppealDetails[] newArray(int size) {
            return new AppealDetails[size];
        }
    };

    /**
     * Returns null when jsonObject is null or has no "Appeal" object; in the second case
     * getJSONObject throws a JSONException, which is logged. JSONException is the only exception
     * caught here.
     */
    public static AppealDetails extract(JSONObject jsonObject) {
        try {
            // For a non-generic class this TypeToken yields the same Type as AppealDetails.class.
            Type type = new TypeToken<AppealDetails>() {
            }.getType();

            if (jsonObject != null) {
                return new Gson().fromJson(jsonObject.getJSONObject("Appeal").toString(), type);
            }
        } catch (JSONException e) {
            Timber.e(e);
        }

        return null;
    }

    public AppealAccountDetails getAccountPaymentDetails() {
        return accountPaymentDetails;
    }

    public int getAppealId() {
        return appealId;
    }

    public AppealBPayDetails getBpayPaymentDetails() {
        return bpayPaymentDetails;
    }

    public String getDescription() {
        return description;
    }

    public String getDonationTotalAmount() {
        return donationTotalAmount;
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    public String getEffectiveTo() {
        return effectiveTo;
    }

    public String getName() {
        return name;
    }

    public AppealOrganisationDetails getOrganisation() {
        return organisation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order field for field.
        // writeValue adds a type tag for each nested object, which lets each one be null.
        dest.writeInt(appealId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(effectiveFrom);
        dest.writeString(effectiveTo);
        dest.writeString(donationTotalAmount);
        dest.writeValue(organisation);
        dest.writeValue(accountPaymentDetails);
        dest.writeValue(bpayPaymentDetails);
    }
}
