/*
 * Converts the six arguments of the spend control confirmation screen between a typed object and
 * either an Android Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each
 * property under a key equal to its property name, and fromBundle and fromSavedStateHandle read
 * those same keys back, so the key strings must stay identical on both sides. For each custom
 * type, the code picks a storage path from whether its class implements Parcelable or
 * Serializable, trying Parcelable first, and throws UnsupportedOperationException when it
 * implements neither. The readers check keys in constructor order and throw
 * IllegalArgumentException at the first one that is missing or wrongly null.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.buynowpaylater.ui.api.navigation.SpendControlsEntryPoint
import com.fenletra.buynowpaylater.ui.navigation.SpendControlsScreen
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.ChangeSpendLimitCapConfirmationArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmType
import java.io.Serializable

/**
 * Holds the arguments. Only spendControlConfirmationContent may be null, but even that key must be
 * present when reading: a present key whose value is null is accepted, while a missing key is
 * rejected. The other five values must be present and non-null.
 */
data class SpendControlConfirmationFragmentArgs(
    val accountNumberHash: String,
    val entryPoint: SpendControlsEntryPoint,
    val updatedSpendControlValue: String,
    val spendControlConfirmationContent: ChangeSpendLimitCapConfirmationArgs?,
    val spendControlScreen: SpendControlsScreen,
    val spendControlConfirmType: SpendControlConfirmType
) : NavArgs {
    /**
     * Builds a new Bundle holding all six values. Each custom-typed value goes through
     * putParcelable or putSerializable, chosen by the declared class rather than the runtime
     * object, so the same branch is taken on every call.
     */
    @Suppress("CHECKSTYLE.MethodLength")
    fun toBundle(): Bundle {
        // Starts from an empty Bundle, so nothing from an earlier call or another screen is
        // carried over.
        val result = Bundle()
        // Stored with putString, which fromBundle reads back with getString under the same key.
        result.putString("accountNumberHash", this.accountNumberHash)
        // Parcelable is tested before Serializable, so a type that implements both is always
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
            // This cast cannot fail, because the class check above has already shown that
            // SpendControlsEntryPoint is a Parcelable type.
            result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
            // A Kotlin enum is Serializable through java.lang.Enum, so an enum entry point takes
            // this branch.
            result.putSerializable("entryPoint", this.entryPoint as Serializable)
        } else {
            // Reached only when the type implements neither interface. The exception escapes and
            // the partly filled Bundle is discarded.
            throw UnsupportedOperationException(
                SpendControlsEntryPoint::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Written before the nullable content, although order has no effect on reading because
        // every read is by key.
        result.putString("updatedSpendControlValue", this.updatedSpendControlValue)
        // No cast is needed here because putParcelable accepts a nullable Parcelable. A null
        // content is still written as a key mapped to null, and fromBundle depends on that key
        // being present.
        if (Parcelable::class.java.isAssignableFrom(ChangeSpendLimitCapConfirmationArgs::class.java)) {
            result.putParcelable("spendControlConfirmationContent", this.spendControlConfirmationContent)
        } else if (Serializable::class.java.isAssignableFrom(ChangeSpendLimitCapConfirmationArgs::class.java)) {
            // The cast keeps the value nullable, so a null content is stored as a null
            // Serializable instead of failing the cast.
            result.putSerializable(
                "spendControlConfirmationContent",
                this.spendControlConfirmationContent as Serializable?
            )
        } else {
            // Raised only if ChangeSpendLimitCapConfirmationArgs implements neither interface. Any
            // keys already written are discarded along with the Bundle.
            throw UnsupportedOperationException(
                ChangeSpendLimitCapConfirmationArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Same Parcelable-before-Serializable dispatch, this time for the screen value.
        if (Parcelable::class.java.isAssignableFrom(SpendControlsScreen::class.java)) {
            result.putParcelable("spendControlScreen", this.spendControlScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendControlsScreen::class.java)) {
            result.putSerializable("spendControlScreen", this.spendControlScreen as Serializable)
        } else {
            throw UnsupportedOperationException(
                SpendControlsScreen::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Last of the four type-dispatched values. An enum type would be written by
        // putSerializable in the second branch.
        if (Parcelable::class.java.isAssignableFrom(SpendControlConfirmType::class.java)) {
            result.putParcelable("spendControlConfirmType", this.spendControlConfirmType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendControlConfirmType::class.java)) {
            result.putSerializable("spendControlConfirmType", this.spendControlConfirmType as Serializable)
        } else {
            throw UnsupportedOperationException(
                SpendControlConfirmType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Returns the Bundle that fromBundle expects: six keys, with only
        // spendControlConfirmationContent allowed to map to null.
        return result
    }

    /**
     * Mirrors toBundle but writes into a SavedStateHandle, using the same key names and the same
     * type dispatch, so that fromSavedStateHandle can read the result back.
     */
    @Suppress("CHECKSTYLE.MethodLength")
    fun toSavedStateHandle(): SavedStateHandle {
        // A freshly constructed handle that holds only the values set below.
        val result = SavedStateHandle()
        // set stores the String directly, and fromSavedStateHandle reads it with the indexed get
        // under the same key.
        result.set("accountNumberHash", this.accountNumberHash)
        // Parcelable is checked first here as well, so the handle receives the same kind of value
        // that toBundle would write.
        if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
            // The cast only fixes the static type passed to set, because the class check above
            // already guarantees it succeeds.
            result.set("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
            // An enum entry point lands in this branch, because enums are Serializable.
            result.set("entryPoint", this.entryPoint as Serializable)
        } else {
            // Thrown before any later key is set. The partly filled handle is never returned.
            throw UnsupportedOperationException(
                SpendControlsEntryPoint::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A plain String, stored without any type dispatch.
        result.set("updatedSpendControlValue", this.updatedSpendControlValue)
        // When the content is null, set still records the key with a null value, so contains
        // returns true and fromSavedStateHandle accepts it.
        if (Parcelable::class.java.isAssignableFrom(ChangeSpendLimitCapConfirmationArgs::class.java)) {
            // Stored as-is, because set takes any value.
            result.set("spendControlConfirmationContent", this.spendControlConfirmationContent)
        } else if (Serializable::class.java.isAssignableFrom(ChangeSpendLimitCapConfirmationArgs::class.java)) {
            // The nullable cast lets a null content pass through without a cast failure.
            result.set("spendControlConfirmationContent", this.spendControlConfirmationContent as Serializable?)
        } else {
            // Thrown only when the content type implements neither interface.
            throw UnsupportedOperationException(
                ChangeSpendLimitCapConfirmationArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Same dispatch for the screen value, which must be non-null to read back successfully.
        if (Parcelable::class.java.isAssignableFrom(SpendControlsScreen::class.java)) {
            // The cast cannot fail, because the Parcelable check above has already passed for this
            // class.
            result.set("spendControlScreen", this.spendControlScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendControlsScreen::class.java)) {
            // Taken when SpendControlsScreen is Serializable but not Parcelable, which includes an
            // enum.
            result.set("spendControlScreen", this.spendControlScreen as Serializable)
        } else {
            // Thrown only when the screen type implements neither interface.
            throw UnsupportedOperationException(
                SpendControlsScreen::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Final dispatched value, handled the same way as the three before it.
        if (Parcelable::class.java.isAssignableFrom(SpendControlConfirmType::class.java)) {
            // Stored as Parcelable when the confirm type's class implements that interface.
            result.set("spendControlConfirmType", this.spendControlConfirmType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendControlConfirmType::class.java)) {
            // Used when the type is Serializable, which includes an enum.
            result.set("spendControlConfirmType", this.spendControlConfirmType as Serializable)
        } else {
            // Thrown only when the confirm type implements neither interface.
            throw UnsupportedOperationException(
                SpendControlConfirmType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Returns a handle that contains all six keys.
        return result
    }

    /**
     * Readers that rebuild the arguments from a Bundle or a SavedStateHandle. They check the same
     * keys in the same order, and differ only in how they read values and in the trailing period
     * of their null-value messages.
     */
    companion object {
        @JvmStatic
        @Suppress("CHECKSTYLE.MethodLength")
        fun fromBundle(bundle: Bundle): SpendControlConfirmationFragmentArgs {
            // The Bundle is given this class's class loader so that Parcelable values stored in it
            // can be unparcelled into the app's own classes when they are read below.
            bundle.classLoader = SpendControlConfirmationFragmentArgs::class.java.classLoader
            // Each key is checked in turn, and the first problem ends the read. For example, a
            // Bundle with accountNumberHash set but no entryPoint key fails with the "Required
            // argument \"entryPoint\" is missing" message, before any later key is looked at.
            if (bundle.containsKey("accountNumberHash")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, so either case fails with the non-null message rather than a cast error.
                val accountNumberHash: String? = bundle.getString("accountNumberHash")
                // A key that is present but null is rejected here, which is a different error from
                // a key that is missing altogether.
                if (accountNumberHash != null) {
                    // Checking for the key separately from the null test is what keeps the
                    // "missing" and "null" errors distinct.
                    if (bundle.containsKey("entryPoint")) {
                        // Declared without an initializer because it is assigned only inside the
                        // type-check branch that follows.
                        val entryPoint: SpendControlsEntryPoint?
                        if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java) ||
                            Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)
                        ) {
                            // The untyped get is followed by an unchecked cast. A value of some
                            // other type throws ClassCastException here, not
                            // IllegalArgumentException.
                            entryPoint = bundle.get("entryPoint") as SpendControlsEntryPoint?
                        } else throw UnsupportedOperationException(
                            SpendControlsEntryPoint::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                        // entryPoint must be non-null; a null value falls through to the "marked
                        // as non-null" exception.
                        if (entryPoint != null) {
                            // Presence check for the third argument, made only after entryPoint
                            // has passed.
                            if (bundle.containsKey("updatedSpendControlValue")) {
                                // A missing value and a value that is not a String both come back
                                // as null here.
                                val updatedSpendControlValue: String? =
                                    bundle.getString("updatedSpendControlValue")
                                // A null or wrong-typed value ends the read with the non-null
                                // message.
                                if (updatedSpendControlValue != null) {
                                    // The key itself is required even though its value may be
                                    // null, because it has no default.
                                    if (bundle.containsKey("spendControlConfirmationContent")) {
                                        // Unlike every other value, this one is not null-checked
                                        // after it is read, so a stored null passes straight into
                                        // the constructor.
                                        val spendControlConfirmationContent: ChangeSpendLimitCapConfirmationArgs?
                                        if (Parcelable::class.java.isAssignableFrom(
                                                ChangeSpendLimitCapConfirmationArgs::class.java
                                            ) ||
                                            Serializable::class.java.isAssignableFrom(
                                                ChangeSpendLimitCapConfirmationArgs::class.java
                                            )
                                        ) {
                                            // A wrong-typed value throws ClassCastException here,
                                            // while null is accepted.
                                            spendControlConfirmationContent =
                                                bundle.get("spendControlConfirmationContent")
                                                    as ChangeSpendLimitCapConfirmationArgs?
                                        } else throw UnsupportedOperationException(
                                            ChangeSpendLimitCapConfirmationArgs::class.java.name +
                                                " must implement Parcelable or Serializable or must be an Enum."
                                        )
                                        // Checked only after the content key has been found.
                                        if (bundle.containsKey("spendControlScreen")) {
                                            // Assigned inside the dispatch branch below before it
                                            // is null-checked.
                                            val spendControlScreen: SpendControlsScreen?
                                            if (Parcelable::class.java.isAssignableFrom(SpendControlsScreen::class.java) ||
                                                Serializable::class.java.isAssignableFrom(SpendControlsScreen::class.java)
                                            ) {
                                                // The same unchecked cast as for entryPoint.
                                                spendControlScreen = bundle.get("spendControlScreen") as SpendControlsScreen?
                                            } else throw UnsupportedOperationException(
                                                SpendControlsScreen::class.java.name +
                                                    " must implement Parcelable or Serializable or must be an Enum."
                                            )
                                            // A null screen is rejected.
                                            if (spendControlScreen != null) {
                                                // The last key in the read order.
                                                if (bundle.containsKey("spendControlConfirmType")) {
                                                    // Filled only when the type is Parcelable or
                                                    // Serializable.
                                                    val spendControlConfirmType:
                                                        SpendControlConfirmType?
                                                    if (
                                                        Parcelable::class.java.isAssignableFrom(
                                                            SpendControlConfirmType::class
                                                                .java
                                                        ) ||
                                                        Serializable::class.java.isAssignableFrom(
                                                            SpendControlConfirmType::class
                                                                .java
                                                        )
                                                    ) {
                                                        // A value of a different type throws
                                                        // ClassCastException.
                                                        spendControlConfirmType =
                                                            bundle.get("spendControlConfirmType")
                                                                as SpendControlConfirmType?
                                                    } else throw UnsupportedOperationException(
                                                        SpendControlConfirmType::class.java.name +
                                                            " must implement Parcelable or Serializable or must be an Enum."
                                                    )
                                                    // A null value here is the final way the read can
                                                    // fail.
                                                    if (spendControlConfirmType != null) {
                                                        // Reached only when all six keys are present and
                                                        // every non-null argument is non-null. The
                                                        // constructor order matches the key order above.
                                                        return SpendControlConfirmationFragmentArgs(
                                                            accountNumberHash,
                                                            entryPoint,
                                                            updatedSpendControlValue,
                                                            spendControlConfirmationContent,
                                                            spendControlScreen,
                                                            spendControlConfirmType
                                                        )
                                                    } else throw IllegalArgumentException(
                                                        "Argument \"spendControlConfirmType\" " +
                                                            "is marked as non-null but was passed a null value."
                                                    )
                                                } else throw IllegalArgumentException(
                                                    "Required argument \"spendControlConfirmType\" " +
                                                        "is missing and does not have an android:defaultValue"
                                                )
                                            } else throw IllegalArgumentException(
                                                "Argument \"spendControlScreen\" " +
                                                    "is marked as non-null but was passed a null value."
                                            )
                                        } else throw IllegalArgumentException(
                                            "Required argument \"spendControlScreen\" " +
                                                "is missing and does not have an android:defaultValue"
                                        )
                                    } else throw IllegalArgumentException(
                                        "Required argument \"spendControlConfirmationContent\" " +
                                            "is missing and does not have an android:defaultValue"
                                    )
                                } else throw IllegalArgumentException(
                                    "Argument \"updatedSpendControlValue\" " +
                                        "is marked as non-null but was passed a null value."
                                )
                            } else throw IllegalArgumentException(
                                "Required argument \"updatedSpendControlValue\" " +
                                    "is missing and does not have an android:defaultValue"
                            )
                        } else throw IllegalArgumentException(
                            "Argument \"entryPoint\" " +
                                "is marked as non-null but was passed a null value."
                        )
                    } else throw IllegalArgumentException(
                        "Required argument \"entryPoint\" is missing " +
                            "and does not have an android:defaultValue"
                    )
                } else throw IllegalArgumentException(
                    "Argument \"accountNumberHash\" " +
                        "is marked as non-null but was passed a null value."
                )
            } else throw IllegalArgumentException(
                "Required argument \"accountNumberHash\" " +
                    "is missing and does not have an android:defaultValue"
            )
        }

        /**
         * Reads the same six keys from a SavedStateHandle, with the same order, checks and errors
         * as fromBundle. Because a handle holds live objects, no class loader is set.
         */
        @JvmStatic
        @Suppress("CHECKSTYLE.MethodLength")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpendControlConfirmationFragmentArgs {
            // contains tells a missing key apart from a key that holds null.
            if (savedStateHandle.contains("accountNumberHash")) {
                // The typed get does an unchecked cast. A stored value that is not a String fails
                // with ClassCastException here, instead of reading as null the way
                // Bundle.getString would.
                val accountNumberHash: String? = savedStateHandle["accountNumberHash"]
                // Only a stored null reaches the non-null error here.
                if (accountNumberHash != null) {
                    // Checked only after accountNumberHash is known to be valid.
                    if (savedStateHandle.contains("entryPoint")) {
                        // Assigned only inside the Parcelable-or-Serializable branch below.
                        val entryPoint: SpendControlsEntryPoint?
                        if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java) ||
                            Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)
                        ) {
                            // Any non-null object of another type throws ClassCastException, which
                            // is not reported as a missing argument.
                            entryPoint = savedStateHandle["entryPoint"] as SpendControlsEntryPoint?
                        } else throw UnsupportedOperationException(
                            SpendControlsEntryPoint::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                        // A null entry point is rejected with the message that has no trailing
                        // period.
                        if (entryPoint != null) {
                            // The key must exist even before its value is looked at.
                            if (savedStateHandle.contains("updatedSpendControlValue")) {
                                // The cast to String? happens here, so a wrong type fails
                                // immediately.
                                val updatedSpendControlValue: String? = savedStateHandle["updatedSpendControlValue"]
                                // A present but null value is rejected.
                                if (updatedSpendControlValue != null) {
                                    // Required to be present even though a null value would be
                                    // accepted.
                                    if (savedStateHandle.contains("spendControlConfirmationContent")) {
                                        // No null check follows, so the constructor receives
                                        // whatever this key held.
                                        val spendControlConfirmationContent: ChangeSpendLimitCapConfirmationArgs?
                                        if (Parcelable::class.java.isAssignableFrom(
                                                ChangeSpendLimitCapConfirmationArgs::class.java
                                            ) ||
                                            Serializable::class.java.isAssignableFrom(
                                                ChangeSpendLimitCapConfirmationArgs::class.java
                                            )
                                        ) {
                                            // A null value passes through the cast, while any
                                            // other type throws ClassCastException.
                                            spendControlConfirmationContent =
                                                savedStateHandle["spendControlConfirmationContent"] as
                                                    ChangeSpendLimitCapConfirmationArgs?
                                        } else throw UnsupportedOperationException(
                                            ChangeSpendLimitCapConfirmationArgs::class.java.name +
                                                " must implement Parcelable or Serializable or must be an Enum."
                                        )
                                        // The next key in constructor order.
                                        if (savedStateHandle.contains("spendControlScreen")) {
                                            // Assigned only inside the dispatch branch.
                                            val spendControlScreen: SpendControlsScreen?
                                            if (Parcelable::class.java.isAssignableFrom(SpendControlsScreen::class.java) ||
                                                Serializable::class.java.isAssignableFrom(SpendControlsScreen::class.java)
                                            ) {
                                                // The same unchecked cast as for the other custom
                                                // types.
                                                spendControlScreen = savedStateHandle["spendControlScreen"] as SpendControlsScreen?
                                            } else throw UnsupportedOperationException(
                                                SpendControlsScreen::class.java.name +
                                                    " must implement Parcelable or Serializable or must be an Enum."
                                            )
                                            // A null screen fails before the confirm type is ever
                                            // read.
                                            if (spendControlScreen != null) {
                                                // The final presence check in the sequence.
                                                if (savedStateHandle.contains("spendControlConfirmType")) {
                                                    // Set only after the type check passes.
                                                    val spendControlConfirmType:
                                                        SpendControlConfirmType?
                                                    if (
                                                        Parcelable::class.java.isAssignableFrom(
                                                            SpendControlConfirmType::class
                                                                .java
                                                        ) ||
                                                        Serializable::class.java.isAssignableFrom(
                                                            SpendControlConfirmType::class
                                                                .java
                                                        )
                                                    ) {
                                                        // A wrong type throws ClassCastException rather than
                                                        // IllegalArgumentException.
                                                        spendControlConfirmType =
                                                            savedStateHandle["spendControlConfirmType"] as
                                                                SpendControlConfirmType?
                                                    } else throw UnsupportedOperationException(
                                                        SpendControlConfirmType::class.java.name +
                                                            " must implement Parcelable or Serializable or must be an Enum."
                                                    )
                                                    // A null confirm type is rejected, and this is the
                                                    // last possible failure.
                                                    if (spendControlConfirmType != null) {
                                                        // Built only when every check has passed, with the
                                                        // same argument order as fromBundle so the two
                                                        // readers produce equal objects for equal input.
                                                        return SpendControlConfirmationFragmentArgs(
                                                            accountNumberHash,
                                                            entryPoint,
                                                            updatedSpendControlValue,
                                                            spendControlConfirmationContent,
                                                            spendControlScreen,
                                                            spendControlConfirmType
                                                        )
                                                    } else throw IllegalArgumentException(
                                                        "Argument \"spendControlConfirmType\" is marked " +
                                                            "as non-null but was passed a null value"
                                                    )
                                                } else throw IllegalArgumentException(
                                                    "Required argument \"spendControlConfirmType\" " +
                                                        "is missing and does not have an android:defaultValue"
                                                )
                                            } else throw IllegalArgumentException(
                                                "Argument \"spendControlScreen\" is marked as non-null but " +
                                                    "was passed a null value"
                                            )
                                        } else throw IllegalArgumentException(
                                            "Required argument \"spendControlScreen\" " +
                                                "is missing and does not have an android:defaultValue"
                                        )
                                    } else throw IllegalArgumentException(
                                        "Required argument \"spendControlConfirmationContent\" " +
                                            "is missing and does not have an android:defaultValue"
                                    )
                                } else throw IllegalArgumentException(
                                    "Argument \"updatedSpendControlValue\" is marked as " +
                                        "non-null but was passed a null value"
                                )
                            } else throw IllegalArgumentException(
                                "Required argument \"updatedSpendControlValue\" " +
                                    "is missing and does not have an android:defaultValue"
                            )
                        } else throw IllegalArgumentException(
                            "Argument \"entryPoint\" is marked as non-null but " +
                                "was passed a null value"
                        )
                    } else throw IllegalArgumentException(
                        "Required argument \"entryPoint\" is missing and does " +
                            "not have an android:defaultValue"
                    )
                } else throw IllegalArgumentException(
                    "Argument \"accountNumberHash\" is marked as non-null but " +
                        "was passed a null value"
                )
            } else throw IllegalArgumentException(
                "Required argument \"accountNumberHash\" is missing and does " +
                    "not have an android:defaultValue"
            )
        }
    }
}
