// Stand-in for speedviewlib's PointerSpeedometer: a Speedometer with the plain look (section arc, marks, indicator).
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class PointerSpeedometer extends Speedometer {
    public PointerSpeedometer(Context context) {
        super(context);
    }

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointerSpeedometer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
