/*
 * Runs the farm-mapping options screen: onCreateView injects dependencies and inflates a toolbar
 * layout, then onViewCreated builds the view model, hands it the host activity's plan, wires the
 * toolbar back button and starts listening for navigation events. Events arrive from the view
 * model as strings, and only the map event moves to another destination.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraActivity
import com.misano.leannutri.v3_1.utils.LogUtil
import app.databinding.ToolbarBinding
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import app.factory.telrotra.TelroTraOptionsViewModel

/**
 * Options screen for farm mapping. It reads the plan from the host activity, so it must be hosted
 * by TelroTraActivity.
 */
class TelroTraOptionsFragment : Fragment() {
    private val tag = "TelroTraOptionsFragment"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in initViewModel, so nothing may read it before onViewCreated runs.
     */
    lateinit var viewModel: TelroTraOptionsViewModel

    /**
     * Assigned in onCreateView; initViewModel and setupNavigationClick both read it, so the view
     * must exist first.
     */
    lateinit var binding: ToolbarBinding

    private fun setupNavigationClick() {
        binding.toolbar.setNavigationOnClickListener {
            onToolbarBackPressed(it)
        }
    }

    fun onToolbarBackPressed(view: View) {
        requireActivity().onBackPressed()
    }

    private fun initViewModel() {
        LogUtil.logDebugMessage(tag, "initMvvm")
        // Scoped to this fragment, so the same view model instance survives view recreation.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(TelroTraOptionsViewModel::class.java)

        binding.setViewModel(viewModel)
        // If the host is any other activity, this cast throws ClassCastException.
        val plan = (activity as TelroTraActivity).getPlan()
        viewModel.setPlan(plan)
        viewModel.initLabels()
    }

    private fun observeNavigation() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second observer.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(event as String)
        }
    }

    private fun handleNavigationEvent(event: String) {
        when (event) {
            "NAVIGATE_TO_FARM_MAPPING_VIA_MAP" -> {
                // The destination check stops a repeated event, such as a double tap, from
                // navigating again once the first navigate has already left farm_mapping_detail.
                if (findNavController().currentDestination?.id == R.id.farm_mapping_detail) {
                    findNavController().navigate(R.id.navigate_farm_mapping_options_to_map)
                }
            }
            "NAVIGATE_TO_FARM_MAPPING_VIA_WALK" -> {
                // No action for this event
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection has to finish before initViewModel reads viewModelFactory, and onCreateView
        // always runs before onViewCreated.
        LeanNutriApplication.getInstance().appComponent.inject(
            this
        )
        binding = ToolbarBinding.inflate(inflater, container, false)

        val view = binding.root

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setupNavigationClick()
        observeNavigation()
    }
}
