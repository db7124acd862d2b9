/*
 * Hosts the feed screen. On create it reads optional extras from the launching intent, builds a
 * FeedFragment from them and loads it, then registers itself as the no-internet listener. The
 * fragment in R.id.rootContainer is looked up again later for two jobs: to stop playback when the
 * activity pauses, and to decide whether the shared label shows a localized no-internet hint.
 */
package com.misano.leannutri.v3_1.ui.main.tab2

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.db.Feed
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import app.databinding.BaseCropBinding
import feed.FeedFragment
import network.OnNoInternetListener
import localization.LocalizationManager
import app.binding.AppLogger
import offlinepage.OfflinePageFragment
import offlinescreen.OfflineScreenFragment
import javax.inject.Inject

class FeedActivityV3 : BaseActivityV3(), OnNoInternetListener {

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Assigned in onCreate; the connectivity callback dereferences it with !!, so it assumes
     * onCreate has already run.
     */
    var binding: BaseCropBinding? = null

    /**
     * Stays empty when the intent has no from_fragment extra, and is passed to the fragment
     * unchanged.
     */
    private var fromFragment: String = ""
    private var deepLinkRedirection: DeepLinkRedirection? = null
    private var feed: Feed? = null

    companion object {
        private const val TAG = "FeedActivityV3"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_use)

        val intent = intent
        intent?.let {
            if (it.hasExtra("from_fragment")) {
                // The !! throws if the key is present but maps to null or to a non-string value.
                fromFragment = it.getStringExtra("from_fragment")!!
            }
            if (it.hasExtra("deeplink_redirection")) {
                deepLinkRedirection = it.getParcelableExtra<DeepLinkRedirection>("deeplink_redirection")
            }
            if (it.hasExtra("feed")) {
                feed = it.getParcelableExtra<Feed>("feed")
            }
        }

        // feed and deepLinkRedirection are still null here when their extras are absent.
        val feedFragment = FeedFragment.newInstance(fromFragment, feed, deepLinkRedirection)

        loadFragment(feedFragment, TAG)
        setNoInternetListener(this)
    }

    override fun onPause() {
        // Playback is stopped only when the activity pauses without finishing, such as going to
        // the background; a finishing activity skips the call.
        if (!isFinishing) {
            pauseExoPlayer()
        }
        super.onPause()
    }

    fun pauseExoPlayer() {
        AppLogger.debug(TAG, "handleExoPlayerPause")
        val fragment = supportFragmentManager.findFragmentById(R.id.rootContainer)
        if (fragment is FeedFragment) {
            val feedFragmentV3 = fragment as FeedFragment
            feedFragmentV3.setPlayback(false)
        }
    }

    override fun setNoInternetTextVisible(isInternetAvailable: Boolean) {
        AppLogger.info(TAG, "onNoInternetTextVisible: $isInternetAvailable")
        val fragment = supportFragmentManager.findFragmentById(R.id.rootContainer)

        // Returns without touching the label when the container is empty or shows one of the two
        // offline screens.
        if (fragment != null) {
            if (fragment is OfflineScreenFragment || fragment is OfflinePageFragment) {
                // No hint on these screens
                return
            }
        } else return

        // The flag is true when connected, so false shows the localized hint and true hides the
        // label with GONE, so it takes no space.
        if (!isInternetAvailable) {
            binding!!.mLabel.text = LocalizationManager.getInstance(dataManager).getString("NO_INTERNET_CONNECTION_HINT")
            binding!!.mLabel.visibility = View.VISIBLE
        } else {
            binding!!.mLabel.visibility = View.GONE
        }
    }
}
