/*
 * Task that passes its inherited enabled flag to the owning map container's road-arrow setting;
 * any throwable is printed and swallowed.
 */
package unnamed;

public final class RoadArrowTask extends MapContainer.Task {
    public final MapContainer owner;

    public RoadArrowTask(MapContainer owner) {
        super((byte) 0);
        this.owner = owner;
    }

    @Override
    public final void run() {
        super.run();
        try {
            this.owner.setRoadArrowEnable(this.enabled);
            return;
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
