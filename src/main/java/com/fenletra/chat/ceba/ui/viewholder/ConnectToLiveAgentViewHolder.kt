/*
 * Drives the live agent card through its Lottie animation and layout. In the CONNECTING state,
 * onBind plays the intro up to 0.7 progress, and endInitialDotListener then replays the 0.52–0.7
 * dots segment each time a run ends. In the DONE state it jumps straight to the final frame and
 * shows the connected text. onConnected, reached through ConnectionStateListener, detaches the
 * dots listener and plays from the current frame to the end. After that the text names the agent,
 * the message is marked DONE, the container shrinks, and then onShowTermsAndConditions runs.
 */
package com.fenletra.chat.ceba.ui.viewholder

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.ui.ConnectionStateListener
import com.fenletra.honeycomb.textstyle.Text24Center
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.ui.ceba.databinding.ChatLiveChatConnectingBinding
import com.fenletra.widgets.AnimUtils

/**
 * These progress fractions bound the looping dots segment; the intro plays from 0 to the ending
 * value, so the loop begins where the intro stops.
 */
private const val BEGINNING_PROGRESS_OF_FINAL_LOADING_DOTS = 0.52f

private const val ENDING_PROGRESS_OF_FINAL_LOADING_DOTS = 0.7f

private const val NUMBER_OF_LINE_FOR_CONNECTED_TITLE = 2

/**
 * With 30 repeats, each run plays the dots segment 31 times before its end callback fires and
 * restarts it.
 */
private const val REPEAT_COUNT_FOR_CONNECTING_ANIMATION = 30

/**
 * Duration in milliseconds of the container height shrink.
 */
private const val TRANSITION_ANIMATION_DURATION = 400L

/**
 * View holder which handles the 'Connecting to live agent' UI when user talks to live agent
 */
