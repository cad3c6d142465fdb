package unnamed;

/**
 * Base of the views that presenters call back; each view interface declares its own methods.
 */
public interface BaseView {
}
