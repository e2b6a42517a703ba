package com.fenletra.core.viewmodel

/**
 * [Event] Intention to decide the trigger lock login/sign-in/send money/beneficiary/funds-transfer
 *
 * Example - Refer to [Event] documentation and use [Intention] in it.
 */
interface Intention
