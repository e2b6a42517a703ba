/*
 * Holds a comparison table's name, heading row and rows of feature cells. Gson fills it from JSON,
 * and as a Parcelable it passes between Android components.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ComparisonTable implements Parcelable {
    
    @SerializedName("tableName")
    public String tableName;

    @SerializedName("headingRow")
    public List<String> headingRow;

    @SerializedName("featureRows")
    public List<List<String>> featureRows;
    
    public ComparisonTable() {
        
    }

    /**
     * Rebuilds the table in the order writeToParcel wrote it. readList appends into each freshly
     * created list, so a null list comes back empty. Each inner row of featureRows returns as a
     * plain list of strings.
     */
    public static final Creator<ComparisonTable> CREATOR = new Creator<ComparisonTable>() {
        @Override
        public ComparisonTable createFromParcel(final Parcel in) {
            ComparisonTable comparisonTable = new ComparisonTable();
            comparisonTable.tableName = (String) in.readValue(String.class.getClassLoader());
            comparisonTable.headingRow = new ArrayList<>();
            in.readList(comparisonTable.headingRow, String.class.getClassLoader());
            comparisonTable.featureRows = new ArrayList<>();
            in.readList(comparisonTable.featureRows, String.class.getClassLoader());
            return comparisonTable;
        }

        @Override
        public ComparisonTable[] newArray(final int size) {
            return new ComparisonTable[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null tableName round-trips as null through
        // readValue.
        dest.writeValue(this.tableName);
        dest.writeList(this.headingRow);
        dest.writeList(this.featureRows);
    }
}
