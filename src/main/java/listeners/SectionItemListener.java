/*
 * Single callback for a section item click with both adapter positions.
 */
package listeners;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

public interface SectionItemListener {


    void onSectionItemClick(int adapterPosition, int secPosition, SectionUIItem sectionUiItem);
}
