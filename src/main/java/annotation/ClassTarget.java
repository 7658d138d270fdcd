/*
 * Method annotation holding one Class value, kept at runtime so reflection can read it, and tagged
 * with AnnotationMarker.
 */
package annotation;

import callback.AnnotationMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 目标类注解
 */
@AnnotationMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClassTarget {
    Class<?> value();
}
