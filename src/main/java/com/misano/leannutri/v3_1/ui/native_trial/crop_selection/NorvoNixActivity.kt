/*
 * Hosts the crop selection navigation graph. onCreate injects dependencies and reads the optional
 * from_fragment extra. It then builds the graph with the crop list as its start destination and
 * forwards that extra to it as a start argument. When the crop list search hint translation is
 * blank, it also calls setupFirebaseIfOnline.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_selection

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.utils.StringUtils
import javax.inject.Inject

class NorvoNixActivity : BaseActivityV3() {

    var navController: NavController? = null
    lateinit var navHostFragment: NavHostFragment

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Stays empty when the launching intent carries no from_fragment extra, and is then passed on
     * to the graph as an empty string.
     */
    private var fromFragment = ""

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LeanNutriApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.activity_crop_selection)

        intent?.let {
            if (it.hasExtra("from_fragment")) {
                fromFragment = it.getStringExtra("from_fragment")!!
            }
        }
        // Must run after the extra is read, because setupNavigation copies fromFragment into the
        // graph's start arguments.
        setupNavigation()

        if (StringUtils.isBlank(userRepository.getTranslation("SEARCH_HINT_CROP_LIST"))) {
            setupFirebaseIfOnline()
        }
    }

    private fun setupNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_crop_selection) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_crop_selection)
        graph.setStartDestination(R.id.cropListFragment)
        val bundle = Bundle()
        bundle.putString("from_fragment", fromFragment)
        navController = navHostFragment.navController
        navController?.setGraph(graph, bundle)
    }

}
