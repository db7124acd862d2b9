package sessions.config;

import ae.p_2;

import java.util.Map;

public interface SettingsLoader {
    /**
     * Loads settings from the given values map, reporting through the success and failure
     * handlers.
     */
    Object load(Map values, p_2 success, p_2 failure, Od.f_2 continuation);
}
