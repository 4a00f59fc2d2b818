/*
 * Plain fields. delays holds the very list passed in, so later changes to that list show through.
 */
package wifi;

import java.util.List;

/**
 * A network speed test's delay and the delays it measured, kept by CleanPrefs as JSON.
 */
public class SpeedDelayInfo {
    public final long delay;
    public final List<Long> delays;

    public SpeedDelayInfo(long delay, List<Long> delays) {
        this.delay = delay;
        this.delays = delays;
    }
}
