/*
 * Holds one click-to-call menu node, filled from JSON by Gson through the @SerializedName keys and
 * made Parcelable by hand so it can be passed between Android components. writeToParcel writes
 * every property in a fixed sequence, and Creator.createFromParcel reads them back in exactly that
 * sequence, because a Parcel has no field names, only positions. Each nested list is written as a
 * presence flag, a size, then each element writing itself inline. Any change to a property
 * therefore has to be made in three places: the constructor, the writer and the reader, all in the
 * same order. The companion CREATOR is the entry point Android uses to rebuild instances.
 */
package com.fenletra.contactus.data.repository.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ClickToCallMenuItem(
    @SerializedName("TopicID") val topicId: String?,
    @SerializedName("TopicName") val topicName: String?,
    @SerializedName("TitleCopy") val titleCopy: String?,
    @SerializedName("HeadingCopy") val headingCopy: String?,
    @SerializedName("SubheadingCopy") val subheadingCopy: String?,
    @SerializedName("ParentTopicID") val parentTopicID: String?,
    @SerializedName("DisplayOrder") val displayOrder: String?,
    @SerializedName("IsNodeEnabled") val isNodeEnabled: Boolean,
    @SerializedName("Intent") val intent: String?,
    @SerializedName("ErrorButtonCopy") val errorButtonCopy: String?,
    @SerializedName("ErrorButtonTitle") val errorButtonTitle: String?,
    @SerializedName("ErrorButtonLink") val errorButtonLink: String?,
    @SerializedName("Buttons") val menuButtons: List<MenuButton>?,
    @SerializedName("TenDayCheck") val tenDayCheck: String?,
    @SerializedName("TenDayCheckNumber") val tenDayCheckNumber: String?,
    @SerializedName("SubTopicName") val subTopicName: String?,
    @SerializedName("SectionID") val sectionID: String?,
    @SerializedName("MaintenanceModeSwitchBladeType") val maintenanceModeSwitchBladeType: String?,
    @SerializedName("MaintenanceModePhoneNumber") val maintenanceModePhoneNumber: String?,
    @SerializedName("Sections") val menuSections: List<MenuSections>?,
    @SerializedName("SelfServiceHeading") val selfServiceHeading: String?,
    @SerializedName("SelfServiceSubHeading") val selfServiceSubHeading: String?,
    @SerializedName("SelfServiceButtons") val menuSelfServiceButtons: List<MenuSelfServiceButtons>?,
    @SerializedName("LineOfBusiness") val menuLineOfBusiness: List<MenuLineOfBusiness>?,
    @SerializedName("LOBActions") val menuLOBAction: List<MenuLOBActions>?
) : ClickToCallMenuItemWrapper(), Parcelable {

    // The write order here is the contract with createFromParcel. Inserting, removing or swapping
    // one write shifts every later read onto the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(topicName)
        parcel.writeString(titleCopy)
        parcel.writeString(headingCopy)
        parcel.writeString(subheadingCopy)
        parcel.writeString(parentTopicID)
        parcel.writeString(displayOrder)
        // Parcel has no boolean write here, so the flag goes out as 1 or 0. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isNodeEnabled) 1 else 0)
        parcel.writeString(intent)
        parcel.writeString(errorButtonCopy)
        parcel.writeString(errorButtonTitle)
        parcel.writeString(errorButtonLink)
        // A null list is written as a single 0. An empty list is written as 1 then 0, so after a
        // round trip it comes back empty, not null. For example, two buttons produce 1, 2, then
        // the two button bodies.
        if (menuButtons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(menuButtons.size)
            for (button in menuButtons) {
                // Elements are written back to back with no per-element null marker or length, so
                // the reader depends on each element's own creator consuming exactly what its
                // writeToParcel produced.
                button.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(tenDayCheck)
        parcel.writeString(tenDayCheckNumber)
        parcel.writeString(subTopicName)
        parcel.writeString(sectionID)
        parcel.writeString(maintenanceModeSwitchBladeType)
        parcel.writeString(maintenanceModePhoneNumber)
        // Sections use the same flag, size and elements layout, between the maintenance-mode
        // strings and the self-service headings.
        if (menuSections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(menuSections.size)
            for (section in menuSections) {
                section.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(selfServiceHeading)
        parcel.writeString(selfServiceSubHeading)
        if (menuSelfServiceButtons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(menuSelfServiceButtons.size)
            for (button in menuSelfServiceButtons) {
                button.writeToParcel(parcel, flags)
            }
        }
        if (menuLineOfBusiness == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(menuLineOfBusiness.size)
            for (business in menuLineOfBusiness) {
                business.writeToParcel(parcel, flags)
            }
        }
        // The LOB actions list is the last thing written. New fields are least disruptive when
        // appended after it, as long as the reader appends the matching read.
        if (menuLOBAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(menuLOBAction.size)
            for (action in menuLOBAction) {
                action.writeToParcel(parcel, flags)
            }
        }
    }

    // Returns 0, so no special content bits, such as the file-descriptor bit, are reported for
    // this object or its lists.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds an item by reading values in the same order writeToParcel wrote them. Each local
    // mirrors one constructor parameter.
    class Creator : Parcelable.Creator<ClickToCallMenuItem> {
        override fun createFromParcel(parcel: Parcel): ClickToCallMenuItem {
            val topicId = parcel.readString()
            val topicName = parcel.readString()
            val titleCopy = parcel.readString()
            val headingCopy = parcel.readString()
            val subheadingCopy = parcel.readString()
            val parentTopicID = parcel.readString()
            val displayOrder = parcel.readString()
            // Any nonzero int becomes true, which matches the 1 or 0 written for isNodeEnabled.
            val isNodeEnabled = parcel.readInt() != 0
            val intent = parcel.readString()
            val errorButtonCopy = parcel.readString()
            val errorButtonTitle = parcel.readString()
            val errorButtonLink = parcel.readString()
            // Each list is preceded by a presence flag (0 = null), then its size
            val menuButtons: ArrayList<MenuButton>?
            if (parcel.readInt() == 0) {
                menuButtons = null
            } else {
                // The list is pre-sized from the stored count, and the loop then reads exactly
                // that many elements. A count of 0 gives an empty, non-null list.
                val size = parcel.readInt()
                menuButtons = ArrayList(size)
                var i = 0
                while (i != size) {
                    // MenuButton's creator is reached through its CREATOR field. The other lists
                    // below get theirs from parcelableCreator, and both routes must read the same
                    // layout that element's writeToParcel wrote.
                    menuButtons.add(MenuButton.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val tenDayCheck = parcel.readString()
            val tenDayCheckNumber = parcel.readString()
            val subTopicName = parcel.readString()
            val sectionID = parcel.readString()
            val maintenanceModeSwitchBladeType = parcel.readString()
            val maintenanceModePhoneNumber = parcel.readString()
            val menuSections: ArrayList<MenuSections>?
            if (parcel.readInt() == 0) {
                menuSections = null
            } else {
                val size = parcel.readInt()
                menuSections = ArrayList(size)
                var i = 0
                while (i != size) {
                    // parcelableCreator uses the reified type to fetch the Parcelable.Creator of
                    // MenuSections. It reads one section per call.
                    menuSections.add(parcelableCreator<MenuSections>().createFromParcel(parcel))
                    i++
                }
            }
            val selfServiceHeading = parcel.readString()
            val selfServiceSubHeading = parcel.readString()
            val menuSelfServiceButtons: ArrayList<MenuSelfServiceButtons>?
            if (parcel.readInt() == 0) {
                menuSelfServiceButtons = null
            } else {
                val size = parcel.readInt()
                menuSelfServiceButtons = ArrayList(size)
                var i = 0
                while (i != size) {
                    // Self-service buttons are read through their CREATOR field, in the position
                    // between the self-service headings and the line-of-business list.
                    menuSelfServiceButtons.add(MenuSelfServiceButtons.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val menuLineOfBusiness: ArrayList<MenuLineOfBusiness>?
            if (parcel.readInt() == 0) {
                menuLineOfBusiness = null
            } else {
                val size = parcel.readInt()
                menuLineOfBusiness = ArrayList(size)
                var i = 0
                while (i != size) {
                    menuLineOfBusiness.add(parcelableCreator<MenuLineOfBusiness>().createFromParcel(parcel))
                    i++
                }
            }
            val menuLOBAction: ArrayList<MenuLOBActions>?
            if (parcel.readInt() == 0) {
                menuLOBAction = null
            } else {
                val size = parcel.readInt()
                menuLOBAction = ArrayList(size)
                var i = 0
                while (i != size) {
                    menuLOBAction.add(parcelableCreator<MenuLOBActions>().createFromParcel(parcel))
                    i++
                }
            }
            // The arguments are positional and must follow the constructor's declared order. Two
            // adjacent String parameters swapped here would compile without error but land in the
            // wrong properties.
            return ClickToCallMenuItem(
                topicId,
                topicName,
                titleCopy,
                headingCopy,
                subheadingCopy,
                parentTopicID,
                displayOrder,
                isNodeEnabled,
                intent,
                errorButtonCopy,
                errorButtonTitle,
                errorButtonLink,
                menuButtons,
                tenDayCheck,
                tenDayCheckNumber,
                subTopicName,
                sectionID,
                maintenanceModeSwitchBladeType,
                maintenanceModePhoneNumber,
                menuSections,
                selfServiceHeading,
                selfServiceSubHeading,
                menuSelfServiceButtons,
                menuLineOfBusiness,
                menuLOBAction
            )
        }

        /**
         * Supplies the typed, null-filled array that Android's Parcel code asks for when it
         * unpacks arrays of this type.
         */
        override fun newArray(size: Int): Array<ClickToCallMenuItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickToCallMenuItem> = Creator()
    }
}
