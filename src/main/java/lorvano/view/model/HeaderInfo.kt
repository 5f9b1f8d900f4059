/*
 * Holds header data: an Int title, a message and an icon visibility flag.
 */
package lorvano.view.model

data class HeaderInfo(var title: Int, var message: String = "", var isVisibleIcon: Boolean = false)
