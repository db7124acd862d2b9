/*
 * Callback told which section item was tapped and at which adapter position.
 */
package app.ui.trial;

import com.misano.leannutri.v3_1.infra.api.models.native_trail.SectionItem;

public interface SectionClickListener {
  void onSectionItemClick(SectionItem sectionItem, int position);
}
