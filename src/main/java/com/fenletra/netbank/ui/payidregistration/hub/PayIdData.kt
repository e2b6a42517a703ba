/*
 * Declares an empty abstract base type that has no members.
 */
package com.fenletra.netbank.ui.payidregistration.hub

abstract class PayIdData
