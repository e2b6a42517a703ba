/*
 * Names the other phone number, home or work; Serializable so a navigation Bundle can carry it.
 */
package com.fenletra.profile.ui.contactdetails

import java.io.Serializable

public enum class OtherNumberType : Serializable {
    HOME_NUMBER,
    WORK_NUMBER,
}
