package app.wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StepItemBinding
import com.misano.leannutri.v3_1.infra.api.models.wallet.StepData

/**
 * The steps of the wallet's "how it works" sheet, one gamification_step_item row (icon, title,
 * subtitle) per step, in the order the server sent them.
 */
class WalletStepsAdapter(private val steps: ArrayList<StepData>) :
    RecyclerView.Adapter<WalletStepsAdapter.StepViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder =
        StepViewHolder(StepItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        holder.binding.bindStepData(steps[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = steps.size

    class StepViewHolder(val binding: StepItemBinding) : RecyclerView.ViewHolder(binding.root)
}
