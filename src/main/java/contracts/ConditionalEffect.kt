package contracts

/**
 * Effect that holds only under a condition.
 *
 * @since 1.3
 */
@SinceKotlin("1.3")
@ExperimentalContracts
@kotlin.internal.ContractsDsl
public interface ConditionalEffect : Effect
