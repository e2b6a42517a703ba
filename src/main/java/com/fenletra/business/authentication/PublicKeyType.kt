package com.fenletra.business.authentication

/**
 * Indicate which format the public key needs to be encoded in for scheme pin encryption.
 */
enum class PublicKeyType(val value: Int) {
  /**
   * The value is the integer form of the encoding choice.
   */
  CARD_PIN_ENCRYPTION(0),
  CARD_PIN_ENCRYPTION_PEM_TYPE(1),
}
