package contracts

/**
 * Effect implying that the annotated function returns a non-null value.
 *
 * @since 1.3
 */
@SinceKotlin("1.3")
@ExperimentalContracts
@kotlin.internal.ContractsDsl
public interface ReturnsNotNull : SimpleEffect
