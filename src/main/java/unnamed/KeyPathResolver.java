package unnamed;

import java.util.List;

public interface KeyPathResolver {
    /**
     * Results go into the caller-supplied list instead of being returned.
     */
    void resolve(KeyPath currentPartialKeyPath, int depth, List<KeyPath> list, KeyPath searchKeyPath);

    <T> void addValueCallback(T property, KeyframeEvaluator<T> callback);
}
