/*
 * Builds an explicit intent for AddressChangeActivity from the supplied context, which
 * AddressChangeNav callers then launch.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.AddressChangeNav

class AddressChangeNavImpl(val context: Context) : AddressChangeNav {
    override fun changeAddressIntent(): Intent {
        return Intent(context, AddressChangeActivity::class.java)
    }
}
