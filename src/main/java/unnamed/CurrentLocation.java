package unnamed;

/**
 * 费用页读取的当前位置，即 LocationCache
 */
public class CurrentLocation extends LocationCache {
}
