package contracts

/**
 * This annotation marks the experimental Kotlin Contract Declaration.
 *
 * @since 1.3
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@RequiresOptIn
@SinceKotlin("1.3")
public annotation class ExperimentalContracts
