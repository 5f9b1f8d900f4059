/*
 * Four ranking screen callbacks: scrolling to a position with an optional highlight, stopping an
 * animation, closing search and destroying a timer.
 */
package lorvano.listener

interface RankingFragmentListener {
    fun moveToPosition(position: Int, needHighLight: Boolean)
    fun stopAnimation()
    fun closeSearch()
    fun destroyTimer()
}
