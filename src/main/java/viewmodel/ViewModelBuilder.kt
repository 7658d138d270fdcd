package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Type-safe builder function that adds an initializer for [VM]
 */
public inline fun <reified VM : ViewModel> ViewModelInitializerBuilder.addInitializer(
    noinline initializer: ViewModelInitializer.() -> VM
) {
    // The reified VM class is the key this initializer is registered under.
    add(VM::class, initializer)
}

/**
 * Type-safe builder alias for [ViewModelProvider.Factory]
 */
public inline fun buildFactory(builder: ViewModelInitializerBuilder.() -> Unit): ViewModelProvider.Factory {
    // Each call builds a fresh builder.
    return ViewModelInitializerBuilder().apply(builder).build()
}
