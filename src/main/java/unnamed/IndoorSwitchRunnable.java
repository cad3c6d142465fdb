/*
 * Shows the indoor switch controls when enabled and otherwise hides the existing control. The null
 * check skips hiding when the container has no such control.
 */
package unnamed;

public final class IndoorSwitchRunnable implements Runnable {
    public final MapContainer view;
    public final boolean enabled;

    public IndoorSwitchRunnable(MapContainer view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        if (enabled) {
            view.showIndoorSwitchControlsEnabled(true);
        } else if (MapContainer.getIndoorSwitchControl(view) != null) {
            MapContainer.getIndoorSwitchControl(view).setVisible(false);
        }
    }
}
