/*
 * Reads the launch extras that describe a plan, a farm and its mapping state into fields, then
 * builds the navigation graph hosted in nav_host and picks its start screen from those flags. The
 * same precedence decides both the start screen and getStatusText, so the label always matches the
 * screen: imagery available, then valid mapping, then mapping done, then nothing. Fragments in the
 * graph read this state back through the public getters by casting their host to this activity.
 * The fields are filled in onCreate before setUpFragments runs, so every getter already sees the
 * extras.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.model.db.Plan
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.utils.LogUtil

class TelroTraActivity : BaseActivityV3() {

    /**
     * Also sent as the "from" argument to the graph's start screen, so that screen can tell this
     * activity opened it.
     */
    private val tag: String = "TelroTraActivity"

    private var plan: Plan? = null

    private var from: String = ""
    private var isMapping: Boolean = false
    private var isMappingValid: Boolean = false
    private var isImageryAvailable: Boolean = false

    /**
     * -1 means no farmId extra was given, and isEditMode treats that as no saved farm.
     */
    private var farmId: Int = -1

    private var dateOfAnalysis: String = ""

    private var errorKey: String = ""

    /**
     * An empty value means the label has not been worked out yet, and getStatusText fills it in on
     * first use.
     */
    private var statusText: String = ""

    private var plotPosition: Int = 0

    private var plotSource: String = ""

    fun getPlan(): Plan? {
        return plan
    }

    fun getFarmId(): Int {
        return farmId
    }

    fun getErrorKey(): String {
        return errorKey
    }

    fun getDateOfAnalysis(): String {
        return dateOfAnalysis
    }

    fun getStatusText(): String {
        // Computed once and then cached. For example, isImageryAvailable false and isMappingValid
        // true give "Processing Mapping" whatever isMapping is.
        if (statusText.isEmpty()) {
            statusText = if (isImageryAvailable) {
                "Imagery Available"
            } else if (isMappingValid) {
                "Processing Mapping"
            } else if (isMapping) {
                "Invalid Mapping"
            } else {
                "Mapping Not Done"
            }
        }
        return statusText
    }

    fun isMapping(): Boolean {
        return isMapping
    }

    fun getPlotPosition(): Int = plotPosition

    // The map screen reports where the mapping was started from; the "from" extra by default.
    fun getPlotSource(): String = plotSource.ifEmpty { from }

    // A farm already mapped (the mapping was found invalid) is re-mapped from its saved points.
    fun isEditMode(): Boolean = isMapping && farmId != -1

    /**
     * Returns the same value as getFarmId.
     */
    fun getSavedFarm(): Int = farmId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        setContentView(R.layout.activity_mandi_baazar)
        // Each extra is read only when present, so missing ones keep the defaults above;
        // plotPosition and plotSource pass their defaults straight to the getters instead.
        intent?.run {
            if (hasExtra("plan")) {
                plan = getParcelableExtra<Plan>("plan")!!
            }
            if (hasExtra("from")) {
                from = getStringExtra("from")!!
            }
            if (hasExtra("isMapping")) {
                isMapping = getBooleanExtra("isMapping", false)
            }
            if (hasExtra("isMappingValid")) {
                isMappingValid = getBooleanExtra("isMappingValid", false)
            }
            if (hasExtra("isImageryAvailable")) {
                isImageryAvailable = getBooleanExtra("isImageryAvailable", false)
            }
            if (hasExtra("farmId")) {
                farmId = getIntExtra("farmId", -1)
            }
            if (hasExtra("errorKey")) {
                // An extra that is present but holds null falls back to an empty string.
                errorKey = getStringExtra("errorKey") ?: ""
            }
            plotPosition = getIntExtra("plotPosition", 0)
            plotSource = getStringExtra("plotSource") ?: ""
            if (hasExtra("dateOfAnalysis")) {
                dateOfAnalysis = getStringExtra("dateOfAnalysis") ?: ""
            }
        }
        // Must run after the extras are read, because the start screen depends on the mapping
        // flags.
        setUpFragments()
    }

    // Picks the start screen of the navigation graph from the mapping state
    private fun setUpFragments() {
        // Assumes the layout holds a NavHostFragment with id nav_host; any other fragment there
        // throws ClassCastException.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navController = navHost.navController
        val navInflater = navController.navInflater
        // The graph is inflated here rather than taken from the layout, so its start screen can be
        // changed before it is attached.
        val navGraph = navInflater.inflate(R.navigation.navigation)
        LogUtil.logDebugSafely(
            tag,
            "setUpFragments() called isImageryAvailable:$isImageryAvailable isMappingValid:$isMappingValid isMapping:$isMapping"
        )
        if (isImageryAvailable) {
            navGraph.setStartDestination(R.id.fm_analysis_landing)
        } else if (isMappingValid) {
            navGraph.setStartDestination(R.id.farm_mapping_processing)
        } else if (isMapping) {
            navGraph.setStartDestination(R.id.fm_landing)
        } else {
            navGraph.setStartDestination(R.id.farm_mapping_landing)
        }
        // These arguments reach only the start screen; the landing fragment reads "from" from
        // them.
        val args = Bundle().also {
            it.putString("from", tag)
        }
        navController.setGraph(navGraph, args)
    }
}
