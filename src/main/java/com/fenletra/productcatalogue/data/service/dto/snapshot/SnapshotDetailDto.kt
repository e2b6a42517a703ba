/*
 * Describes one detail entry of a snapshot, decoded from JSON by SnapshotDetailAdapter rather than
 * Gson reflection, and made Parcelable by hand. Each nullable Boolean and Int is written as a
 * presence flag followed by its value, and CREATOR reads them back in exactly the same order, so
 * both methods must change together.
 */
package com.fenletra.productcatalogue.data.service.dto.snapshot

import com.google.gson.annotations.JsonAdapter
import android.os.Parcel
import android.os.Parcelable
import com.fenletra.productcatalogue.data.service.adapter.SnapshotDetailAdapter
import com.fenletra.productcatalogue.data.service.dto.detail.DetailContentDto

@JsonAdapter(SnapshotDetailAdapter::class)
data class SnapshotDetailDto(
        val module: String?,
        val isSticky: Boolean?,
        val order: Int?,
        val enabled: Boolean?,
        val contentDto: DetailContentDto? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(module)
        // Null writes a single 0, while a value writes 1 and then the value: isSticky=false gives
        // 1,0 and order=7 gives 1,7.
        if (isSticky == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSticky) 1 else 0)
        }
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        if (enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enabled) 1 else 0)
        }
        // writeParcelable also records the concrete class name, which readParcelable resolves with
        // this class's loader.
        dest.writeParcelable(contentDto, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SnapshotDetailDto> {
            override fun createFromParcel(source: Parcel): SnapshotDetailDto {
                return SnapshotDetailDto(
                        module = source.readString(),
                        isSticky = if (source.readInt() == 0) null else source.readInt() != 0,
                        order = if (source.readInt() == 0) null else source.readInt(),
                        enabled = if (source.readInt() == 0) null else source.readInt() != 0,
                        contentDto = source.readParcelable(SnapshotDetailDto::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SnapshotDetailDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
