/*
 * Carries the six arguments of the payment confirmation screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write
 * every field, and fromBundle and fromSavedStateHandle read them back. The readers require the
 * paymentValidationData, paymentType and nameCheckMessage keys. When the nameCheckIcon,
 * paymentChannelType and isIntelligentFrictionCompleted keys are absent, the readers use NONE, -1
 * and false instead. Each key string must match between a writer and its reader, or the reader
 * throws or falls back to the default. Object types that are neither Parcelable nor Serializable
 * are rejected with UnsupportedOperationException, except that the writers then leave the
 * nameCheckIcon key out.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationData
import java.io.Serializable

/**
 * The constructor defaults match the fallbacks used by both readers, so a value built with
 * defaults comes back unchanged after a round trip. nameCheckMessage has no default even though it
 * is nullable, so callers must pass it explicitly, even as null.
 */
data class PaymentConfirmationFragmentArgs(
    val paymentValidationData: PaymentValidationData,
    val paymentType: PaymentScheduleType,
    val nameCheckMessage: String?,
    val nameCheckIcon: ScenarioIconType = ScenarioIconType.NONE,
    val paymentChannelType: Int = -1,
    val isIntelligentFrictionCompleted: Boolean = false,
) : NavArgs {
    /**
     * The type checks test the declared classes, not the runtime values, so for a given build each
     * branch choice is fixed. An enum passes the Serializable check because java.lang.Enum
     * implements Serializable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentValidationData::class.java)) {
            result.putParcelable("paymentValidationData",
                    this.paymentValidationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentValidationData::class.java)) {
            result.putSerializable("paymentValidationData",
                    this.paymentValidationData as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentValidationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentScheduleType::class.java)) {
            result.putParcelable("paymentType", this.paymentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentScheduleType::class.java)) {
            result.putSerializable("paymentType", this.paymentType as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentScheduleType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // There is no else branch here: if ScenarioIconType were neither Parcelable nor
        // Serializable, the key would be omitted and fromBundle would then fall back to NONE.
        if (Parcelable::class.java.isAssignableFrom(ScenarioIconType::class.java)) {
            result.putParcelable("nameCheckIcon", this.nameCheckIcon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScenarioIconType::class.java)) {
            result.putSerializable("nameCheckIcon", this.nameCheckIcon as Serializable)
        }
        // The key is written even when the value is null, because fromBundle treats a missing
        // nameCheckMessage key as an error but accepts a null value.
        result.putString("nameCheckMessage", this.nameCheckMessage)
        // Both primitives are always written, so a Bundle produced here never triggers the
        // readers' -1 and false fallbacks.
        result.putInt("paymentChannelType", this.paymentChannelType)
        result.putBoolean("isIntelligentFrictionCompleted", this.isIntelligentFrictionCompleted)
        return result
    }

    /**
     * Uses the same keys and branch order as toBundle, and its output is meant to be read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaymentValidationData::class.java)) {
            result.set("paymentValidationData", this.paymentValidationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentValidationData::class.java)) {
            result.set("paymentValidationData", this.paymentValidationData as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentValidationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentScheduleType::class.java)) {
            result.set("paymentType", this.paymentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentScheduleType::class.java)) {
            result.set("paymentType", this.paymentType as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentScheduleType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ScenarioIconType::class.java)) {
            result.set("nameCheckIcon", this.nameCheckIcon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScenarioIconType::class.java)) {
            result.set("nameCheckIcon", this.nameCheckIcon as Serializable)
        }
        // Setting null still creates the key, and fromSavedStateHandle needs that key for
        // nameCheckMessage.
        result.set("nameCheckMessage", this.nameCheckMessage)
        result.set("paymentChannelType", this.paymentChannelType)
        result.set("isIntelligentFrictionCompleted", this.isIntelligentFrictionCompleted)
        return result
    }

    companion object {
        /**
         * Reads and validates in a fixed order: paymentValidationData, paymentType, nameCheckIcon,
         * nameCheckMessage, then the two primitives. The first failing check throws, and no object
         * is built. Example: a Bundle with valid paymentValidationData and paymentType plus
         * nameCheckMessage = null gives nameCheckIcon NONE, paymentChannelType -1 and
         * isIntelligentFrictionCompleted false.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentConfirmationFragmentArgs {
            // This is set before any read so that Parcelable values are unmarshalled with this
            // class's loader, which can resolve the app's own classes.
            bundle.classLoader = PaymentConfirmationFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("paymentValidationData")) {
                throw IllegalArgumentException("Required argument \"paymentValidationData\" is missing and does not have an android:defaultValue")
            } else {
                val paymentValidationData : PaymentValidationData?
                if (Parcelable::class.java.isAssignableFrom(PaymentValidationData::class.java) || Serializable::class.java.isAssignableFrom(PaymentValidationData::class.java)) {
                    // bundle.get returns the stored object untyped. The cast throws
                    // ClassCastException if the key holds another type. A null passes the cast,
                    // and the next check rejects it.
                    paymentValidationData = bundle.get("paymentValidationData") as PaymentValidationData?
                    if (paymentValidationData == null) {
                        throw IllegalArgumentException("Argument \"paymentValidationData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentValidationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // This return takes its value from the constructor call at the end of the
                // innermost else; every other branch throws.
                return if (!bundle.containsKey("paymentType")) {
                    throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
                } else {
                    if (Parcelable::class.java.isAssignableFrom(PaymentScheduleType::class.java) || Serializable::class.java.isAssignableFrom(PaymentScheduleType::class.java)) {
                        val paymentType = bundle.get("paymentType") as PaymentScheduleType?
                        if (paymentType == null) {
                            throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.")
                        } else {
                            val nameCheckIcon : ScenarioIconType
                            // This key is optional: a present key holding null is an error, while
                            // an absent key falls back to NONE.
                            if (bundle.containsKey("nameCheckIcon")) {
                                if (Parcelable::class.java.isAssignableFrom(ScenarioIconType::class.java) || Serializable::class.java.isAssignableFrom(ScenarioIconType::class.java)) {
                                    nameCheckIcon = bundle.get("nameCheckIcon") as ScenarioIconType?
                                        ?: throw IllegalArgumentException("Argument \"nameCheckIcon\" is marked as non-null but was passed a null value.")
                                } else {
                                    throw UnsupportedOperationException(ScenarioIconType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                            } else {
                                nameCheckIcon = ScenarioIconType.NONE
                            }

                            // nameCheckMessage is nullable, yet its key is required, so a null
                            // must be stored explicitly under the key.
                            if (!bundle.containsKey("nameCheckMessage")) {
                                throw IllegalArgumentException("Required argument \"nameCheckMessage\" is missing and does not have an android:defaultValue")
                            } else {
                                val nameCheckMessage : String? = bundle.getString("nameCheckMessage")
                                // getInt returns 0, not -1, when the key exists but maps to null
                                // or to a non-Int value. The value -1 is used only when the key is
                                // absent.
                                val paymentChannelType =
                                    if (bundle.containsKey("paymentChannelType")) bundle.getInt("paymentChannelType") else -1
                                val isIntelligentFrictionCompleted =
                                    if (bundle.containsKey("isIntelligentFrictionCompleted"))
                                        bundle.getBoolean("isIntelligentFrictionCompleted")
                                    else
                                        false
                                PaymentConfirmationFragmentArgs(
                                    paymentValidationData,
                                    paymentType,
                                    nameCheckMessage,
                                    nameCheckIcon,
                                    paymentChannelType,
                                    isIntelligentFrictionCompleted
                                )
                            }
                        }
                    } else {
                        throw UnsupportedOperationException(PaymentScheduleType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
        }

        /**
         * Follows the same order, required keys and defaults as fromBundle. The difference is that
         * a primitive key holding null throws here instead of yielding getInt's or getBoolean's
         * default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentConfirmationFragmentArgs {
            val paymentValidationData : PaymentValidationData?
            if (!savedStateHandle.contains("paymentValidationData")) {
                throw IllegalArgumentException("Required argument \"paymentValidationData\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(PaymentValidationData::class.java) || Serializable::class.java.isAssignableFrom(PaymentValidationData::class.java)) {
                    paymentValidationData = savedStateHandle.get<PaymentValidationData?>("paymentValidationData")
                    if (paymentValidationData == null) {
                        throw IllegalArgumentException("Argument \"paymentValidationData\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentValidationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                val paymentType : PaymentScheduleType?
                if (!savedStateHandle.contains("paymentType")) {
                    throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
                } else {
                    if (Parcelable::class.java.isAssignableFrom(PaymentScheduleType::class.java) || Serializable::class.java.isAssignableFrom(PaymentScheduleType::class.java)) {
                        paymentType = savedStateHandle.get<PaymentScheduleType?>("paymentType")
                        // After this check Kotlin smart-casts paymentType to non-null, so it can
                        // be passed to the non-null constructor parameter below.
                        if (paymentType == null) {
                            throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value")
                        }

                        val nameCheckIcon : ScenarioIconType?
                        if (savedStateHandle.contains("nameCheckIcon")) {
                            if (Parcelable::class.java.isAssignableFrom(ScenarioIconType::class.java) || Serializable::class.java.isAssignableFrom(ScenarioIconType::class.java)) {
                                nameCheckIcon = savedStateHandle.get<ScenarioIconType?>("nameCheckIcon")
                                if (nameCheckIcon == null) {
                                    throw IllegalArgumentException("Argument \"nameCheckIcon\" is marked as non-null but was passed a null value")
                                }
                            } else {
                                throw UnsupportedOperationException(ScenarioIconType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        } else {
                            nameCheckIcon = ScenarioIconType.NONE
                        }

                        val nameCheckMessage : String?
                        if (!savedStateHandle.contains("nameCheckMessage")) {
                            throw IllegalArgumentException("Required argument \"nameCheckMessage\" is missing and does not have an android:defaultValue")
                        } else {
                            nameCheckMessage = savedStateHandle.get<String?>("nameCheckMessage")
                            val paymentChannelType : Int
                            if (savedStateHandle.contains("paymentChannelType")) {
                                // The value is read as Int? so that a stored null can be told
                                // apart from an absent key: an absent key gives -1, and a stored
                                // null throws.
                                val type = savedStateHandle.get<Int?>("paymentChannelType")
                                if (type == null) {
                                    throw IllegalArgumentException("Argument \"paymentChannelType\" of type integer does not support null values")
                                }
                                paymentChannelType = type
                            } else {
                                paymentChannelType = -1
                            }

                            val isIntelligentFrictionCompleted : Boolean
                            if (savedStateHandle.contains("isIntelligentFrictionCompleted")) {
                                // The value is read as Boolean? for the same reason: an absent key
                                // gives false, and a stored null throws.
                                val completed = savedStateHandle.get<Boolean?>("isIntelligentFrictionCompleted")
                                if (completed == null) {
                                    throw IllegalArgumentException("Argument \"isIntelligentFrictionCompleted\" of type boolean does not support null values")
                                }
                                isIntelligentFrictionCompleted = completed
                            } else {
                                isIntelligentFrictionCompleted = false
                            }

                            // Example: a handle holding only the three required keys, with
                            // nameCheckMessage = "x", returns nameCheckIcon NONE,
                            // paymentChannelType -1 and isIntelligentFrictionCompleted false.
                            return PaymentConfirmationFragmentArgs(
                                paymentValidationData,
                                paymentType,
                                nameCheckMessage,
                                nameCheckIcon,
                                paymentChannelType,
                                isIntelligentFrictionCompleted
                            )
                        }
                    } else {
                        throw UnsupportedOperationException(PaymentScheduleType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
        }
    }
}
