/*
 * A dialog fragment that lets the user pick one State, District, Taluka, Village or Post Office
 * from a list passed in its arguments, or type a Taluka, Village or Post Office name, and reports
 * the choice to a SelectionListener. newInstance packs the type string, the custom-input flag and
 * the lists into a Bundle. onViewCreated then reads them back, builds the matching adapter and
 * wires the text watchers, in that order. The type string chosen at creation decides which list is
 * loaded, which adapter the search box filters and which listener callback fires. Each pick or
 * submit is forwarded and followed by dismiss, and every dismiss or cancel first hides the soft
 * keyboard.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.address

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.api.getdistricts.District
import com.misano.leannutri.data.model.api.getstates.State
import com.misano.leannutri.data.model.api.gettalukas.Taluka
import com.misano.leannutri.data.model.api.getvillages.Village
import com.misano.leannutri.ui.custom.NpaLinearLayoutManager
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.InputFilters
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import app.databinding.SelectionDialogBinding7
import ui.district.DistrictAdapter
import com.google.gson.Gson
import stateselect.StateAdapter
import app.taluka.TalukaAdapter
import app.translation.TranslationStore
import app.village.VillageItemsAdapter
import javax.inject.Inject

/**
 * Acts as the callback for every list adapter. TalukaAdapter is implemented twice, through
 * TalukaCallback and TalukaSelectionListener, because the Taluka list and the Post Office list
 * register through different setters.
 */
class StateDistrictTalukaDialog : DialogFragment(), StateAdapter.StateSelectListener, DistrictAdapter.DistrictSelectListener, TalukaAdapter.TalukaCallback, TalukaAdapter.TalukaSelectionListener, VillageItemsAdapter.VillageSelectionListener {
    /**
     * Filled by the application component's inject call in onCreateView, so it must not be read
     * before the view is created.
     */
    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SelectionDialogBinding7

    /**
     * Read from KEY_IS_CUSTOM_INPUT. When true, initView shows the free-text field and submit
     * button instead of the search box and list.
     */
    private var customInput: Boolean = false
    /**
     * The listener is held only in a field, not in the arguments. A fragment the system rebuilds
     * starts with none, and every forward below does nothing until this is called again.
     */
    fun setSelectionListener(selectionListener: SelectionListener) {
        this.selectionListener = selectionListener
    }

    private var selectionListener: SelectionListener? = null

    /**
     * Typed entries reach this interface as a Taluka or Village whose id is -1, not an id from a
     * list.
     */
    interface SelectionListener {
        fun onTalukaSelected(taluka: Taluka)
        fun onPostOfficeSelected(taluka: Taluka)
        fun onStateSelected(state: State)
        fun onDistrictSelected(district: District)
        fun onVillageSelected(village: Village)
    }

    /**
     * Expected to be "State", "District", "Taluka", "Village" or "PostOffice". Any other value,
     * including the default "", loads no list, sets no adapter and leaves the title blank.
     */
    private var type: String = ""
    /**
     * These lists stay empty when their argument key is missing, and an empty list makes the
     * matching setup method dismiss the dialog.
     */
    private var states: ArrayList<State> = arrayListOf()
    private var districts: java.util.ArrayList<District> = arrayListOf()
    private var talukas: java.util.ArrayList<Taluka> = arrayListOf()
    private var villages: java.util.ArrayList<Village> = arrayListOf()
    /**
     * Post offices use the Taluka model and are shown with TalukaAdapter.
     */
    private var postOffices: java.util.ArrayList<Taluka> = arrayListOf()
    /**
     * Only the adapter for the current type is ever created. The others stay null, which is why
     * the search watcher checks for null before filtering.
     */
    private var stateItemsAdapter: StateAdapter? = null
    private var districtItemsAdapter: DistrictAdapter? = null
    private var talukaItemAdapter: TalukaAdapter? = null
    private var villageItemAdapter: VillageItemsAdapter? = null
    private var postOfficeItemAdapter: TalukaAdapter? = null

