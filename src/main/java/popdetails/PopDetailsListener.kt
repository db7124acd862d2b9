package popdetails

import com.misano.leannutri.v3_1.infra.api.models.PopDetailsCustomListItem
import com.misano.leannutri.v3_1.infra.api.models.PopPestDetailsImages

/** Clicks in a pest details list: a product row (buy now) or an image of the pest. */
interface PopDetailsListener {
    fun onItemClick(item: PopDetailsCustomListItem) {}

    fun onImageClick(item: PopPestDetailsImages, position: Int, items: List<Any>) {}
}
