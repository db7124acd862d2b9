package app.satellite

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import api.LeanNutriApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.VegetativeIndexData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import provider.ComponentSource

/**
 * View model of the vegetative-index sheet: the index bands (colour, title, value range, notes)
 * come from the remote-config JSON that FirebaseUtils stores in UserRepository.
 */
class ItemModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val schedulerProvider: ComponentSource,
    val apiService: LeanNutriApi,
) : AndroidViewModel(application) {

    /** An absent or malformed config gives an empty list, so the sheet shows no bands. */
    fun indexList(): List<VegetativeIndexData> = try {
        Gson().fromJson<List<VegetativeIndexData>>(
            userRepository.siVegetativeIndex, object : TypeToken<List<VegetativeIndexData>>() {}.type
        ) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }
}
