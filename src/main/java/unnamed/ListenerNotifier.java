package unnamed;

public final class ListenerNotifier implements Runnable {
    public final MapContainer owner;

    public ListenerNotifier(MapContainer mapContainer) {
        owner = mapContainer;
    }

    @Override
    public final void run() {
        if (MapContainer.getListener(owner) != null) {
            MapContainer.getListener(owner).onResult(MapContainer.getResult(owner));
        }
    }
}
