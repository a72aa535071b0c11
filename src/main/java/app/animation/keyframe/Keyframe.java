/*
 * Holds one segment of an animated value: start and end values, the frames they span, and the
 * interpolators that shape the change between them. Frame positions are turned into 0 to 1
 * progress against the owning composition. That progress is computed lazily and cached in public
 * fields, so containsProgress can tell which keyframe covers a given progress. Typed getters unbox
 * the start and end values once and keep them in cache fields that sentinel values mark as empty.
 * A keyframe with no composition covers the whole 0 to 1 range, and one with no interpolators
 * counts as a hold.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * Data class to hold animation values.
 */
public class Keyframe<T> {
  @Nullable
  public final LottieComposition composition;
  /**
   * Float.MIN_VALUE, the smallest positive float, marks a progress not yet computed; the progress
   * getters replace it on their first call.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  /**
   * These sentinels mean not yet unboxed; if a real value equals one, its getter unboxes again on
   * every call.
   */
  public float cachedStartFloat = -3987645.8f;
  public float cachedEndFloat = -3987645.8f;
  public int cachedStartInt = 784923401;
  public int cachedEndInt = 784923401;

  @Nullable
  public final T startValue;
  @Nullable
  public T endValue;
  public final float startFrame;
  public PointF cachedStartPoint = null;
  public PointF cachedEndPoint = null;

  @Nullable
  public final Interpolator interpolator;

  @Nullable
  public final Interpolator xInterpolator;

  @Nullable
  public final Interpolator yInterpolator;

  @Nullable
  public Float endFrame;

  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                  @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                  @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                  float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                  @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator,
                  @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Constant keyframe: start and end share one value, and no composition means progress spans 0 to
   * 1. The null interpolators make isHold true.
   */
  public Keyframe(T startValue) {
    composition = null;
    this.startValue = startValue;
    this.endValue = startValue;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
    // Half-open range: for a keyframe spanning 0.25 to 0.5, a progress of exactly 0.5 belongs to
    // the next keyframe, so two adjacent keyframes never both match.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public float getEndProgress() {
    if (this.composition == null) {
      return 1f;
    }
    if (this.endProgress == Float.MIN_VALUE) {
      // An open-ended keyframe runs to the end of the composition.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // Adds the keyframe's length, as a fraction of the composition, to its start progress. For
        // example, a start progress of 0.25 and frames 25 to 50 in a 100-frame composition give
        // 0.25 + 0.25 = 0.5. The result is cached, so endFrame must be set before the first call.
        float endProgress = getStartProgress();
        float durationFrames = endFrame - startFrame;
        float durationProgress = durationFrames / composition.getDurationFrames();
        this.endProgress = endProgress + durationProgress;
      }
    }
    return endProgress;
  }

  public float getEndFloatValue() {
    if (this.cachedEndFloat == -3987645.8f) {
      // Throws ClassCastException unless endValue is a Float, and NullPointerException when it is
      // null; getEndIntValue and the start getters behave the same way.
      this.cachedEndFloat = ((Float) this.endValue).floatValue();
    }
    return this.cachedEndFloat;
  }

  public int getEndIntValue() {
    if (this.cachedEndInt == 784923401) {
      this.cachedEndInt = ((Integer) this.endValue).intValue();
    }
    return this.cachedEndInt;
  }

  public float getStartProgress() {
    if (this.composition == null) {
      return 0f;
    }
    if (this.startProgress == Float.MIN_VALUE) {
      // Offsets by the composition's first frame: in a composition starting at frame 10 with 100
      // frames, startFrame 35 gives (35 - 10) / 100 = 0.25.
      float startFrame = this.startFrame - composition.getStartFrame();
      float compDurationFrames = composition.getDurationFrames();
      this.startProgress = startFrame / compDurationFrames;
    }
    return this.startProgress;
  }


  public float getStartFloatValue() {
    if (this.cachedStartFloat == -3987645.8f) {
      this.cachedStartFloat = ((Float) this.startValue).floatValue();
    }
    return this.cachedStartFloat;
  }

  public int getStartIntValue() {
    if (this.cachedStartInt == 784923401) {
      this.cachedStartInt = ((Integer) this.startValue).intValue();
    }
    return this.cachedStartInt;
  }

  /**
   * Whether this keyframe is a hold frame or not.
   */
  public boolean isHold() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  @Override public String toString() {
    return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
        + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
  }
}
