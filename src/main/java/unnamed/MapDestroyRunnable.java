/*
 * Tears down a map container in order: stops the message dispatcher, releases and clears the style
 * handler, removes all overlays, destroys the map engine and finally destroys the render view.
 */
package unnamed;

public final class MapDestroyRunnable implements Runnable {
    public final MapContainer owner;
    public MapDestroyRunnable(MapContainer container) {
        this.owner = container;
    }

    @Override
    public final void run() {
        try {
            if (MapContainer.getMessageDispatcher(this.owner) != null) {
                MapContainer.getMessageDispatcher(this.owner).stop();
            }

            if (MapContainer.getStyleHandler(this.owner) != null) {
                MapContainer.getStyleHandler(this.owner).release();
                MapContainer.clearStyleHandler(this.owner);
            }

            if (this.owner.mapEngine != null) {
                if (this.owner.mapEngine.getOverlayBundle(MapContainer.getEngineId(this.owner)) != null) {
                    this.owner.mapEngine.getOverlayBundle(MapContainer.getEngineId(this.owner)).removeAll(true);
                }

                this.owner.mapEngine.destroyAMapEngine();
                // The engine field is nulled once the engine is destroyed, so later checks see no
                // engine.
                this.owner.mapEngine = null;
            }

            MapContainer.getRenderView(this.owner).destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
