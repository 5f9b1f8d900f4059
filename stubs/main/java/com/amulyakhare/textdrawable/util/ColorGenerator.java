// Stand-in for TextDrawable's ColorGenerator (com.amulyakhare.textdrawable.util): random colours
// of one muted tone, dark enough for white text.
package com.amulyakhare.textdrawable.util;

import android.graphics.Color;
import java.util.Random;

public class ColorGenerator {
  public static final ColorGenerator MATERIAL = new ColorGenerator(0.6f, 0.8f);

  private final Random random = new Random();
  private final float saturation;
  private final float value;

  private ColorGenerator(float saturation, float value) {
    this.saturation = saturation;
    this.value = value;
  }

  public int getRandomColor() {
    return Color.HSVToColor(new float[] {random.nextFloat() * 360f, saturation, value});
  }
}
