package contracts

/**
 * Effect implying that the annotated function returns normally.
 *
 * @since 1.3
 */
@SinceKotlin("1.3")
@ExperimentalContracts
@kotlin.internal.ContractsDsl
public interface Returns : SimpleEffect
