package lorvano.listener

interface IOnBackPressed {
    /**
     * True when the fragment handled the back press itself.
     */
    fun onBackPressed(): Boolean
}
