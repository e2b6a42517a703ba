/*
 * Marker type shared by async chat entries, messages and feedback.
 */
package com.fenletra.chat.ceba.data.asyncmessage

interface AsyncItem
