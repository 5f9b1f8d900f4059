package lorvano.view.model

/**
 * An app skin: its id and colours. isChangeTheme marks a custom skin whose colours are values,
 * not resources.
 */
class Theme(
    val id: Int = 0,
    val colorLight: Int,
    val colorDark: Int,
    val colorAccent: Int,
    val isChangeTheme: Boolean = false,
    val name: String = ""
)
