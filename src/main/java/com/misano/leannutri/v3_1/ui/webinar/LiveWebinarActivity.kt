/*
 * Hosts a navigation graph in a generic host layout, opening the webinar destination first and
 * passing on the launching intent's "from_fragment" extra. onCreate reads the extra before
 * initNavigation, so the start arguments carry it.
 */
package com.misano.leannutri.v3_1.ui.webinar

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3

class LiveWebinarActivity : BaseActivityV3() {
    companion object

    /**
     * Stays empty when the intent lacks the extra, so the start destination then receives an empty
     * string.
     */
    private var fromFragment = ""
    var navController: NavController? = null
    lateinit var mNavHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_generic_host)
        val intent = getIntent()
        if(intent != null && intent.hasExtra("from_fragment")){
            fromFragment = intent.getStringExtra("from_fragment")!!
        }
        initNavigation()
    }
    private fun initNavigation() {
        // Must run after setContentView, because the host fragment is looked up in that layout.
        mNavHostFragment = supportFragmentManager.findFragmentById(R.id.ngh_generic_host) as NavHostFragment

        val inflater = mNavHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.live_webinar_how_x_works)
        // Replaces the start destination declared in the graph resource.
        graph.setStartDestination(R.id.liveWebinarFragmentV23)
        val bundle=Bundle().apply {
            putString("from_fragment",fromFragment)
        }
        navController = mNavHostFragment.navController
        // The bundle becomes the arguments of the start destination.
        navController?.setGraph(graph,bundle)
    }
}
