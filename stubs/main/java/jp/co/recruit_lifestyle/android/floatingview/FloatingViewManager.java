// Stand-in for FloatingView (jp.co.recruit_lifestyle.android.floatingview): puts a view over other
// apps through WindowManager. The view can be dragged; while it moves a trash icon shows at the
// bottom, and dropping the view on it removes the view. A touch that does not move is a click.
package jp.co.recruit_lifestyle.android.floatingview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows each added view as a draggable overlay. A touch listener moves the view's layout params,
 * adds the trash icon once the drag passes the touch slop, and on release either reports the
 * position or, if the view is dropped on the icon, removes every view and calls
 * onFinishFloatingView. In this stub a released view stays where it is dropped, unlike the
 * library, which by default slides it to the nearer side edge.
 */
public class FloatingViewManager {
  public static class Options {
    public int floatingViewX;
    public int floatingViewY;
  }

  private final Context context;
  private final FloatingViewListener listener;
  private final WindowManager windowManager;
  private final ImageView trashView;
  private final List<View> views = new ArrayList<>();
  private int fixedTrashIcon;
  private int actionTrashIcon;

  public FloatingViewManager(Context context, FloatingViewListener listener) {
    this.context = context;
    this.listener = listener;
    windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    trashView = new ImageView(context);
  }

  public void setFixedTrashIconImage(int resId) {
    fixedTrashIcon = resId;
  }

  public void setActionTrashIconImage(int resId) {
    actionTrashIcon = resId;
  }

  private static WindowManager.LayoutParams params(int x, int y) {
    int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    params.gravity = Gravity.TOP | Gravity.START;
    params.x = x;
    params.y = y;
    return params;
  }

  @SuppressLint("ClickableViewAccessibility")
  public void addViewToWindow(View view, Options options) {
    WindowManager.LayoutParams params = params(options.floatingViewX, options.floatingViewY);
    int slop = ViewConfiguration.get(context).getScaledTouchSlop();
    view.setOnTouchListener(new View.OnTouchListener() {
      private float downX;
      private float downY;
      private int startX;
      private int startY;
      private boolean moved;

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
          case MotionEvent.ACTION_DOWN:
            downX = event.getRawX();
            downY = event.getRawY();
            startX = params.x;
            startY = params.y;
            moved = false;
            return true;
          case MotionEvent.ACTION_MOVE:
            float dx = event.getRawX() - downX;
            float dy = event.getRawY() - downY;
            if (!moved && Math.hypot(dx, dy) < slop) return true;
            if (!moved) showTrash();
            moved = true;
            params.x = startX + (int) dx;
            params.y = startY + (int) dy;
            windowManager.updateViewLayout(v, params);
            trashView.setImageResource(overTrash(event) ? actionTrashIcon : fixedTrashIcon);
            return true;
          case MotionEvent.ACTION_UP:
            if (!moved) {
              v.performClick();
              return true;
            }
            boolean finishing = overTrash(event);
            hideTrash();
            listener.onTouchFinished(finishing, params.x, params.y);
            if (finishing) {
              removeAllViewToWindow();
              listener.onFinishFloatingView();
            }
            return true;
          default:
            return false;
        }
      }
    });
    windowManager.addView(view, params);
    views.add(view);
  }

  private void showTrash() {
    trashView.setImageResource(fixedTrashIcon);
    WindowManager.LayoutParams params = params(0, 0);
    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    windowManager.addView(trashView, params);
  }

  private void hideTrash() {
    if (trashView.isAttachedToWindow()) windowManager.removeView(trashView);
  }

  private boolean overTrash(MotionEvent event) {
    int[] at = new int[2];
    trashView.getLocationOnScreen(at);
    return trashView.isAttachedToWindow()
        && event.getRawX() >= at[0] && event.getRawX() <= at[0] + trashView.getWidth()
        && event.getRawY() >= at[1] && event.getRawY() <= at[1] + trashView.getHeight();
  }

  public void removeAllViewToWindow() {
    hideTrash();
    for (View view : views) windowManager.removeView(view);
    views.clear();
  }
}
