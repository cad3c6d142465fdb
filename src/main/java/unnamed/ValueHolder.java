package unnamed;

/**
 * Frame data of one evaluation handed to a value callback (StaticKeyframeAnimation keeps one).
 */
public class ValueHolder<T> {
}
