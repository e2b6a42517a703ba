/*
 * Shows one page of a customer-details origination flow: a read-only date-of-birth field filled
 * through a date dialog, optionally with a title spinner, configured from the position, page
 * details and field text passed as arguments. onCreateView reads the arguments, hands this
 * fragment to CaptureCustomerDetailsPresenter as its view, then calls
 * presenter.onCreateView(position). The overridden OriginationPageMvpView methods are the view
 * callbacks the presenter can invoke. Button clicks and dialog results go to the presenter. The
 * outcome callbacks then forward the entered value to the host activity through
 * OnNavigationListener, which must be attached before any of them run.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.fenletra.core.browserutils.BrowserUtils
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.application.BuildFlavor
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.databinding.FragmentOtherDetailBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails
import com.fenletra.netbank.feature.origination.digitalactivation.activity.OriginationActivity
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.CaptureCustomerDetailsPresenter
import com.fenletra.netbank.feature.origination.digitalactivation.view.OriginationPageMvpView
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import com.fenletra.productcatalogue.commonui.base.CustomLinkMovementMethod
import com.fenletra.storage.DataStorage
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

/**
 * Also acts as the date dialog's return listener, so picked dates arrive in onReturnValue.
 */
@AndroidEntryPoint
class CaptureCustomerOtherDetailFragment : Fragment(), OriginationPageMvpView, DialogUtils.OnReturnValueListener
{
    // region Injected
    @Inject
    lateinit var captureCustomerDetailsPresenter: CaptureCustomerDetailsPresenter

    /** [DataStorage] object for app preferences persistence */
    @Inject @AppPreferencesStorage lateinit var appPreferences: DataStorage
    // endregion

    // region View binding
    private var _viewBinding: FragmentOtherDetailBinding by viewBinding()
    // endregion

    private var dateOfBirth: Calendar? = null
    // Page index from the arguments. It selects the analytics rules (1, 9, 10, 15), the fallback
    // sub-title (1, 16) and the develop-only birth date prefill (15), and is echoed back to the
    // listener.
    private var position = 0
    // Field value from the arguments, used as the date field's initial text. On title pages it is
    // overwritten with the spinner's current item, and onTitleNext sends it.
    private var details: String? = null
    // Null when the "pages" argument is missing or not an OriginationPageDetails. Most uses
    // tolerate that, but onSuccess dereferences it with !!.
    private var pageDetails: OriginationPageDetails? = null
    // Set in onAttach and cleared in onDetach, so navigation callbacks arriving while detached are
    // silently dropped by the safe calls.
    private var onNavigationListener: OnNavigationListener? = null

    /**
     * Interface that needs to be implemented in the fragment's container... to know when the "Next" button is clicked to go to next fragment
     */
    interface OnNavigationListener
    {
        // info is either the title text or the date text. position is the page index, except that
        // onSuccess always passes 15.
        fun onClickNext(info: Any?, position: Int)

        fun onBirthdayError()
    }

    // Loads the titles from R.array.title_array and preselects the title held in details, matching
    // by exact string.
    private fun setNameTitleAdapter()
    {
        val adapter = ArrayAdapter.createFromResource(requireActivity(), R.array.title_array, R.layout.origination_spinner_item)

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        _viewBinding.editTitle.adapter = adapter

        if (details != null)
        {
            val arraySpinner = resources.getStringArray(R.array.title_array)

            val index = arraySpinner.indexOf(details)

            _viewBinding.editTitle.setSelection(index)
        }
        else
        {
            _viewBinding.editTitle.setSelection(0)
        }

        // Syncs details with the spinner, so a page opened with no field text still reports the
        // first title (index 0) if the user never changes it.
        details = _viewBinding.editTitle.selectedItem.toString()
    }

    private fun setNameTitleItemClickListener()
    {
        // Keeps details updated on every user choice, so onTitleNext sends the latest selection.
        _viewBinding.editTitle.onItemSelectedListener = object : OnItemSelectedListener
        {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
            {
                _viewBinding.editTitle.setSelection(position)

                details = _viewBinding.editTitle.selectedItem.toString()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?)
            {
                // Do Nothing
            }
        }
    }

    // The page at position 1 sends no interaction event but still navigates with the supplied
    // info.
    override fun onNext(info: String, omnitureTag: String)
    {
        if (position != 1)
        {
            OmnitureAnalyticsUtils.queueTrackPageInteraction("origination", pageDetails?.pageTag, omnitureTag)
        }

        onNavigationListener?.onClickNext(info, position)
    }

    override fun onNext()
    {
        // Does not navigate itself. It gives the displayed date text to the presenter for
        // checking.
        captureCustomerDetailsPresenter.validateDobField(_viewBinding.editName.text.toString())
    }

    override fun showError(message: String)
    {
        // Clearing the field also resets the dialog, because getSelectedDate falls back to today
        // when the text is empty. The message argument is not shown.
        _viewBinding.editName.setText("")

        onNavigationListener?.onBirthdayError()
    }

    override fun showError()
    {
        //Do Nothing
    }

