// Stand-in for the ad SDK's signal stage factory, tag source and connection factory.
package modules;

import app.ads.ConnectionInfo;
import app.ads.StageHandler;
import app.ads.TagSource;
import app.ads.ValueProvider;

public final class Signals {
    public static final ValueProvider<StageHandler> signalsStage = StageHandler::new;
    public static final TagSource tagSource = new TagSource();
    public static final ValueProvider<ConnectionInfo> connection = ConnectionInfo::new;
}
