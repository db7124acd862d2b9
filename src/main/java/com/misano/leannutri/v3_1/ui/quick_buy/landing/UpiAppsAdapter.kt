/*
 * Keeps the selection in two places that setSelectedPosition moves together: selectedPosition,
 * which decides what each row shows, and the methodSelected flag on every UpiAppsData. Any change
 * of selection rebinds all rows, so only the selected row shows the pay button, and the VPA field
 * appears only when the last entry is the selected one. A text watcher is tracked per holder so
 * that a recycled row stops writing into an earlier app's entry.
 */
package com.misano.leannutri.v3_1.ui.quick_buy.landing

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapters.AppBindings
import com.misano.leannutri.v3_1.infra.api.models.razorpay.UpiAppsData

/**
 * The quick buy sheet's UPI apps: one row per app, built in code. A tap on a row selects it and
 * reports onUpiAppTapped; the selected row shows the pay button, which reports onUpiAppChosen.
 * The last entry ("Other") carries a VPA field whose every edit is checked and reported through
 * onVpaValidated.
 */
class UpiAppsAdapter(
    private val upiApps: List<UpiAppsData>?,
    private val viewModel: QuickBuyViewModel,
    private val listener: UpiAppsListener,
    selectedPos: Int?,
) : RecyclerView.Adapter<UpiAppsAdapter.UpiAppViewHolder>() {

    interface UpiAppsListener {
        fun onUpiAppTapped(upiAppData: UpiAppsData, position: Int)
        fun onUpiAppChosen(upiAppData: UpiAppsData, position: Int)
        fun onVpaValidated(upi: String, isValid: Boolean)
    }

    /**
     * -1 means no row is selected, so no pay button or VPA field shows.
     */
    private var selectedPosition = selectedPos ?: -1

    class UpiAppViewHolder(
        val row: LinearLayout,
        val logo: AppCompatImageView,
        val name: AppCompatTextView,
        val vpaInput: AppCompatEditText,
        val payButton: AppCompatButton,
    ) : RecyclerView.ViewHolder(row) {
        /**
         * Kept so that the next bind can detach this watcher before attaching a new one.
         */
        var vpaWatcher: TextWatcher? = null
    }

    /** Moves the selection and the methodSelected marks to the given row. */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every app's flag is rewritten, so exactly the app at position is marked; a position
        // outside the list clears every mark.
        upiApps?.forEachIndexed { index, app -> app.methodSelected = index == position }
        // A full rebind lets the previously selected row hide its button and field.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelection() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = upiApps?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpiAppViewHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val line = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        // 32 dp in pixels, for example 64 px at density 2.
        val size = (32 * context.resources.displayMetrics.density).toInt()
        val logo = AppCompatImageView(context)
        line.addView(logo, LinearLayout.LayoutParams(size, size))
        val name = AppCompatTextView(context)
        // A width of 0 with weight 1 gives the name all the width the logo leaves.
        line.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(line)
        val vpaInput = AppCompatEditText(context)
        row.addView(vpaInput)
        val payButton = AppCompatButton(context)
        row.addView(payButton)
        return UpiAppViewHolder(row, logo, name, vpaInput, payButton)
    }

    override fun onBindViewHolder(holder: UpiAppViewHolder, position: Int) {
        // A null list or an out-of-range position leaves the row unbound.
        val app = upiApps?.getOrNull(position) ?: return
        val state = viewModel.bottomSheetState
        AppBindings.loadImageWithLoader(holder.logo, app.appLogo)
        // The description is preferred; the app name is used when it is null.
        holder.name.text = app.appDescription ?: app.appName
        val selected = position == selectedPosition
        holder.row.isSelected = selected

        // The watcher is detached before the field is reused, so restoring text below cannot
        // report to the old row's app.
        holder.vpaWatcher?.let { holder.vpaInput.removeTextChangedListener(it) }
        holder.vpaWatcher = null
        if (app.lastItem == true && selected) {
            holder.vpaInput.visibility = View.VISIBLE
            holder.vpaInput.hint = state.hintUpiId.get()
            // setText runs before the new watcher is attached, so restoring the saved id does not
            // trigger onVpaValidated.
            holder.vpaInput.setText(app.enteredUpiId)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val upi = s?.toString()?.trim().orEmpty()
                    app.enteredUpiId = upi
                    val isValid = VPA_PATTERN.matches(upi)
                    // Empty input shows no error, but the listener is still told it is invalid.
                    holder.vpaInput.error = if (isValid || upi.isEmpty()) null else state.upiVerificationError.get()
                    listener.onVpaValidated(upi, isValid)
                }
            }
            holder.vpaInput.addTextChangedListener(watcher)
            holder.vpaWatcher = watcher
        } else {
            holder.vpaInput.visibility = View.GONE
        }

        holder.payButton.visibility = if (selected) View.VISIBLE else View.GONE
        holder.payButton.text = state.payLabel.get()
        holder.payButton.setOnClickListener {
            // Reports the holder's current adapter position rather than the position captured at
            // bind time.
            listener.onUpiAppChosen(app, holder.bindingAdapterPosition)
        }
        holder.row.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // A row that is being removed or not yet laid out has no position, so the tap is
            // ignored.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            setSelectedPosition(pos)
            listener.onUpiAppTapped(app, pos)
        }
    }

    /**
     * The handle takes 2 to 256 letters, digits, dots, hyphens or underscores; the provider takes
     * 2 to 64 letters only, so "ab@okbank1" or "a@okbank" fail.
     */
    companion object {
        // A VPA is a handle and a provider, for example name.1@okbank.
        private val VPA_PATTERN = Regex("^[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}$")
    }
}
