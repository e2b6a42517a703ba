/*
 * Optional text and id of an option; as a plain class, equality is by identity.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Option(
    @SerializedName("text") var text: String? = null, @SerializedName("id") var id: String? = null
) : Serializable