    /**
     * Injection runs here before inflation, so dataManager and userRepository are ready when
     * onViewCreated builds adapters and labels.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtil.logDebugSafely("StateDistrictTalukaDiag",
                "onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $savedInstanceState")


        LeanNutriApplication.getInstance().appComponent.inject(this)
        binding = SelectionDialogBinding7.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtil.logDebugSafely("StateDistrictTalukaDiag",
                "onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")
        super.onViewCreated(view, savedInstanceState)

        // readArguments must run first, because initView branches on type and customInput and
        // passes the lists that readArguments fills.
        readArguments()
        initView()
        initListeners()
    }

    private fun initListeners() {
        LogUtil.logDebugSafely("StateDistrictTalukaDiag", "initListeners() called")


        // On each edit of the search box, the whole current text goes to the Filter of the adapter
        // that matches type. In custom-input mode no adapter exists, so nothing happens.
        binding.descriptionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    when (type) {
                        "Taluka" -> if (talukaItemAdapter != null) {
                            talukaItemAdapter!!.filter.filter(s)
                        }

                        "PostOffice" -> if (postOfficeItemAdapter != null) {
                            postOfficeItemAdapter!!.filter.filter(s)
                        }

                        "State" -> if (stateItemsAdapter != null) {
                            stateItemsAdapter!!.filter.filter(s)
                        }

                        "District" -> if (districtItemsAdapter != null) {
                            districtItemsAdapter!!.filter.filter(s)
                        }

                        "Village" -> if (villageItemAdapter != null) {
                            villageItemAdapter!!.filter.filter(s)
                        }
                    }
                }
            }
        })

        // Enables submit only for names of three or more characters. For example, "ab" shows the
        // disabled drawable and blocks clicks, while "abc" shows the orange one and allows them.
        binding.titleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val submitButton = binding.confirmButton
                    if (s.isNotEmpty() && s.length >= 3) {
                        submitButton.background = ContextCompat.getDrawable(requireContext(),
                                R.drawable.rounded_btn_orange)
                        submitButton.isEnabled = true
                    } else {
                        submitButton.background = ContextCompat.getDrawable(requireContext(),
                                R.drawable.rounded_btn_orange_disable)
                        submitButton.isEnabled = false
                    }
                }
            }
        })

        // Builds a Taluka and a Village carrying the same typed name, then uses only the one that
        // matches type. For "State" or "District" no callback fires, but the dialog is still
        // dismissed.
        binding.confirmButton.setOnClickListener { view ->
            val input = binding.titleInput.text.toString()

            val taluka = Taluka()
            taluka.id = -1
            taluka.name = input
            val village = Village()
            village.id = -1
            village.name = input

            when (type) {
                "Taluka" -> {
                    selectionListener?.onTalukaSelected(taluka)
                }

                "PostOffice" -> {
                    selectionListener?.onPostOfficeSelected(taluka)
                }

                "Village" -> {
                    selectionListener?.onVillageSelected(village)
                }
            }
            dismiss()
        }
    }

    /**
     * Switches between two modes by visibility, then sets the title and hint for the current type
     * and loads its list. The title is shown on cancelButton.
     */
    private fun initView() {
        LogUtil.logDebugSafely("StateDistrictTalukaDiag", "initView() called : $type")

        if (customInput) {
            binding.titleInput.visibility = View.VISIBLE
            binding.confirmButton.visibility = View.VISIBLE
            binding.descriptionInput.visibility = View.GONE
            binding.selectionList.visibility = View.GONE

        } else {
            binding.titleInput.visibility = View.GONE
            binding.confirmButton.visibility = View.GONE
            binding.descriptionInput.visibility = View.VISIBLE
            binding.selectionList.visibility = View.VISIBLE
        }

        // The layout manager is set only while the fragment has an activity; without it the
        // RecyclerView lays out no rows.
        activity?.let {
            val layoutManager = NpaLinearLayoutManager(it)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.selectionList.layoutManager = layoutManager
        }
        var title = ""

        when (type) {
            "State" -> {
                title = TranslationStore.getInstance(dataManager).translate("SELECT_A_STATE")

                binding.descriptionInput.hint = TranslationStore.getInstance(dataManager).translate("SEARCH")
                setupStatesView(states)
            }

            "District" -> {
                title = TranslationStore.getInstance(dataManager).translate("SELECT_A_DISTRICT")

                binding.descriptionInput.hint = TranslationStore.getInstance(dataManager).translate("SEARCH")
                setupDistrictsView(districts)
            }

            "Taluka" -> {
                // In custom-input mode for Taluka and Village, no adapter is built, so the list
                // and its search stay unused.
                if (customInput) {
                    title = TranslationStore.getInstance(dataManager).translate("ENTER_YOUR_TALUKA")
                    binding.titleInput.hint = TranslationStore.getInstance(dataManager).translate("TALKUKA")
                } else {
                    title = TranslationStore.getInstance(dataManager).translate("SELECT_A_TALUKA")

                    setupTalukasView(talukas)
                }
            }

            "Village" -> {
                if (customInput) {
                    title = TranslationStore.getInstance(dataManager).translate("ENTER_YOUR_VILLAGE")
                    binding.titleInput.hint = TranslationStore.getInstance(dataManager).translate("VILLAGE")
                } else {
                    title = TranslationStore.getInstance(dataManager).translate("SELECT_A_VILLAGE")

                    setupVillagesView(villages)
                }
            }

            "PostOffice" -> {
                // Post Office labels come from userRepository instead of TranslationStore. When a
                // stored label is blank, screenTranslationsFallBack merges the built-in labels,
                // saves them and returns the label read again. The custom-input title
                // LABEL_POST_OFFICE_HINT has no such fallback.
                if (customInput) {
                    title = userRepository.getLanguageMappingData("LABEL_POST_OFFICE_HINT")
                    binding.titleInput.hint = if (!StringUtils.isNotBlank(userRepository.getLanguageMappingData("LABEL_POST_OFFICE_DIALOG_HINT"))) screenTranslationsFallBack("LABEL_POST_OFFICE_DIALOG_HINT") else userRepository.getLanguageMappingData("LABEL_POST_OFFICE_DIALOG_HINT")
                } else {
                    title = if (!StringUtils.isNotBlank(userRepository.getLanguageMappingData("LABEL_SELECT_A_POST_OFFICE"))) screenTranslationsFallBack("LABEL_SELECT_A_POST_OFFICE") else userRepository.getLanguageMappingData("LABEL_SELECT_A_POST_OFFICE")
                    setupPostOfficesView(postOffices)
                }
            }
        }
        binding.cancelButton.text = title
        binding.confirmButton.text = userRepository.getLanguageMappingData("LABEL_SUBMIT")
        // Both fields get the same three filters, so text the filters reject can be neither typed
        // as a name nor searched for.
        binding.titleInput.filters = arrayOf(InputFilters.symbolsFilter, InputFilters.nonPrintingFilter, InputFilters.digitsFilter)
        binding.descriptionInput.filters = arrayOf(InputFilters.symbolsFilter, InputFilters.nonPrintingFilter, InputFilters.digitsFilter)
    }

