/*
 * Enumerates hub sections with location strings; @Parcelize lets OfferItem write a section into
 * its parcel.
 */
package com.fenletra.yello.ui.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class HubSection(val location: String) : Parcelable {
  HERO("CA-YelloHub-HeroBanner"),
  OFFERS("CA-YelloHub-Offers"),
  COMMS("CA-YelloHub-ProgramComms"),
  MORE("CA-YelloHub-MoreBenefits");
}
