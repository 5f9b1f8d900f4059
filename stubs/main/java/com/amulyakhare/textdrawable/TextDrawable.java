// Stand-in for TextDrawable (com.amulyakhare.textdrawable): a filled circle with centred text.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import java.util.Locale;

public class TextDrawable extends ShapeDrawable {
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final String text;
  private final int width;
  private final int height;

  private TextDrawable(Builder builder, String text, int color) {
    super(new OvalShape());
    getPaint().setColor(color);
    this.text = builder.upperCase ? text.toUpperCase(Locale.getDefault()) : text;
    this.width = builder.width;
    this.height = builder.height;
    textPaint.setColor(Color.WHITE);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setFakeBoldText(builder.bold);
    textPaint.setTypeface(builder.font);
  }

  public static IShapeBuilder builder() {
    return new Builder();
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    Rect r = getBounds();
    textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
    float baseline = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
    canvas.drawText(text, r.centerX(), baseline, textPaint);
  }

  @Override
  public int getIntrinsicWidth() {
    return width;
  }

  @Override
  public int getIntrinsicHeight() {
    return height;
  }

  public interface IShapeBuilder {
    IConfigBuilder beginConfig();

    TextDrawable buildRound(String text, int color);
  }

  public interface IConfigBuilder {
    IConfigBuilder useFont(Typeface font);

    IConfigBuilder bold();

    IConfigBuilder width(int width);

    IConfigBuilder height(int height);

    IConfigBuilder toUpperCase();

    IShapeBuilder endConfig();
  }

  private static final class Builder implements IShapeBuilder, IConfigBuilder {
    /**
     * Typeface.DEFAULT unless useFont is called, while the library's builder starts from
     * sans-serif-light.
     */
    private Typeface font = Typeface.DEFAULT;
    private boolean bold;
    private boolean upperCase;
    private int width = -1;
    private int height = -1;

    @Override public IConfigBuilder beginConfig() { return this; }
    @Override public IConfigBuilder useFont(Typeface font) { this.font = font; return this; }
    @Override public IConfigBuilder bold() { bold = true; return this; }
    @Override public IConfigBuilder width(int width) { this.width = width; return this; }
    @Override public IConfigBuilder height(int height) { this.height = height; return this; }
    @Override public IConfigBuilder toUpperCase() { upperCase = true; return this; }
    @Override public IShapeBuilder endConfig() { return this; }

    @Override
    public TextDrawable buildRound(String text, int color) {
      return new TextDrawable(this, text, color);
    }
  }
}
