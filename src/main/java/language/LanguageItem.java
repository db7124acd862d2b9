/*
 * Row model for one language option: it exposes the option's name as an observable title for data
 * binding, and it forwards select calls to the listener given at construction, passing the same
 * option back.
 */
package language;

import com.misano.leannutri.data.model.others.LanguageOption;
import androidx.databinding.ObservableField;

public class LanguageItem {

  public final ObservableField title;
  public final LanguageClickListener clickListener;
  public final LanguageOption language;

  public LanguageItem(LanguageOption language, LanguageClickListener clickListener) {
    this.language = language;
    this.clickListener = clickListener;
    title = new ObservableField(language.getName());
  }

  public void select() {
    clickListener.onLanguageClicked(language);
  }

  public interface LanguageClickListener {
    void onLanguageClicked(LanguageOption language);
  }
}
