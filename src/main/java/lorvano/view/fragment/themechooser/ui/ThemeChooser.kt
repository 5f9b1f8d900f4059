/*
 * An activity that only sets the theme chooser layout as its content.
 */
package lorvano.view.fragment.themechooser.ui

import lorvano.m365dashboard.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ThemeChooser : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_theme_chooser)
    }

}