internal class ConnectToLiveAgentViewHolder(
    private val viewBinding: ChatLiveChatConnectingBinding,
    private val onShowTermsAndConditions: () -> Unit
) : RecyclerView.ViewHolder(viewBinding.root), ConnectionStateListener {

    /**
     * Kept so the DONE branch can read the agent name and the shrink step can mark the message
     * DONE.
     */
    private var chatMessageDto: ChatMessageDto? = null
    /**
     * Created on the first bind and reused afterwards, so the same instance can be added and
     * removed across rebinds.
     */
    private var endInitialDotListener: Animator.AnimatorListener? = null
    private var endConnectedListener: Animator.AnimatorListener? = null

    /**
     * Binds the chat message entity to the corresponding view.
     *
     *
     * @param chatMessageDto The chat data on which the view renders.
     * @param connectionState State to determine existing connection state from [ChatMessageDto]
     */
    fun onBind(
        chatMessageDto: ChatMessageDto,
        connectionState: ChatMessageDto.LiveAgentConnectionState
    ) {
        this.chatMessageDto = chatMessageDto

        // Set up for second state of animation
        if (endInitialDotListener == null) {
            // While this listener is attached, every end of a run restarts the dots segment, so
            // the dots keep looping until onConnected or the DONE branch removes it.
            endInitialDotListener = object : AnimUtils.AnimatorCallback() {
                override fun onAnimationEnd() {
                    viewBinding.lottieConnecting.apply {
                        setMinAndMaxProgress(
                            BEGINNING_PROGRESS_OF_FINAL_LOADING_DOTS,
                            ENDING_PROGRESS_OF_FINAL_LOADING_DOTS
                        )
                        repeatCount = REPEAT_COUNT_FOR_CONNECTING_ANIMATION
                        playAnimation()
                    }
                }
            }
        }
        handleConnectionState(connectionState)
    }

    override fun onConnected(
        onLiveAgentConnectedAnimationFinished: () -> Unit,
        liveAgentName: String
    ) {
        // Removed first so the end of the current run no longer restarts the dots loop.
        viewBinding.lottieConnecting.removeAnimatorListener(endInitialDotListener)

        addEndAnimationListener(onLiveAgentConnectedAnimationFinished, liveAgentName)

        viewBinding.lottieConnecting.apply {
            // Continuing from the current progress avoids a jump back; repeatCount is reset from
            // 30 so the final segment plays only once.
            setMinAndMaxProgress(progress, 1f)
            repeatCount = 0
            playAnimation()
        }
    }

    private fun addDotsEndAnimationListener() {
        viewBinding.lottieConnecting.addAnimatorListener(endInitialDotListener)
    }

    private fun addEndAnimationListener(
        onLiveAgentConnectedAnimationFinished: () -> Unit,
        liveAgentName: String
    ) {
        val lottieConnecting: LottieAnimationView = viewBinding.lottieConnecting
        val connectingText: Text24Center = viewBinding.connectingText

        // Created again on each connection so the agent name and callback are the current ones;
        // the previous listener is detached first.
        lottieConnecting.removeAnimatorListener(endConnectedListener)
        endConnectedListener = null
        if (endConnectedListener == null) {
            // Captures the current agent name and callback, and removes itself when it ends so it
            // fires once per connection.
            endConnectedListener = object : AnimUtils.AnimatorCallback() {
                override fun onAnimationEnd() {
                    lottieConnecting.removeAnimatorListener(endConnectedListener)
                    connectingText.text = itemView.context.getString(
                        R.string.live_agent_connected_message,
                        liveAgentName
                    )

                    startShrinkingView()
                    onLiveAgentConnectedAnimationFinished()
                }
            }
        }

        lottieConnecting.addAnimatorListener(endConnectedListener)
    }

    private fun handleConnectionState(
        connectionState: ChatMessageDto.LiveAgentConnectionState
    ) {
        val lottieConnecting: LottieAnimationView = viewBinding.lottieConnecting
        val connectingText: TextView = viewBinding.connectingText
        val connectingContainer: View = viewBinding.connectingContainer

        if (connectionState == ChatMessageDto.LiveAgentConnectionState.CONNECTING) {
            addDotsEndAnimationListener()

            lottieConnecting.apply {
                setAnimation("lottie/chat/transfer_to_agent.json")
                setMinAndMaxProgress(
                    0f,
                    ENDING_PROGRESS_OF_FINAL_LOADING_DOTS
                )
                playAnimation()
            }

            // The card fills its parent while connecting and wraps its content once DONE.
            connectingContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            connectingText.text = itemView.context.getString(R.string.live_agent_connecting)
        } else if (connectionState == ChatMessageDto.LiveAgentConnectionState.DONE) {
            // Falls back to the generic agent name when the bound message has none.
            val liveAgentName = chatMessageDto?.liveAgentName ?: itemView.context.getString(
                R.string.generic_agent_name
            )
            connectingText.text = itemView.context.getString(
                R.string.live_agent_connected_message, liveAgentName
            )

            lottieConnecting.apply {
                // Both listeners are removed so earlier animations on a recycled holder cannot
                // restart the dots or rerun the connected sequence; a range of 1 to 1 shows only
                // the final frame.
                removeAnimatorListener(endInitialDotListener)
                removeAnimatorListener(endConnectedListener)
                setMinAndMaxProgress(
                    1f,
                    1f
                )

                repeatCount = 0
                playAnimation()
            }

            connectingContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun startShrinkingView() {
        val lottieConnecting: View = viewBinding.lottieConnecting
        val connectingText: View = viewBinding.connectingText
        val connectingContainer: ConstraintLayout = viewBinding.connectingContainer

        // Updating the shared message means a later rebind takes the DONE branch instead of
        // replaying the connecting sequence.
        chatMessageDto?.isLiveAgentConnected = ChatMessageDto.LiveAgentConnectionState.DONE

        // The target height fits two lines of text plus the animation and its bottom margin; for
        // example, text 40 px, animation 120 px and margin 16 px give 40*2+120+16 = 216 px.
        val endingHeight = connectingText.height * NUMBER_OF_LINE_FOR_CONNECTED_TITLE +
            lottieConnecting.height +
            (lottieConnecting.layoutParams as ConstraintLayout.LayoutParams).bottomMargin

        val animator = ValueAnimator.ofInt(connectingContainer.measuredHeight, endingHeight).apply {
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                val layoutParams = connectingContainer.layoutParams
                layoutParams.height = value
                connectingContainer.layoutParams = layoutParams
            }

            addListener(object : AnimUtils.AnimatorCallback() {
                override fun onAnimationEnd() {
                    // Detaches the end listener before calling back, so this end handling cannot
                    // run again.
                    removeAllListeners()

                    onShowTermsAndConditions()
                }
            })

            duration = TRANSITION_ANIMATION_DURATION
        }

        animator.start()
    }
}