    /**
     * Adds built-in labels for this screen under the stored translations, saves the result
     * and returns the label for [item].
     */
    private fun screenTranslationsFallBack(item: String): String {
        // Each language's map is copied into a new HashMap, so the merges below work on copies
        // until the final save.
        val allTranslations = java.util.HashMap<String, java.util.HashMap<String, String>?>()
        // If the repository has no mapping, the merge starts empty, and the saved result then
        // holds only the three languages set below.
        if (userRepository.getAllLanguagesMapping() != null) {
            allTranslations.putAll(userRepository.getAllLanguagesMapping().mapValues { java.util.HashMap(it.value) })
        }


        // Built-in English labels for the two post office keys.
        val jsonEn = "{\n" +
                "    \"LABEL_POST_OFFICE_DIALOG_HINT\": \"Post Office\",\n" +
                "    \"LABEL_SELECT_A_POST_OFFICE\": \"Select a Post Office\"\n" +
                "  }"
        val translationsEn = Gson().fromJson(jsonEn, object : TypeToken<java.util.HashMap<String, String>>() {}.type) as java.util.HashMap<String, String>


        // Stored labels are written over the built-in ones, except blank ones for a built-in key,
        // so built-in labels fill keys that are missing or blank in storage.
        if (allTranslations.containsKey("en")) {
            // Example: stored "en" holds LABEL_SELECT_A_POST_OFFICE = "" and OTHER = "x". The
            // filter drops the blank built-in key and keeps OTHER, so the map ends with both
            // built-in labels plus OTHER = "x".
            allTranslations["en"]?.let { stored -> translationsEn.putAll(stored.filter { it.key !in translationsEn || !it.value.isNullOrBlank() }) }
        }


        // Built-in labels stored under "hi" for the same two keys, merged by the same rule as
        // English.
        val jsonHi = "{\n" +
                "    \"LABEL_POST_OFFICE_DIALOG_HINT\": \"\u0921\u093e\u0915 \u0918\u0930/\u092a\u094b\u0938\u094d\u091f \u0911\u092b\u093f\u0938\",\n" +
                "    \"LABEL_SELECT_A_POST_OFFICE\": \"\u092a\u094b\u0938\u094d\u091f \u0911\u092b\u093f\u0938 \u0915\u093e \u091a\u092f\u0928 \u0915\u0930\u0947\u0902\"\n" +
                "  }"
        val translationsHi = Gson().fromJson(jsonHi, object : TypeToken<java.util.HashMap<String, String>>() {}.type) as java.util.HashMap<String, String>


        if (allTranslations.containsKey("hi")) {
            allTranslations["hi"]?.let { stored -> translationsHi.putAll(stored.filter { it.key !in translationsHi || !it.value.isNullOrBlank() }) }
        }

        // Built-in labels stored under "mr" for the same two keys, merged by the same rule.
        val jsonMr = "{\n" +
                "    \"LABEL_POST_OFFICE_DIALOG_HINT\": \"\u0921\u093e\u0915 \u0918\u0930/\u092a\u094b\u0938\u094d\u091f \u0911\u092b\u093f\u0938\",\n" +
                "    \"LABEL_SELECT_A_POST_OFFICE\": \"\u092a\u094b\u0938\u094d\u091f \u0911\u092b\u093f\u0938 \u0928\u093f\u0935\u0921\u093e\"\n" +
                "  }"
        val translationsMr = Gson().fromJson(jsonMr, object : TypeToken<java.util.HashMap<String, String>>() {}.type) as java.util.HashMap<String, String>


        if (allTranslations.containsKey("mr")) {
            allTranslations["mr"]?.let { stored -> translationsMr.putAll(stored.filter { it.key !in translationsMr || !it.value.isNullOrBlank() }) }
        }


        // Only "en", "hi" and "mr" are replaced; any other language copied from storage is saved
        // unchanged. After the save these keys are no longer blank, so later lookups in initView
        // skip this fallback.
        allTranslations["en"] = translationsEn
        allTranslations["hi"] = translationsHi
        allTranslations["mr"] = translationsMr
        userRepository.setAllLanguagesMapping2(allTranslations)

        // The result is read back through getLanguageMappingData after the save, not taken from
        // the maps built here, so the language returned is whatever the repository currently
        // selects.
        return userRepository.getLanguageMappingData(item)
    }


