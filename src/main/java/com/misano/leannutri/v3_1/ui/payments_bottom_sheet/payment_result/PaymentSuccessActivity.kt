/*
 * Shows the payment success flow inside one activity. onCreate sets the layout, and initNavigation
 * then finds the NavHostFragment in it, inflates the payment success graph and fixes its start
 * destination. It then passes the intent extras to that graph as start arguments.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet.payment_result

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3

class PaymentSuccessActivity : BaseActivityV3() {

    var navigationController: NavController? = null

    lateinit var navHostFragment: NavHostFragment

    private fun initNavigation() {
        val finalNavController =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment = finalNavController
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.payment_success_router)
        graph.setStartDestination(R.id.paymentSuccessFragmentNew)
        navigationController = navHostFragment.navController
        // setGraph runs only when an intent is present, so the extras reach the start fragment as
        // its arguments.
        intent?.let {
            navigationController?.setGraph(graph, it.extras)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_success)
        // Must follow setContentView, because findFragmentById only finds the host fragment once
        // the layout has been inflated.
        initNavigation()
    }

    companion object {
    }
}
