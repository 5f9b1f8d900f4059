// Stand-in for FloatingView (jp.co.recruit_lifestyle.android.floatingview): what the manager tells
// its owner.
package jp.co.recruit_lifestyle.android.floatingview;

public interface FloatingViewListener {
  void onFinishFloatingView();

  void onTouchFinished(boolean isFinishing, int x, int y);
}
