package unnamed;

/**
 * A type that writes its own JSON; an enum that implements it is not written as an enum.
 */
public interface SelfSerializing {
}
