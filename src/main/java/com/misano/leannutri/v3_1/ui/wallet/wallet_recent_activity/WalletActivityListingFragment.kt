/*
 * Renders reward activity rows into a plain container instead of a recycled list. onViewCreated
 * wires a fragment-scoped BAWalletViewModel and an activity-scoped MainViewModel, observes rewards
 * and error events with the view's lifecycle, and asks for the first page. Each page delivered
 * goes through onRewards, which adds one bound row view per item and then posts the next page
 * request, so paging runs as a chain of request, delivery and post.
 */
package com.misano.leannutri.v3_1.ui.wallet.wallet_recent_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.AppLogger
import app.databinding.ShimmerWalletActivityBinding
import app.wallet.BAWalletViewModel
import app.wallet.adapter.InlineApiAdapter
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.main.MainViewModel
import di.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The wallet's activity list (nav destination BAWalletActivityListingFragment): the reward
 * activity pages, shown as wallet activity rows under the shimmer while the first page loads.
 * Each later page is asked for when the last row is laid out.
 */
class WalletActivityListingFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: ShimmerWalletActivityBinding
    lateinit var viewModel: BAWalletViewModel
    private lateinit var mainViewModel: MainViewModel
    private var firstPage = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection must run here, before onViewCreated reads viewModelFactory.
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_activity_listing, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BAWalletViewModel::class.java)
        // Scoped to the host activity rather than this fragment; each row's bind receives it.
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
        binding.setItems(viewModel)
        viewModel.bindWalletLabels()
        viewModel.rewardsEvents.observe(viewLifecycleOwner) { onRewards(it as? List<*>) }
        // Null actions are ignored; a non-null one needs the host to be a BaseActivityV3 or the
        // cast throws.
        viewModel.apiErrorEvents.observe(viewLifecycleOwner) { action ->
            if (action != null) (requireActivity() as BaseActivityV3).showErrorDialog(action, false, null, "", "")
        }
        viewModel.fetchRewardsActivity(true)
    }

    /** The first page replaces the shimmer rows; later pages are appended. */
    private fun onRewards(items: List<*>?) {
        AppLogger.logDebug(TAG, "rewards: ${items?.size}")
        val container = binding.itemsContainer
        if (firstPage) container.removeAllViews()
        firstPage = false
        val language = viewModel.userRepository.languageCode
        // A null list, or items that are not InlineApiData, add no rows.
        items?.filterIsInstance<InlineApiData>()?.forEach { item ->
            val holder = InlineApiAdapter.InlineViewHolder.factory.create(container)
            holder.bind(item, language, mainViewModel)
            container.addView(holder.itemView)
        }
        // Posting waits until the last row is attached, then asks for the next page; with no rows
        // childCount - 1 is -1, getChildAt gives null and no request is made.
        container.getChildAt(container.childCount - 1)?.post { viewModel.fetchRewardsActivity(false) }
    }

    companion object {
        private const val TAG = "WalletActivityListingFragment"
    }
}
