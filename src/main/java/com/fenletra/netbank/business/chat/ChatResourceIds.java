/*
 * Holds no members; the private constructor blocks creating any instance.
 */
package com.fenletra.netbank.business.chat;

public final class ChatResourceIds {
    private ChatResourceIds() {
    }
}
