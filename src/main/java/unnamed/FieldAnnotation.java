/*
 * RUNTIME retention keeps the annotation visible to reflection when JSON is read; it may sit on
 * fields, methods or parameters.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a JSON property on a field or accessor: the name it has in JSON and other names accepted
 * when reading.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface FieldAnnotation {
    String name() default "";

    String[] alternateNames() default {};
}
