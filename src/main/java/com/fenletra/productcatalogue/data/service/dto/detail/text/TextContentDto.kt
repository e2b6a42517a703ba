/*
 * Holds the ordered children of a text section; Gson hands parsing to TextContentAdapter to build
 * the list of TextChildContent. Its divider is fixed to false. Parcelling writes a presence int,
 * then the count, then each child through writeParcelable.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.JsonAdapter
import android.os.Parcel
import android.os.Parcelable
import com.fenletra.productcatalogue.data.service.adapter.TextContentAdapter
import com.fenletra.productcatalogue.data.service.dto.detail.DetailContentDto

@JsonAdapter(TextContentAdapter::class)
data class TextContentDto(
    val children: List<TextChildContent>?,
) : DetailContentDto {

    override val divider: Boolean?
        get() = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (children != null) {
            dest.writeInt(1)
            dest.writeInt(children.size)
            children.forEach {
                // writeParcelable records each child's class name, which lets readParcelable
                // rebuild the right concrete type even though the list holds the interface type.
                dest.writeParcelable(it, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextContentDto> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): TextContentDto {
                // A presence flag of 0 gives a null list. Otherwise the size is read and exactly
                // that many readParcelable calls follow, so two children give a list of two.
                val children = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // Null entries are kept as read from the parcel
                    (0 until size).map {
                        parcel.readParcelable<TextChildContent>(
                            TextContentDto::class.java.classLoader,
                        )
                    } as List<TextChildContent>
                } else {
                    null
                }
                return TextContentDto(
                    children = children,
                )
            }

            override fun newArray(size: Int): Array<TextContentDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
