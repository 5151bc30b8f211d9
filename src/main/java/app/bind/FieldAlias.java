/*
 * Runtime-retained marker for fields and methods that carries one required name and an optional
 * array of alternate names, empty by default.
 */
package app.bind;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldAlias {
  String value();

  String[] alternate() default {};
}
