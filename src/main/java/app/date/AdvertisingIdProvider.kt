package app.date

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the device's advertising id off the main thread; null when Play services has none. */
class AdvertisingIdProvider(private val context: Context) {
    suspend fun getAdvertisingId(): String? = withContext(Dispatchers.IO) {
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext).id
        } catch (e: Exception) {
            null
        }
    }
}
