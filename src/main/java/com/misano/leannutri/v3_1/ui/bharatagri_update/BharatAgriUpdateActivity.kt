/*
 * Shows a navigation graph whose start destination is fixed in code. onCreate injects dependencies
 * and sets the layout, then initNavigation finds the host fragment, inflates the graph, forces its
 * start destination and installs it with the launching intent's extras as the start arguments.
 */
package com.misano.leannutri.v3_1.ui.bharatagri_update

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3

class BharatAgriUpdateActivity : BaseActivityV3() {
    lateinit var userRepository: UserRepository
    var navController: NavController? = null
    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LeanNutriApplication.instance.appComponent.inject(this)
        setContentView(R.layout.activity_bharat_agri_update)

        initNavigation()
    }

    fun initNavigation() {
        // The host fragment comes from the layout, so this must run after setContentView.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navigation = navHostFragment.navController.navInflater.inflate(R.navigation.nav_bharat_agri)
        navigation.setStartDestination(R.id.vWhatsNewFragment)
        navController = navHostFragment.navController
        // The start destination is set before the graph is installed, so the first screen shown is
        // the overridden one and it receives the intent extras.
        navController?.setGraph(navigation, intent.extras)
    }

    companion object
}
