/*
 * Dagger Android injector type for the dialog, with a factory-style Builder for creating it.
 */
package language;

public interface SelectLanguageDialogSubcomponent extends dagger.android.AndroidInjector {
  public interface Builder extends dagger.android.AndroidInjector.Factory {}
}
