@file:JvmName("CebaFlowNavigationKt")

package com.fenletra.chat.ceba.nav

const val PARAMETER_TRANSACTION_ENQUIRY_KEY = "contextualChat"
const val PARAMETER_ENTRY_POINT_KEY = "entryPoint"
const val PARAMETER_JUMP_ID_KEY = "jumpId"
const val DEEPLINK_HOST = "chat"
const val DEEPLINK_SCHEME = "examplebank.phone"
const val CEBA_DEEPLINK_PATTERN = "$DEEPLINK_SCHEME://$DEEPLINK_HOST"
