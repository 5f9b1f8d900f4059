/*
 * Passes each emitted Long only when the constructed value is a String.
 */
package lorvano.view

import io.reactivex.functions.Predicate

class NewValueFilter(
		private val newValue: Any?
): Predicate<Long> {

	override fun test(t: Long): Boolean {
		return newValue is String
	}
}
