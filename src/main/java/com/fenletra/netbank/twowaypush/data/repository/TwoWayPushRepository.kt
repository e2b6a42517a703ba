/*
 * Declares TwoWayPushRepository as a module-internal class with no members.
 */
package com.fenletra.netbank.twowaypush.data.repository

internal class TwoWayPushRepository
