/*
 * Contract for resolving key paths into an accumulator list and for registering value callbacks
 * per property.
 */
package unnamed;

import java.util.List;

public interface KeyPathResolver {
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    <T> void addValueCallback(T property, KeyframeEvaluator<T> callback);
}
