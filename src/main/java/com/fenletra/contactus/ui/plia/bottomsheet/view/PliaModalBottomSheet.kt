/*
 * Shows a modal bottom sheet with a title, a close button and a list of contact actions drawn by
 * PliaBottomSheetAdapter. All display data travels in the fragment arguments. The secondary
 * constructor writes it and lazy properties read it back, so it survives when the system recreates
 * the fragment through the no-arg constructor. The dialog handler is kept only in a field and must
 * be passed through setHandler before the view is created. onViewCreated sets the title, announces
 * it for accessibility, builds the adapter and then ties the sheet's peek height to the list
 * height.
 */
package com.fenletra.contactus.ui.plia.bottomsheet.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent.TYPE_ANNOUNCEMENT

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf

import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem
import com.fenletra.contactus.ui.databinding.PliaBottomsheetParentViewBinding
import com.fenletra.contactus.ui.plia.bottomsheet.PliaBottomSheetDialogHandler
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.analytics.SupportPrioritySwitch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class PliaModalBottomSheet() : BottomSheetDialogFragment() {

    private var binding: PliaBottomsheetParentViewBinding by viewBinding()
    private lateinit var pliaAdapter: PliaBottomSheetAdapter
    private var pliaSheetDialogHandler: PliaBottomSheetDialogHandler? = null

    /**
     * The list is read back untyped and cast unchecked. requireNotNull throws
     * IllegalArgumentException if the arguments hold no list under KEY_LOB_ACTIONS.
     */
    @Suppress("UNCHECKED_CAST")
    private val lobActionList: List<PliaBottomSheetDisplayItem> by lazy {
        requireNotNull(
            BundleCompat.getParcelableArrayList(requireArguments(), KEY_LOB_ACTIONS, Any::class.java)
        ) as List<PliaBottomSheetDisplayItem>
    }

    /**
     * getInt yields 0 when the key is absent, so a missing wait time looks the same as zero.
     */
    private val queueWaitTime by lazy {
        requireArguments().getInt(KEY_QUEUE_WAIT_TIME)
    }

    private val lobTitle by lazy {
        requireNotNull(requireArguments().getString(KEY_LOB_TITLE))
    }

    /**
     * getBoolean yields false when the key is absent, which turns the badge off.
     */
    private val isPriorityBadgeEnable by lazy {
        requireArguments().getBoolean(KEY_PRIORITY_BADGE_ENABLED)
    }

    /**
     * API 33 and above use the typed getSerializable, while older versions use the deprecated
     * untyped call with a cast. In both cases a missing value throws.
     */
    private val prioritySwitch by lazy {
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(KEY_PRIORITY_SWITCH, SupportPrioritySwitch::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(KEY_PRIORITY_SWITCH) as SupportPrioritySwitch?
            }
        )
    }

    constructor(
        lobActionList: List<PliaBottomSheetDisplayItem>,
        title: String,
        isPriorityBadgeEnable: Boolean,
        prioritySwitch: SupportPrioritySwitch,
        queueWaitTime: Int
    ) : this() {
        // The list is copied into a new ArrayList before it is stored, so later changes to the
        // caller's list do not reach the sheet. If the no-arg constructor is used and no arguments
        // are set, every lazy property throws in requireArguments.
        arguments = bundleOf(
            KEY_LOB_TITLE to title,
            KEY_LOB_ACTIONS to ArrayList(lobActionList),
            KEY_QUEUE_WAIT_TIME to queueWaitTime,
            KEY_PRIORITY_BADGE_ENABLED to isPriorityBadgeEnable,
            KEY_PRIORITY_SWITCH to prioritySwitch
        )
    }

    private fun getMinHeightFromBottom(): Int {
        // getDimension returns pixels as a float, and toInt drops any fraction.
        return binding.root.context.resources.getDimension(R.dimen.spacing4x).toInt()
    }

    private fun setAccessibility() {
        binding.pliabottomSheetTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Announces whatever text the title holds when this runs, so it has to come after the
        // title is set.
        AccessibilityUtils.queueEvent(requireContext(), binding.pliabottomSheetTitle.text.toString(), TYPE_ANNOUNCEMENT)
    }

    private fun setAdapterData() {
        // The handler is forwarded only if one was set. Without it, the adapter's lateinit handler
        // throws when a row that needs it is created.
        pliaAdapter = PliaBottomSheetAdapter(lobActionList, isPriorityBadgeEnable, prioritySwitch, queueWaitTime).also {
            pliaSheetDialogHandler?.let { handler ->
                it.setHandler(handler)
            }
        }
        binding.pliaBottomsheetRv.apply {
            addItemDecoration(DividerFullItemDecoration(context))
            adapter = pliaAdapter
        }
    }

    // Peek height follows the list height plus a bottom margin once laid out
    private fun setBottomSheetBehaviour(behaviour: BottomSheetBehavior<View>) {
        with(binding) {
            // The listener stays registered, so the peek height is recomputed on every layout
            // pass. For example, a 600px list with a 40px spacing gives a 640px peek height.
            pliaBottomsheetRv.viewTreeObserver.addOnGlobalLayoutListener {
                behaviour.peekHeight = pliaBottomsheetRv.height + getMinHeightFromBottom()
            }
        }
    }

    /**
     * Every sheet uses the shared modal bottom-sheet style as its dialog theme.
     */
    override fun getTheme(): Int = R.style.ModalBottomSheetStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PliaBottomsheetParentViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behaviour belongs to the dialog's sheet container, which is this view's parent.
        // BottomSheetBehavior.from throws IllegalArgumentException if that view's layout params
        // carry no BottomSheetBehavior.
        val bottomSheetBehaviour = BottomSheetBehavior.from(view.parent as View)
        with(binding) {
            pliabottomSheetTitle.text = lobTitle
            pliabottomSheetBtnClose.setOnClickListener {
                dismiss()
            }
        }
        // The order matters: the title is set before it is announced, and the adapter is in place
        // before the layout listener starts reading the list height.
        setAccessibility()
        setAdapterData()
        setBottomSheetBehaviour(bottomSheetBehaviour)
    }

    /**
     * The handler is held only in memory and not in the arguments, so a recreated sheet has none
     * until this is called again. It has an effect only if called before onViewCreated.
     */
    fun setHandler(pliaSheetDialogHandler: PliaBottomSheetDialogHandler) {
        this.pliaSheetDialogHandler = pliaSheetDialogHandler
    }

    companion object {
        /**
         * Each of these keys stores one secondary-constructor parameter in the arguments bundle.
         */
        private const val KEY_LOB_ACTIONS = "KEY_LOB_ACTIONS"
        private const val KEY_LOB_TITLE = "KEY_LOB_TITLE"
        private const val KEY_QUEUE_WAIT_TIME = "KEY_QUEUE_WAIT_TIME"
        private const val KEY_PRIORITY_BADGE_ENABLED = "KEY_PRIORITY_BADGE_ENABLED"
        private const val KEY_PRIORITY_SWITCH = "KEY_PRIORITY_SWITCH"
    }
}
