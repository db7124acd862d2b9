/*
 * Shows the pest details flow inside a navigation host. After injection and setting the layout, it
 * inflates the pest details graph and makes the landing fragment its start destination. It then
 * installs the graph on the host's controller, with the intent's extras as the start arguments.
 */
package com.misano.leannutri.v3_1.ui.main.tab4.pest_disease_measure

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3

class SeltaZaMeasureActivity : BaseActivityV3() {

    private var navController: NavController? = null
    lateinit var navHostFragment: NavHostFragment

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        setContentView(R.layout.activity_common_fragment_container_view)
        setUpNavigation()
    }

    fun setUpNavigation() {
        // The cast throws if the view at R.id.rootContainer in this layout is not a
        // NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.rootContainer) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val navGraph = inflater.inflate(R.navigation.pest_details_graph)
        navGraph.setStartDestination(R.id.pestDetailsLandingFragment)
        navController = navHostFragment.navController
        intent?.let {
            navController?.setGraph(navGraph, it.extras)
        }
    }
}
