/*
 * Turns one NurseryPreparation into observable title and content values, plus visibility flags,
 * for a list row.
 */
package app.advisory;

import androidx.databinding.ObservableBoolean;

import com.misano.leannutri.data.model.others.NurseryPreparation;
import androidx.databinding.ObservableField;

public class NurseryPreparationViewModel {

  public final ObservableField titleField;
  public final ObservableBoolean titleVisible;
  public final ObservableField contentField;
  public final ObservableBoolean contentVisible;

  public NurseryPreparationViewModel(NurseryPreparation nurseryPreparation) {
    // The shown title comes from getTitle, while its visibility is decided from getTitleEn below;
    // a null English title hides it, and the prefix checks match only the exact spellings listed.
    titleField = new ObservableField(nurseryPreparation.getTitle());
    // Generic section headings are not shown as a title.
    titleVisible = new ObservableBoolean((nurseryPreparation.getTitleEn() != null)
        && !nurseryPreparation.getTitleEn()
        .startsWith("Method")
        && !nurseryPreparation.getTitleEn()
        .startsWith("Nursery Preparation")
        && !nurseryPreparation.getTitleEn()
        .startsWith("nursery Preparation")
        && !nurseryPreparation.getTitleEn()
        .startsWith("Nursery preparation"));
    contentField = new ObservableField(nurseryPreparation.getContent());
    // Content shows only when both the title and the content are longer than one character, so a
    // title "A" hides even long content.
    contentVisible = new ObservableBoolean(
        (nurseryPreparation.getTitle() != null) && (nurseryPreparation.getTitle()
            .length() > 1) && (nurseryPreparation.getContent() != null) && (nurseryPreparation.getContent()
            .length() > 1));
  }
}
