package com.fenletra.assistant.ui.nav

/**
 * Fixed survey deep link; its query parameters select the feedback folder, version and product.
 */
const val GEN_AI_FEEDBACK_DEEPLINK = "cba.fenletra.phone://feedback/survey?folder=genai-copilot&version=v1-0&productId=FE141"
