/*
 * Defines the ways a card activation flow can be launched, as a closed set of Parcelable data
 * classes that can travel in a Bundle or Intent extra. Each subclass writes its fields in
 * writeToParcel and rebuilds itself in its own CREATOR, reading the values back in exactly the
 * order they were written. No state is shared between the modes. A caller builds one mode, the
 * platform marshals it, and the receiving side matches on the concrete type with when or
 * is-checks.
 */
package com.fenletra.netbank.feature.card.modes

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.netbank.domain.Card

/**
 * Because the class is sealed, a when over these subclasses can be exhaustive; each subclass
 * implements the Parcelable contract itself rather than inheriting a shared implementation.
 */
sealed class CardActivationLaunchMode : Parcelable {

    /**
     * Carries a whole Card, so its parcel holds just that one nested Parcelable.
     */
    data class ActivationMode(val card: Card) : CardActivationLaunchMode() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActivationMode> = object :
                Parcelable.Creator<ActivationMode> {
                // The class loader of this class is passed so the nested Card can be resolved; the
                // !! makes a null read fail with NullPointerException instead of building a mode
                // without a card.
                override fun createFromParcel(source: Parcel): ActivationMode {
                    return ActivationMode(
                        source.readParcelable<Card>(ActivationMode::class.java.classLoader)!!
                    )
                }

                // Returns an array of the requested size filled with nulls, which the platform
                // then populates; a size of 0 gives an empty array.
                override fun newArray(size: Int): Array<ActivationMode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Returning 0 declares that the contents hold no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The incoming flags are passed on, so Card's own writeToParcel sees the same flags.
            dest.writeParcelable(card, flags)
        }
    }

    /**
     * Carries only a product id string.
     */
    data class NoPhysicalCardMode(val productId: String) : CardActivationLaunchMode() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NoPhysicalCardMode> = object :
                Parcelable.Creator<NoPhysicalCardMode> {
                override fun createFromParcel(source: Parcel): NoPhysicalCardMode {
                    // A null string in the parcel, or a read at the wrong position, ends in
                    // NullPointerException through the !!.
                    return NoPhysicalCardMode(source.readString()!!)
                }

                override fun newArray(size: Int): Array<NoPhysicalCardMode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(productId)
        }
    }

    /**
     * Its fields and parcel layout are identical to CardlessActivationModeUplift, so the two can
     * be told apart only by their type.
     */
    data class CardlessActivationMode(
        val hashedCardNumber: String,
        val lifecycle: String
    ) : CardActivationLaunchMode() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardlessActivationMode> = object :
                Parcelable.Creator<CardlessActivationMode> {
                override fun createFromParcel(source: Parcel): CardlessActivationMode {
                    // Reads hashedCardNumber and then lifecycle, matching writeToParcel; both are
                    // strings, so swapping the order would exchange the values silently instead of
                    // failing.
                    return CardlessActivationMode(
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CardlessActivationMode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // For example, hashedCardNumber "h" and lifecycle "L" are written as "h" then "L" and
            // come back in those same positions.
            dest.writeString(hashedCardNumber)
            dest.writeString(lifecycle)
        }
    }

    /**
     * Pairs a Card with a product id; the card is written first.
     */
    data class CardlessLostStolenActivationMode(
        val card: Card,
        val productId: String
    ) : CardActivationLaunchMode() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardlessLostStolenActivationMode> = object :
                Parcelable.Creator<CardlessLostStolenActivationMode> {
                override fun createFromParcel(source: Parcel): CardlessLostStolenActivationMode {
                    // The Card must be read before the string because writeToParcel puts it first.
                    return CardlessLostStolenActivationMode(
                        source.readParcelable<Card>(CardlessLostStolenActivationMode::class.java.classLoader)!!,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CardlessLostStolenActivationMode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(card, flags)
            dest.writeString(productId)
        }
    }

    /**
     * Carries only a product id, with the same one-string layout as NoPhysicalCardMode.
     */
    data class CardlessFailureMode(val productId: String) : CardActivationLaunchMode() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardlessFailureMode> = object :
                Parcelable.Creator<CardlessFailureMode> {
                override fun createFromParcel(source: Parcel): CardlessFailureMode {
                    // Any null string here throws through the !!.
                    return CardlessFailureMode(source.readString()!!)
                }

                override fun newArray(size: Int): Array<CardlessFailureMode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(productId)
        }
    }

    /**
     * Same two-string layout and read order as CardlessActivationMode.
     */
    data class CardlessActivationModeUplift(
        val hashedCardNumber: String,
        val lifecycle: String
    ) : CardActivationLaunchMode() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardlessActivationModeUplift> = object :
                Parcelable.Creator<CardlessActivationModeUplift> {
                override fun createFromParcel(source: Parcel): CardlessActivationModeUplift {
                    // Order is hashedCardNumber, then lifecycle.
                    return CardlessActivationModeUplift(
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CardlessActivationModeUplift?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hashedCardNumber)
            dest.writeString(lifecycle)
        }
    }

    /**
     * Holds three strings, written and read in the order cardNumberHash, productId, lifecycle.
     */
    data class CardlessProductSwitchActivationMode(
        val cardNumberHash: String,
        val productId: String,
        val lifecycle: String
    ) : CardActivationLaunchMode() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardlessProductSwitchActivationMode> =
                object : Parcelable.Creator<CardlessProductSwitchActivationMode> {
                    override fun createFromParcel(source: Parcel): CardlessProductSwitchActivationMode {
                        // Each readString()!! consumes the next string, so these three arguments
                        // must stay in the order that writeToParcel uses.
                        return CardlessProductSwitchActivationMode(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<CardlessProductSwitchActivationMode?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cardNumberHash)
            dest.writeString(productId)
            dest.writeString(lifecycle)
        }
    }

    /**
     * Combines a Card, a product id and a boolean flag, written in that order.
     */
    data class CorporateCardCardlessActivationMode(
        val card: Card,
        val productId: String,
        val skipTokenRemapping: Boolean
    ) : CardActivationLaunchMode() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CorporateCardCardlessActivationMode> = object :
                Parcelable.Creator<CorporateCardCardlessActivationMode> {
                override fun createFromParcel(
                    source: Parcel
                ): CorporateCardCardlessActivationMode {
                    // The boolean is decoded as readInt() != 0, so 1 becomes true, 0 becomes
                    // false, and any other nonzero value would also read as true.
                    return CorporateCardCardlessActivationMode(
                        source.readParcelable<Card>(CorporateCardCardlessActivationMode::class.java.classLoader)!!,
                        source.readString()!!,
                        source.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CorporateCardCardlessActivationMode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(card, flags)
            dest.writeString(productId)
            // Encodes the flag as 1 or 0, which pairs with the != 0 check in createFromParcel.
            dest.writeInt(if (skipTokenRemapping) 1 else 0)
        }
    }
}