    private fun setOmnitureTag()
    {
        // For positions 9, 10 and 15, the page view is not tracked when an OriginationActivity
        // reports it is popping fragments. For example, reaching page 15 through back navigation
        // records nothing, while any other host activity always records it.
        if ((position == 9) || (position == 10) || (position == 15))
        {
            val orgActivity = requireActivity()

            if (orgActivity !is OriginationActivity || !orgActivity.isPopFragment())
            {
                OmnitureAnalyticsUtils.queueTrackPageByName(pageDetails?.pageTag, "origination")

            }
        }
        else
        {
            OmnitureAnalyticsUtils.queueTrackPageByName(pageDetails?.pageTag, "origination")
        }
    }

    /**
     * Initialise the view to holder various page elements.
     */
    private fun setPageView()
    {
        val fragmentOtherDetailBinding = _viewBinding

        pageDetails?.let {
            fragmentOtherDetailBinding.title.text = it.getTitle(requireContext())

            // A hint of 0 means no resource, so the layout's own hint is kept.
            if (it.hint != 0)
            {
                fragmentOtherDetailBinding.editName.setHint(it.hint)
            }

            _viewBinding.pageImage.setImageResource(it.imageID)
        }

        fragmentOtherDetailBinding.editName.setText(details)

        // The field is made non-focusable in onResume, so a tap opens the date dialog instead of
        // the keyboard.
        fragmentOtherDetailBinding.editName.setOnClickListener { showDate() }

        fragmentOtherDetailBinding.btnNext.setOnClickListener {
            onNextClick()
        }
    }

    /**
     * Displays a date selection dialog to allow the user to select a 'Date of Birth', with a custom title.
     */
    private fun showDate()
    {
        // Opens the shared date dialog, seeded with the current field value. The chosen date comes
        // back through onReturnValue because this fragment is passed as the listener.
        DialogUtils.showPaymentDateSelectDialog(
            activity,
            getSelectedDate(),
            null,
            null,
            getString(R.string.select_birth_date),
            com.fenletra.netbank.ui.base.R.string.btn_okay,
            com.fenletra.netbank.ui.base.R.string.btn_cancel,
            this,
            null)
    }

    /**
     * Checks to see if the user previously has input a date. If yes, returns the [Calendar] object.
     * If not, returns the current date.
     */
    private fun getSelectedDate(): Calendar
    {
        // Defaults to now. It is replaced only when the field text parses with
        // RECEIPT_DATE_MONTH_NAME_NO_TIME_FORMAT, and parse errors are logged and fall back to
        // now.
        val date = Calendar.getInstance()

        if (_viewBinding.editName.text.toString().isNotEmpty())
        {
            try
            {
                val parsedDate = Format.RECEIPT_DATE_MONTH_NAME_NO_TIME_FORMAT.parse(_viewBinding.editName.text.toString())

                date.time = parsedDate ?: Calendar.getInstance().time
            }
            catch (exp: ParseException)
            {
                Timber.w(exp, "Birthdate Parse exception ${exp.message}")
            }
        }

        return date
    }

    // Renders the stored dateOfBirth into the field, using the full-month display format.
    override fun doFinish()
    {
        _viewBinding.editName.setText(DateFormatter.toDisplayWithFullMonthAndYearString(dateOfBirth?.time))
    }

    /**
     * Forwards the "Next" button click to the presenter.
     */
    private fun onNextClick()
    {
        captureCustomerDetailsPresenter.onNextButtonClick(position)
    }

    override fun onResume()
    {
        super.onResume()

        // Reapplied on every resume. Together with TYPE_NULL it keeps the soft keyboard away, so
        // the date can only change through the dialog.
        _viewBinding.editName.isFocusable = false

        _viewBinding.editName.inputType = InputType.TYPE_NULL
    }

    // Configures the optional sub-title, the spinner, name field visibility, button label and skip
    // button for the current page.
    override fun setViewAttributes(
        nameViewVisibility: Int,
        stringRes: Int,
        skipButtonVisibility: Int,
        shouldShowSpinner: Boolean,
        shouldShowSubTextView: Boolean)
    {
        val viewBinding = _viewBinding

        if (shouldShowSubTextView)
        {
            viewBinding.txtAddress.visibility = View.VISIBLE

            viewBinding.txtAddress.movementMethod = CustomLinkMovementMethod { _, link ->
                BrowserUtils.launchBrowser(activity, link)
            }

            viewBinding.txtAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.fenletra.netbank.ui.legacy.R.dimen.cba_txt_size_heading_style_3))

