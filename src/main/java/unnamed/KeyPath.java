/*
 * Matches a list of content names against a tree walk that tracks its position as a depth into
 * keys. At each content the walk asks whether the name fits at that depth, how far to advance,
 * whether the path ends on it and whether to descend. New paths are copies, so one path can be
 * shared across branches of the walk.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of content names to search in a shape tree. "*" stands for any one name, "**" for any
 * number of names. A path found in the tree carries the content it resolved to.
 */
public class KeyPath {
    public final List<String> keys;
    public KeyPathResolver resolvedElement;

    public KeyPath(String... keys) {
        // Copied into an ArrayList so later appends work, which a fixed-size Arrays.asList would
        // reject.
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    public KeyPath(KeyPath other) {
        this.keys = new ArrayList<>(other.keys);
        this.resolvedElement = other.resolvedElement;
    }

    public KeyPath addKey(String key) {
        // Copies first, so the receiver and paths already handed out stay unchanged while a branch
        // extends its own copy.
        KeyPath keyPath = new KeyPath(this);
        keyPath.keys.add(key);
        return keyPath;
    }

    public KeyPath resolve(KeyPathResolver element) {
        KeyPath keyPath = new KeyPath(this);
        keyPath.resolvedElement = element;
        return keyPath;
    }

    public boolean isGlobstar(int depth) {
        return depth < keys.size() && keys.get(depth).equals("**");
    }

    /**
     * Whether the name can stand at this depth of the path.
     */
    public boolean matches(String key, int depth) {
        if (depth >= keys.size()) {
            return false;
        }
        String k = keys.get(depth);
        return k.equals(key) || k.equals("*") || k.equals("**");
    }

    /**
     * How many path entries the name uses up: 0 while inside a "**" that goes on, 2 when the name
     * ends a "**", else 1.
     */
    public int incrementDepthBy(String key, int depth) {
        if (!isGlobstar(depth)) {
            return 1;
        }
        // Example: keys ["a","**","c"] at depth 1: name "c" gives 2, moving to depth 3; name "x"
        // gives 0, staying on the "**".
        if (depth + 1 < keys.size() && keys.get(depth + 1).equals(key)) {
            return 2;
        }
        return 0;
    }

    /**
     * Whether the path ends with this name at this depth (a trailing "**" may follow).
     */
    public boolean fullyResolvesTo(String key, int depth) {
        if (depth >= keys.size()) {
            return false;
        }
        int last = keys.size() - 1;
        // With keys ["a","**"], depth 0 counts as ending here, since a trailing "**" may match
        // nothing.
        boolean endsHere = depth == last || (depth == last - 1 && isGlobstar(last));
        if (isGlobstar(depth)) {
            // Inside "**", a name equal to the next key resolves only when that key is last or is
            // followed by a final "**". Any other name resolves only when the "**" itself is last.
            if (depth < last && keys.get(depth + 1).equals(key)) {
                return depth + 1 == last || (depth + 2 == last && isGlobstar(last));
            }
            return depth == last;
        }
        return endsHere && matches(key, depth);
    }

    /**
     * Whether the search goes on into this content's children.
     */
    public boolean propagateToChildren(String key, int depth) {
        // "__container" always lets the search descend, whatever the depth.
        if ("__container".equals(key)) {
            return true;
        }
        // Descends while keys remain after this depth, or at a "**", which can match deeper names;
        // at the last plain key the search stops going down.
        return depth < keys.size() - 1 || isGlobstar(depth);
    }
}
