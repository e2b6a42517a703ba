/*
 * Shows a chat thread in a RecyclerView as a header row, consumer and agent message rows, and a
 * trailing feedback row. addItems merges a batch into items, drops repeated messages and refreshes
 * the whole list, while addItem and markMessageSentFailed change single rows and notify only
 * those. getItemViewType maps each entry to a view-type constant, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the holder, deciding for each message whether its
 * timestamp line is shown. Events leave through the constructor callbacks, and the feedback holder
 * writes the chosen answer back into its AsyncFeedback so that a rebind shows it as answered.
 */
package com.fenletra.chat.asyncmessaging.ui

import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.fenletra.chat.ceba.data.asyncmessage.AsyncFeedback
import com.fenletra.chat.ceba.data.asyncmessage.AsyncItem
import com.fenletra.chat.ceba.data.asyncmessage.model.AsyncMessage
import com.fenletra.chat.ceba.data.asyncmessage.model.OriginatorRole
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.htmlcontent.composables.HtmlNativeContentView
import com.fenletra.netbank.ui.asyncmessage.R
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class AsyncMessageAdapter(
    private val onPositiveClicked: () -> Unit,
    private val onNegativeClicked: () -> Unit,
    private val onFeedbackShown: () -> Unit,
    private val onLegalClicked: () -> Unit,
    private val onDisclaimerLinkClick: (uri: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list that getItemCount, getItemViewType and onBindViewHolder index by position;
     * editing it directly skips the notify calls that addItems, addItem and markMessageSentFailed
     * make.
     */
    val items = mutableListOf<AsyncItem>()

    @Suppress("ComplexCondition")
    private fun isSameMinute(firstTimestamp: Long?, secondTimestamp: Long?): Boolean {
        return firstTimestamp != null && secondTimestamp != null &&
                secondTimestamp / MILLISECONDS_IN_A_MINUTE == firstTimestamp / MILLISECONDS_IN_A_MINUTE
    }

    /**
     * True when both messages are from the consumer or neither is; a null nextMsg counts as
     * non-consumer, so it matches any non-consumer firstMsg.
     */
    private fun isSameMsgType(nextMsg: AsyncMessage?, firstMsg: AsyncMessage) =
        if (firstMsg.originatorRole == OriginatorRole.CONSUMER)
            (nextMsg?.originatorRole ?: null) == OriginatorRole.CONSUMER
        else
            (nextMsg?.originatorRole ?: null) != OriginatorRole.CONSUMER


    /*Remove the duplicate messages*/
    private fun removeDuplicateMessages(combinedList: List<AsyncItem>): MutableList<AsyncItem> {
        //first item is always the header
        val header = combinedList.first()
        //last item is always the feedback
        val feedback = combinedList.last() as? AsyncFeedback
        // Keys are (id, text) pairs, so a message is dropped only when an earlier one has the same
        // id and the same text; older items come first, so the copy already shown wins over a
        // re-sent one.
        val set = HashSet<Any>()
        val list = mutableListOf<AsyncItem>()

        //get only the messages
        val messages = combinedList.filterIsInstance<AsyncMessage>()

        messages.forEach {
            //use set as it doesn't allow duplicates
            if (set.add(Pair(it.id, it.text))) {
                list.add(it)
            }
        }

        // Only the first entry, the messages and a trailing AsyncFeedback survive. Example: [H,
        // m(a,"hi"), F] plus [H2, m(a,"hi"), n(b,"yo"), F2] gives [H, m, n, F2].
        val finalList = list.toMutableList().apply {
            add(0, header)
            feedback?.let { add(it) }
        }
        return finalList
    }

    //Initial batch of messages gets added
    internal fun addItems(asyncItems: List<AsyncItem>, clearPreviousMsgs: Boolean = false) {
        //Avoid displaying stale messages
        if (clearPreviousMsgs) this.items.clear()
        // Existing entries go before the batch, so the old header stays first and the batch's last
        // entry supplies the feedback; combinedList must not be empty, because
        // removeDuplicateMessages calls first() on it, which throws NoSuchElementException, for
        // example for an empty batch with clearPreviousMsgs set.
        val combinedList = mutableListOf<AsyncItem>().apply {
            addAll(this@AsyncMessageAdapter.items)
            addAll(asyncItems)
        }
        this.items.clear()
        this.items.addAll(removeDuplicateMessages(combinedList))
        notifyDataSetChanged()
    }

    internal fun addItem(asyncItem: AsyncItem) {
        val lastItem = items.lastOrNull()
        // A failed send at the end is replaced by the new item: the failed row is removed and that
        // removal is notified before the append, so each notification uses indices that match the
        // list at that moment.
        if (lastItem is AsyncMessage && lastItem.sentFailed) {
            val lastItemIndex = items.lastIndex
            items.removeAt(lastItemIndex)
            notifyItemRemoved(lastItemIndex)
        }
        items.add(asyncItem)
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Consumer messages map to VIEW_TYPE_USER and other messages to VIEW_TYPE_AGENT; an entry of
     * an unlisted type also falls back to the agent layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is AsyncMessage -> if (item.originatorRole == OriginatorRole.CONSUMER) VIEW_TYPE_USER else VIEW_TYPE_AGENT
            is AsyncFeedback -> VIEW_TYPE_FEEDBACK
            is AsyncHeader -> VIEW_TYPE_ASYNC_HEADER
            else -> VIEW_TYPE_AGENT
        }
    }

    fun markMessageSentFailed(failedMessage: AsyncMessage) {
        // indexOf gives -1 when the message is absent, and then nothing is marked.
        val asyncItemIndex = items.indexOf(failedMessage)
        if (asyncItemIndex == -1) return
        (items[asyncItemIndex] as? AsyncMessage)?.sentFailed = true
        // Rebinding the row lets UserMessageViewHolder show its send-error icon; addItem later
        // replaces this message if it is still the last entry.
        notifyItemChanged(asyncItemIndex)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageViewHolder -> {
                val item = items[position] as? AsyncMessage ?: return
                // A message shows its timestamp unless the following message is in the same minute
                // and from the same side. Example: consumer messages A at 10:00:05 and B at
                // 10:00:40 mean A hides its time and B shows it; the last message, with no message
                // after it, always shows its time.
                val nextItem = items.getOrNull(position + 1) as? AsyncMessage
                val isPreviousMessageInSameMinute =
                    isSameMinute(item.timestamp, nextItem?.timestamp) && isSameMsgType(nextItem, item)
                holder.onBind(item, !isPreviousMessageInSameMinute)
            }
            is HeaderViewHolder -> {
                (items[position] as? AsyncHeader)?.let { holder.onBind(it) }
            }
            is FeedbackViewHolder -> {
                // Called on each bind of the feedback row, so scrolling it out of view and back
                // reports it again.
                onFeedbackShown.invoke()
                (items[position] as? AsyncFeedback)?.let { holder.onBind(it) }
            }
        }
    }

    //View holder for each item
    open inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val messageTextView: TextView = itemView.findViewById(R.id.messageText)
        private val asyncTimestamp: TextView = itemView.findViewById(R.id.asyncTimestamp)

        private fun getDateString(timestamp: Long): String {
            if (timestamp == 0L) return ""

            val dateString = StringBuilder()
            val date = Date(timestamp)
            val timeString = DateFormatter.TIMESTAMP_FORMAT_AM_PM.format(date)
                .replace("AM", "am").replace("PM", "pm")
            try {
                when {
                    // Checks today first, then yesterday, and otherwise uses the no-year date
                    // format for the day part.
                    DateUtils.isToday(timestamp) -> dateString.append(itemView.context.getString(R.string.today))
                    isYesterday(timestamp) -> dateString.append(itemView.context.getString(R.string.yesterday))
                    else -> dateString.append(DateFormatter.AUS_DATE_NO_YEAR.format(Date(timestamp)))
                }
            } catch (e: ParseException) {
                // If a ParseException is caught, the day part stays empty and the result begins
                // with the comma before the time.
                Timber.e(e, "Could not convert timestamp to date string")
            }

            return dateString.append(", $timeString").toString()
        }

        /**
         * Moves a calendar back one day from now and checks that the timestamp has the same year
         * and day of year; Calendar.add rolls the year over, so on 1 January a time on 31 December
         * of the previous year counts.
         */
        private fun isYesterday(timestamp: Long): Boolean =
            Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, -1)
            }.let { yesterday ->
                Calendar.getInstance().apply {
                    time = Date(timestamp)
                }.let { calendar ->
                    yesterday[Calendar.YEAR] == calendar[Calendar.YEAR] && (yesterday[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR])
                }
            }

        //Used for accessibility
        private fun setContentDescription(asyncMessage: AsyncMessage, isShowAsyncTimeStamp: Boolean) {
            // Reads asyncTimestamp.text, so onBind must set that text before calling this; the
            // label is the sent or received prefix string, a space and the message text, plus a
            // period and the time when the timestamp is shown.
            if (asyncMessage.originatorRole == OriginatorRole.CONSUMER) {
                messageTextView.contentDescription = if (isShowAsyncTimeStamp) itemView.context.getString(R.string.async_accessibility_text_sent_message) +
                        " ${asyncMessage.text}. ${asyncTimestamp.text}"
                else
                    itemView.context.getString(R.string.async_accessibility_text_sent_message) +
                            " ${asyncMessage.text}"
            } else {
                messageTextView.contentDescription = if (isShowAsyncTimeStamp) itemView.context.getString(R.string.async_accessibility_text_chat_first_message) +
                        " ${asyncMessage.text}. ${asyncTimestamp.text}"
                else
                    itemView.context.getString(R.string.async_accessibility_text_chat_first_message) +
                            " ${asyncMessage.text}"
            }
        }

        /**
         * With showDateTime set and a null timestamp, the timestamp text is cleared while the
         * view is still made visible.
         */
        internal open fun onBind(message: AsyncMessage, showDateTime: Boolean) {
            messageTextView.text = message.text

            if (showDateTime) {
                asyncTimestamp.text = message.timestamp?.let { getDateString(it) } ?: ""

                asyncTimestamp.visibility = VISIBLE
                setContentDescription(message, true)
            } else {
                asyncTimestamp.visibility = GONE
                setContentDescription(message, false)
            }
        }
    }

    inner class UserMessageViewHolder(itemView: View) : MessageViewHolder(itemView) {
        private val asyncMessageSendError: ImageView = itemView.findViewById(R.id.asyncMessageSendError)

        override fun onBind(message: AsyncMessage, showDateTime: Boolean) {
            super.onBind(message, showDateTime)
            // Set on every bind because recycled rows may still carry the previous message's
            // state.
            asyncMessageSendError.visibility = if (message.sentFailed) VISIBLE else GONE
        }
    }

    inner class FeedbackViewHolder(
        itemView: View,
        private val onPositiveClicked: () -> Unit,
        private val onNegativeClicked: () -> Unit
    ) : ViewHolder(itemView) {
        /**
         * Row that takes one positive or negative answer, plays a Lottie segment for it and then
         * reveals a follow-up text.
         */
        private val feedbackQuestion: View = itemView.findViewById(R.id.feedbackQuestion)
        private val negativeFeedbackView: View = itemView.findViewById(R.id.asyncNegativeFeedback)
        private val positiveFeedbackView: View = itemView.findViewById(R.id.asyncPositiveFeedback)
        private val feedbackLottie: LottieAnimationView = itemView.findViewById(R.id.feedbackLottie)
        private val responseAfterFeedback: TextView = itemView.findViewById(R.id.responseAfterFeedback)

        private fun disableViewClickable() {
            positiveFeedbackView.setOnClickListener(null)
            negativeFeedbackView.setOnClickListener(null)
        }

        private fun showFeedbackPostResponse() {
            // Posted on the animation view, so the follow-up text appears 1000 ms after the click
            // while the segment plays.
            feedbackLottie.postDelayed(
                {
                    responseAfterFeedback.isVisible = true
                },
                FEEDBACK_POST_SELECTION_TEXT_DELAY
            )
        }

        fun onBind(feedback: AsyncFeedback) {
            // selected is null until an answer is given, 0 for positive and any other value for
            // negative; because it is kept in the model, a rebind after recycling shows the
            // answered state.
            if (feedback.selected != null) {
                feedbackQuestion.isInvisible = true
                disableViewClickable()
                if (feedback.selected == 0) {
                    // Min and max progress are set to the same end frame, so playAnimation shows
                    // the final frame of the segment without replaying it.
                    feedbackLottie.setMinAndMaxProgress(LOTTIE_PROGRESS_END_POSITIVE, LOTTIE_PROGRESS_END_POSITIVE)
                } else {
                    feedbackLottie.setMinAndMaxProgress(LOTTIE_PROGRESS_END_NEGATIVE, LOTTIE_PROGRESS_END_NEGATIVE)
                }
                feedbackLottie.playAnimation()
                responseAfterFeedback.isVisible = true
            } else {
                // Resets every view that the click handlers change, since this holder may last
                // have been bound to an answered card.
                feedbackQuestion.isVisible = true
                responseAfterFeedback.isVisible = false
                positiveFeedbackView.isEnabled = true
                negativeFeedbackView.isEnabled = true
                feedbackLottie.setMinAndMaxProgress(LOTTIE_PROGRESS_INITIAL_START, LOTTIE_PROGRESS_INITIAL_END)
                positiveFeedbackView.setOnClickListener {
                    disableViewClickable()
                    feedbackQuestion.isInvisible = true
                    positiveFeedbackView.isEnabled = false
                    // Written into the model so that a later rebind takes the answered branch;
                    // removing both listeners first stops a second answer from being recorded.
                    feedback.selected = 0
                    feedbackLottie.setMinAndMaxProgress(LOTTIE_PROGRESS_START_POSITIVE, LOTTIE_PROGRESS_END_POSITIVE)
                    feedbackLottie.playAnimation()
                    onPositiveClicked.invoke()
                    showFeedbackPostResponse()
                }
                negativeFeedbackView.setOnClickListener {
                    disableViewClickable()
                    feedbackQuestion.isInvisible = true
                    negativeFeedbackView.isEnabled = false
                    feedback.selected = 1
                    feedbackLottie.setMinAndMaxProgress(LOTTIE_PROGRESS_START_NEGATIVE, LOTTIE_PROGRESS_END_NEGATIVE)
                    feedbackLottie.playAnimation()
                    onNegativeClicked.invoke()
                    showFeedbackPostResponse()
                }
            }
        }
    }

    inner class HeaderViewHolder(
        itemView: View,
        val onLegalClicked: () -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        private val legalLink: TextView = itemView.findViewById(R.id.asyncLegal)
        private val disclaimerInfoHtmlView: HtmlNativeContentView = itemView.findViewById(R.id.disclaimer_info_text)
        private val asyncHeaderImage: ImageView = itemView.findViewById(R.id.async_header)
        private val thankYouMessage: TextView = itemView.findViewById(R.id.thank_you_message)
        private val asyncAvailabilityHours: TextView = itemView.findViewById(R.id.asyncAvailabilityHours)
        private val asyncReviewText: TextView = itemView.findViewById(R.id.asyncReviewText)

        internal fun onBind(headerItem: AsyncHeader) {
            when {
                // Without the uplift flag, the legal link reports the click and then opens
                // TERMS_AND_CONDITION_LINK through an ACTION_VIEW intent; with the flag, the link
                // and four other header views are hidden.
                headerItem.shouldShowMessagingUIUplift.not() -> {
                    legalLink.setOnClickListener {
                        onLegalClicked.invoke()
                        itemView.context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_AND_CONDITION_LINK))
                        )
                    }
                }
                else -> {
                    legalLink.visibility = GONE
                    asyncHeaderImage.visibility = GONE
                    thankYouMessage.visibility = GONE
                    asyncAvailabilityHours.visibility = GONE
                    asyncReviewText.visibility = GONE
                }
            }
            when {
                headerItem.shouldShowDisclaimerBox -> {
                    // The disclaimer box is shown only when the flag is set and disclaimerInfo is
                    // not null; when the flag is set but there is no text, its visibility is left
                    // unchanged.
                    headerItem.disclaimerInfo?.let {
                        disclaimerInfoHtmlView.htmlString = it
                        disclaimerInfoHtmlView.hyperlinkHandler = { uri, _ ->
                            onDisclaimerLinkClick.invoke(uri)
                        }
                        disclaimerInfoHtmlView.visibility = VISIBLE
                    }
                }
                else -> {
                    disclaimerInfoHtmlView.visibility = GONE
                }
            }
        }
    }

    /**
     * VIEW_TYPE_AGENT and any unknown type get the agent layout with a plain MessageViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ASYNC_HEADER -> HeaderViewHolder(inflater.inflate(R.layout.item_async_header, parent, false), onLegalClicked)
            VIEW_TYPE_USER -> UserMessageViewHolder(
                inflater.inflate(
                    R.layout.item_user_message,
                    parent,
                    false
                )
            )
            VIEW_TYPE_FEEDBACK -> FeedbackViewHolder(
                inflater.inflate(
                    R.layout.item_async_feedback,
                    parent,
                    false
                ),
                onPositiveClicked,
                onNegativeClicked
            )
            else -> MessageViewHolder(
                inflater.inflate(
                    R.layout.item_agent_message,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Base for FeedbackViewHolder; inside the adapter, the bare name ViewHolder refers to this
     * class and not to RecyclerView.ViewHolder.
     */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
