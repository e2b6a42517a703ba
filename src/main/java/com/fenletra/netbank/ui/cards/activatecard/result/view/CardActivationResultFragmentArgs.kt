/*
 * Packs the arguments of the card activation result screen into a Bundle or a SavedStateHandle and
 * rebuilds them from either one. The writers toBundle and toSavedStateHandle use the same six
 * string keys that fromBundle and fromSavedStateHandle look up, so a key renamed on one side must
 * be renamed on the other. For each object field, the code checks at run time whether its class
 * implements Parcelable or Serializable and stores it through the matching call; if it implements
 * neither, it throws UnsupportedOperationException. The readers require every key except
 * productId, which falls back to an empty string.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.business.cardsettings.card.model.ActivationStatus
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import java.io.Serializable

/**
 * Holds the screen's six arguments. activationStatus and productId are non-null; the other four
 * may be null but must still be present as keys when read back. productId defaults to an empty
 * string when a caller leaves it out.
 */
data class CardActivationResultFragmentArgs(
  val activationCards: Array<ActivationCard>?,
  val activationStatus: ActivationStatus,
  val tokenisableCardResponse: TokenisableCardResponse?,
  val tokenRemappingStatus: TokenRemappingStatusResponse?,
  val card: Card?,
  val productId: String = ""
) : NavArgs {
  /**
   * Writes all six keys even when a value is null, so the containsKey checks in fromBundle pass
   * for nullable fields. For example, card = null stores the key "card" with a null value, and
   * fromBundle reads that back as a null Card rather than throwing for a missing argument.
   */
  fun toBundle() = Bundle().apply {
    putParcelableArray("activationCards", this@CardActivationResultFragmentArgs.activationCards)
    // Parcelable is tested first, so a class implementing both interfaces is written with
    // putParcelable. A Kotlin enum extends java.lang.Enum, which is Serializable, so an enum
    // status takes the putSerializable branch.
    if (Parcelable::class.java.isAssignableFrom(ActivationStatus::class.java)) {
      putParcelable("activationStatus", this@CardActivationResultFragmentArgs.activationStatus as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ActivationStatus::class.java)) {
      putSerializable("activationStatus", this@CardActivationResultFragmentArgs.activationStatus as Serializable)
    } else {
      // Throwing here aborts the whole conversion, so no partial Bundle ever reaches the caller.
      throw UnsupportedOperationException(ActivationStatus::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TokenisableCardResponse::class.java)) {
      // The cast is to a nullable type so a null tokenisableCardResponse is stored as a null value
      // instead of failing the cast.
      putParcelable("tokenisableCardResponse", this@CardActivationResultFragmentArgs.tokenisableCardResponse as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TokenisableCardResponse::class.java)) {
      putSerializable("tokenisableCardResponse", this@CardActivationResultFragmentArgs.tokenisableCardResponse as
          Serializable?)
    } else {
      throw UnsupportedOperationException(TokenisableCardResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The same test runs for every object field, so each field's class decides on its own how that
    // field is stored.
    if (Parcelable::class.java.isAssignableFrom(TokenRemappingStatusResponse::class.java)) {
      putParcelable("tokenRemappingStatus", this@CardActivationResultFragmentArgs.tokenRemappingStatus as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TokenRemappingStatusResponse::class.java)) {
      putSerializable("tokenRemappingStatus", this@CardActivationResultFragmentArgs.tokenRemappingStatus as
          Serializable?)
    } else {
      throw UnsupportedOperationException(TokenRemappingStatusResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
      putParcelable("card", this@CardActivationResultFragmentArgs.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
      putSerializable("card", this@CardActivationResultFragmentArgs.card as Serializable?)
    } else {
      throw UnsupportedOperationException(Card::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // productId is always non-null here, so fromBundle's null check on this key only trips for
    // Bundles built by other code.
    putString("productId", this@CardActivationResultFragmentArgs.productId)
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read back whatever this method
   * writes. The same Parcelable-before-Serializable order decides how each field is stored.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The typed array is stored as it is; fromSavedStateHandle later reads it as Array<Parcelable>
    // and casts each element back.
    result.set("activationCards", this.activationCards)
    if (Parcelable::class.java.isAssignableFrom(ActivationStatus::class.java)) {
      result.set("activationStatus", this.activationStatus as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ActivationStatus::class.java)) {
      result.set("activationStatus", this.activationStatus as Serializable)
    } else {
      throw UnsupportedOperationException(ActivationStatus::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TokenisableCardResponse::class.java)) {
      result.set("tokenisableCardResponse", this.tokenisableCardResponse as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TokenisableCardResponse::class.java)) {
      result.set("tokenisableCardResponse", this.tokenisableCardResponse as Serializable?)
    } else {
      throw UnsupportedOperationException(TokenisableCardResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TokenRemappingStatusResponse::class.java)) {
      result.set("tokenRemappingStatus", this.tokenRemappingStatus as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TokenRemappingStatusResponse::class.java)) {
      result.set("tokenRemappingStatus", this.tokenRemappingStatus as Serializable?)
    } else {
      throw UnsupportedOperationException(TokenRemappingStatusResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
      result.set("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
      result.set("card", this.card as Serializable?)
    } else {
      throw UnsupportedOperationException(Card::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored last. A type failure on any earlier field throws before the handle is returned, so no
    // half-filled handle escapes.
    result.set("productId", this.productId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardActivationResultFragmentArgs {
      // Unparcelling custom Parcelable classes needs this app's class loader. Without this line,
      // reading the stored objects can fail with a ClassNotFoundException wrapped in a
      // BadParcelableException.
      bundle.classLoader = CardActivationResultFragmentArgs::class.java.classLoader
      val __activationCards : Array<ActivationCard>?
      if (bundle.containsKey("activationCards")) {
        // getParcelableArray returns Array<Parcelable>, not Array<ActivationCard>, so each element
        // is cast and copied into a new typed array. A stored null array stays null, and an
        // element of another type throws ClassCastException.
        __activationCards = bundle.getParcelableArray("activationCards")?.map { it as ActivationCard }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"activationCards\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable so a stored null can be caught by the check below before being passed to
      // the non-null constructor parameter.
      val __activationStatus : ActivationStatus?
      if (bundle.containsKey("activationStatus")) {
        if (Parcelable::class.java.isAssignableFrom(ActivationStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(ActivationStatus::class.java)) {
          // Bundle.get returns the stored value whichever call wrote it, so one read covers both
          // the Parcelable and the Serializable branches of toBundle. A value of another type
          // throws ClassCastException here.
          __activationStatus = bundle.get("activationStatus") as ActivationStatus?
        } else {
          throw UnsupportedOperationException(ActivationStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the other object fields, activationStatus must hold a value, so a key that exists
        // but maps to null is rejected.
        if (__activationStatus == null) {
          throw IllegalArgumentException("Argument \"activationStatus\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activationStatus\" is missing and does not have an android:defaultValue")
      }
      val __tokenisableCardResponse : TokenisableCardResponse?
      if (bundle.containsKey("tokenisableCardResponse")) {
        if (Parcelable::class.java.isAssignableFrom(TokenisableCardResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(TokenisableCardResponse::class.java)) {
          // A stored null is accepted for this nullable field, but the key itself must exist, as
          // the else branch below shows.
          __tokenisableCardResponse = bundle.get("tokenisableCardResponse") as TokenisableCardResponse?
        } else {
          throw UnsupportedOperationException(TokenisableCardResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tokenisableCardResponse\" is missing and does not have an android:defaultValue")
      }
      val __tokenRemappingStatus : TokenRemappingStatusResponse?
      if (bundle.containsKey("tokenRemappingStatus")) {
        if (Parcelable::class.java.isAssignableFrom(TokenRemappingStatusResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(TokenRemappingStatusResponse::class.java)) {
          __tokenRemappingStatus = bundle.get("tokenRemappingStatus") as TokenRemappingStatusResponse?
        } else {
          throw UnsupportedOperationException(TokenRemappingStatusResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tokenRemappingStatus\" is missing and does not have an android:defaultValue")
      }
      val __card : Card?
      if (bundle.containsKey("card")) {
        if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
            Serializable::class.java.isAssignableFrom(Card::class.java)) {
          // Card is read the same way as the other nullable fields; a null card is allowed, a
          // missing "card" key is not.
          __card = bundle.get("card") as Card?
        } else {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      val __productId : String
      // productId is the only optional argument. A missing key gives "", while a key stored with a
      // null value throws. For example, a Bundle without "productId" yields productId = "", but
      // putString("productId", null) makes this line throw.
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId") ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
      } else {
        __productId = ""
      }
      return CardActivationResultFragmentArgs(__activationCards, __activationStatus, __tokenisableCardResponse,
          __tokenRemappingStatus, __card, __productId)
    }

    /**
     * Reverses toSavedStateHandle with the same rules as fromBundle: every key except productId is
     * required, and activationStatus and productId may not be null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardActivationResultFragmentArgs {
      val __activationCards : Array<ActivationCard>?
      if (savedStateHandle.contains("activationCards")) {
        // The array is fetched as Array<Parcelable> and each element is cast, producing a typed
        // Array<ActivationCard>. A stored null array gives null, and an element of another type
        // throws ClassCastException.
        __activationCards = savedStateHandle.get<Array<Parcelable>>("activationCards")?.map { it as ActivationCard }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"activationCards\" is missing and does not have an android:defaultValue")
      }
      val __activationStatus : ActivationStatus?
      if (savedStateHandle.contains("activationStatus")) {
        if (Parcelable::class.java.isAssignableFrom(ActivationStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(ActivationStatus::class.java)) {
          // The type argument only sets the expected type, so a value of another class surfaces as
          // a ClassCastException where it is first used.
          __activationStatus = savedStateHandle.get<ActivationStatus?>("activationStatus")
        } else {
          throw UnsupportedOperationException(ActivationStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Rejects a present-but-null status, matching the check in fromBundle.
        if (__activationStatus == null) {
          throw IllegalArgumentException("Argument \"activationStatus\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activationStatus\" is missing and does not have an android:defaultValue")
      }
      val __tokenisableCardResponse : TokenisableCardResponse?
      if (savedStateHandle.contains("tokenisableCardResponse")) {
        if (Parcelable::class.java.isAssignableFrom(TokenisableCardResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(TokenisableCardResponse::class.java)) {
          // A null response is accepted, since the field is nullable, as long as the key exists.
          __tokenisableCardResponse = savedStateHandle.get<TokenisableCardResponse?>("tokenisableCardResponse")
        } else {
          throw UnsupportedOperationException(TokenisableCardResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tokenisableCardResponse\" is missing and does not have an android:defaultValue")
      }
      val __tokenRemappingStatus : TokenRemappingStatusResponse?
      if (savedStateHandle.contains("tokenRemappingStatus")) {
        if (Parcelable::class.java.isAssignableFrom(TokenRemappingStatusResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(TokenRemappingStatusResponse::class.java)) {
          __tokenRemappingStatus = savedStateHandle.get<TokenRemappingStatusResponse?>("tokenRemappingStatus")
        } else {
          throw UnsupportedOperationException(TokenRemappingStatusResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tokenRemappingStatus\" is missing and does not have an android:defaultValue")
      }
      val __card : Card?
      if (savedStateHandle.contains("card")) {
        if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
            Serializable::class.java.isAssignableFrom(Card::class.java)) {
          __card = savedStateHandle.get<Card?>("card")
        } else {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      // Kept nullable so a stored null can be detected below; the default "" is used only when the
      // key is absent.
      val __productId : String?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle.get<String?>("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
        }
      } else {
        __productId = ""
      }
      // By this point activationStatus and productId have passed their null checks, so they are
      // smart-cast to the non-null constructor parameters.
      return CardActivationResultFragmentArgs(__activationCards, __activationStatus, __tokenisableCardResponse,
          __tokenRemappingStatus, __card, __productId)
    }
  }
}