            // A non-empty page sub-title wins. Otherwise only positions 16 and 1 get a fallback
            // text, and any other position keeps the layout's text.
            if (TextUtils.isEmpty(pageDetails?.subTitle))
            {
                if (position == 16)
                {
                    viewBinding.txtAddress.text = getString(R.string.secure_page_sub_title)
                }
                else if (position == 1)
                {
                    // Parsed as HTML so its links become clickable. The movement method set above
                    // opens them in the browser.
                    viewBinding.txtAddress.text = Html.fromHtml(getString(R.string.instruction_page_sub_title))
                }
            }
            else
            {
                viewBinding.txtAddress.text = pageDetails?.subTitle
            }
        }

        if (shouldShowSpinner)
        {
            // The cast requires the title to sit in a LinearLayout. The 0.6 weight makes room for
            // the spinner in the same row.
            val param = viewBinding.title.layoutParams as LinearLayout.LayoutParams

            param.weight = SPINNER_LAYOUT_WEIGHT

            viewBinding.title.layoutParams = param

            setNameTitleAdapter()

            setNameTitleItemClickListener()

            viewBinding.editTitle.visibility = View.VISIBLE
        }

        viewBinding.editName.visibility = nameViewVisibility

        // Page-supplied action text overrides the label resource the caller passes.
        if (TextUtils.isEmpty(pageDetails?.primaryActionText))
        {
            viewBinding.btnNext.text = getString(stringRes)
        }
        else
        {
            viewBinding.btnNext.text = pageDetails?.primaryActionText
        }

        viewBinding.btnSkip.visibility = skipButtonVisibility
    }

    override fun onSuccess()
    {
        // Always reports position 15 to the listener, whatever this page's own position is, and
        // sends the displayed date text.
        OmnitureAnalyticsUtils.queueTrackPageInteraction("origination", pageDetails!!.pageTag, "next-button")

        onNavigationListener?.onClickNext(_viewBinding.editName.text.toString(), 15)
    }

    override fun onTitleNext()
    {
        // Sends the selected title rather than the date field text.
        OmnitureAnalyticsUtils.queueTrackPageInteraction("origination", pageDetails?.pageTag, "next-button")

        onNavigationListener?.onClickNext(details, position)
    }

    /**
     * Initialise the view to holder various page elements.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View
    {
        // The binding must exist before setPageView runs. The presenter also needs this view
        // registered before its onCreateView so its callbacks can reach the fragment.
        _viewBinding = FragmentOtherDetailBinding.inflate(inflater, container, false)

        arguments?.let {
            // Page position
            position = it.getInt(POSITION)

            // Fragments page's detail like: title,description, image & hint text.
            pageDetails = it.getSerializable("pages") as? OriginationPageDetails

            // Field information set to textView
            details = it.getString(FIELD_INFO)
        }

        captureCustomerDetailsPresenter.setPageDetailsMvpView(this)

        setOmnitureTag()

        setPageView()

        captureCustomerDetailsPresenter.onCreateView(position)

        // Develop builds only: with the automation preference on, the birth date is prefilled
        // automatically.
        if ((position == 15) &&
            (BuildFlavor.isDevelop()))
        {
            if (appPreferences.get("OriginationAutomationTestingMode", false))
            {
                // Rolling YEAR by -20 keeps the day and month and sets the year twenty lower, e.g.
                // a year of 2020 becomes 2000.
                val cal = Calendar.getInstance().apply { roll(Calendar.YEAR, DATE_OF_BIRTH_YEAR_LIMIT) }

                dateOfBirth = cal

                _viewBinding.editName.setText(DateFormatter.toDisplayWithFullMonthAndYearString(cal.time))
            }
        }

        return _viewBinding.root
    }

    override fun onReturnValue(value: Any)
    {
        // The dialog must return a Calendar, otherwise the cast throws. The picked date is kept so
        // doFinish can render it later.
        dateOfBirth = value as Calendar

        val today = Calendar.getInstance()

        // Today is captured here so the presenter compares the chosen date against the current
        // date.
        captureCustomerDetailsPresenter.validateDate(today, dateOfBirth)
    }

    // Not applicable to this page.
    override fun popFragment() = Unit

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        // Hides any keyboard left open by the previous page. This needs the view's window token,
        // so it runs after the view exists.
        val inputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)

        // The host activity must implement OnNavigationListener. Otherwise the cast failure is
        // rethrown with a message naming the context.
        onNavigationListener = try
        {
            context as OnNavigationListener
        }
        catch (exception: ClassCastException)
        {
            throw ClassCastException("$context must implement OnNavigationListener")
        }
    }

    override fun onDetach()
    {
        super.onDetach()

        onNavigationListener = null
    }

    companion object
    {
        private const val POSITION = "position"
        private const val PAGES = "pages"
        private const val FIELD_INFO = "field_info"
        // Year offset used by the automation prefill in onCreateView.
        private const val DATE_OF_BIRTH_YEAR_LIMIT = -20
        private const val SPINNER_LAYOUT_WEIGHT = 0.6f

        // Packs the position, field text and page details into the arguments that onCreateView
        // reads back. Null page details or field text are accepted.
        @JvmStatic
        fun newInstance(
            position: Int,
            originationPageDetails: OriginationPageDetails?,
            fieldInfoBaseOnPosition: String?): CaptureCustomerOtherDetailFragment
        {
            val fragment = CaptureCustomerOtherDetailFragment()

            val bundle = Bundle()

            // Fragment position
            bundle.putInt(POSITION, position)

            // Field information set to textView
            bundle.putString(FIELD_INFO, fieldInfoBaseOnPosition)

            bundle.putSerializable(PAGES, originationPageDetails)

            fragment.arguments = bundle

            return fragment
        }
    }
}
