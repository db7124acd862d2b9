package app.updates

import com.misano.leannutri.v3_1.infra.api.models.bharatagri_updates.FarmerTestimony

/**
 * Taps and swipes on a farmer story card, reported by UpdatesAdapter to the stories screen.
 */
interface UpdatesListener {
    fun onInteractedWithBanner(position: Int, item: FarmerTestimony)
    fun onDetailClick()
    fun onShareClick(position: Int, item: FarmerTestimony)
    fun onLikeClick(position: Int, item: FarmerTestimony)
    fun onChatClick(position: Int, item: FarmerTestimony)
    fun onBannerSwiped(position: Int, bannerPosition: Int, item: FarmerTestimony)
}
