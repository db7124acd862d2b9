/*
 * Hosts a NavHostFragment whose graph is inflated in code, given a fixed start destination, and
 * handed the launching intent's extras as start arguments.
 */
package com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.pest_disease_measure

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3

class SeltaZaMeasureActivity  : BaseActivityV3(){

    var navController: NavController?=null
    /**
     * Assigned only in setUpNavigation, so reading it before onCreate has run throws.
     */
    lateinit var navHostFragment: NavHostFragment

    private fun setUpNavigation()
    {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_host_tab4)as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.pest_disease_measure_graph)
        // Set before setGraph, so the intent extras become arguments of this destination.
        navGraph.setStartDestination(R.id.pest_disease_top_category_fragment)

        // Update the Navgraph according with the given argument
        navController = navHostFragment.navController
        this.intent?.let { navController?.setGraph(navGraph, it.extras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        setContentView(R.layout.activity_pest_disease_measure)
        // Must follow setContentView: the host fragment lives in that layout, and the cast would
        // throw if it were not found.
        setUpNavigation()

    }

    companion object {
    }

}
