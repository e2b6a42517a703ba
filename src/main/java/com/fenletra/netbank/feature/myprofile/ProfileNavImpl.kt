/*
 * Builds navigation intents for profile screens from the held context. The app version intent
 * comes straight from AppVersionActivity, while the contact details and TFN intents both go
 * through MyProfileProxyActivity.
 */
package com.fenletra.netbank.feature.myprofile

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.feature.myprofile.view.MyProfileProxyActivity
import com.fenletra.netbank.feature.settings.activities.AppVersionActivity
import com.fenletra.netbank.navigation.ProfileNav

class ProfileNavImpl(private val context: Context) : ProfileNav {

  /**
   * @see [ProfileNav.createAppVersionIntent]
   */
  override fun createAppVersionIntent(): Intent {
    return AppVersionActivity.createIntent(context)
  }

  /**
   * @see [ProfileNav.createContactDetailsIntent]
   */
  override fun createContactDetailsIntent(): Intent {
    // The contact details and TFN intents use the same proxy activity, so the fixed key string
    // passed to createIntent is the only thing that tells them apart.
    return MyProfileProxyActivity.createIntent(
        context, "my_contact_details_sso"
    )
  }

  /**
   * @see [ProfileNav.createTfnIntent]
   */
  override fun createTfnIntent(): Intent {
    return MyProfileProxyActivity.createIntent(
        context, "my_tfn_update_sso"
    )
  }
}
