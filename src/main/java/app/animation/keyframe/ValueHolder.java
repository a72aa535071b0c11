/*
 * Stores the start and end values from each set call and returns itself; the float arguments are
 * not kept.
 */
package app.animation.keyframe;

import androidx.annotation.RestrictTo;

public class ValueHolder<T> {

  public T startValue;

  public T endValue;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public ValueHolder<T> set(float time, float timestamp, T startValue, T endValue, float start, float end, float end2) {
    this.startValue = startValue;
    this.endValue = endValue;
    return this;
  }
}
