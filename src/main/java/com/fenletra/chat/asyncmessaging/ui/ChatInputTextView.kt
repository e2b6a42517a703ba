/*
 * A chat input bar that keeps its send button's enabled state and icon in step with whether the
 * typed text is blank, and shows a countdown once few characters remain. Tapping send pushes
 * non-blank text into a PublishSubject and clears the field, and subscribers get that text through
 * getUserMessageFlowable. Taps on the text field go to an optional InputTextListener, and
 * setSendEnabled lets the owning screen lock input from outside.
 */
package com.fenletra.chat.asyncmessaging.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.clear
import com.fenletra.netbank.ui.asyncmessage.R as AsyncMessageR
import com.fenletra.netbank.ui.asyncmessage.databinding.ViewChatInputTextBinding
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class ChatInputTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewChatInputTextBinding

    /**
     * A PublishSubject delivers only to current subscribers, so text sent before anyone subscribes
     * is dropped.
     */
    private val userMessageEvent = PublishSubject.create<String>()

    init {
        init(context)
    }

    private var inputTextListener: InputTextListener? = null

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = ViewChatInputTextBinding.inflate(inflater, this, true)
        binding.sendMessage.setOnClickListener {
            // Checked again on click, so text made only of whitespace is never emitted even if the
            // button was left enabled.
            if (binding.userEditText.text.toString().isNotBlank()) {
                userMessageEvent.onNext(binding.userEditText.text.toString())
                binding.userEditText.clear()
            }
        }
        binding.userEditText.setOnClickListener {
            inputTextListener?.onClick()
        }
        // The field starts empty, so sending starts disabled until afterTextChanged sees non-blank
        // text.
        binding.sendMessage.isEnabled = false
        binding.userEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isBlank()) {
                    binding.sendMessage.isEnabled = false
                    binding.sendMessage.setImageResource(AsyncMessageR.drawable.ic_chat_send_disabled)
                } else {
                    binding.sendMessage.isEnabled = true
                    binding.sendMessage.setImageResource(AsyncMessageR.drawable.ic_chat_send_btn)
                }
                // Counts every character, whitespace included, so the countdown moves even when
                // the button stays disabled.
                setCharactersRemaining(s.toString().length)
            }
        })
    }

    /**
     * Example: length 1010 leaves 14, which is at most 20, so the hint shows 14 in the secondary
     * color. Length 1016 leaves 8, which is at most 10, so the color turns critical. Length 1000
     * leaves 24, so the hint is hidden.
     */
    private fun setCharactersRemaining(messageLength: Int) {
        val charactersRemaining = MAX_ASYNC_CHARACTERS - messageLength
        if (charactersRemaining <= ASYNC_CHARACTERS_THRESHOLD) {
            binding.characterLimitHint.visibility = VISIBLE
            binding.characterLimitHint.text = charactersRemaining.toString()
            binding.characterLimitHint.setTextColor(
                ContextCompat.getColor(context, R.color.textSecondary)
            )
            if (charactersRemaining <= ASYNC_CHARACTERS_THRESHOLD_RED) {
                binding.characterLimitHint.setTextColor(
                    ContextCompat.getColor(context, R.color.textCritical)
                )
            }
        } else {
            binding.characterLimitHint.visibility = GONE
        }
    }

    /**
     * Each call wraps the same subject; BUFFER queues messages for a subscriber that is slow to
     * consume them.
     */
    fun getUserMessageFlowable(): Flowable<String> = userMessageEvent.toFlowable(BackpressureStrategy.BUFFER)

    fun hide() {
        binding.asyncTextInputContainer.visibility = View.GONE
    }

    fun setInputTextListener(inputTextListener: InputTextListener) {
        this.inputTextListener = inputTextListener
    }

    /**
     * Enabling with blank text still keeps the send button off, matching what afterTextChanged
     * would set. Disabling turns off both the field and the button.
     */
    fun setSendEnabled(enabled: Boolean) {
        binding.userEditText.isEnabled = enabled
        if (enabled && binding.userEditText.text.isBlank()) {
            binding.sendMessage.isEnabled = false
        } else {
            binding.sendMessage.isEnabled = enabled
        }
    }
    interface InputTextListener {
        fun onClick()
    }
}

/**
 * The limit the countdown is measured against.
 */
private const val MAX_ASYNC_CHARACTERS = 1024

private const val ASYNC_CHARACTERS_THRESHOLD = 20

private const val ASYNC_CHARACTERS_THRESHOLD_RED = 10
