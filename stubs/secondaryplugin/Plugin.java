/*
 * Stand-in for the secondary plugin of the debug-plugin installer (renamed package `secondaryplugin`, not
 * identified, not served), written from LeanNutriApplication's call: it remembers the application
 * it was installed with.
 */
package secondaryplugin;

import android.app.Application;

public final class Plugin implements plugins.Builder.Plugin {
    public Application application;

    @Override
    public void install(Application application) {
        this.application = application;
    }
}
