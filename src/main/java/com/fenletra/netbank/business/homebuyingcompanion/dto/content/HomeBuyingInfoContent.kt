/*
 * Flattens a bundle of optional home-buying content sections into an Android Parcel and rebuilds
 * it from one. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order and with the same encoding. The fields use three encodings: Java serialization, an
 * int presence flag followed by the nested object's own parcel data, or writeValue/readValue.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HomeBuyingInfoContent(
    val appStatusTrackerContent: AppStatusTrackerContent? = null,
    val lenderInfoContent: LenderInfoContent?= null,
    val homeSaverInfoContent:HomeSaverInfoContent? = null,
    val brokerInfoContent:BrokerInfoContent? = null,
    val digitalLoanInfoContent:DigitalLoanInfoContent?=null,
    val windowStatusTileDataContent:WindowStatusTileCompactInfoContent?=null,
    val homeInInfoContent: HomeInInfoContent? = null,
    val coPilotInfoContent: CoPilotInfoContent? = null,
    val homeSaverPersonalisationInfoContent:HomeSaverPersonalisationInfoContent? = null,
    val propertyInsightsInfoContent: PropertyInsightsInfoContent? = null
) : Parcelable {
    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written in the sequence createFromParcel reads it, so reordering a field or
     * changing its encoding on one side only misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.apply {
            writeSerializable(appStatusTrackerContent)
            // A nullable nested parcelable gets an int marker: a null lender writes only 0, while
            // a present one writes 1 and then its own fields, which the reader consumes after
            // seeing a nonzero flag.
            lenderInfoContent?.let{
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            writeSerializable(homeSaverInfoContent)
            brokerInfoContent?.let{
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            digitalLoanInfoContent?.let{
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            windowStatusTileDataContent?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }?: writeInt(0)
            homeInInfoContent?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }?: writeInt(0)
            // writeValue records a type tag along with the value, so no separate presence int is
            // written; the reader resolves the type through this class's class loader.
            writeValue(coPilotInfoContent)
            writeValue(homeSaverPersonalisationInfoContent)
            propertyInsightsInfoContent?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeBuyingInfoContent> {
        override fun createFromParcel(parcel: Parcel): HomeBuyingInfoContent {
            // Every argument consumes its field in write order, and each flag int is read before
            // the matching creator is called.
            return HomeBuyingInfoContent(
                appStatusTrackerContent = parcel.readSerializable() as AppStatusTrackerContent?,
                lenderInfoContent  = if(parcel.readInt() == 0) null else LenderInfoContent.CREATOR.createFromParcel(parcel),
                homeSaverInfoContent = parcel.readSerializable() as HomeSaverInfoContent?,
                brokerInfoContent = if(parcel.readInt() == 0) null else BrokerInfoContent.CREATOR.createFromParcel(parcel),
                digitalLoanInfoContent = if(parcel.readInt() == 0) null else DigitalLoanInfoContent.createFromParcel(parcel),
                windowStatusTileDataContent = if(parcel.readInt() == 0) null else WindowStatusTileCompactInfoContent.CREATOR.createFromParcel(parcel),
                homeInInfoContent = if(parcel.readInt() == 0) null else HomeInInfoContent.createFromParcel(parcel),
                coPilotInfoContent = parcel.readValue(HomeBuyingInfoContent::class.java.classLoader) as CoPilotInfoContent?,
                homeSaverPersonalisationInfoContent = parcel.readValue(HomeBuyingInfoContent::class.java.classLoader) as HomeSaverPersonalisationInfoContent?,
                propertyInsightsInfoContent = if(parcel.readInt() == 0) null else parcelableCreator<PropertyInsightsInfoContent>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HomeBuyingInfoContent?> {
            return arrayOfNulls(size)
        }
    }
}
