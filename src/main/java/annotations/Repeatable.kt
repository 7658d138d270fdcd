package annotations

/**
 * Allows to use the annotation type on the same program element repeatedly.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
public annotation class Repeatable
