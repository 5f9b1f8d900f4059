/*
 * Chart marker that writes the highlighted entry's Y value into the tvContent text view. The
 * RequestType given at construction picks the text: TIME values are truncated to an Int and passed
 * to getTimeToString, and any other type prints the raw float. The marker is then placed with an
 * offset computed from its own size.
 */
package lorvano.view.util

import lorvano.core.request.RequestType
import lorvano.helpers.getTimeToString
import lorvano.m365dashboard.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class XYMarkerView : MarkerView {
    private val tvContent: TextView
    private val typeData: RequestType

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    constructor(context: Context, layoutResource: Int, typeData: RequestType = RequestType.SPEED) : super(context, layoutResource) {
        tvContent = findViewById<View>(R.id.tvContent) as TextView
        this.typeData = typeData
    }

    @SuppressLint("SetTextI18n")
    @Override
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // A NullPointerException while setting the text makes the parent refresh with a null entry
        // instead of e.
        val entry = try {
            tvContent.text = if(typeData == RequestType.TIME) getTimeToString(e.y.toInt()) else e.y.toString()
            e
        } catch (exc: NullPointerException) {
            null
        }

        super.refreshContent(entry, highlight)
    }

    private var mOffset: MPPointF? = null
    @Override
    override fun getOffset(): MPPointF {
        // Computed once from width and height and then kept; a 100 by 40 marker gets (-50, -40),
        // so its bottom centre sits on the point.
        if (mOffset == null) {
            // center the marker horizontally above the point
            mOffset = MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
        return mOffset ?: throw NullPointerException("null cannot be cast to non-null type com.github.mikephil.charting.utils.MPPointF")
    }
}
