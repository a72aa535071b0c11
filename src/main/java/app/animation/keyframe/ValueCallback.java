/*
 * Supplies a value to an animation in place of the keyframe result. compute loads its arguments
 * into one reused ValueHolder and passes it to getValue, which by default ignores the holder and
 * returns the fixed value.
 */
package app.animation.keyframe;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class ValueCallback<T> {

  public final ValueHolder<T> valueHolder = new ValueHolder<>();

  @Nullable
  public T value = null;

  public ValueCallback(@Nullable T value) {
    this.value = value;
  }

  // The animation is not kept.
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
  }

  @Nullable
  public T getValue(ValueHolder<T> value) {
    return this.value;
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T compute(float startValue, float endValue, T startValueInterpolated, T endValueInterpolated, float linearInterpolation, float progress, float framesPerSecond) {
    // The same holder is reused, so each compute overwrites the start and end values from the
    // previous call.
    ValueHolder<T> valueHolder = this.valueHolder;
    return this.getValue(valueHolder.set(startValue, endValue, startValueInterpolated,
        endValueInterpolated, linearInterpolation, progress, framesPerSecond));
  }
}
