/*
 * Bundle keys under which ClickToCallInboundImpl stores the navigation arguments.
 */
package com.fenletra.contactus.ui.navigation

const val TOPIC_NAME = "topicName"
const val TOPIC_ID = "topicId"
const val IS_FROM_DEEPLINK = "is_from_deeplink"
