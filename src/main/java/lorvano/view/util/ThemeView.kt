package lorvano.view.util

import lorvano.view.model.Theme

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

/**
 * Preview of a theme: a bar in its light colour over its dark colour, with an accent dot.
 * Built-in themes hold colour resources, custom ones (isChangeTheme) hold the colours.
 */
class ThemeView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var theme: Theme? = null
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun color(value: Int, isColor: Boolean) = if (isColor) value else ContextCompat.getColor(context, value)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val theme = theme ?: return
        val w = width.toFloat()
        val h = height.toFloat()
        paint.color = color(theme.colorDark, theme.isChangeTheme)
        canvas.drawRect(0f, 0f, w, h, paint)
        paint.color = color(theme.colorLight, theme.isChangeTheme)
        canvas.drawRect(0f, 0f, w, h / 3, paint)
        paint.color = color(theme.colorAccent, theme.isChangeTheme)
        canvas.drawCircle(w - h / 3, h * 2 / 3, h / 6, paint)
    }
}
