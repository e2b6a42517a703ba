/*
 * Bundles drawable and string resource ids, an analytics tag and two lists into one Parcelable
 * value, so the whole set can be passed between Android components in one piece.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import java.util.ArrayList

@Parcelize
data class CardSecurityLockFragmentCopy(
  @DrawableRes val lockImage: Int,
  @StringRes val featureActionBarTitle: Int,
  @StringRes val featureHeading: Int,
  @StringRes val featureSubheading: Int,
  @StringRes val disclaimer: Int,
  @StringRes val lockDialogTitle: Int,
  @StringRes val unlockDialogTitle: Int,
  @StringRes val lockLabel: Int,
  val analyticsTag: String,
  val timeOptions: ArrayList<TimeOption>,
  val timeString: ArrayList<String>
) : Parcelable
