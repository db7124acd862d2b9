/*
 * Stand-in for the debug-plugin installer library that LeanNutriApplication imports under the
 * renamed package `plugins` (the library is not identified and no registry serves it), written
 * from that one caller: new Builder(app).addPlugin(..).addPlugin(..).build(). It keeps the plugins
 * it was given and, on build(), installs each with the application.
 */
package plugins;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class Builder {
    public final Application application;
    public final List<Plugin> plugins = new ArrayList<>();
    public static volatile List<Plugin> installed = new ArrayList<>();

    public Builder(Application application) {
        this.application = application;
    }

    public Builder addPlugin(Plugin plugin) {
        plugins.add(plugin);
        return this;
    }

    public void build() {
        for (Plugin plugin : plugins) plugin.install(application);
        installed = new ArrayList<>(plugins);
    }

    /** What a plugin does when installed. */
    public interface Plugin {
        void install(Application application);
    }
}
