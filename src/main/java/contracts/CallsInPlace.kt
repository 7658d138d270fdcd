package contracts

/**
 * Effect implying that a lambda passed to the declaration containing
 * the contract is invoked in place during the function execution.
 *
 * @since 1.3
 */
@SinceKotlin("1.3")
@ExperimentalContracts
@kotlin.internal.ContractsDsl
public interface CallsInPlace : Effect
