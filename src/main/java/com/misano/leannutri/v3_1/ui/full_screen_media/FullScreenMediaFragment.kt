/*
 * Shows a swipeable full-screen list of product media with page-indicator dots, and closes its
 * activity with RESULT_OK when the user taps the icon or presses back. onCreate reads the start
 * position and media list from the arguments and registers the back handler. onViewCreated then
 * wires the listeners and builds the adapter, the paging snap and the dots. As the list scrolls,
 * the highlighted dot follows the first fully visible item. onDestroy asks the adapter to release
 * video and detaches it from the list.
 */
package com.misano.leannutri.v3_1.ui.full_screen_media

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDetailsMediaData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LayoutUtils
import app.databinding.ImageListBinding
import java.util.ArrayList
import javax.inject.Inject
import app.binding.AppLogger
import app.media.FullScreenMediaAdapter

class FullScreenMediaFragment : Fragment() {

    private lateinit var binding: ImageListBinding
    private lateinit var imageParam: LinearLayout.LayoutParams
    /**
     * Index to open at, taken from the arguments; it is applied only when greater than zero.
     */
    private var scrollPosition: Int = 0

    private var playbackPosition: Long = 0

    private lateinit var fullScreenMediaAdapter: FullScreenMediaAdapter

    @Inject lateinit var userRepository: UserRepository
    private var mediaList: ArrayList<ProductDetailsMediaData> = arrayListOf()
    var indicators: ArrayList<ImageView> = ArrayList()
    var from: String = ""

    /**
     * All dots share imageParam, which only resetIndicators assigns, so resetIndicators must run
     * first or the lateinit access throws. The first dot starts selected to match item 0.
     */
    private fun addIndicators(size: Int) {
        for (i in 0 until size) {
            val indicator = ImageView(context)
            indicator.layoutParams = imageParam
            binding.container.addView(indicator)
            indicators.add(indicator)
            indicator.setBackgroundResource(R.drawable.indicator_unselected)
        }

        // Guards size 0, where indicators[0] would throw.
        if (indicators.size > 0) {
            indicators[0].setBackgroundResource(R.drawable.indicator_selected)
        }
    }

    private fun resetIndicators() {
        // Produces 8dp square dots with 2dp left and right margins and 4dp top and bottom margins.
        val indicatorPadding = LayoutUtils.dpToPx(2f)
        val indicatorMargin = LayoutUtils.dpToPx(4f)
        val indicatorSize = LayoutUtils.dpToPx(8f)
        imageParam = LinearLayout.LayoutParams(indicatorSize, indicatorSize)
        imageParam.setMargins(
                indicatorPadding, indicatorMargin, indicatorPadding, indicatorMargin)

        // Clearing both the list and the container keeps a repeated call from doubling the dots.
        indicators = arrayListOf()
        binding.container.removeAllViews()
        binding.container.visibility = View.VISIBLE
    }

    private fun setupListeners() {
        binding.icon.setOnClickListener { closeWithResult() }
        binding.list.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Keep the page indicator in step with the item in view.
                        val currentItemPosition =
                                (binding.list.layoutManager as LinearLayoutManager)
                                        .findFirstCompletelyVisibleItemPosition()
                        // The call returns -1 when no item is fully on screen, such as halfway
                        // through a swipe, so the current highlight is kept until a page settles.
                        if (currentItemPosition > -1) {
                            highlightIndicator(currentItemPosition)
                        }
                    }
                })
    }

    /**
     * Marks exactly the dot at position as selected and all others as unselected. For example,
     * with 3 dots and position 1, dot 1 is selected and dots 0 and 2 are not. With a single media
     * item the list is empty and nothing changes.
     */
    private fun highlightIndicator(position: Int) {
        for (i in 0 until indicators.size) {
            val resId =
                    if (i == position) R.drawable.indicator_selected
                    else R.drawable.indicator_unselected
            indicators[i].setBackgroundResource(resId)
        }
    }

    /**
     * Returns an empty intent with RESULT_OK. If the fragment is no longer attached to an
     * activity, this does nothing.
     */
    fun closeWithResult() {
        val resultIntent = Intent()
        activity?.also {
            it.setResult(Activity.RESULT_OK, resultIntent)
            it.finish()
        }
    }

    private fun setupViewPager(mediaList: ArrayList<ProductDetailsMediaData>?) {
        AppLogger.logDebug(TAG, "setProductImageViewPager(): ${mediaList?.size}")

        // With nothing to show, the adapter stays uninitialized, which onDestroy checks for.
        if (mediaList.isNullOrEmpty()) return
        fullScreenMediaAdapter =
                FullScreenMediaAdapter(requireContext(), userRepository, mediaList, lifecycle)

        // Dots and page snapping are used only for two or more items; a single item hides the dot
        // container.
        if (mediaList.size > 1) {
            resetIndicators()
            addIndicators(mediaList.size)
            val snapHelper: SnapHelper = PagerSnapHelper()
            // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already
            // set, so any existing one is cleared first.
            binding.list.onFlingListener = null
            snapHelper.attachToRecyclerView(binding.list)
        } else {
            binding.container.visibility = View.GONE
        }
        binding.list.adapter = fullScreenMediaAdapter
        if (scrollPosition > 0) {
            binding.list.scrollToPosition(scrollPosition)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            scrollPosition = it.getInt(
                ARG_SCROLL_POSITION,
                0
            )
            if (it.containsKey(ARG_MEDIA_LIST)) {
                mediaList = it.getParcelableArrayList<ProductDetailsMediaData>(
                    ARG_MEDIA_LIST
                ) as ArrayList<ProductDetailsMediaData>
            }
            playbackPosition = it.getLong(
                ARG_PLAYBACK_POSITION,
                0
            )

            from = it.getString(
                ARG_FROM,
                ""
            )
        }

        // Enabled from the start and bound to this fragment's lifecycle, so back closes the
        // activity with a result instead of popping navigation.
        val backPressedCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        AppLogger.logDebug(TAG, "handleOnBackPressed()")
                        closeWithResult()
                    }
                }
        requireActivity()
                .onBackPressedDispatcher
                .addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Injection has to happen before onViewCreated, because setupViewPager passes
        // userRepository to the adapter.
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        binding = ImageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        AppLogger.logInfo(TAG, "onDestroy()")

        // Both checks cover a fragment that is destroyed before its view was created, or one whose
        // media list was empty.
        if (::fullScreenMediaAdapter.isInitialized) {
            fullScreenMediaAdapter.enableVideoRelease()
        }
        if (::binding.isInitialized) {
            // Removing the adapter detaches it from the RecyclerView so the list no longer holds
            // it.
            binding.list.adapter = null
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupViewPager(mediaList)
    }

    /**
     * These keys have to match the argument names the caller supplies through the intent extras.
     */
    companion object {
        private const val TAG = "FullScreenMediaFragment"
        private const val ARG_SCROLL_POSITION: String = "scrollPosition"
        private const val ARG_MEDIA_LIST: String = "productMediaList"
        private const val ARG_PLAYBACK_POSITION: String = "playbackPosition"
        private const val ARG_FROM: String = "from"
    }
}
