/*
 * Declares TwoWayPushModel as a public class with no members.
 */
package com.fenletra.netbank.twowaypush.business

class TwoWayPushModel
