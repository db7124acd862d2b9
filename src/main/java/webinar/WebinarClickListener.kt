package webinar

import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem

/**
 * Clicks from [WebinarAdapter]: a row tap and the retry button of the error row. The landing
 * screen names them onCardClick/onRetryClick, the search screen onWebinarItemClick/
 * forceFetchPageData; each overrides its own pair and the adapter's calls reach it.
 */
interface WebinarClickListener {
    fun onCardClick(item: WebinarItem, type: Int, position: Int) {}

    fun onWebinarItemClick(item: WebinarItem, index: Int, position: Int) {}

    fun onRetryClick(item: WebinarItem) {}

    fun forceFetchPageData(item: WebinarItem) {}

    fun onItemClick(item: WebinarItem, type: Int, position: Int) {
        onCardClick(item, type, position)
        onWebinarItemClick(item, type, position)
    }

    fun onCtaClick(item: WebinarItem) {
        onRetryClick(item)
        forceFetchPageData(item)
    }
}
