/*
 * Gson model of a side-by-side comparison table with hand-written Parcelable support. A Parcel is
 * read back by position, so writeToParcel and the private parcel constructor must handle the eight
 * fields in the same order. A new field has to be added at the same position in both. CREATOR
 * builds instances through that constructor.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.ParcelCompat

@Suppress("UNCHECKED_CAST")
class SideComparisonTable : Parcelable {

  @SerializedName("sideComparisonTitle")
  var sideComparisonTitle: String?

  @SerializedName("accessibilityContext")
  var accessibilityContext: List<String>?

  @SerializedName("leftComparison_fullImagePath")
  var leftComparisonFullImagePath: String?

  @SerializedName("rightComparison_fullImagePath")
  var rightComparisonFullImagePath: String?
  
  @SerializedName("headingRow")
  var headingRow: List<String>?

  @SerializedName("featureRows")
  var featureRows: List<List<String>>?

  @SerializedName("disclaimerTitle")
  var disclaimerTitle: String?

  @SerializedName("disclaimerText")
  var disclaimerText: String?
  
  override fun describeContents(): Int = 0
  
  /**
   * Nullable strings and string lists are written with their own null markers, so a null value
   * comes back as null.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(sideComparisonTitle)
    dest.writeStringList(accessibilityContext)
    dest.writeString(leftComparisonFullImagePath)
    dest.writeString(rightComparisonFullImagePath)
    dest.writeStringList(headingRow)
    // featureRows goes through the generic writeList, which tags each inner list so it can be read
    // back as a List.
    dest.writeList(featureRows)
    dest.writeString(disclaimerTitle)
    dest.writeString(disclaimerText)
  }

  companion object CREATOR : Parcelable.Creator<SideComparisonTable> {
    override fun createFromParcel(parcel: Parcel): SideComparisonTable {
      return SideComparisonTable(parcel)
    }

    override fun newArray(size: Int): Array<SideComparisonTable?> {
      return arrayOfNulls(size)
    }
  }

  private constructor(parcel: Parcel) {
    sideComparisonTitle = parcel.readString()
    accessibilityContext = parcel.createStringArrayList()
    leftComparisonFullImagePath = parcel.readString()
    rightComparisonFullImagePath = parcel.readString()
    headingRow = parcel.createStringArrayList()
    // This always reads into a new list, so a null featureRows comes back empty. For example,
    // [["Fee","0"]] comes back as one row of two strings.
    featureRows = mutableListOf<List<String>>().apply {
      ParcelCompat.readList(
        parcel,
        this,
        String::class.java.classLoader as ClassLoader,
        List::class.java as Class<List<String>>
      )
    }
    disclaimerTitle = parcel.readString()
    disclaimerText = parcel.readString()
  }
}
