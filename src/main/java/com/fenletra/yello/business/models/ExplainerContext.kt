/*
 * Parcels an explainer's heading, a list of Label paragraphs and an action button. writeToParcel
 * and createFromParcel must keep the same field order, because each reads or writes its fields one
 * after another from the same Parcel.
 */
package com.fenletra.yello.business.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ExplainerContext(
    val heading: String,
    val paragraphs: List<Label>,
    val action: ActionButton
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ExplainerContext> {
        override fun createFromParcel(input: Parcel) = ExplainerContext(
            input.readString()!!,
            input.readInt().let { size ->
                ArrayList<Label>(size).apply {
                    // Reads exactly the count written earlier; each Label consumes its own four
                    // values from the parcel.
                    repeat(size) {
                        add(Label.CREATOR.createFromParcel(input))
                    }
                }
            },
            parcelableCreator<ActionButton>().createFromParcel(input),
        )

        override fun newArray(size: Int): Array<ExplainerContext?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(heading)
        // The count goes first so the reader knows how many Label blocks follow; e.g. two
        // paragraphs write 2, then two Label blocks.
        output.writeInt(paragraphs.size)
        paragraphs.forEach {
            it.writeToParcel(output, flags)
        }

        action.writeToParcel(output, flags)
    }
}
