/*
 * Shows the full-screen media screen by inflating a layout that holds a NavHostFragment and
 * building its navigation graph in code. The launching intent's extras become the start
 * destination's arguments.
 */
package com.misano.leannutri.v3_1.ui.full_screen_media

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3

class FullScreenMediaActivity : BaseActivityV3() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.full_screen_media_activity)

        val navExtras =
            (supportFragmentManager.findFragmentById(R.id.ns_full_screen_media_activity) as NavHostFragment)
        val navController = navExtras.navController
        val graph =
            navController
                .navInflater
                .inflate(R.navigation.nav_full_screen_media_activity)
        // The extras passed here are what the start fragment reads as its arguments.
        navController.setGraph(graph, intent?.extras)
    }
}
