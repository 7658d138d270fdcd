package annotations

/**
 * Indicates that annotations with `@MustBeDocumented` should appear in the documentation
 * of elements annotated with them.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
public annotation class MustBeDocumented
