package app.animation.engine.animation.keyframe;

/**
 * A keyframe animation producing values of type A from keyframes of type K; value callbacks are
 * attached to it.
 */
public abstract class Animation<K, A> {
}
