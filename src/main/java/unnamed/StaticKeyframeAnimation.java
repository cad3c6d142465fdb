/*
 * Keyframe animation with no keyframes. Its value always comes from the value callback, which
 * receives the fixed staticValue as both start and end, together with the current progress. Its
 * end progress is 1.
 */
package unnamed;

import java.util.Collections;

public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A staticValue;
    public final ValueHolder<A> valueCache = new ValueHolder<>();

    /**
     * Without a static value, the callback receives null as both start and end.
     */
    public StaticKeyframeAnimation(KeyframeEvaluator<A> valueCallback) {
        this(valueCallback, (A) null);
    }

    public StaticKeyframeAnimation(KeyframeEvaluator<A> valueCallback, A staticValue) {
        super(Collections.emptyList());
        this.setValueCallback(valueCallback);
        this.staticValue = staticValue;
    }

    @Override
    public float getEndProgress() {
        return 1.0F;
    }

    @Override
    public A getValue() {
        // Both frame times are passed as 0, and the current progress fills all three progress
        // arguments.
        return this.valueCallback.evaluate(0.0F, 0.0F, this.staticValue, this.staticValue, this.getProgress(),
                this.getProgress(), this.getProgress());
    }

    @Override
    public A getKeyframeValue(Keyframe<K> keyframe, float keyframeProgress) {
        return this.getValue();
    }

    @Override
    public void notifyListeners() {
        // Listeners are notified only when a value callback is set.
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }
}
