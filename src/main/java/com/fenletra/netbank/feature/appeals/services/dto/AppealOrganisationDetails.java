/*
 * Organisation details nested inside AppealDetails: an int id plus name, description and ABN
 * strings. Gson loads them from the annotated JSON keys, and the object can be written to and
 * rebuilt from a Parcel.
 */
package com.fenletra.netbank.feature.appeals.services.dto;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class AppealOrganisationDetails implements Parcelable {

    /**
     * If "OrganisationId" is missing from the JSON, this field keeps its default of 0.
     */
    @SerializedName("OrganisationId")
    private int organisationId;

    @SerializedName("Name")
    private String name;

    @SerializedName("Description")
    private String description;

    @SerializedName("Abn")
    private String abn;

    /**
     * Reads the int first and then the three strings, mirroring writeToParcel. If only one side
     * were reordered, the description could end up in name.
     */
    protected AppealOrganisationDetails(Parcel in) {
        organisationId = in.readInt();
        name = in.readString();
        description = in.readString();
        abn = in.readString();
    }

    /**
     * The Parcel framework uses CREATOR, including when AppealDetails reads this object through
     * readValue, to rebuild instances and allocate typed arrays.
     */
    public static final Parcelable.Creator<AppealOrganisationDetails> CREATOR = new Creator<AppealOrganisationDetails>() {
        @Override
        public AppealOrganisationDetails createFromParcel(Parcel in) {
            return new AppealOrganisationDetails(in);
        }

        @Override
        public AppealOrganisationDetails[] newArray(int size) {
            return new AppealOrganisationDetails[size];
        }
    };

    public String getAbn() {
        return abn;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public int getOrganisationId() {
        return organisationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(organisationId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(abn);
    }
}
