package unnamed;

/**
 * Listener for changes of the network type (AppUtils.getNetworkType) and of the location switch.
 */
public interface StateListener {
    void onLocationEnabledChanged(boolean enabled);
    void onNetworkChanged(int networkType);
}
