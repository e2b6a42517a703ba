/*
 * Carries the three navigation arguments for the add-new-payee screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same three string keys. The to* methods write
 * every key, even when its value is null. The from* methods require every key to be present and
 * throw IllegalArgumentException otherwise, so a stored null is accepted but a missing key is not.
 * Arrays are rebuilt element by element with casts to their typed element classes. equals,
 * hashCode and toString work on array contents, because the data class defaults would use array
 * identity.
 */
package com.fenletra.netbank.ui.payments.addnewpayee.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.addressbook.business.model.BankAccountAddressBookDetails
import com.fenletra.netbank.feature.payments.model.Account

data class AddNewPayeeFragmentArgs(
    val selectedAccountIdHash: String?,
    val contactsList: Array<Account>?,
    val upliftedContactsList: Array<BankAccountAddressBookDetails>?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedAccountIdHash", this.selectedAccountIdHash)
        // A null array is still written under its key, so containsKey in fromBundle sees it and
        // the round trip gives back null instead of throwing.
        result.putParcelableArray("contactsList", this.contactsList)
        result.putParcelableArray("upliftedContactsList", this.upliftedContactsList)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedAccountIdHash", this.selectedAccountIdHash)
        result.set("contactsList", this.contactsList)
        result.set("upliftedContactsList", this.upliftedContactsList)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses exact class equality rather than an is-check, so a subclass instance never equals
        // this one.
        if (other == null || this::class.java != other::class.java) return false

        other as AddNewPayeeFragmentArgs

        if (selectedAccountIdHash != other.selectedAccountIdHash) return false
        // contentEquals treats two null arrays as equal, but a null array and an empty array as
        // different.
        if (!(contactsList contentEquals other.contactsList)) return false
        if (!(upliftedContactsList contentEquals other.upliftedContactsList)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedAccountIdHash?.hashCode() ?: 0
        // Same 31-multiplier scheme as the default data class hash. A null array contributes 0,
        // while an empty array contributes its content hash. With all three values null the result
        // is 0.
        result = 31 * result + (contactsList?.contentHashCode() ?: 0)
        result = 31 * result + (upliftedContactsList?.contentHashCode() ?: 0)
        return result
    }

    /**
     * contentToString prints "null" for a null array instead of throwing.
     */
    override fun toString(): String =
        "AddNewPayeeFragmentArgs(selectedAccountIdHash=" + selectedAccountIdHash + ", contactsList=" +
                contactsList.contentToString() + ", upliftedContactsList=" +
                upliftedContactsList.contentToString() + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddNewPayeeFragmentArgs {
            // Points the bundle at this class's loader so the app's Parcelable element classes can
            // be found when the arrays are unparcelled.
            bundle.classLoader = AddNewPayeeFragmentArgs::class.java.classLoader
            val selectedAccountIdHash : kotlin.String?
            if (bundle.containsKey("selectedAccountIdHash")) {
                selectedAccountIdHash = bundle.getString("selectedAccountIdHash")
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountIdHash\" is missing and does not have an android:defaultValue")
            }
            val contactsList : kotlin.Array<Account>?
            if (bundle.containsKey("contactsList")) {
                val __contactsList = bundle.getParcelableArray("contactsList")
                contactsList = if (__contactsList != null) {
                    // A Parcelable[] cannot be cast to Account[] as a whole, so a new typed array
                    // is filled instead. Any element of another type throws ClassCastException
                    // here.
                    Array<Account>(__contactsList.size){__contactsList[it] as Account}
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactsList\" is missing and does not have an android:defaultValue")
            }
            val upliftedContactsList : kotlin.Array<BankAccountAddressBookDetails>?
            if (bundle.containsKey("upliftedContactsList")) {
                val __upliftedContactsList = bundle.getParcelableArray("upliftedContactsList")
                upliftedContactsList = if (__upliftedContactsList != null) {
                    // Same per-element copy as contactsList, with the same ClassCastException on a
                    // foreign element type.
                    Array<BankAccountAddressBookDetails>(__upliftedContactsList.size){__upliftedContactsList[it] as
                            BankAccountAddressBookDetails}
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"upliftedContactsList\" is missing and does not " +
                        "have an android:defaultValue")
            }
            return AddNewPayeeFragmentArgs(selectedAccountIdHash, contactsList, upliftedContactsList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddNewPayeeFragmentArgs {
            val selectedAccountIdHash : kotlin.String?
            if (savedStateHandle.contains("selectedAccountIdHash")) {
                // Yields null when null was stored under the key, which is allowed because the
                // property is nullable.
                selectedAccountIdHash = savedStateHandle["selectedAccountIdHash"]
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountIdHash\" is missing and does not " +
                        "have an android:defaultValue")
            }
            val contactsList : kotlin.Array<Account>?
            if (savedStateHandle.contains("contactsList")) {
                // Read as an array of Parcelable and then copied into a typed array, as in
                // fromBundle. A null stored value stays null.
                val __contactsList = savedStateHandle.get<Array<Parcelable>>("contactsList")
                contactsList = if (__contactsList != null) {
                    Array<Account>(__contactsList.size){__contactsList[it] as Account}
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactsList\" is missing and does not have an " +
                        "android:defaultValue")
            }
            val upliftedContactsList : kotlin.Array<BankAccountAddressBookDetails>?
            if (savedStateHandle.contains("upliftedContactsList")) {
                val __upliftedContactsList = savedStateHandle.get<Array<Parcelable>>("upliftedContactsList")
                upliftedContactsList = if (__upliftedContactsList != null) {
                    // Each element is cast individually, so one element of a different type fails
                    // the whole read.
                    Array<BankAccountAddressBookDetails>(__upliftedContactsList.size){__upliftedContactsList[it] as
                            BankAccountAddressBookDetails}
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"upliftedContactsList\" is missing and does not " +
                        "have an android:defaultValue")
            }
            return AddNewPayeeFragmentArgs(selectedAccountIdHash, contactsList, upliftedContactsList)
        }
    }
}
