/*
 * Carries nine nullable text values into the points boost screen and back out of the two
 * containers Android navigation uses, a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write each property under a key spelled like the property, and fromBundle and
 * fromSavedStateHandle read those same keys back, so the key strings in the writers and readers
 * must stay identical. The readers demand every key be present but accept a null value under it,
 * and fail with IllegalArgumentException on the first absent key. No value is parsed or checked,
 * so amounts, rates and caps stay text.
 */
package com.fenletra.creditcardawards.pointsboost.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All nine properties are nullable and have no defaults, so callers must pass each one, and data
 * class equality compares all nine values.
 */
data class PointsBoostFragmentArgs(
    val firstName: String?,
    val points: String?,
    val pointsRate: String?,
    val pointsCap: String?,
    val productName: String?,
    val last4Digits: String?,
    val transactionDesc: String?,
    val transactionAmount: String?,
    val accountNumberHash: String?
) : NavArgs {
    /**
     * Builds a new Bundle on every call, and a null property is still stored under its key, so
     * fromBundle on the result finds all nine keys and rebuilds an equal object: productName =
     * null comes back as null rather than failing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Each key is the property name spelled exactly, and fromBundle looks up these same
        // strings.
        result.putString("firstName", this.firstName)
        result.putString("points", this.points)
        result.putString("pointsRate", this.pointsRate)
        result.putString("pointsCap", this.pointsCap)
        result.putString("productName", this.productName)
        result.putString("last4Digits", this.last4Digits)
        result.putString("transactionDesc", this.transactionDesc)
        result.putString("transactionAmount", this.transactionAmount)
        result.putString("accountNumberHash", this.accountNumberHash)
        return result
    }

    /**
     * Writes the same nine keys as toBundle, but into a SavedStateHandle that fromSavedStateHandle
     * reads back, so a key renamed here must be renamed there too.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("firstName", this.firstName)
        result.set("points", this.points)
        result.set("pointsRate", this.pointsRate)
        result.set("pointsCap", this.pointsCap)
        result.set("productName", this.productName)
        result.set("last4Digits", this.last4Digits)
        result.set("transactionDesc", this.transactionDesc)
        result.set("transactionAmount", this.transactionAmount)
        result.set("accountNumberHash", this.accountNumberHash)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PointsBoostFragmentArgs {
            // This is set before any read so that values the bundle must unparcel are loaded with
            // this class's class loader, and it changes the bundle passed in.
            bundle.classLoader = PointsBoostFragmentArgs::class.java.classLoader
            val firstName: String?
            if (bundle.containsKey("firstName")) {
                // getString returns null both when the stored value is null and when it is not a
                // String, so a present key does not promise a usable value.
                firstName = bundle.getString("firstName")
                // Each variable is declared just before its check and assigned only inside it, so
                // the constructor call below can use them all as definitely assigned vals.
                val points: String?
                if (bundle.containsKey("points")) {
                    points = bundle.getString("points")
                    val pointsRate: String?
                    if (bundle.containsKey("pointsRate")) {
                        pointsRate = bundle.getString("pointsRate")
                        val pointsCap: String?
                        if (bundle.containsKey("pointsCap")) {
                            pointsCap = bundle.getString("pointsCap")
                            val productName: String?
                            if (bundle.containsKey("productName")) {
                                productName = bundle.getString("productName")
                                val last4Digits: String?
                                if (bundle.containsKey("last4Digits")) {
                                    last4Digits = bundle.getString("last4Digits")
                                    val transactionDesc: String?
                                    if (bundle.containsKey("transactionDesc")) {
                                        transactionDesc = bundle.getString("transactionDesc")
                                        val transactionAmount: String?
                                        if (bundle.containsKey("transactionAmount")) {
                                            transactionAmount = bundle.getString("transactionAmount")
                                            val accountNumberHash: String?
                                            if (bundle.containsKey("accountNumberHash")) {
                                                accountNumberHash = bundle.getString("accountNumberHash")
                                                // This is reached only when all nine keys were
                                                // found, and any of the values handed to the
                                                // constructor may still be null.
                                                return PointsBoostFragmentArgs(
                                                    firstName,
                                                    points,
                                                    pointsRate,
                                                    pointsCap,
                                                    productName,
                                                    last4Digits,
                                                    transactionDesc,
                                                    transactionAmount,
                                                    accountNumberHash
                                                )
                                            } else {
                                                // Every else branch throws the same kind of
                                                // exception, naming the key checked at its level,
                                                // and nothing is returned when any key is absent.
                                                throw IllegalArgumentException("Required argument \"accountNumberHash\" is missing and does not have an android:defaultValue")
                                            }
                                        } else {
                                            throw IllegalArgumentException("Required argument \"transactionAmount\" is missing and does not have an android:defaultValue")
                                        }
                                    } else {
                                        throw IllegalArgumentException("Required argument \"transactionDesc\" is missing and does not have an android:defaultValue")
                                    }
                                } else {
                                    throw IllegalArgumentException("Required argument \"last4Digits\" is missing and does not have an android:defaultValue")
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"pointsCap\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"pointsRate\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
                }
            } else {
                // This outermost branch fires first whenever the bundle lacks firstName, whatever
                // else it holds, including an empty bundle.
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
        }

        /**
         * This works like fromBundle but over a SavedStateHandle: no class loader is set, and key
         * presence is tested with contains instead of containsKey.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PointsBoostFragmentArgs {
            val firstName: String?
            if (savedStateHandle.contains("firstName")) {
                // get takes its type from the String? variable it is assigned to, and a key
                // present with a null value yields null here.
                firstName = savedStateHandle.get("firstName")
                val points: String?
                if (savedStateHandle.contains("points")) {
                    points = savedStateHandle.get("points")
                    val pointsRate: String?
                    if (savedStateHandle.contains("pointsRate")) {
                        pointsRate = savedStateHandle.get("pointsRate")
                        val pointsCap: String?
                        if (savedStateHandle.contains("pointsCap")) {
                            pointsCap = savedStateHandle.get("pointsCap")
                            val productName: String?
                            if (savedStateHandle.contains("productName")) {
                                productName = savedStateHandle.get("productName")
                                val last4Digits: String?
                                if (savedStateHandle.contains("last4Digits")) {
                                    last4Digits = savedStateHandle.get("last4Digits")
                                    val transactionDesc: String?
                                    if (savedStateHandle.contains("transactionDesc")) {
                                        transactionDesc = savedStateHandle.get("transactionDesc")
                                        val transactionAmount: String?
                                        if (savedStateHandle.contains("transactionAmount")) {
                                            transactionAmount = savedStateHandle.get("transactionAmount")
                                            val accountNumberHash: String?
                                            if (savedStateHandle.contains("accountNumberHash")) {
                                                accountNumberHash = savedStateHandle.get("accountNumberHash")
                                                // The object is built only after all nine contains
                                                // checks pass, and its values may still be null.
                                                return PointsBoostFragmentArgs(
                                                    firstName,
                                                    points,
                                                    pointsRate,
                                                    pointsCap,
                                                    productName,
                                                    last4Digits,
                                                    transactionDesc,
                                                    transactionAmount,
                                                    accountNumberHash
                                                )
                                            } else {
                                                throw IllegalArgumentException("Required argument \"accountNumberHash\" is missing and does not have an android:defaultValue")
                                            }
                                        } else {
                                            throw IllegalArgumentException("Required argument \"transactionAmount\" is missing and does not have an android:defaultValue")
                                        }
                                    } else {
                                        throw IllegalArgumentException("Required argument \"transactionDesc\" is missing and does not have an android:defaultValue")
                                    }
                                } else {
                                    throw IllegalArgumentException("Required argument \"last4Digits\" is missing and does not have an android:defaultValue")
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"pointsCap\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"pointsRate\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
                }
            } else {
                // An empty handle ends here, since firstName is the first key tested.
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
