/*
 * Method annotation holding one long timeout in milliseconds, kept at runtime for reflection and
 * tagged with AnnotationMarker.
 */
package annotation;

import callback.AnnotationMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求超时时长
 */
@AnnotationMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TimeoutMillis {
    long value();
}
