/*
 * Hosts the order history navigation graph and picks its start screen from intent extras. onCreate
 * injects dependencies and sets the layout. It then reads the extras before building the graph,
 * because setUpFragment depends on orderHistoryEnum and fromFragment. The support call flow has
 * three steps. requestCallPermission asks for CALL_PHONE, a grant shows a confirmation dialog, and
 * a yes dials a number chosen from the app config and the user's paid state.
 */
package com.misano.leannutri.v3_1.ui.order_history

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import api.LeanNutriApi
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.utils.LogUtil
import javax.inject.Inject
import tracking.EventTracker
import app.translation.TranslationStore
import app.util.AppSpecificUtils

class OrderHistoryActivity : BaseActivityV3() {
    /**
     * Caller label taken from the "from_fragment" extra. It stays empty when the extra is absent,
     * and it is passed to the listing screen and to the logs.
     */
    var fromFragment = ""
    /**
     * Chooses the start screen: 1 opens order details, and any other value, including the default
     * 0, opens the listing.
     */
    var orderHistoryEnum: Int = 0

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var stateHelper: LeanNutriApi

    lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    /**
     * Registered in a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A denied permission leads to nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                showCallDialog()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the extras are read and the graph is built, so the @Inject fields
        // are set before any later step.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.v3_1_fragment_order_history)
        readIntentExtras()
        setUpFragment()
    }

    private fun readIntentExtras() {
        intent?.let { intent ->
            if (intent.hasExtra("from_fragment")) {
                // hasExtra only checks the key, so the !! throws if the key holds a null or
                // non-string value.
                fromFragment = intent.getStringExtra("from_fragment")!!
            }
            if (intent.hasExtra("KEY_ORDER_HISTORY_ENUM")) {
                // The 0 default only applies when the key holds a non-int value, and it leads to
                // the listing screen.
                orderHistoryEnum =
                    intent.getIntExtra("KEY_ORDER_HISTORY_ENUM", 0)
            }
        }
    }

    private fun setUpFragment() {
        LogUtil.logDebug("OrderHistoryActivity", "setUpFragment from:$fromFragment")
        // The cast throws if fragment_container is not a NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // 1 opens the order details screen, anything else the order listing
        if (orderHistoryEnum == 1) {
            setUpOrderDetailsFragment()
        } else {
            setUpListingFragment()
        }
    }

    private fun setUpListingFragment() {
        LogUtil.logDebug("OrderHistoryActivity", "setUpListingFragment from:$fromFragment")
        val navInflater = navHostFragment.navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.v3_1_orders_nav_graph)
        // Both screens use the same graph; only the start destination differs.
        navGraph.setStartDestination(R.id.orderListingFragment)

        val bundle = Bundle()
        // The listing gets only the caller label, while the details screen gets every intent
        // extra.
        bundle.putString("from_fragment", fromFragment)

        val navController = navHostFragment.navController
        navController.setGraph(navGraph, bundle)
        // Keeps the private navController field pointing at the current controller on each
        // destination change.
        navController.addOnDestinationChangedListener { navController, _, _ ->
            this.navController = navController
        }
    }

    fun setUpOrderDetailsFragment() {
        LogUtil.logDebug("OrderHistoryActivity", "setUpOrderDetailsFragment from:$fromFragment")
        val navInflater = navHostFragment.navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.v3_1_orders_nav_graph)
        navGraph.setStartDestination(R.id.orderDetailsFragment)

        val navController = navHostFragment.navController
        // All intent extras, KEY_ORDER_HISTORY_ENUM included, become the details screen's
        // arguments.
        navController.setGraph(navGraph, intent.extras)
        navController.addOnDestinationChangedListener { navController, _, _ ->
            this.navController = navController
        }
    }

    private fun showCallDialog() {
        val alertDialog =
            AlertDialog.Builder(this, R.style.AlertDialogStyle)
                .setTitle(
                    TranslationStore.getInstance(dataManager)
                        .translate("CALL_DIALOG_TITLE")
                )
                .setPositiveButton(
                    TranslationStore.getInstance(dataManager)
                        .translate("CALL_DIALOG_YES")
                ) { dialog, _ ->
                    dialog.dismiss()
                    // The call is placed only after the dialog is dismissed, and only through the
                    // positive button.
                    callSupportNumber()
                }
                .setNegativeButton(
                    TranslationStore.getInstance(dataManager)
                        .translate("CALL_DIALOG_NO")
                ) { dialog, _ ->
                    dialog.dismiss()
                }.create()
        // Back or an outside touch closes the dialog without calling.
        alertDialog.setCancelable(true)
        alertDialog.show()
    }

    fun requestCallPermission() {
        // The result comes back in permissionLauncher, and only a grant goes on to showCallDialog.
        permissionLauncher.launch(Manifest.permission.CALL_PHONE)
    }

    private fun callSupportNumber() {
        // The paid number needs both a non-null supportNumberPaid and a paid user. Otherwise the
        // unpaid number is used, and failing that the literal. Example: a paid user whose
        // supportNumberPaid is null gets supportNumberUnpaid.
        val supportNumber: String =
            if (dataManager.user != null && dataManager.appConfigData != null) {
                if (dataManager.appConfigData.supportNumberPaid != null &&
                    AppSpecificUtils.isPaidUser(dataManager.user)
                ) {
                    dataManager.appConfigData.supportNumberPaid
                } else if (dataManager.appConfigData.supportNumberUnpaid != null) {
                    dataManager.appConfigData.supportNumberUnpaid
                } else {
                    "+910000000000"
                }
            } else {
                "+910000000000"
            }
        AppSpecificUtils.makePhoneCall(supportNumber, this)
        // The screen event is tracked after the call is handed off.
        EventTracker.getInstance(dataManager, this).trackScreen("OrderHistoryActivity")
    }

    companion object
}
