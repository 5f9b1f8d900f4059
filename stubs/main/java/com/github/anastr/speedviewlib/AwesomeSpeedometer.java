// Stand-in for speedviewlib's AwesomeSpeedometer: a Speedometer with the plain look (section arc, marks, indicator).
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class AwesomeSpeedometer extends Speedometer {
    public AwesomeSpeedometer(Context context) {
        super(context);
    }

    public AwesomeSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AwesomeSpeedometer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
