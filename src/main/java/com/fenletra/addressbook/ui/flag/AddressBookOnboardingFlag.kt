/*
 * Distinct Boolean flag type, so injection can tell this flag apart from other Boolean flags.
 */
package com.fenletra.addressbook.ui.flag

import com.fenletra.core.flag.Flag

interface AddressBookOnboardingFlag : Flag<Boolean>
