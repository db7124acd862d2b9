package com.misano.leannutri.v3_1.ui.user_cart_v2.landing

class ScrollToTopCoroutine (
    private val fragment: UserCartV2LandingFragment
) {
    /**
     * Smoothly scrolls the page to the top of the anchor view
     */
    suspend operator fun invoke() {
        // Brings the anchor's top edge to the top over 1000 ms; horizontal position stays 0.
        this.fragment.binding.scrollView.smoothScrollTo(
            0,
            this.fragment.binding.scrollAnchor.top,
            1000
        )
    }
}
