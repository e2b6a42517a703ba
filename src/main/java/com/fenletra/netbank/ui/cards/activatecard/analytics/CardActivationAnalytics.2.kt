package com.fenletra.netbank.ui.cards.activatecard.analytics

/**
 * These constants are only the literal tag values sent with tracking calls, so renaming a constant
 * is harmless but changing a string splits reporting between old and new values.
 */
private const val ACH_ACTIVATION_AND_SET_PIN_FAILED = "success-additional-card-and-set-pin-fail"
private const val ACH_INFO_ICON = "ach-info-icon"
private const val ACH_INFO_MODAL = "ach-info-modal"
private const val ACTIVATE_NOW = "activate-now"
private const val ACTIVATE_WITHOUT_CARD = "activate-without-card"
private const val ACTIVATE_WITH_CARD = "card-has-arrived"
private const val ACTIVATION_FAIL = "activation-fail"
/**
 * Several names share one value with a page constant below, one used as a page name and one as an
 * interaction; they are kept apart so either can change alone.
 */
private const val ACTIVATION_ZQ_FAIL = "activation-zq-fail"
private const val ADDITIONAL_HOLDER = "primary-and-additional-cardholder"
private const val ADD_IT_LATER = "add-it-later"
private const val ADD_LATER = "add-later"
private const val ADD_TO_WALLET = "add-to-wallet"
private const val AGREE = "agree"
private const val ALERT = "alert"
private const val ALREADY_ACTIVE = "already-active"
private const val AWARDS_TCS = "awards-terms-and-conditions"
private const val BACK = "back"
private const val BACKEND_ERROR = "backend-error"
private const val CLOSE = "close"
private const val COME_BACK_LATER = "come-back-later"
private const val CONTINUE = "continue"
private const val CREDIT_CARD_CONTRACT = "credit-card-contract"
private const val CREDIT_CARD_VARIATION_CONTRACT = "credit-card-variation-contract"
private const val DONE = "done"
private const val ENTER_CVC = "enter-cvc"
private const val ENTER_CVC_ERROR = "enter-cvc-error"
private const val ENTER_PIN = "enter-pin"
private const val ENTER_PIN_ERROR = "enter-pin-error"
/**
 * This and the two error keys below are parameter keys rather than values, and their exact
 * spelling, including the lower-case run-together forms, is what gets reported.
 */
private const val ENTITY_TYPE = "entityType"
private const val ERROR = "error"
private const val ERROR_MESSAGE = "errormessage"
private const val ERROR_TYPE = "errortype"
/**
 * Two feature identifiers separate the card-present flow from the cardless one; pick by flow, not
 * by screen.
 */
private const val FEATURE_ID = "FE102"
private const val FEATURE_ID_CARDLESS = "FE121"
private const val GO_TO_CARDS = "go-to-cards"
private const val INTERACTION_CARDLESS = "before-card-arrives"
private const val INTERACTION_CARD_PRESENT = "physical-card-arrived"
private const val INTERACTION_NO = "no"
private const val INTERACTION_YES = "yes"
private const val LATER = "later"
private const val LETTER_OF_OFFER_ERROR = "letter-of-offer-error"
private const val LETTER_OF_VARIATION = "letter-of-variation"
private const val LETTER_OF_VARIATION_ERROR = "letter-of-variation-error"
private const val MAYBE_LATER = "maybe-later"
private const val MILESTONE_ACTIVATION_FAIL = "error-occurred"
private const val MILESTONE_COMPLETE = "selfservice-complete"
private const val MILESTONE_START = "selfservice-start"
private const val NEXT = "next"
private const val NOT_NOW = "not-now"
private const val OFFER = "offer"
private const val OK_GOT_IT = "ok-got-it"
private const val PAGE_ACTIVATE = "activate"
private const val PAGE_ACTIVATION_FAIL = "activation-fail"
private const val PAGE_ACTIVATION_ZQ_FAIL = "activation-zq-fail"
private const val PAGE_BENEFITS = "benefits"
private const val PAGE_CONFIRMATION = "confirm-activation"
private const val PAGE_CONSENT = "consent"
private const val PAGE_DOCUMENT = "document"
private const val PARTIAL_SUCCESS = "partial-success"
private const val PCH_SUCCESS_ACH_FAIL_ACTIVATION = "success-additional-card-fail"
private const val PRIMARY_HOLDER = "primary-cardholder-only"
private const val RECEIVED = "received"
private const val SECTION = "cards-accounts"
private const val SET_PIN = "set-pin"
private const val SOMETHING_WENT_WRONG = "something-went-wrong"
/**
 * Cardless flows report under one of several sub-sections, so a single screen can appear under
 * different sub-section values depending on the card type.
 */
private const val SUB_SECTION = "activation"
private const val SUB_SECTION_CARDLESS = "cardless-activation-new"
private const val SUB_SECTION_CARDLESS_ACTIVATION_CORPORATE = "cardless-activation-corporate"
private const val SUB_SECTION_CARDLESS_ACTIVATION_LOST_STOLEN = "cardless-activation-Lost-Stolen"
private const val SUB_SECTION_CARDLESS_ACTIVATION_MIGRATION = "cardless-activation-migration"
private const val SUCCESS = "success"
private const val SUCCESS_SET_PIN_FAIL = "success-set-pin-fail"
private const val SUCCESS_WALLET_UPDATED = "success:wallet-updated"
private const val SUCCESS_WITHOUT_WALLET = "success-without-wallet-option"
private const val SUCCESS_WITH_WALLET = "success-with-wallet-option"
private const val TERMS_AND_CONDITIONS = "terms-and-conditions"
private const val TRY_AGAIN = "try-again"
private const val UNABLE_TO_ACTIVATE_CARD = "unable-to-activate-card"
