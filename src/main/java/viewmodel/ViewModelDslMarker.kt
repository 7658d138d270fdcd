package viewmodel

/**
 * A marker for Type-safe builders of ViewModelProvider.Factory
 *
 * see [ViewModelInitializerBuilder] and [ViewModelInitializerBuilder.build]
 */
@DslMarker
public annotation class ViewModelDslMarker
