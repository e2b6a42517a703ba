/*
 * Maps each Android contacts phone-type constant to an English label, so a phone number's numeric
 * type code can be shown as readable text. The table is a singleton HashMap that its initializer
 * fills once. Callers look up a label by type code, and any code not listed here gives null from
 * get.
 */
package com.fenletra.netbank.feature.payments.social.mobile

import android.provider.ContactsContract

/**
 * Because it extends HashMap, it stays mutable: a put or remove from any caller changes the labels
 * every other caller sees.
 */
object PhoneContactItemType : HashMap<Int, String>() {
    init {
        put(ContactsContract.CommonDataKinds.Phone.TYPE_HOME, "Home")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, "Mobile")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_ASSISTANT, "Assistant")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_CALLBACK, "Callback")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_CAR, "Car")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN, "Company main")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME, "Home fax")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK, "Work fax")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_ISDN, "ISDN")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_MAIN, "Main")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_MMS, "MMS")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_OTHER, "Other")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX, "Other fax")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_PAGER, "Pager")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_RADIO, "Radio")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_TELEX, "Telex")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_TTY_TDD, "TTY/TDD")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_WORK, "Work")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE, "Work mobile")
        put(ContactsContract.CommonDataKinds.Phone.TYPE_WORK_PAGER, "Work pager")
        // TYPE_CUSTOM maps to a fixed word here; the contact's own custom label text is not read
        // by this table.
        put(ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM, "Custom")
    }
}
