/*
 * Hosts the navigation graph for a static video-call screen by inflating the layout that holds the
 * nav host and then wiring the graph into it. onCreate injects dependencies, sets the content view
 * and only then calls setUpFragment, because the nav host fragment must already exist in the
 * layout.
 */
package com.misano.leannutri.v3_1.ui.main.tab2_video_call

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.utils.LogUtil

class VideoCallStaticActivity : BaseActivityV3() {

    /**
     * Stays null until the first destination change fires, then holds the controller reported by
     * that listener.
     */
    var navController: NavController? = null
    lateinit var navHostFragment: NavHostFragment

    fun setUpFragment() {
        LogUtil.logDebugMessage(TAG, "setUpFragment from:")
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.vide_call_nav_host) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.video_call_static_nav_graph)

        // Overrides whatever start destination the graph XML declares, and the intent extras
        // become that destination's arguments.
        graph.setStartDestination(R.id.nav_vc_questions_paid_only)

        navHostFragment.navController.setGraph(graph, intent.extras)
        navHostFragment.navController.addOnDestinationChangedListener { controller, _, _ ->
            navController = controller
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LeanNutriApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.activity_video_call_static)
        setUpFragment()
    }

    companion object {
        private const val TAG = "VideoCallStaticActivity"
    }
}
