/*
 * Builds the sheet's whole view in code from ItemModel.indexList(): a vertical list inside a
 * ScrollView, where each band gets a bold header with a colour square on its left, followed by one
 * bullet line per entry in its points. The view model comes from the factory and is scoped to this
 * sheet.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.satellite.ItemModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.misano.leannutri.LeanNutriApplication
import di.viewmodel.ViewModelFactory

/**
 * Explains the vegetative-index colours of the satellite map: one block per band with its colour,
 * title, value range and bullet points.
 */
class VegetativeIndexBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ItemModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LeanNutriApplication.getInstance().appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ItemModel::class.java)
        val ctx = requireContext()
        val list = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        for (band in viewModel.indexList()) {
            list.addView(TextView(ctx).apply {
                // A null title or value is dropped; when both are present they are joined with two
                // spaces.
                text = listOfNotNull(band.title, band.value).joinToString("  ")
                setTypeface(typeface, Typeface.BOLD)
                // A colour code that does not parse falls back to grey instead of failing the
                // sheet.
                val color = try { Color.parseColor(band.colorCode) } catch (e: Exception) { Color.GRAY }
                // setCompoundDrawables uses the drawable's own bounds, so the swatch is given 36
                // by 36 pixels here.
                setCompoundDrawables(android.graphics.drawable.ColorDrawable(color).apply { setBounds(0, 0, 36, 36) }, null, null, null)
                compoundDrawablePadding = 24
            })
            band.points.forEach { point -> list.addView(TextView(ctx).apply { text = "• $point" }) }
        }
        return ScrollView(ctx).apply { addView(list) }
    }
}
