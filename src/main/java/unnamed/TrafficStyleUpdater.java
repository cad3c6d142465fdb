/*
 * Runnable that pushes the owner's four traffic-condition colors, from smooth to seriously
 * congested, to the map engine under style index 1.
 */
package unnamed;

public final class TrafficStyleUpdater implements Runnable {
    public final MapContainer owner;

    public TrafficStyleUpdater(MapContainer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Any Throwable from the engine call is printed and swallowed, so the runnable never
        // throws to whoever runs it.
        try {
            owner.mapEngine.setTrafficStyle(1,
                    MapContainer.getTrafficStyle(owner).getSmoothColor(),
                    MapContainer.getTrafficStyle(owner).getSlowColor(),
                    MapContainer.getTrafficStyle(owner).getCongestedColor(),
                    MapContainer.getTrafficStyle(owner).getSeriousCongestedColor());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
