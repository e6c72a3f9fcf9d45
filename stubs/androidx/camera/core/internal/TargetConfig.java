/* Stand-in for CameraX's TargetConfig (not served by any registry here): a plain holder of options by key. */
package androidx.camera.core.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * CameraX's TargetConfig is a read-only config interface, but this stub is a concrete class that
 * also stores options through insertOption.
 */
public class TargetConfig {
    public static final Option<Class> OPTION_TARGET_CLASS = new Option<>("camerax.core.target.class");
    public static final Option<String> OPTION_TARGET_NAME = new Option<>("camerax.core.target.name");

    private final Map<Option<?>, Object> options = new HashMap<>();

    public <V> void insertOption(Option<V> option, V value) {
        options.put(option, value);
    }

    /**
     * 未设置时抛出 IllegalArgumentException
     */
    @SuppressWarnings("unchecked")
    public <V> V retrieveOption(Option<V> option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return (V) options.get(option);
    }

    /**
     * 未设置时返回 valueIfMissing
     */
    @SuppressWarnings("unchecked")
    public <V> V retrieveOption(Option<V> option, V valueIfMissing) {
        return options.containsKey(option) ? (V) options.get(option) : valueIfMissing;
    }

    /**
     * 选项的键
     */
    public static final class Option<V> {
        public final String id;

        Option(String id) {
            this.id = id;
        }
    }
}
