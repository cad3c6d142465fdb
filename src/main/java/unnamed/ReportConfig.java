package unnamed;

/**
 * Settings that a statistics event is reported under.
 */
public class ReportConfig {
}
