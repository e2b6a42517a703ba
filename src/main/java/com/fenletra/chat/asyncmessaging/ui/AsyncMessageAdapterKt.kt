/*
 * Shared adapter constants: the view-type ids that getItemViewType returns and onCreateViewHolder
 * switches on, timing values, and Lottie progress fractions bounding the idle, positive and
 * negative segments.
 */
@file:JvmName("AsyncMessageAdapterKt")

package com.fenletra.chat.asyncmessaging.ui

const val VIEW_TYPE_AGENT = 2

const val VIEW_TYPE_USER = 1

const val VIEW_TYPE_ASYNC_HEADER = 0

const val VIEW_TYPE_FEEDBACK = 3

/**
 * 60,000 ms; dividing epoch milliseconds by this gives a whole-minute index.
 */
const val MILLISECONDS_IN_A_MINUTE = 1000 * 60L

const val FEEDBACK_POST_SELECTION_TEXT_DELAY = 1000L

const val LOTTIE_PROGRESS_INITIAL_START = 0.0f

const val LOTTIE_PROGRESS_INITIAL_END = 0.08f

const val LOTTIE_PROGRESS_END_POSITIVE = 0.68f

const val LOTTIE_PROGRESS_START_POSITIVE = 0.1f

const val LOTTIE_PROGRESS_END_NEGATIVE = 1.0f

const val LOTTIE_PROGRESS_START_NEGATIVE = 0.76f

const val TERMS_AND_CONDITION_LINK = "https://www.bank.example/important-info.html"
