/*
 * Supplier that returns a new, empty mutable list of string lists on each call.
 */
package lorvano.core.service

internal object ListSupplier : Function0<MutableList<List<String>>> {
    override operator fun invoke(): MutableList<List<String>> = mutableListOf()
}