    /**
     * Forwards the district picked in the list, then closes the dialog.
     */
    override fun onDistrictSelected(district: District) {
        selectionListener?.onDistrictSelected(district)
        dismiss()
    }

    /**
     * requireActivity and requireView throw once the fragment is detached or its view is gone. The
     * catch logs that case, so closing the dialog never fails on it.
     */
    fun hideKeyboard() {
        try {
            val imm: InputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    override fun onStateSelected(state: State) {
        selectionListener?.onStateSelected(state)
        dismiss()
    }

    /**
     * The keyboard is hidden before the base class handles the cancel; a touch outside or the back
     * key lands here.
     */
    override fun onCancel(dialog: DialogInterface) {
        hideKeyboard()
        super.onCancel(dialog)
    }

    /**
     * The keyboard is hidden on every dismiss, including the dismiss after each pick or submit.
     */
    override fun onDismiss(dialog: DialogInterface) {
        hideKeyboard()
        super.onDismiss(dialog)
    }

    /**
     * An empty list requests dismiss, and the adapter is still built and attached afterwards.
     */
    fun setupDistrictsView(districtList: ArrayList<District>) {
        LogUtil.logDebugSafely("StateDistrictTalukaDiag",
                "setupDistrictsView() called with: districtList = ${districtList.size}")

        // Close the dialog fragment.
        if (districtList.isEmpty()) dismiss()
        districtItemsAdapter = DistrictAdapter(districtList, districtList, dataManager)
        districtItemsAdapter!!.setSelectListener(this)
        binding.selectionList.adapter = districtItemsAdapter
    }

    /**
     * Registers through setSelectionListener, while setupTalukasView uses setCallback, so picks
     * from the two lists return through different callbacks of this class.
     */
    fun setupPostOfficesView(postOfficeList: ArrayList<Taluka>) {
        LogUtil.logDebugSafely("StateDistrictTalukaDiag",
                "setupPostOfficesView() called with: postOfficeList = ${postOfficeList.size}")

        // Close the dialog fragment.
        if (postOfficeList.isEmpty()) dismiss()
        postOfficeItemAdapter = TalukaAdapter(postOfficeList, postOfficeList, dataManager)
        postOfficeItemAdapter!!.setSelectionListener(this)
        binding.selectionList.adapter = postOfficeItemAdapter
    }


    /**
     * The list is passed as both adapter arguments; the search box filters it through the
     * adapter's Filter.
     */
    fun setupStatesView(stateList: ArrayList<State>) {
        LogUtil.logDebugSafely("StateDistrictTalukaDiag",
                "setupStatesView() called with: stateList = ${stateList.size}")

        // Close the dialog fragment.
        if (stateList.isEmpty()) dismiss()
        stateItemsAdapter = StateAdapter(stateList, stateList, dataManager)
        stateItemsAdapter!!.setListener(this)
        binding.selectionList.adapter = stateItemsAdapter
    }

    /**
     * A pick arriving here is reported to the listener as a post office, not a taluka.
     */
    override fun onTalukaPicked(taluka: Taluka) {
        selectionListener?.onPostOfficeSelected(taluka)
        dismiss()
    }

    /**
     * An empty list requests dismiss; the adapter registers this fragment through setCallback.
     */
    fun setupTalukasView(talukaList: ArrayList<Taluka>) {
        LogUtil.logDebugSafely("StateDistrictTalukaDiag",
                "setupTalukasView() called with: talukaList = ${talukaList.size}")

        // Close the dialog fragment.
        if (talukaList.isEmpty()) dismiss()
        talukaItemAdapter = TalukaAdapter(talukaList, talukaList, dataManager)
        talukaItemAdapter!!.setCallback(this)
        binding.selectionList.adapter = talukaItemAdapter
    }

    /**
     * Forwards a taluka picked in the list as a taluka, then closes the dialog.
     */
    override fun onTalukaSelected(taluka: Taluka) {
        selectionListener?.onTalukaSelected(taluka)
        dismiss()
    }

    /**
     * An empty list requests dismiss; otherwise the village adapter reports picks to
     * onVillageSelected.
     */
    fun setupVillagesView(villageList: ArrayList<Village>) {
        LogUtil.logDebugSafely("StateDistrictTalukaDiag",
                "setupVillagesView() called with: talukaList = ${villageList.size}")

        // Close the dialog fragment.
        if (villageList.isEmpty()) dismiss()
        villageItemAdapter = VillageItemsAdapter(villageList, villageList, dataManager)
        villageItemAdapter!!.setListener(this)
        binding.selectionList.adapter = villageItemAdapter
    }

    override fun onVillageSelected(village: Village) {
        selectionListener?.onVillageSelected(village)
        dismiss()
    }


    /**
     * Builds a plain Dialog with no title, a transparent background and a full-width, wrap-height
     * window, so only the inflated layout's own drawables show. Touching outside or pressing back
     * cancels it through onCancel.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = RelativeLayout(activity)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        val dialog = Dialog(requireContext())

        // Remove default title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Set root layout
        dialog.setContentView(root)

        // Transparent, full-width window
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        return dialog
    }

    /**
     * With no arguments, type stays "" and customInput stays false. Only the list under the key
     * for the current type is read; lists stored for other types are ignored.
     */
    private fun readArguments() {
        if (arguments != null) {
            type = requireArguments().getString("KEY_TYPE", "")
            customInput = requireArguments().getBoolean("KEY_IS_CUSTOM_INPUT", false)
            when (type) {
                "State" -> {
                    if (requireArguments().containsKey("KEY_STATE_LIST")) {
                        states =
                                requireArguments().getParcelableArrayList("KEY_STATE_LIST")!!
                    }
                }

                "District" -> {
                    if (requireArguments().containsKey("KEY_DISTRICT_LIST")) {
                        districts = requireArguments().getParcelableArrayList("KEY_DISTRICT_LIST")!!
                    }
                }

                "Taluka" -> {
                    if (requireArguments().containsKey("KEY_TALUKA_LIST")) {
                        talukas = requireArguments().getParcelableArrayList("KEY_TALUKA_LIST")!!
                    }
                }

                "Village" -> {
                    if (requireArguments().containsKey("KEY_VILLAGE_LIST")) {
                        villages = requireArguments().getParcelableArrayList("KEY_VILLAGE_LIST")!!
                    }
                }

                "PostOffice" -> {
                    if (requireArguments().containsKey("KEY_POST_OFFICE_LIST")) {
                        postOffices =
                                requireArguments().getParcelableArrayList("KEY_POST_OFFICE_LIST")!!
                    }
                }
            }
        }
    }


    companion object {

        /**
         * New Instance
         * @param states: List of States - only for KEY_TYPE: State
         * @param districts: List of Districts - only for KEY_TYPE: District
         * @param talukas: List of Talukas - only for KEY_TYPE: Taluka
         * @param postOffices: List of Post Offices - only for KEY_TYPE: PostOffice
         * @param villages: List of Villages - only for KEY_TYPE: Village
         */
        fun newInstance(type: String, customInput: Boolean, states: ArrayList<State>? = null,
                        districts: java.util.ArrayList<District>? = null, talukas: java.util.ArrayList<Taluka>? = null,
                        postOffices: java.util.ArrayList<Taluka>? = null, villages: java.util.ArrayList<Village>? = null):
                StateDistrictTalukaDialog {
            // Null or empty lists are not stored. The dialog then reads an empty list and, outside
            // custom-input mode, dismisses itself as soon as initView runs.
            val args = Bundle()
            args.putString("KEY_TYPE", type)
            args.putBoolean("KEY_IS_CUSTOM_INPUT", customInput)

            if (!states.isNullOrEmpty()) {
                args.putParcelableArrayList("KEY_STATE_LIST", states)
            }

            if (!districts.isNullOrEmpty()) {
                args.putParcelableArrayList("KEY_DISTRICT_LIST", districts)
            }

            if (!talukas.isNullOrEmpty()) {
                args.putParcelableArrayList("KEY_TALUKA_LIST", talukas)
            }

            if (!villages.isNullOrEmpty()) {
                args.putParcelableArrayList("KEY_VILLAGE_LIST", villages)
            }

            if (!postOffices.isNullOrEmpty()) {
                args.putParcelableArrayList("KEY_POST_OFFICE_LIST", postOffices)
            }

            val fragment = StateDistrictTalukaDialog()
            fragment.arguments = args
            return fragment
        }
    }


}
