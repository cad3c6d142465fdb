/*
 * Single-method interface for objects that report a reflective Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeProvider {
    Type getType();
}
