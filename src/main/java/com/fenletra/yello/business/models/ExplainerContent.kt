/*
 * Carries an explainer's heading, bullet points, footer and action button between Android
 * components by writing them to a Parcel and reading them back in the same fixed order.
 */
package com.fenletra.yello.business.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ExplainerContent(
    val heading: String,
    val points: List<String>,
    val footer: String,
    val action: ActionButton
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ExplainerContent> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; the !! calls throw if a
         * string or list came back null.
         */
        override fun createFromParcel(input: Parcel) = ExplainerContent(
            input.readString()!!,
            input.createStringArrayList()!!,
            input.readString()!!,
            parcelableCreator<ActionButton>().createFromParcel(input),
        )

        override fun newArray(size: Int): Array<ExplainerContent?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(heading)
        output.writeStringList(points)
        output.writeString(footer)

        action.writeToParcel(output, flags)
    }
}
