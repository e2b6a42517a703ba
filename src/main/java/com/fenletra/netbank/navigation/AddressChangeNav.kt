/*
 * Declares one parameterless factory returning the Intent for changing an address.
 */
package com.fenletra.netbank.navigation

import android.content.Intent

interface AddressChangeNav {
    fun changeAddressIntent(): Intent
}
