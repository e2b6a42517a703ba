/*
 * Models one node of a picker tree that Gson fills from JSON, with the key categories feeding
 * children, and that Android passes on as a Parcelable. writeToParcel and the parcel constructor
 * must keep the same field order, and children recurse through CREATOR. parent is transient, so
 * neither Gson nor unparceling sets it.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

class ListPickerNode(
    val name: String?,
    val id: String?,
    val isExclusive: Boolean?,
    @SerializedName("categories")
    val children: List<ListPickerNode>?,
    val selectedText: String?,
    @Transient
    var parent: ListPickerNode? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(CREATOR),
        parcel.readString(),
        null
    )

    // A node with an id, or without children, is selectable as a leaf
    fun isLeafNode(): Boolean {
        // A node with no id and an empty children list is not a leaf, since only null is checked.
        return id != null || children == null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeValue(isExclusive)
        // A null list round-trips as null.
        parcel.writeTypedList(children)
        parcel.writeString(selectedText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListPickerNode> {
        override fun createFromParcel(parcel: Parcel): ListPickerNode {
            return ListPickerNode(parcel)
        }

        override fun newArray(size: Int): Array<ListPickerNode?> {
            return arrayOfNulls(size)
        }
    }
}
